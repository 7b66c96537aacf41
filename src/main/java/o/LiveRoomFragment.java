/*
 * Shows one live room from a data-bound layout and drives its four LiveController views from
 * ViewModel state. onCreateView reads the viewType argument, fetches an activity-scoped ViewModel
 * through the Store and Factory lambdas, and registers four observers tied to the view lifecycle.
 * Each observer forwards non-null values to a static helper, which reads binding and viewType and
 * calls surfaceController, audioController, videoController or thumbController. onViewCreated then
 * resolves the artistIPUrl argument into a field that setPlayerMode reads on every call.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.live.broadcaster.BroadcastViewModelImpl;
import com.soldeno.lysn.live.player.PlayViewModelImpl;

/**
 * Hosts one live room. onCreateView picks the broadcaster or player ViewModel from the "viewType"
 * argument and wires its LiveData to this view. The static helpers act on the binding's
 * controllers. They need onCreateView to have run first, because an unset binding goes to
 * Checks.throwUninitializedProperty.
 */
public final class LiveRoomFragment extends BaseFragment {

    /**
     * Holds surfaceController, audioController, videoController and thumbController, the only
     * views the static helpers touch; its root is the view that onCreateView returns.
     */
    private FragmentLiveRoomBinding binding;
    /**
     * Starts at 2 and is overwritten in onCreateView: 2 again when there are no arguments,
     * otherwise the int under "viewType", which Bundle.getInt gives as 0 when the key is absent.
     * Only 1 selects the broadcaster ViewModel, while the tick helpers treat 1 and 3 alike.
     */
    private int viewType = 2;
    /**
     * Either a BroadcastViewModelImpl or a PlayViewModelImpl, used only through the four
     * LiveViewModel getters observed in onCreateView.
     */
    private LiveViewModel viewModel;

    /**
     * Starts empty and is replaced by setArtistIPUrl; setPlayerMode reads it at each call, so a
     * new URL affects only calls made after it is set.
     */
    private String artistIPUrl = "";

    static {
        // Creates and discards one DefaultMarker when the class loads; nothing keeps the instance.
        new DefaultMarker((byte) 0);
    }

    /**
     * Has no fields or behaviour; the byte constructor only chains to the private one and ignores
     * its argument.
     */
    public static final class DefaultMarker {
        private DefaultMarker() {
        }

        public DefaultMarker(byte b) {
            this();
        }
    }

    /**
     * Maps i = 0..6 to applyMode(surfaceController, i + 1, i + 1), so i = 3 becomes
     * applyMode(controller, 4, 4). Any i of 7 or more sets streaming and buffering with 7 as the
     * third argument instead. A negative i returns before the binding is read, so it cannot raise
     * the uninitialized-binding error either.
     */
    public static void setRenderMode(LiveRoomFragment liveRoomFragment, int i) {
        if (i >= 0) {
            switch (i) {
                case 0: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        // throwUninitializedProperty throws UninitializedPropertyAccessException,
                        // so a call made before onCreateView fails here instead of dereferencing a
                        // null binding.
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.surfaceController;
                    Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                    LiveController.applyMode(liveController, 1, 1);
                    return;
                }
                case 1: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.surfaceController;
                    Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                    LiveController.applyMode(liveController, 2, 2);
                    return;
                }
                case 2: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.surfaceController;
                    Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                    LiveController.applyMode(liveController, 3, 3);
                    return;
                }
                case 3: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.surfaceController;
                    Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                    LiveController.applyMode(liveController, 4, 4);
                    return;
                }
                case 4: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.surfaceController;
                    Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                    LiveController.applyMode(liveController, 5, 5);
                    return;
                }
                case 5: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.surfaceController;
                    Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                    LiveController.applyMode(liveController, 6, 6);
                    return;
                }
                case 6: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.surfaceController;
                    Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                    LiveController.applyMode(liveController, 7, 7);
                    return;
                }
                default: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.surfaceController;
                    // Unlike cases 0..6 this passes true as the second argument; setPlayerMode's
                    // default branch makes the same two calls with false there.
                    liveController.setStreaming(true, true, 7, true);
                    liveController.setBuffering(true, true, 7, true);
                    return;
                }
            }
        }
    }

    /**
     * Uses the same 0..6 to i+1 mapping as setRenderMode, but on audioController, and
     * passes the current artistIPUrl. The fifth argument is 1 for i = 0, 2 for i = 3 and 6, and 0
     * otherwise; 16 is passed in every case. Values of 7 or more set streaming, buffering and the
     * data source from artistIPUrl. Negative values do nothing.
     */
    public static void setPlayerMode(LiveRoomFragment liveRoomFragment, int i) {
        if (i >= 0) {
            switch (i) {
                case 0: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.audioController;
                    Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                    LiveController.play(liveController, 1, 1, liveRoomFragment.artistIPUrl, 1, 16);
                    return;
                }
                case 1: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.audioController;
                    Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                    LiveController.play(liveController, 2, 2, liveRoomFragment.artistIPUrl, 0, 16);
                    return;
                }
                case 2: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.audioController;
                    Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                    LiveController.play(liveController, 3, 3, liveRoomFragment.artistIPUrl, 0, 16);
                    return;
                }
                case 3: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.audioController;
                    Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                    LiveController.play(liveController, 4, 4, liveRoomFragment.artistIPUrl, 2, 16);
                    return;
                }
                case 4: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.audioController;
                    Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                    LiveController.play(liveController, 5, 5, liveRoomFragment.artistIPUrl, 0, 16);
                    return;
                }
                case 5: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.audioController;
                    Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                    LiveController.play(liveController, 6, 6, liveRoomFragment.artistIPUrl, 0, 16);
                    return;
                }
                case 6: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.audioController;
                    Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                    LiveController.play(liveController, 7, 7, liveRoomFragment.artistIPUrl, 2, 16);
                    return;
                }
                default: {
                    FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                    if (fragmentLiveRoomBinding == null) {
                        Intrinsics.throwUninitializedProperty("");
                    }
                    LiveController liveController = fragmentLiveRoomBinding.audioController;
                    // Read now, so setDataSource receives the URL stored by the most recent
                    // setArtistIPUrl, after streaming and buffering have been set.
                    String str = liveRoomFragment.artistIPUrl;
                    liveController.setStreaming(true, false, 7, true);
                    liveController.setBuffering(true, false, 7, true);
                    liveController.setDataSource(str, 2, true);
                    return;
                }
            }
        }
    }

    /**
     * Acts only for a positive time, so 0 and negatives are ignored and the binding is not read.
     * With viewType 1 or 3, videoController gets applyMode(7, 7); otherwise it is set active with
     * 7 and muted with 0. Example: time 5 with viewType 2 takes the setActive and setMuted branch.
     */
    public static void handleVideoTick(LiveRoomFragment liveRoomFragment, long time) {
        if (time > 0) {
            int i = liveRoomFragment.viewType;
            if (i == 1 || i == 3) {
                FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                if (fragmentLiveRoomBinding == null) {
                    Intrinsics.throwUninitializedProperty("");
                }
                LiveController liveController = fragmentLiveRoomBinding.videoController;
                Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                LiveController.applyMode(liveController, 7, 7);
                return;
            }
            // Reached for a positive time with viewType 0, 2 or any value other than 1 and 3,
            // including the 2 kept when there are no arguments.
            FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
            if (fragmentLiveRoomBinding == null) {
                Intrinsics.throwUninitializedProperty("");
            }
            LiveController liveController = fragmentLiveRoomBinding.videoController;
            LiveController.setActive(liveController, true, 7);
            LiveController.setMuted(liveController, true, 0);
        }
    }

    /**
     * Uses the same positive-time guard and viewType split as handleVideoTick. The 1-or-3 branch
     * plays on videoController with 0 and 28. Every other viewType works on thumbController and
     * passes false to both setActive and setMuted.
     */
    public static void handleAudioTick(LiveRoomFragment liveRoomFragment, long time) {
        if (time > 0) {
            int i = liveRoomFragment.viewType;
            if (i == 1 || i == 3) {
                FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
                if (fragmentLiveRoomBinding == null) {
                    Intrinsics.throwUninitializedProperty("");
                }
                LiveController liveController = fragmentLiveRoomBinding.videoController;
                Intrinsics.checkExpressionValueIsNotNull(liveController, "");
                // No artistIPUrl is used here; the URL argument is null.
                LiveController.play(liveController, 7, 7, null, 0, 28);
                return;
            }
            FragmentLiveRoomBinding fragmentLiveRoomBinding = liveRoomFragment.binding;
            if (fragmentLiveRoomBinding == null) {
                Intrinsics.throwUninitializedProperty("");
            }
            LiveController liveController = fragmentLiveRoomBinding.thumbController;
            LiveController.setActive(liveController, false, 7);
            LiveController.setMuted(liveController, false, 7);
        }
    }

    /**
     * Must run before any static helper, because it sets binding, viewType and viewModel.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "");
        // The last argument false leaves the inflated root detached from viewGroup; the fragment
        // machinery attaches the returned view itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, 2131493145, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "");
        FragmentLiveRoomBinding fragmentLiveRoomBinding = (FragmentLiveRoomBinding) viewDataBinding;
        this.binding = fragmentLiveRoomBinding;
        if (fragmentLiveRoomBinding == null) {
            Intrinsics.throwUninitializedProperty("");
        }
        // Gives the binding the view lifecycle owner, so LiveData used in layout expressions
        // updates only while this view exists.
        fragmentLiveRoomBinding.setLifecycleOwner(getViewLifecycleOwner());
        Bundle arguments = getArguments();
        // Example: null arguments give 2, and arguments without the key give 0. A fragment created
        // with an empty Bundle therefore gets PlayViewModelImpl with viewType 0, and the tick
        // helpers use their non-1/3 branch.
        int type = arguments != null ? arguments.getInt("viewType") : 2;
        this.viewType = type;
        LiveRoomFragment liveRoomFragment = this;
        LiveViewModel value;
        // getValue() resolves the lazy at once, through the activity's store and factory. A second
        // fragment in the same activity asking for the same class therefore receives this same
        // instance.
        if (type == 1) {
            value = (BroadcastViewModelImpl) FragmentViewModelLazyKt.createViewModelLazy(liveRoomFragment, Reflection.getOrCreateKotlinClass(BroadcastViewModelImpl.class), new LiveRoomFragment$BroadcastStore(liveRoomFragment), new LiveRoomFragment$BroadcastFactory(liveRoomFragment)).getValue();
        } else {
            value = (PlayViewModelImpl) FragmentViewModelLazyKt.createViewModelLazy(liveRoomFragment, Reflection.getOrCreateKotlinClass(PlayViewModelImpl.class), new LiveRoomFragment$PlayStore(liveRoomFragment), new LiveRoomFragment$PlayFactory(liveRoomFragment)).getValue();
        }
        // Every observe call uses getViewLifecycleOwner(), so the observers are dropped when the
        // view is destroyed and added again by the next onCreateView. There the latest values are
        // delivered once more and replay the last modes onto the new controllers. Delivery waits
        // until that owner is started, after onViewCreated has resolved artistIPUrl.
        this.viewModel = value;
        if (value == null) {
            Intrinsics.throwUninitializedProperty("");
        }
        // Pairing: status drives setRenderMode, error drives setPlayerMode, video info drives
        // handleVideoTick and result drives handleAudioTick, each through the observer class
        // created on its line.
        value.getStatus().observe(getViewLifecycleOwner(), new PlaybackObserver(this));
        // viewModel is read back and checked again before each observe call.
        value = this.viewModel;
        if (value == null) {
            Intrinsics.throwUninitializedProperty("");
        }
        value.getError().observe(getViewLifecycleOwner(), new StateObserver(this));
        value = this.viewModel;
        if (value == null) {
            Intrinsics.throwUninitializedProperty("");
        }
        value.getVideoInfo().observe(getViewLifecycleOwner(), new ErrorObserver(this));
        value = this.viewModel;
        if (value == null) {
            Intrinsics.throwUninitializedProperty("");
        }
        value.getResult().observe(getViewLifecycleOwner(), new ResultObserver(this));
        fragmentLiveRoomBinding = this.binding;
        if (fragmentLiveRoomBinding == null) {
            Intrinsics.throwUninitializedProperty("");
        }
        // The binding's root becomes this fragment's view.
        return fragmentLiveRoomBinding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(view, "");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // Missing arguments or a missing "artistIPUrl" key give null, which setArtistIPUrl stores
        // as an empty string.
        setArtistIPUrl(arguments != null ? arguments.getString("artistIPUrl", (String) null) : null);
    }

    /**
     * Resolves str through ManageSetting.buildFilePath with the current activity. A null input, or
     * a null result, stores "" instead, so artistIPUrl is never null.
     */
    public final void setArtistIPUrl(String str) {
        String url;
        if (str == null || (url = ManageSetting.buildFilePath(getActivity(), str)) == null) {
            url = "";
        }
        this.artistIPUrl = url;
    }

    /** Hands the user's own free like (its type, -1 while none) to the effect. */
    static final class PlaybackObserver implements Observer<Integer> {
        /**
         * The fragment whose binding setRenderMode updates; it is held as long as the LiveData
         * keeps this observer, which ends with the view lifecycle.
         */
        private final LiveRoomFragment fragment;

        PlaybackObserver(LiveRoomFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(Integer type) {
            // A null status is dropped. Otherwise it is unboxed and passed on, where negatives do
            // nothing, 0..6 pick a surface mode and 7 or more start streaming.
            if (type != null) {
                setRenderMode(fragment, type);
            }
        }
    }

    /** Hands the user's own paid like (its type, -1 while none) to the effect. */
    static final class StateObserver implements Observer<Integer> {
        private final LiveRoomFragment fragment;

        StateObserver(LiveRoomFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(Integer type) {
            // A null error is dropped. Otherwise 0..6 choose an audio play mode, and 7 or more set
            // the data source from artistIPUrl.
            if (type != null) {
                setPlayerMode(fragment, type);
            }
        }
    }

    /** Hands the others' free likes (a count, -1 while the effect is off) to the effect. */
    static final class ErrorObserver implements Observer<Long> {
        private final LiveRoomFragment fragment;

        ErrorObserver(LiveRoomFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(Long count) {
            // Null is dropped, and handleVideoTick ignores 0 and negatives, so only a positive
            // video info value reaches videoController.
            if (count != null) {
                handleVideoTick(fragment, count);
            }
        }
    }

    /** Hands the others' paid likes (a count, -1 while the effect is off) to the effect. */
    static final class ResultObserver implements Observer<Long> {
        private final LiveRoomFragment fragment;

        ResultObserver(LiveRoomFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onChanged(Long count) {
            // Null is dropped. Only a positive result reaches handleAudioTick, which uses
            // videoController or thumbController depending on viewType.
            if (count != null) {
                handleAudioTick(fragment, count);
            }
        }
    }
}
