/*
 * Supplies an activity's view model factory. factory() returns a creator that builds an
 * AbstractSavedStateViewModelFactory from the activity, the saved-state owner, the default
 * arguments and a fallback factory. The public create handles each request first. It builds some
 * view models directly and sends those that need a SavedStateHandle through super.create to the
 * protected create. It leaves every other class to the fallback factory.
 */
package app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;
import com.soldeno.lysn.live.broadcaster.model.BroadcastRepositoryImpl;
import com.soldeno.lysn.live.broadcaster.report.BroadcastReportViewModelImpl;
import com.soldeno.lysn.live.broadcaster.surface.BroadcastSurfaceViewModelImpl;
import com.soldeno.lysn.live.player.PlayViewModelImpl;
import com.soldeno.lysn.live.player.surface.PlaySurfaceViewModelImpl;
import com.soldeno.lysn.live.player.model.PlayRepositoryImpl_Factory;
import com.soldeno.lysn.live.player.model.PlayRepositoryImpl_Factory_Impl;
import com.soldeno.lysn.live.player.option.manager.ManagerOptionViewModelImpl;
import com.soldeno.lysn.live.player.option.nickname.NicknameDecideViewModelImpl;
import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveViewModelImpl;
import com.soldeno.lysn.live.store.item.buy_or_not.BuyOrNotViewModelImpl;
import com.soldeno.lysn.live.store.item.buy_success.BuyLiveItemSuccessViewModelImpl;
import com.soldeno.lysn.live.store.item.live_item_select.LiveItemSelectViewModelImpl;
import com.soldeno.lysn.live.store.item.wait.StoreWaitViewModelImpl;
import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeViewModelImpl;
import com.soldeno.lysn.live.store.model.LiveStoreRepositoryImpl_Factory;

import common.CountFormatter;
import o.BroadcastState;
import o.PlayerFactory;
import o.HitMetrics;
import o.LiveMetricCollector;
import o.TimeLimitRepository;

/**
 * Stand-in for Hilt's activity component: it injects nothing (the first commit's component graph,
 * o/ActivityComponent, waits in src/unbuilt) and hands out the view model factory entry point: the
 * view models of that graph's map whose screens are built are made as the graph makes them; any
 * other goes to the activity's default factory.
 */
public final class ActivityComponentWrapper implements ViewModelEntryPoints.ViewModelFactoryEntryPoint, o.ViewMode {

    /**
     * Each call returns a new creator and nothing is cached here, so every factory it makes builds
     * fresh repositories and helpers for its view models.
     */
    @Override
    public ViewModelEntryPoints.FactoryCreator factory() {
        // The anonymous factory keeps activity and delegateFactory for its whole life, while owner
        // and defaultArgs go to the superclass, which uses them to build each SavedStateHandle.
        return (activity, owner, defaultArgs, delegateFactory) -> new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
                // Only the first branch uses this local; later branches and the protected create
                // call activity.getApplication() again.
                Application application = activity.getApplication();
                // Built here rather than through super.create, so this view model gets no
                // SavedStateHandle.
                if (modelClass == BroadcastViewModelImpl.class) {
                    // One like-hit holder for the repository (the total at the join) and the view model (the marks).
                    HitMetrics hitMetrics = new HitMetrics();
                    return (T) new BroadcastViewModelImpl(application, new BroadcastRepositoryImpl(new LiveMetricCollector(), hitMetrics),
                            new TimeLimitRepository(), hitMetrics, new CountFormatter());
                }
                // This list must name every class the protected create handles, because a class
                // given a branch there but left out here goes to delegateFactory instead. For
                // example, PlayViewModelImpl matches here, super.create builds its handle, and the
                // protected create's first branch builds the view model.
                if (modelClass == BroadcastReportViewModelImpl.class || modelClass == PlayViewModelImpl.class
                        || modelClass == NicknameDecideViewModelImpl.class || modelClass == ManagerOptionViewModelImpl.class
                        || modelClass == LiveItemSelectViewModelImpl.class || modelClass == StoreWaitViewModelImpl.class
                        || modelClass == AlreadyHaveViewModelImpl.class || modelClass == CoinChargeViewModelImpl.class
                        || modelClass == BuyOrNotViewModelImpl.class || modelClass == BuyLiveItemSuccessViewModelImpl.class) {
                    // The ones with a SavedStateHandle: built below with the handle of the owner's state.
                    return super.create(modelClass, extras);
                }
                // Also built without a handle; the broadcast state is given the activity itself.
                if (modelClass == BroadcastSurfaceViewModelImpl.class) {
                    return (T) new BroadcastSurfaceViewModelImpl(new BroadcastState(activity));
                }
                // The player's video page (o.PlaySurfaceFragment): its own IVS player, as the graph's view model component gives it.
                if (modelClass == PlaySurfaceViewModelImpl.class) {
                    // A new player is made for each view model built.
                    return (T) new PlaySurfaceViewModelImpl(new PlayerFactory().createPlayer(activity));
                }
                // Any class not matched above is made by the default factory handed to the
                // creator.
                return delegateFactory.create(modelClass, extras);
            }

            // Called by super.create with the handle it built from the owner's saved state and
            // defaultArgs.
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass, @NonNull SavedStateHandle handle) {
                if (modelClass == PlayViewModelImpl.class) {
                    // One holder goes both to the repository factory, through a supplier that
                    // returns this same instance on every call, and to the view model, so the two
                    // see the same object.
                    HitMetrics hitMetrics = new HitMetrics();
                    // The metric collector and player suppliers build a new object on each call,
                    // and get() is called once for each view model built.
                    return (T) new PlayViewModelImpl(activity.getApplication(), handle, PlayRepositoryImpl_Factory_Impl.create(
                            PlayRepositoryImpl_Factory.create(LiveMetricCollector::new, () -> hitMetrics,
                                    () -> new PlayerFactory().createPlayer(activity))).get(),
                            new TimeLimitRepository(), hitMetrics, new CountFormatter());
                }
                if (modelClass == NicknameDecideViewModelImpl.class) {
                    return (T) new NicknameDecideViewModelImpl(handle, activity.getApplication());
                }
                if (modelClass == ManagerOptionViewModelImpl.class) {
                    return (T) new ManagerOptionViewModelImpl(handle, activity.getApplication());
                }
                // The live store's sheets (o/LiveItemStore.kt, o.AlreadyHaveItemDialogFragment, o.CoinChargeFragment), as the graph builds them.
                if (modelClass == LiveItemSelectViewModelImpl.class) {
                    // A repository is obtained from newInstance() for each store view model built
                    // here and in the next two branches.
                    return (T) new LiveItemSelectViewModelImpl(LiveStoreRepositoryImpl_Factory.newInstance(), handle, activity.getApplication());
                }
                if (modelClass == StoreWaitViewModelImpl.class) {
                    return (T) new StoreWaitViewModelImpl(LiveStoreRepositoryImpl_Factory.newInstance(), handle, activity.getApplication());
                }
                if (modelClass == AlreadyHaveViewModelImpl.class) {
                    return (T) new AlreadyHaveViewModelImpl(handle, activity.getApplication());
                }
                if (modelClass == CoinChargeViewModelImpl.class) {
                    return (T) new CoinChargeViewModelImpl(LiveStoreRepositoryImpl_Factory.newInstance(), handle, activity.getApplication());
                }
                // The buy-or-not sheet (o.ProductItemDialog) and the purchase success sheet (o.AlreadyHaveItemBottomSheet).
                if (modelClass == BuyOrNotViewModelImpl.class) {
                    // Here the application comes before the handle, unlike the other store view
                    // models.
                    return (T) new BuyOrNotViewModelImpl(LiveStoreRepositoryImpl_Factory.newInstance(), activity.getApplication(), handle);
                }
                if (modelClass == BuyLiveItemSuccessViewModelImpl.class) {
                    return (T) new BuyLiveItemSuccessViewModelImpl(handle, activity.getApplication());
                }
                // Reached by BroadcastReportViewModelImpl, the only class in the list above
                // without its own branch; it gets a fresh HitMetrics that nothing else shares.
                return (T) new BroadcastReportViewModelImpl(activity.getApplication(),
                        new BroadcastRepositoryImpl(new LiveMetricCollector(), new HitMetrics()), handle);
            }
        };
    }
}
