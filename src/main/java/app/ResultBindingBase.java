package app;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.PlayViewModel;

/**
 * The base of app.ResultBindingImpl, the binding of layout/activity_player (app.PlayActivity over its
 * PlayViewModel): the views the layout names, in the order ResultBindingImpl hands them on, and the
 * view model variable. The id-only views keep their ids' names.
 */
public abstract class ResultBindingBase extends ViewDataBinding {
    public final TextView statusText;
    public final FrameLayout resultBindingView;
    public final View infoPanel;
    public final FrameLayout resultBindingView2;
    public final ImageView likeButton;
    public final View resultBindingView3;
    public final View resultBindingView4;
    public final View resultBindingView5;
    public final View resultBindingView6;
    public final FrameLayout resultBindingView7;
    public final LinearLayout toggleButton;
    public final TextView titleText;
    public final EditText mEditText;
    public final FrameLayout actionButton;
    public final View badgeView;
    public final FrameLayout resultBindingView8;
    public final FrameLayout resultBindingView9;
    public final TextView subtitleText;
    protected PlayViewModel mViewModel;

    protected ResultBindingBase(DataBindingComponent bindingComponent, View root, TextView statusText,
            FrameLayout resultBindingView, View infoPanel, FrameLayout resultBindingView2, ImageView likeButton,
            View resultBindingView3, View resultBindingView4, View resultBindingView5, View resultBindingView6,
            FrameLayout resultBindingView7, LinearLayout toggleButton, TextView titleText, EditText mEditText,
            FrameLayout actionButton, View badgeView, FrameLayout resultBindingView8,
            FrameLayout resultBindingView9, TextView subtitleText) {
        super(bindingComponent, root, 23);
        this.statusText = statusText;
        this.resultBindingView = resultBindingView;
        this.infoPanel = infoPanel;
        this.resultBindingView2 = resultBindingView2;
        this.likeButton = likeButton;
        this.resultBindingView3 = resultBindingView3;
        this.resultBindingView4 = resultBindingView4;
        this.resultBindingView5 = resultBindingView5;
        this.resultBindingView6 = resultBindingView6;
        this.resultBindingView7 = resultBindingView7;
        this.toggleButton = toggleButton;
        this.titleText = titleText;
        this.mEditText = mEditText;
        this.actionButton = actionButton;
        this.badgeView = badgeView;
        this.resultBindingView8 = resultBindingView8;
        this.resultBindingView9 = resultBindingView9;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(PlayViewModel viewModel);
}
