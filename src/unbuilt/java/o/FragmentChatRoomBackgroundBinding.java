/*
 * A data-binding class for the chat room background fragment layout that holds its views as
 * fields. Inflation builds the layout through the default binding component and attaches it to the
 * parent. Of the views, only the container and action text are private.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tordanex.bubble.sports.R;

public abstract class FragmentChatRoomBackgroundBinding extends ViewDataBinding {
    private TextView actionText;
    public final ImageView backgroundImage;
    public final TextView confirmText;
    public final ImageView closeImage;
    public final TextView descriptionText;
    public final View divider;
    public final ToolbarLayoutBinding toolbar;
    public final TextView titleText;
    private LinearLayout container;

    protected FragmentChatRoomBackgroundBinding(Object bindingComponent, View root, ImageView backgroundImage, ToolbarLayoutBinding toolbar, TextView titleText, TextView confirmText, LinearLayout container, TextView descriptionText, TextView actionText, View divider, ImageView closeImage) {
        // The 0 tells ViewDataBinding that the binding has no observable local fields.
        super(bindingComponent, root, 0);
        this.backgroundImage = backgroundImage;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.confirmText = confirmText;
        this.container = container;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.divider = divider;
        this.closeImage = closeImage;
    }

    // Always attaches the inflated layout to the given parent.
    public static FragmentChatRoomBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The result is cast to this abstract type, so the inflated layout must produce a subclass
        // of it.
        return (FragmentChatRoomBackgroundBinding) inflateInternal(inflater, R.layout.fragment_chat_room_background, parent, true, BindingComponentProvider.getDefault());
    }
}
