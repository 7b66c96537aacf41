package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ChatRoomViewModel;

/**
 * The base of o.DontalkTitleBarBinding (layout dontalk_title_bar): its views in the constructor's order and its two
 * variables (actionState, BR 8; viewModel, BR 15).
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    protected ChatRoomViewModel viewModel;
    protected ActionState actionState;

    private ImageView imageView;
    protected ViewBindingBase(Object dataBindingComponent, View root, ImageView imageView, TextView subtitleView, FrameLayout container, TextView titleView, CaptionSlot lifecycleBinding) {
        // The 4 is the count of observable local fields this binding tracks for viewModel,
        // actionState and related sources.
        super(dataBindingComponent, root, 4);
        this.imageView = imageView;
        this.subtitleView = subtitleView;
        this.container = container;
        this.titleView = titleView;
        this.lifecycleBinding = lifecycleBinding;
    }

    public final TextView subtitleView;

    public final FrameLayout container;

    public final TextView titleView;

    public final CaptionSlot lifecycleBinding;

    /**
     * Implemented by the generated subclass, which also schedules a rebind.
     */
    public abstract void setViewModel(ChatRoomViewModel viewModel);

    public abstract void setActionState(ActionState actionState);
}
