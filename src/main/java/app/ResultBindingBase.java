/*
 * Holds the player layout's views as fields that are set once in the constructor, and declares
 * setViewModel for the subclass to implement against the protected mViewModel. The constructor
 * takes its views by position, so the subclass must pass them in exactly this parameter order.
 * Swapping two arguments of the same type still compiles but binds the wrong views.
 */
package app;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import common.PlayViewModel;

/**
 * The base of app.ResultBindingImpl, the binding of layout/activity_player (app.PlayActivity over its
 * PlayViewModel): the views in the order ResultBindingImpl hands them on, and the view model variable.
 */
public abstract class ResultBindingBase extends ViewDataBinding {
    protected PlayViewModel mViewModel;
    public final TextView statusText;
    public final FrameLayout contentFrame;
    public final View infoPanel;
    public final FrameLayout footerFrame;
    public final ImageView likeButton;
    /**
     * The four shortcut views are private and have no accessor here, so code outside this class
     * cannot reach them.
     */
    private View leadingShortcut;
    private View shortcut;
    private View innerShortcut;
    private View trailingShortcut;
    public final FrameLayout mediaFrame;
    public final LinearLayout toggleButton;
    public final TextView titleText;
    public final EditText mEditText;
    public final FrameLayout actionButton;
    public final View badgeView;
    public final FrameLayout playbackFrame;
    public final FrameLayout volumeFrame;
    public final TextView subtitleText;

    public abstract void setViewModel(PlayViewModel viewModel);

    protected ResultBindingBase(Object _bindingComponent, View _root, TextView statusText, FrameLayout contentFrame, View infoPanel, FrameLayout footerFrame, ImageView likeButton, View leadingShortcut, View shortcut, View innerShortcut, View trailingShortcut, FrameLayout mediaFrame, LinearLayout toggleButton, TextView titleText, EditText mEditText, FrameLayout actionButton, View badgeView, FrameLayout playbackFrame, FrameLayout volumeFrame, TextView subtitleText) {
        // 23 is the local field count that ViewDataBinding uses to size its observer slots. It
        // must cover every observable field the subclass registers.
        super(_bindingComponent, _root, 23);
        this.statusText = statusText;
        this.contentFrame = contentFrame;
        this.infoPanel = infoPanel;
        this.footerFrame = footerFrame;
        this.likeButton = likeButton;
        this.leadingShortcut = leadingShortcut;
        this.shortcut = shortcut;
        this.innerShortcut = innerShortcut;
        this.trailingShortcut = trailingShortcut;
        this.mediaFrame = mediaFrame;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
        this.mEditText = mEditText;
        this.actionButton = actionButton;
        this.badgeView = badgeView;
        this.playbackFrame = playbackFrame;
        this.volumeFrame = volumeFrame;
        this.subtitleText = subtitleText;
    }
}
