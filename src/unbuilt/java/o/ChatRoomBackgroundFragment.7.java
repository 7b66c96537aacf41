package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lists chat room backgrounds. The checkbox options come from the arguments set in
 * Companion.newInstance.
 */
public final class ChatRoomBackgroundFragment extends BaseFragment {
    public static final Companion Companion = new Companion((byte) 0);
    private boolean useAllCheckBoxBtn;
    private boolean useLeftCheckBox;
    private Presets binding;
    /**
     * The view model lives in the activity's ViewModelStore, so every fragment of the same
     * activity gets the same instance.
     */
    private final LazyRef viewModel = ViewModelLazies.write(
            this, ClassReflection.kotlinClass(ChatRoomBackgroundViewModel.class),
            new ChatRoomBackgroundFragmentViewModelStoreLambda(this),
            new ChatRoomBackgroundFragmentViewModelFactoryLambda(this));

    /**
     * Does nothing. It is the target of the root view's click listener.
     */
    public static void onDefaultClick() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.write(layoutInflater, "");
        Presets write = Presets.write(layoutInflater, viewGroup);
        NullChecks.checkNotNullValue(write, "");
        this.binding = write;
        if (write == null) {
            NullChecks.throwUninitialized("");
            write = null;
        }
        write.setViewModel((ChatRoomBackgroundViewModel) this.viewModel.getValue());
        Presets presets = this.binding;
        if (presets == null) {
            NullChecks.throwUninitialized("");
            presets = null;
        }
        presets.setLifecycleOwner(getViewLifecycleOwner());
        // If the arguments or their keys are missing, both flags stay false.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.useLeftCheckBox = arguments.getBoolean("useLeftCheckBox", false);
            this.useAllCheckBoxBtn = arguments.getBoolean("useAllCheckBoxBtn", false);
        }
        ChatRoomBackgroundFragment chatRoomBackgroundFragment = this;
        // Built after the flags are read, because the adapter takes useLeftCheckBox when it is
        // constructed.
        ChatRoomBackgroundAdapter chatRoomBackgroundAdapter = new ChatRoomBackgroundAdapter(this.useLeftCheckBox, (ChatRoomBackgroundViewModel) this.viewModel.getValue());
        ((ChatRoomBackgroundViewModel) this.viewModel.getValue()).items.read(getViewLifecycleOwner(), list -> {
            int size = list.size();
            Presets current = chatRoomBackgroundFragment.binding;
            if (current == null) {
                NullChecks.throwUninitialized("");
                current = null;
            }
            // The "select all" box is only shown when enabled and there is more than one item
            current.setShowAllCheckBox(Boolean.valueOf(chatRoomBackgroundFragment.useAllCheckBoxBtn && size > 1));
            chatRoomBackgroundAdapter.read(list);
        });
        Presets presets2 = this.binding;
        if (presets2 == null) {
            NullChecks.throwUninitialized("");
            presets2 = null;
        }
        presets2.recyclerView.setAdapter(chatRoomBackgroundAdapter);
        Presets presets3 = this.binding;
        if (presets3 == null) {
            NullChecks.throwUninitialized("");
            presets3 = null;
        }
        View view = presets3.mRoot;
        NullChecks.checkNotNullValue(view, "");
        // Setting a click listener makes the root clickable, so taps on empty areas are consumed
        // and do not reach views underneath.
        view.setOnClickListener(ClickNoopListener.INSTANCE);
        return view;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The keys must match those read in onCreateView. z sets useLeftCheckBox and z2 sets
         * useAllCheckBoxBtn.
         */
        public static ChatRoomBackgroundFragment newInstance(boolean z, boolean z2) {
            ChatRoomBackgroundFragment chatRoomBackgroundFragment = new ChatRoomBackgroundFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("useLeftCheckBox", z);
            bundle.putBoolean("useAllCheckBoxBtn", z2);
            chatRoomBackgroundFragment.setArguments(bundle);
            return chatRoomBackgroundFragment;
        }

        public Companion(byte b) {
            this();
        }
    }
}
