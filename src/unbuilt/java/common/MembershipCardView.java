/*
 * Membership card view that builds its layout in inflateView by inflating one layout into itself
 * and running the init steps for header, profile, card, benefits, details, extras and links.
 * Setting card or membership info shows the membership section and hides the info section; card
 * info also hides the details view. A debounced button click is forwarded to an optional
 * OnCardActionListener, and touches on the inner scroll view stop the parent from intercepting.
 */
package common;

import common.AppUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.soldeno.lysn.moim.domain.MembershipCardInfo;
import com.soldeno.lysn.moim.domain.MembershipInfo;

public class MembershipCardView extends BaseMembershipCardView {
    private View infoView;
    /**
     * Stays null until setListener is called; clicks on the action button are ignored while it is
     * null.
     */
    private OnCardActionListener listener;
    private View membershipView;

    public interface OnCardActionListener {
        void onCardAction();
    }

    public MembershipCardView(Context context) {
        super(context);
    }

    public MembershipCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MembershipCardView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    protected final void inflateView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(2131493268, this);
        this.membershipView = inflate.findViewById(2131297163);
        this.infoView = inflate.findViewById(2131298917);
        initHeader(inflate);
        initProfile(inflate);
        initCard(inflate);
        initBenefits(inflate);
        initDetails(inflate);
        initExtras(inflate);
        // Calls super directly so the override below is skipped here, which is why the underline
        // step is repeated right after.
        super.initLinks(inflate);
        TextView textView = (TextView) inflate.findViewById(2131298404);
        // 8 is Paint.UNDERLINE_TEXT_FLAG
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        final MembershipCardView membershipCardView = this;
        inflate.findViewById(2131298920).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (AppUtils.debounce() && membershipCardView.listener != null) {
                    membershipCardView.listener.onCardAction();
                }
            }
        });
        // Keep the parent from taking over touches meant for the inner scroll view
        ((ScrollView) findViewById(2131297915)).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event to the scroll view itself, so it still scrolls.
                return false;
            }
        });
    }

    public void setListener(OnCardActionListener onCardActionListener) {
        this.listener = onCardActionListener;
    }

    @Override
    public void setMembershipCardInfo(MembershipCardInfo membershipCardInfo) {
        super.setMembershipCardInfo(membershipCardInfo);
        // 0 is View.VISIBLE and 8 is View.GONE.
        this.membershipView.setVisibility(0);
        this.infoView.setVisibility(8);
        this.detailsView.setVisibility(8);
    }

    @Override
    public void setMembershipInfo(MembershipInfo membershipInfo) {
        super.setMembershipInfo(membershipInfo);
        this.membershipView.setVisibility(0);
        this.infoView.setVisibility(8);
    }

    @Override
    protected final void initLinks(View view) {
        // Same underline as in inflateView, applied whenever initLinks is reached through this
        // override.
        super.initLinks(view);
        TextView textView = (TextView) view.findViewById(2131298404);
        textView.setPaintFlags(textView.getPaintFlags() | 8);
    }

    @Override
    protected final void updateExtras() {
    }
}
