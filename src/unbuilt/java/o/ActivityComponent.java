/*
 * Builds a tree of dependency containers for the app's screens. ActivityComponent holds an
 * ActivityModule and hands out ViewModelComponentImpl instances through ReaderProviderImpl. Each
 * of those hands out activity, fragment-target, view and view-model children, and every child
 * keeps references back to its parents. Objects are made lazily by two integer-switched Provider
 * classes: SwitchingProvider for services and repositories, and ViewModelSwitch for the nineteen
 * view models. View models are reached by fully qualified class name through
 * ViewModelMap.viewModelProviders(), and they read their shared dependencies from the enclosing
 * ViewModelComponentImpl's provider fields.
 */
package o;

import javax.inject.Provider;
import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.soldeno.lysn.friendList.viewmodel.FriendsViewModelImpl;
import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;
import com.soldeno.lysn.live.broadcaster.model.BroadcastRepository;
import com.soldeno.lysn.live.broadcaster.model.BroadcastRepositoryImpl;
import com.soldeno.lysn.live.broadcaster.option.BroadcastOptionViewModelImpl;
import com.soldeno.lysn.live.broadcaster.report.BroadcastReportViewModelImpl;
import com.soldeno.lysn.live.broadcaster.surface.BroadcastSurfaceViewModelImpl;
import com.soldeno.lysn.live.player.PlayViewModelImpl;
import com.soldeno.lysn.live.player.model.PlayRepository;
import com.soldeno.lysn.live.player.model.PlayRepositoryImpl;
import com.soldeno.lysn.live.player.option.PlayOptionViewModelImpl;
import com.soldeno.lysn.live.player.option.manager.ManagerOptionViewModelImpl;
import com.soldeno.lysn.live.player.option.nickname.NicknameDecideViewModelImpl;
import com.soldeno.lysn.live.player.receive.PlayReceiveViewModelImpl;
import com.soldeno.lysn.live.player.surface.PlaySurfaceViewModelImpl;
import com.soldeno.lysn.live.replay.ReplayViewModel;
import com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeViewModelImpl;
import com.soldeno.lysn.live.store.item.already_have.AlreadyHaveViewModelImpl;
import com.soldeno.lysn.live.store.item.buy_or_not.BuyOrNotViewModelImpl;
import com.soldeno.lysn.live.store.item.buy_success.BuyLiveItemSuccessViewModelImpl;
import com.soldeno.lysn.live.store.item.live_item_select.LiveItemSelectViewModelImpl;
import com.soldeno.lysn.live.store.item.wait.StoreWaitViewModelImpl;
import com.soldeno.lysn.live.store.model.LiveStoreRepository;
import com.soldeno.lysn.live.store.model.LiveStoreRepositoryImpl;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Map;
import java.util.Objects;

/**
 * Root of the tree. Its only real state is the ActivityModule, which lower levels reach through
 * their component field to get the Application and the Context.
 */
public final class ActivityComponent extends HiltComponents.SingletonBase {
    private final ActivityModule activityModule;
    /**
     * Always equal to this. It is handed to each ReaderProviderImpl so that every child can link
     * back to this root.
     */
    private final ActivityComponent self;

    /**
     * Each call returns a new, empty Builder. With the constructor private, code outside this
     * class and its nested classes cannot construct an ActivityComponent directly.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Only code inside ActivityComponent and its nested classes can call this. The module given
     * here is what every provideApplication() and provideContext() call further down reads.
     */
    private ActivityComponent(ActivityModule activityModule) {
        this.self = this;
        this.activityModule = activityModule;
    }

    /**
     * Each call makes a new ReaderProviderImpl, but all of them point at this same component, so
     * they share one ActivityModule.
     */
    @Override
    public final SkiaPooledImageRegionDecoder$1 retainedComponentBuilder() {
        return new ReaderProviderImpl(this.self);
    }

    /**
     * Holds a package-visible activityModule field that starts as null. The private constructor
     * means only builder() creates instances.
     */
    public static final class Builder {
        ActivityModule activityModule;

        private Builder() {
        }
    }

    /**
     * Thin handle that keeps only the root component and starts a new ViewModelComponentImpl each
     * time read() is called.
     */
    static final class ReaderProviderImpl implements SkiaPooledImageRegionDecoder$1 {
        private final ActivityComponent component;

        private ReaderProviderImpl(ActivityComponent component) {
            this.component = component;
        }

        /**
         * The new PlayerFactory becomes that component's restoreResult, which SwitchingProvider
         * case 7 uses to make the player from the Context.
         */
        @Override
        public final ComponentTypes.Component read() {
            // Every call gets a fresh PlayerFactory and a fresh set of providers. Instances
            // that a ScopedProvider holds are therefore shared only within one returned component,
            // never across two read() calls.
            return new ViewModelComponentImpl(this.component, new PlayerFactory());
        }
    }

    /**
     * Middle level that owns the service and repository providers. SwitchingProvider and
     * ViewModelSwitch read its provider fields directly, so those fields act as the internal
     * wiring between the levels.
     */
    static final class ViewModelComponentImpl extends HiltComponents.ComponentBase {
        private Provider<FriendsRepository> friendsRepositoryProvider;
        private Provider<Base64CodecImpl> base64CodecImplProvider;
        private Provider<LiveService> liveServiceProvider;
        private Provider<FriendsRepositoryImpl> friendsRepositoryImplProvider;
        private Provider<LiveStoreRepositoryImpl> liveStoreRepositoryImplProvider;
        private Provider<BroadcastRepositoryImpl> broadcastRepositoryImplProvider;
        private Provider<AWSRequestMetricsFullSupport> fullSupportProvider;
        private Provider<LiveServiceImpl> liveServiceImplProvider;
        private Provider<AWSRequestMetrics> awsRequestMetricsProvider;
        private Provider<PlayRepositoryImpl.Factory> playRepositoryImplFactoryProvider;
        private Provider<com.amazonaws.ivs.player.Player> playerProvider;
        private Provider<PlayRepository.Factory> playRepositoryFactoryProvider;
        private Provider<BroadcastRepository> broadcastRepositoryProvider;
        private Provider<Base64Codec> codecProvider;
        private Provider<LiveStoreRepository> liveStoreRepositoryProvider;
        /**
         * Declared as a raw Provider, so get() returns an untyped Object and retainedLifecycle
         * must cast it.
         */
        private Provider decoderProvider;
        /**
         * The PlayerFactory passed in by ReaderProviderImpl.read(). Only SwitchingProvider case 7
         * reads it.
         */
        private final PlayerFactory restoreResult;
        private final ActivityComponent component;
        private final ViewModelComponentImpl self;

        /**
         * No provider builds anything here. Each SwitchingProvider reads sibling fields such as
         * liveServiceProvider only inside get(), so all fields must be assigned before the first
         * get(). The constructor makes no get() call, so the assignment order below does not cause
         * early reads. Even so, the dependencies of id 1 (liveServiceProvider and
         * fullSupportProvider) are already set before id 1 is created.
         */
        private ViewModelComponentImpl(ActivityComponent component, PlayerFactory objectRestoreResult) {
            this.self = this;
            this.component = component;
            this.restoreResult = objectRestoreResult;
            this.decoderProvider = ScopedProvider.of(new SwitchingProvider<>(this.component, this.self, 0));
            // The unwrapped ...ImplProvider fields are read only in this constructor, as arguments
            // to ScopedProvider.of. Every consumer in this file reads the wrapped field instead.
            this.liveServiceImplProvider = new SwitchingProvider<>(this.component, this.self, 2);
            this.liveServiceProvider = ScopedProvider.of(this.liveServiceImplProvider);
            this.awsRequestMetricsProvider = new SwitchingProvider<>(this.component, this.self, 3);
            this.fullSupportProvider = ScopedProvider.of(this.awsRequestMetricsProvider);
            this.broadcastRepositoryImplProvider = new SwitchingProvider<>(this.component, this.self, 1);
            this.broadcastRepositoryProvider = ScopedProvider.of(this.broadcastRepositoryImplProvider);
            this.base64CodecImplProvider = new SwitchingProvider<>(this.component, this.self, 4);
            this.codecProvider = ScopedProvider.of(this.base64CodecImplProvider);
            this.liveStoreRepositoryImplProvider = new SwitchingProvider<>(this.component, this.self, 5);
            this.liveStoreRepositoryProvider = ScopedProvider.of(this.liveStoreRepositoryImplProvider);
            this.friendsRepositoryImplProvider = new SwitchingProvider<>(this.component, this.self, 6);
            this.friendsRepositoryProvider = ScopedProvider.of(this.friendsRepositoryImplProvider);
            // Id 7 is wrapped directly, with no separate Impl field. The PlayRepositoryImpl
            // factory (SwitchingProvider case 8) and PlaySurfaceViewModelImpl (ViewModelSwitch
            // case 14) both read this one field.
            this.playerProvider = ScopedProvider.of(new SwitchingProvider<>(this.component, this.self, 7));
            // Id 8 is wrapped twice, first by SingleInstanceProvider and then by ScopedProvider.
            // PlayViewModelImpl reads only the outer playRepositoryFactoryProvider.
            this.playRepositoryImplFactoryProvider = SingleInstanceProvider.of(new SwitchingProvider<>(this.component, this.self, 8));
            this.playRepositoryFactoryProvider = ScopedProvider.of(this.playRepositoryImplFactoryProvider);
        }

        /**
         * Each call returns a new ActivityBinder that carries this component and the root. Its
         * activity(...) must be called before build().
         */
        @Override
        public final ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityBinder(this.component, this.self);
        }

        /**
         * Fetches the id 0 object from decoderProvider. The cast is checked only at run time, so
         * it throws ClassCastException unless the object that case 0 builds is a
         * SkiaPooledImageRegionDecoder.
         */
        @Override
        public final SkiaPooledImageRegionDecoder retainedLifecycle() {
            return (SkiaPooledImageRegionDecoder) this.decoderProvider.get();
        }

        /**
         * One class stands in for nine providers, ids 0 to 8, and the id picks the branch in
         * get(). The casts to T are unchecked, so an id must be stored only in a field whose type
         * parameter fits what its branch builds. For example, id 2 builds LiveServiceImpl and is
         * stored as Provider<LiveServiceImpl>. A mismatch would show up as a ClassCastException at
         * the caller's cast, not here.
         */
        static final class SwitchingProvider<T> implements Provider<T> {
            private final ActivityComponent component;
            private final ViewModelComponentImpl viewModelComponentImpl;
            private final int id;

            SwitchingProvider(ActivityComponent component, ViewModelComponentImpl viewModelComponentImpl, int i) {
                this.component = component;
                this.viewModelComponentImpl = viewModelComponentImpl;
                this.id = i;
            }

            /**
             * Every call builds a new object. Any reuse comes from the wrapper that the
             * constructor puts around this provider. Dependencies are read from
             * viewModelComponentImpl's wrapped fields at the moment of the call.
             */
            @Override
            public final T get() {
                switch (this.id) {
                    case 0:
                        return (T) new RetainedComponentManager.RetainedLifecycle();
                    case 1:
                        // Receives LiveService and AWSRequestMetricsFullSupport from the same
                        // wrapped fields that the PlayRepositoryImpl factory and several view
                        // models read.
                        return (T) new BroadcastRepositoryImpl((LiveService) this.viewModelComponentImpl.liveServiceProvider.get(), (AWSRequestMetricsFullSupport) this.viewModelComponentImpl.fullSupportProvider.get());
                    case 2:
                        return (T) new LiveServiceImpl();
                    case 3:
                        return (T) new AWSRequestMetrics();
                    case 4:
                        return (T) new Base64CodecImpl();
                    case 5:
                        return (T) new LiveStoreRepositoryImpl();
                    case 6:
                        return (T) new FriendsRepositoryImpl();
                    case 7:
                        // There are two null checks. The first is on the Context from
                        // activityModule.provideContext(), and the second is on the value
                        // restoreResult.write returns. If either is null, this throws
                        // NullPointerException with the given message instead of handing null to
                        // the player's consumers.
                        return (T) Objects.requireNonNull(this.viewModelComponentImpl.restoreResult.write(
                                Objects.requireNonNull(this.component.activityModule.provideContext(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
                    case 8:
                        // Returns a factory, not a repository. Each create(str) call makes a new
                        // PlayRepositoryImpl and fetches its three shared dependencies at that
                        // moment, so only the string differs from one call to the next.
                        return (T) new PlayRepositoryImpl.Factory() {
                            @Override
                            public final PlayRepositoryImpl create(String str) {
                                return new PlayRepositoryImpl(str, (LiveService) SwitchingProvider.this.viewModelComponentImpl.liveServiceProvider.get(), (AWSRequestMetricsFullSupport) SwitchingProvider.this.viewModelComponentImpl.fullSupportProvider.get(), (com.amazonaws.ivs.player.Player) SwitchingProvider.this.viewModelComponentImpl.playerProvider.get());
                            }
                        };
                    default:
                        // Reached only for an id outside 0 to 8. The constructor uses only ids in
                        // that range. The AssertionError carries the bad id.
                        throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * Two-step builder for ActivityComponentImpl: activity(...) stores the input and build()
     * creates the child.
     */
    static final class ActivityBinder implements ActivityComponentBuilder {
        private Activity activity;
        private final ActivityComponent component;
        private final ViewModelComponentImpl viewModelComponentImpl;

        private ActivityBinder(ActivityComponent component, ViewModelComponentImpl viewModelComponentImpl) {
            this.component = component;
            this.viewModelComponentImpl = viewModelComponentImpl;
        }

        @Override
        public final ActivityComponentBuilder activity(Activity activity) {
            // A null argument fails right here with NullPointerException, before build() is ever
            // reached.
            this.activity = (Activity) Objects.requireNonNull(activity);
            return this;
        }

        @Override
        public final ComponentTypes.Component build() {
            // Checks the field that activity() sets, so activity() must come first. The new
            // ActivityComponentImpl receives only the two parent references.
            BuilderChecks.Requirements.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityComponentImpl(this.component, this.viewModelComponentImpl);
        }
    }

    /**
     * Activity level. It creates the fragment-target and view builders and the view-model factory,
     * all from the parents it shares with its siblings.
     */
    static final class ActivityComponentImpl extends HiltComponents.ActivityBase {
        private final ActivityComponentImpl self;
        private final ActivityComponent component;
        private final ViewModelComponentImpl viewModelComponentImpl;

        private ActivityComponentImpl(ActivityComponent component, ViewModelComponentImpl viewModelComponentImpl) {
            this.self = this;
            this.component = component;
            this.viewModelComponentImpl = viewModelComponentImpl;
        }

        /**
         * Each call returns a new ActivityTargetBinder. It passes self so that the resulting
         * ItemProvider can delegate its factory call back to this object.
         */
        @Override
        public final SkiaPooledImageRegionDecoder$1CpuFilter fragmentComponentBuilder() {
            return new ActivityTargetBinder(this.component, this.viewModelComponentImpl, this.self);
        }

        /**
         * Each call makes a new factory from three inputs. The first is the Application that
         * ModuleApplicationProvider gets from activityModule. The second is a set built from 19
         * static calls; ImmutableSet.of throws NullPointerException on a null element and keeps
         * one copy of equal elements, so the set may hold fewer than 19 entries. The third is a
         * fresh TextBinderImpl, whose build() yields a ViewModelMap.
         */
        @Override
        public final SkiaPooledImageRegionDecoder$DecoderPool.read internalFactoryFactory() {
            return ViewModelFactories.create(ModuleApplicationProvider.provideApplication(this.component.activityModule), ImmutableSet.of(InventoryPrefixPredicate.MediaBrowserCompat$CustomActionResultReceiver(), ProtectionSystem.IconCompatParcelizer(), BroadcastReportViewModelKey.provide(), BroadcastSurfaceViewModelKey.provide(), BroadcastViewModelKey.provide(), BucketConfigurationXmlFactory.MediaBrowserCompat$CustomActionResultReceiver(), MetricsConfiguration.RemoteActionCompatParcelizer(), TagSet.RemoteActionCompatParcelizer(), FriendsViewModelKey.provide(), XmlResponsesSaxParser$GetBucketAnalyticsConfigurationHandler.MediaBrowserCompat$CustomActionResultReceiver(), ServiceUtils.IconCompatParcelizer(), BucketLifecycleConfiguration$NoncurrentVersionTransition.write(), S3HttpUtils.write(), PlayReceiveViewModelKey.provide(), GetObjectRequest.IconCompatParcelizer(), GetObjectTaggingResponseHeaderHandler.read(), AudioAttributesCompat.MediaBrowserCompat$CustomActionResultReceiver(), MultipartUploadListing.MediaBrowserCompat$CustomActionResultReceiver(), Unmarshaller.read()), new TextBinderImpl(this.component, this.viewModelComponentImpl));
        }

        /**
         * Each call returns a new ViewBinderImpl, and view(...) must be called on it before
         * build().
         */
        @Override
        public final ViewComponentBuilder viewComponentBuilder() {
            return new ViewBinderImpl(this.component, this.viewModelComponentImpl, this.self);
        }
    }

    /**
     * Builder for ItemProvider. Its setter is RemoteActionCompatParcelizer(target) and its build
     * step is write().
     */
    static final class ActivityTargetBinder implements SkiaPooledImageRegionDecoder$1CpuFilter {
        private ActivityTarget activity;
        private final ActivityComponent component;
        private final ViewModelComponentImpl viewModelComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        private ActivityTargetBinder(ActivityComponent component, ViewModelComponentImpl viewModelComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.component = component;
            this.viewModelComponentImpl = viewModelComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public final ComponentTypes.Component write() {
            // Checks the ActivityTarget that the setter stored, then builds an ItemProvider from
            // the three parents only.
            BuilderChecks.Requirements.checkBuilderRequirement(this.activity, ActivityTarget.class);
            return new ItemProvider(this.component, this.viewModelComponentImpl, this.activityComponentImpl);
        }

        /**
         * Rejects null at once with NullPointerException and returns this so calls can be chained.
         */
        @Override
        public final SkiaPooledImageRegionDecoder$1CpuFilter RemoteActionCompatParcelizer(ActivityTarget target) {
            this.activity = (ActivityTarget) Objects.requireNonNull(target);
            return this;
        }
    }

    /**
     * Fragment-target level. It owns no providers and reuses the activity level's view-model
     * factory.
     */
    static final class ItemProvider extends HiltComponents.ItemBase {
        private final ItemProvider self;
        private final ActivityComponent component;
        private final ViewModelComponentImpl viewModelComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        private ItemProvider(ActivityComponent component, ViewModelComponentImpl viewModelComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.self = this;
            this.component = component;
            this.viewModelComponentImpl = viewModelComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        /**
         * Delegates to the activity level, which builds a new factory on each call. Two calls here
         * therefore return two distinct factories made from the same inputs.
         */
        @Override
        public final SkiaPooledImageRegionDecoder$DecoderPool.read internalFactoryFactory() {
            return this.activityComponentImpl.internalFactoryFactory();
        }
    }

    /**
     * Builder for ViewModelMap. The TextSource stored here becomes the one every TextSource-taking
     * view model of that map receives.
     */
    static final class TextBinderImpl implements ViewModelComponentBuilder {
        private TextSource textSource;
        private final ActivityComponent component;
        private final ViewModelComponentImpl viewModelComponentImpl;

        private TextBinderImpl(ActivityComponent component, ViewModelComponentImpl viewModelComponentImpl) {
            this.component = component;
            this.viewModelComponentImpl = viewModelComponentImpl;
        }

        @Override
        public final ComponentTypes.Component build() {
            // Requires textSource(...) to have been called. Each build makes a new ViewModelMap
            // with its own set of 19 providers.
            BuilderChecks.Requirements.checkBuilderRequirement(this.textSource, TextSource.class);
            return new ViewModelMap(this.component, this.viewModelComponentImpl, this.textSource);
        }

        /**
         * Rejects null with NullPointerException before storing, and returns this for chaining.
         */
        @Override
        public final ViewModelComponentBuilder textSource(TextSource source) {
            this.textSource = (TextSource) Objects.requireNonNull(source);
            return this;
        }
    }

    /**
     * Builder for ModelProvider. view(...) stores the input and build() creates the child.
     */
    static final class ViewBinderImpl implements ViewComponentBuilder {
        private View view;
        private final ActivityComponent component;
        private final ViewModelComponentImpl viewModelComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        private ViewBinderImpl(ActivityComponent component, ViewModelComponentImpl viewModelComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.component = component;
            this.viewModelComponentImpl = viewModelComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }

        @Override
        public final ComponentTypes.Component build() {
            // Checks the View that view(...) stored, then builds a ModelProvider from the three
            // parents only.
            BuilderChecks.Requirements.checkBuilderRequirement(this.view, View.class);
            return new ModelProvider(this.component, this.viewModelComponentImpl, this.activityComponentImpl);
        }

        @Override
        public final ViewComponentBuilder view(View view) {
            // A null View fails here with NullPointerException rather than at build().
            this.view = (View) Objects.requireNonNull(view);
            return this;
        }
    }

    /**
     * Holds 19 ViewModelSwitch providers, one per view model, plus the TextSource. None of them is
     * wrapped, so each get() makes a new view model. Objects are shared between view models only
     * through viewModelComponentImpl's service and repository providers.
     */
    static final class ViewModelMap extends HiltComponents.ViewModelMapBase {
        private Provider<FriendsViewModelImpl> friendsViewModel;
        private Provider<com.soldeno.lysn.authentication.ProtectorVerifyViewModel> protectorVerifyViewModel;
        private Provider<LiveItemSelectViewModelImpl> liveItemSelectViewModel;
        private Provider<NicknameDecideViewModelImpl> nicknameDecideViewModel;
        private Provider<PlayOptionViewModelImpl> playOptionViewModel;
        private Provider<PlayViewModelImpl> playViewModel;
        private Provider<BroadcastSurfaceViewModelImpl> broadcastSurfaceViewModel;
        private Provider<StoreWaitViewModelImpl> storeWaitViewModel;
        private Provider<BroadcastReportViewModelImpl> broadcastReportViewModel;
        private Provider<BroadcastViewModelImpl> broadcastViewModel;
        private Provider<ReplayViewModel> replayViewModel;
        private Provider<ManagerOptionViewModelImpl> managerOptionViewModel;
        private Provider<BuyOrNotViewModelImpl> buyOrNotViewModel;
        private Provider<BuyLiveItemSuccessViewModelImpl> buyLiveItemSuccessViewModel;
        private Provider<PlayReceiveViewModelImpl> playReceiveViewModel;
        private Provider<AlreadyHaveViewModelImpl> alreadyHaveViewModel;
        private Provider<CoinChargeViewModelImpl> coinChargeViewModel;
        private Provider<BroadcastOptionViewModelImpl> broadcastOptionViewModel;
        private Provider<PlaySurfaceViewModelImpl> playSurfaceViewModel;
        /**
         * Fixed at construction. ViewModelSwitch branches read it directly and pass it to most of
         * the view models.
         */
        private final TextSource textSource;
        private final ActivityComponent component;
        private final ViewModelComponentImpl viewModelComponentImpl;
        private final ViewModelMap self;

        /**
         * Assigns ids 0 to 18. Each id must match the ViewModelSwitch.get() branch that builds
         * that field's type; for example, playViewModel gets 15, the case that builds
         * PlayViewModelImpl.
         */
        private ViewModelMap(ActivityComponent component, ViewModelComponentImpl viewModelComponentImpl, TextSource source) {
            this.self = this;
            this.component = component;
            this.viewModelComponentImpl = viewModelComponentImpl;
            this.textSource = source;
            this.alreadyHaveViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 0);
            this.broadcastOptionViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 1);
            this.broadcastReportViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 2);
            this.broadcastSurfaceViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 3);
            this.broadcastViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 4);
            this.buyLiveItemSuccessViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 5);
            this.buyOrNotViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 6);
            this.coinChargeViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 7);
            this.friendsViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 8);
            this.liveItemSelectViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 9);
            this.managerOptionViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 10);
            this.nicknameDecideViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 11);
            this.playOptionViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 12);
            this.playReceiveViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 13);
            this.playSurfaceViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 14);
            this.playViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 15);
            this.protectorVerifyViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 16);
            this.replayViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 17);
            this.storeWaitViewModel = new ViewModelSwitch<>(this.component, this.viewModelComponentImpl, this.self, 18);
        }

        /**
         * Keys are fully qualified class names. For example,
         * "com.soldeno.lysn.live.player.PlayViewModelImpl" maps to playViewModel, whose get() runs
         * case 15 and returns a new PlayViewModelImpl. builderWithExpectedSize(19) presizes for
         * the 19 puts, and Guava's build() throws IllegalArgumentException if two puts share a
         * key. The raw Map cast lets the specifically typed providers be returned as
         * Provider<ViewModelBase> with no compile-time check.
         */
        @Override
        public final Map<String, Provider<ViewModelBase>> viewModelProviders() {
            return (Map) ImmutableMap.builderWithExpectedSize(19).put("com.soldeno.lysn.live.store.item.already_have.AlreadyHaveViewModelImpl", this.alreadyHaveViewModel).put("com.soldeno.lysn.live.broadcaster.option.BroadcastOptionViewModelImpl", this.broadcastOptionViewModel).put("com.soldeno.lysn.live.broadcaster.report.BroadcastReportViewModelImpl", this.broadcastReportViewModel).put("com.soldeno.lysn.live.broadcaster.surface.BroadcastSurfaceViewModelImpl", this.broadcastSurfaceViewModel).put("com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl", this.broadcastViewModel).put("com.soldeno.lysn.live.store.item.buy_success.BuyLiveItemSuccessViewModelImpl", this.buyLiveItemSuccessViewModel).put("com.soldeno.lysn.live.store.item.buy_or_not.BuyOrNotViewModelImpl", this.buyOrNotViewModel).put("com.soldeno.lysn.live.store.coin.coin_charge.CoinChargeViewModelImpl", this.coinChargeViewModel).put("com.soldeno.lysn.friendList.viewmodel.FriendsViewModelImpl", this.friendsViewModel).put("com.soldeno.lysn.live.store.item.live_item_select.LiveItemSelectViewModelImpl", this.liveItemSelectViewModel).put("com.soldeno.lysn.live.player.option.manager.ManagerOptionViewModelImpl", this.managerOptionViewModel).put("com.soldeno.lysn.live.player.option.nickname.NicknameDecideViewModelImpl", this.nicknameDecideViewModel).put("com.soldeno.lysn.live.player.option.PlayOptionViewModelImpl", this.playOptionViewModel).put("com.soldeno.lysn.live.player.receive.PlayReceiveViewModelImpl", this.playReceiveViewModel).put("com.soldeno.lysn.live.player.surface.PlaySurfaceViewModelImpl", this.playSurfaceViewModel).put("com.soldeno.lysn.live.player.PlayViewModelImpl", this.playViewModel).put("com.soldeno.lysn.authentication.ProtectorVerifyViewModel", this.protectorVerifyViewModel).put("com.soldeno.lysn.live.replay.ReplayViewModel", this.replayViewModel).put("com.soldeno.lysn.live.store.item.wait.StoreWaitViewModelImpl", this.storeWaitViewModel).build();
        }

        /**
         * Each call builds a new BroadcastSurfaceSource from the Context that
         * ModuleContextProvider gives for activityModule. In this file only ViewModelSwitch case 3
         * calls it.
         */
        private BroadcastSurfaceSource broadcastSurfaceSource() {
            return new BroadcastSurfaceSource(ModuleContextProvider.provideContext(this.component.activityModule));
        }

        /**
         * Works like SwitchingProvider, with ids 0 to 18 picking a view model. The casts to T are
         * unchecked, so the id and the field type must agree.
         */
        static final class ViewModelSwitch<T> implements Provider<T> {
            private final ActivityComponent component;
            private final ViewModelComponentImpl viewModelComponentImpl;
            private final ViewModelMap viewModelMap;
            private final int id;

            ViewModelSwitch(ActivityComponent component, ViewModelComponentImpl viewModelComponentImpl, ViewModelMap viewModelMap, int i) {
                this.component = component;
                this.viewModelComponentImpl = viewModelComponentImpl;
                this.viewModelMap = viewModelMap;
                this.id = i;
            }

            /**
             * Every call builds a new view model. The Application is fetched from activityModule
             * on each call, and requireNonNull turns a null result into NullPointerException with
             * the given message.
             */
            @Override
            public final T get() {
                switch (this.id) {
                    case 0:
                        return (T) new AlreadyHaveViewModelImpl(this.viewModelMap.textSource, (Application) Objects.requireNonNull(this.component.activityModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method"));
                    case 1:
                        return (T) new BroadcastOptionViewModelImpl((Application) Objects.requireNonNull(this.component.activityModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method"), this.viewModelMap.textSource);
                    case 2:
                        return (T) new BroadcastReportViewModelImpl((Application) Objects.requireNonNull(this.component.activityModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method"), (BroadcastRepository) this.viewModelComponentImpl.broadcastRepositoryProvider.get(), this.viewModelMap.textSource);
                    case 3:
                        // This is the only branch that uses broadcastSurfaceSource(), so each
                        // BroadcastSurfaceViewModelImpl gets its own source.
                        return (T) new BroadcastSurfaceViewModelImpl(this.viewModelMap.broadcastSurfaceSource());
                    case 4:
                        // This branch and case 15 each construct a new LiveViewModelSupport, so
                        // that object is never shared. The repository, codec and metrics come from
                        // the shared wrapped providers.
                        return (T) new BroadcastViewModelImpl((Application) Objects.requireNonNull(this.component.activityModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method"), (BroadcastRepository) this.viewModelComponentImpl.broadcastRepositoryProvider.get(), (Base64Codec) this.viewModelComponentImpl.codecProvider.get(), (AWSRequestMetricsFullSupport) this.viewModelComponentImpl.fullSupportProvider.get(), new LiveViewModelSupport());
                    case 5:
                        return (T) new BuyLiveItemSuccessViewModelImpl(this.viewModelMap.textSource, (Application) Objects.requireNonNull(this.component.activityModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method"));
                    case 6:
                        return (T) new BuyOrNotViewModelImpl((LiveStoreRepository) this.viewModelComponentImpl.liveStoreRepositoryProvider.get(), (Application) Objects.requireNonNull(this.component.activityModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method"), this.viewModelMap.textSource);
                    case 7:
                        return (T) new CoinChargeViewModelImpl((LiveStoreRepository) this.viewModelComponentImpl.liveStoreRepositoryProvider.get(), this.viewModelMap.textSource, (Application) Objects.requireNonNull(this.component.activityModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method"));
                    // This is the only branch that reads friendsRepositoryProvider.
                    case 8:
                        return (T) new FriendsViewModelImpl((FriendsRepository) this.viewModelComponentImpl.friendsRepositoryProvider.get());
                    case 9:
                        return (T) new LiveItemSelectViewModelImpl((LiveStoreRepository) this.viewModelComponentImpl.liveStoreRepositoryProvider.get(), this.viewModelMap.textSource, (Application) Objects.requireNonNull(this.component.activityModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method"));
                    case 10:
                        return (T) new ManagerOptionViewModelImpl(this.viewModelMap.textSource, (Application) Objects.requireNonNull(this.component.activityModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method"));
                    case 11:
                        return (T) new NicknameDecideViewModelImpl(this.viewModelMap.textSource, (Application) Objects.requireNonNull(this.component.activityModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method"));
                    case 12:
                        // Needs no dependencies at all, so this branch touches neither the module
                        // nor any provider.
                        return (T) new PlayOptionViewModelImpl();
                    case 13:
                        return (T) new PlayReceiveViewModelImpl((Application) Objects.requireNonNull(this.component.activityModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method"));
                    case 14:
                        // The player comes from playerProvider, the same field the
                        // PlayRepositoryImpl factory reads in SwitchingProvider case 8.
                        return (T) new PlaySurfaceViewModelImpl((com.amazonaws.ivs.player.Player) this.viewModelComponentImpl.playerProvider.get());
                    case 15:
                        // Receives the factory from SwitchingProvider id 8 through
                        // playRepositoryFactoryProvider, not a built repository.
                        return (T) new PlayViewModelImpl((Application) Objects.requireNonNull(this.component.activityModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method"), this.viewModelMap.textSource, (PlayRepository.Factory) this.viewModelComponentImpl.playRepositoryFactoryProvider.get(), (Base64Codec) this.viewModelComponentImpl.codecProvider.get(), (AWSRequestMetricsFullSupport) this.viewModelComponentImpl.fullSupportProvider.get(), new LiveViewModelSupport());
                    case 16:
                        return (T) new com.soldeno.lysn.authentication.ProtectorVerifyViewModel(this.viewModelMap.textSource);
                    case 17:
                        return (T) new ReplayViewModel((Application) Objects.requireNonNull(this.component.activityModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method"), this.viewModelMap.textSource);
                    case 18:
                        return (T) new StoreWaitViewModelImpl((LiveStoreRepository) this.viewModelComponentImpl.liveStoreRepositoryProvider.get(), this.viewModelMap.textSource, (Application) Objects.requireNonNull(this.component.activityModule.provideApplication(), "Cannot return null from a non-@Nullable @Provides method"));
                    default:
                        // Reached only for an id outside 0 to 18. The constructor assigns only ids
                        // in that range.
                        throw new AssertionError(this.id);
                }
            }
        }
    }

    /**
     * View level built by ViewBinderImpl. It keeps its three parent references and declares
     * nothing else.
     */
    static final class ModelProvider extends HiltComponents.ModelBase {
        private final ModelProvider self;
        private final ActivityComponent component;
        private final ViewModelComponentImpl viewModelComponentImpl;
        private final ActivityComponentImpl activityComponentImpl;

        private ModelProvider(ActivityComponent component, ViewModelComponentImpl viewModelComponentImpl, ActivityComponentImpl activityComponentImpl) {
            this.self = this;
            this.component = component;
            this.viewModelComponentImpl = viewModelComponentImpl;
            this.activityComponentImpl = activityComponentImpl;
        }
    }
}
