/*
 * Holds the views of one data-bound layout as fields. A subclass passes every view through the
 * protected constructor, which stores each one once. Most of the fields are public and final,
 * while layoutMain, linkText and layoutFooter are private. The view model is supplied through the
 * abstract setViewModel, and only a subclass can fill the protected viewModel field.
 */
package common;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProtectorVerifyBinding extends ViewDataBinding {
    public final View dividerView;
    public final TextView titleText;
    public final LinearLayout layoutSearch;
    public final app.InputField includeHeader;
    public final app.InputField includeFooter;
    private LinearLayout layoutMain;
    public final LinearLayout layoutItem;
    public final LinearLayout layoutMeta;
    public final LinearLayout layoutExtra;
    public final LinearLayout layoutRating;
    public final LinearLayout layoutQueue;
    public final LinearLayout layoutWrapper;
    public final EditText inputEdit;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView errorText;
    public final TextView actionText;
    public final TextView cancelText;
    public final TextView confirmText;
    public final TextView noticeText;
    public final TextView helpText;
    private TextView linkText;
    private LinearLayout layoutFooter;
    public final View buttonLeft;
    public final View buttonRight;
    public final View overlayView;
    /**
     * Nothing in this class assigns it, and only a subclass can set it because it is protected.
     */
    protected com.soldeno.lysn.authentication.ProtectorVerifyViewModel viewModel;
    public final View progressView;

    /**
     * Arguments are matched to fields only by position, and many share a type, so swapping two
     * TextView or LinearLayout arguments still compiles but binds the wrong view. Root goes only
     * to the superclass.
     */
    protected ProtectorVerifyBinding(Object binding, View root, View dividerView, TextView titleText, LinearLayout layoutSearch, app.InputField includeHeader, app.InputField includeFooter, LinearLayout layoutMain, LinearLayout layoutItem, LinearLayout layoutMeta, LinearLayout layoutExtra, LinearLayout layoutRating, LinearLayout layoutQueue, LinearLayout layoutWrapper, EditText inputEdit, TextView labelText, TextView valueText, TextView hintText, TextView subtitleText, TextView captionText, TextView errorText, TextView actionText, TextView cancelText, TextView confirmText, TextView noticeText, TextView helpText, TextView linkText, LinearLayout layoutFooter, View buttonLeft, View buttonRight, View overlayView, View progressView) {
        // ViewDataBinding sizes its array of observed-field listeners from this third argument, so
        // a subclass can only register field ids below 19.
        super(binding, root, 19);
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.layoutSearch = layoutSearch;
        this.includeHeader = includeHeader;
        this.includeFooter = includeFooter;
        this.layoutMain = layoutMain;
        this.layoutItem = layoutItem;
        this.layoutMeta = layoutMeta;
        this.layoutExtra = layoutExtra;
        this.layoutRating = layoutRating;
        this.layoutQueue = layoutQueue;
        this.layoutWrapper = layoutWrapper;
        this.inputEdit = inputEdit;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.errorText = errorText;
        this.actionText = actionText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.noticeText = noticeText;
        this.helpText = helpText;
        this.linkText = linkText;
        this.layoutFooter = layoutFooter;
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.overlayView = overlayView;
        this.progressView = progressView;
    }

    /**
     * Each concrete binding decides how the model is stored and applied; nothing in this class
     * calls it or reads viewModel back.
     */
    public abstract void setViewModel(com.soldeno.lysn.authentication.ProtectorVerifyViewModel viewModel);
}
