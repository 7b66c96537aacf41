package o;

import app.ToolbarBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BuildConfig extends ViewDataBinding {
    protected ViewModelRef token;
    public final TextView titleView;
    public final FrameLayout contentFrame;
    public final LayoutBinding holderBinding;
    public final FrameLayout footerFrame;
    public final ImageView iconView;
    private BindingRef leadingShortcut;
    private BindingRef shortcut;
    private BindingRef innerShortcut;
    private BindingRef trailingShortcut;
    public final FrameLayout mediaFrame;
    public final LinearLayout listLayout;
    public final TextView subtitleView;
    public final ToolbarBinding toolbarBinding;
    public final FrameLayout actionFrame;
    public final LayoutBinding secondaryBinding;
    public final FrameLayout playbackFrame;
    public final FrameLayout volumeFrame;
    public final TextView actionView;

    public abstract void setViewModel(ViewModelRef viewModelRef);

    protected BuildConfig(Object _bindingComponent, View _root, TextView titleView, FrameLayout contentFrame, LayoutBinding holderBinding, FrameLayout footerFrame, ImageView iconView, BindingRef leadingShortcut, BindingRef shortcut, BindingRef innerShortcut, BindingRef trailingShortcut, FrameLayout mediaFrame, LinearLayout listLayout, TextView subtitleView, ToolbarBinding toolbarBinding, FrameLayout actionFrame, LayoutBinding secondaryBinding, FrameLayout playbackFrame, FrameLayout volumeFrame, TextView actionView) {
        super(_bindingComponent, _root, 23);
        this.titleView = titleView;
        this.contentFrame = contentFrame;
        this.holderBinding = holderBinding;
        this.footerFrame = footerFrame;
        this.iconView = iconView;
        this.leadingShortcut = leadingShortcut;
        this.shortcut = shortcut;
        this.innerShortcut = innerShortcut;
        this.trailingShortcut = trailingShortcut;
        this.mediaFrame = mediaFrame;
        this.listLayout = listLayout;
        this.subtitleView = subtitleView;
        this.toolbarBinding = toolbarBinding;
        this.actionFrame = actionFrame;
        this.secondaryBinding = secondaryBinding;
        this.playbackFrame = playbackFrame;
        this.volumeFrame = volumeFrame;
        this.actionView = actionView;
    }
}
