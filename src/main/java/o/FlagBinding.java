package o;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding of the sign-up nickname step (layout fragment_sign_up_by_email_profile, o.SignUpFragment):
 * the name field, its delete button, the next button, the message, the length counter, a container,
 * a title and the field's box (dividerView). The slot fields carry the names o.SignUpFragment uses.
 */
public abstract class FlagBinding extends ViewDataBinding {
    /**
     * Boxed, so null means unset, which is distinct from false.
     */
    protected Boolean mIsFlagged;
    protected String mReason;
    public final ImageView deleteButton;
    public final EditText editText;
    private FragmentContainerView containerView;
    private TextView titleView;
    public final TextView nextButton;
    public final TextView messageText;
    /**
     * The "n/20" counter text that app.FlagBindingImpl fills.
     */
    public final TextView statusView;
    public final View dividerView;

    /**
     * Four TextView parameters are adjacent and accept each other's arguments, so their order must
     * match the fields.
     */
    protected FlagBinding(Object bindingComponent, View root, ImageView deleteButton, EditText editText,
            FragmentContainerView containerView, TextView titleView, TextView nextButton, TextView messageText,
            TextView statusView, View dividerView) {
        // 0 observable local fields: this binding tracks nothing for changes.
        super(bindingComponent, root, 0);
        this.deleteButton = deleteButton;
        this.editText = editText;
        this.containerView = containerView;
        this.titleView = titleView;
        this.nextButton = nextButton;
        this.messageText = messageText;
        this.statusView = statusView;
        this.dividerView = dividerView;
    }

    public abstract void setFlag(Boolean isFlagged);

    /** The layout's fragment variable (o.SignUpFragment hands itself in); typed as a Fragment so that the binding
     * (which no expression of it reads) does not wait on that screen. */
    public abstract void setFragment(androidx.fragment.app.Fragment fragment);
}
