package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ChatRoomViewModel;

/**
 * The base of o.DontalkTitleBarBinding (session 6, H1): its views in the constructor's order (an image, the subtitle
 * that takes the tap, a content frame, the title and the included bar's binding) and its two variables. It observes
 * four live values (visible, enabled, title and a spare one).
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final ImageView statusView;
    public final TextView subtitleView;
    public final FrameLayout contentView;
    public final TextView titleView;
    public final CaptionSlot lifecycleBinding;
    protected ActionState actionState;
    protected ChatRoomViewModel viewModel;

    protected ViewBindingBase(Object component, View root, ImageView statusView, TextView subtitleView, FrameLayout contentView,
            TextView titleView, CaptionSlot lifecycleBinding) {
        super(component, root, 4);
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.contentView = contentView;
        this.titleView = titleView;
        this.lifecycleBinding = lifecycleBinding;
    }

    public abstract void setActionState(ActionState actionState);

    public abstract void setViewModel(ChatRoomViewModel viewModel);
}
