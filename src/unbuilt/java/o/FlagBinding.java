package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for a flag card with an icon, a card, a fragment container, four text views and a
 * divider.
 */
public abstract class FlagBinding extends ViewDataBinding {
    /**
     * Boxed, so null means unset, which is distinct from false.
     */
    protected Boolean mIsFlagged;
    protected String mReason;
    public final ImageView iconView;
    public final CardPanel card;
    private FragmentContainerView containerView;
    private TextView titleView;
    public final TextView subtitleView;
    public final TextView statusView;
    public final TextView footerView;
    public final View dividerView;

    /**
     * Four TextView parameters are adjacent and accept each other's arguments, so their order must
     * match the fields.
     */
    protected FlagBinding(Object bindingComponent, View root, ImageView iconView, CardPanel card,
            FragmentContainerView containerView, TextView titleView, TextView subtitleView, TextView statusView,
            TextView footerView, View dividerView) {
        // 0 observable local fields: this binding tracks nothing for changes.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.card = card;
        this.containerView = containerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.footerView = footerView;
        this.dividerView = dividerView;
    }

    public abstract void setIsFlagged(Boolean isFlagged);
}
