package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the space background settings page (app.BackgroundSettingFragment; layout
 * space_background_setting_fragment, built by app.DataBinderMapperImpl as
 * app.SpaceBackgroundSettingFragmentBindingImpl): the title bar, the dimmed background and its round
 * thumbnail, the owner's profile image and name with the two edit controls, the wording, change and
 * link buttons, and the loading view. Its one variable is the page's view model. Written from that
 * page (the class stands nowhere in the first commit).
 */
public abstract class BackgroundSettingFragmentBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final ImageView backgroundImage;
    public final ImageView thumbnailImage;
    public final ImageView userProfileImage;
    public final TextView userName;
    public final View editProfileButton;
    public final View editProfileText;
    public final View wordingButton;
    public final View changeBackgroundButton;
    public final View linkButton;
    public final View loadingView;
    protected BackgroundSettingViewModel viewModel;

    protected BackgroundSettingFragmentBinding(Object component, View root, int localFieldCount, Toolbar toolbar,
            ImageView backgroundImage, ImageView thumbnailImage, ImageView userProfileImage, TextView userName,
            View editProfileButton, View editProfileText, View wordingButton, View changeBackgroundButton,
            View linkButton, View loadingView) {
        super(component, root, localFieldCount);
        this.toolbar = toolbar;
        this.backgroundImage = backgroundImage;
        this.thumbnailImage = thumbnailImage;
        this.userProfileImage = userProfileImage;
        this.userName = userName;
        this.editProfileButton = editProfileButton;
        this.editProfileText = editProfileText;
        this.wordingButton = wordingButton;
        this.changeBackgroundButton = changeBackgroundButton;
        this.linkButton = linkButton;
        this.loadingView = loadingView;
    }

    public abstract void setViewModel(BackgroundSettingViewModel viewModel);

    /** The page's title bar: its title and its right button (the page's image pick). */
    public static final class Toolbar {
        public final TextView title;
        public final View rightButton;

        public Toolbar(TextView title, View rightButton) {
            this.title = title;
            this.rightButton = rightButton;
        }
    }
}
