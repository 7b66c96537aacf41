/*
 * Shows a membership card screen for one moimIdx, with a description, a refresh icon, a register
 * button and a copy button for the card number. When the view is created it switches the host's
 * loading state on through Listener.setLoading(true) and asks MoimManager for the membership
 * cards, with ResultCardListCallback handling the answer. The click listeners read the fragment's
 * package-visible fields: destroyed and isDetached() gate every action, and RegisterClickListener
 * chooses its path from cardInfo. The host must set moimIdx and listener before the view is
 * created, because both are read in onCreateView.
 */
package o;

import common.AppUtils;
import androidx.fragment.app.Fragment;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.moim.domain.MembershipCardInfo;

public class MembershipCardFragment extends Fragment {
    public static final String TAG = MembershipCardFragment.class.getName();
    public long moimIdx;
    /**
     * True from onDestroyView until the next onCreateView; every listener and copyToClipboard
     * checks it before touching views or the host.
     */
    boolean destroyed = false;
    public MembershipCardFragment.Listener listener;
    /**
     * RegisterClickListener treats a null value here the same as a flag other than 1 and takes the
     * register path.
     */
    MembershipCardInfo cardInfo;
    TextView cardNoText;

    public interface Listener {
        void onDetailClick();

        void onRegisterClick();

        void onRefreshClick();

        void setLoading(boolean loading);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.moim_membership_card_fragment, container, false);
        this.destroyed = false;
        ((TextView) rootView.findViewById(R.id.title)).setText(getString(R.string.cardincard_usercard_screen_title));
        View refreshLayout = rootView.findViewById(R.id.iv_refresh);
        refreshLayout.setVisibility(View.VISIBLE);
        // The refresh icon is made visible here, so its display does not depend on the layout's
        // default visibility.
        refreshLayout.setOnClickListener(new RefreshCardClickListener(this));
        ((TextView) rootView.findViewById(R.id.tv_desc)).setText(String.format(getString(R.string.cardincard_usercard_screen_desc),
                MoimUtils.getGradeNameForMoim(getActivity(), this.moimIdx, 700),
                MoimUtils.getMoimLabel(getActivity(), this.moimIdx)));
        rootView.findViewById(R.id.btn_register).setOnClickListener(new RegisterClickListener(this));
        this.cardNoText = rootView.findViewById(R.id.tv_card_no);
        rootView.findViewById(R.id.btn_copy).setOnClickListener(new CopyClickListener(this));
        // The card request runs only when the fragment is not detached; the loading state is
        // switched on before the request, and only if a listener is set.
        if (!(this.destroyed || isDetached())) {
            if (this.listener != null) {
                this.listener.setLoading(true);
            }
            MoimManager.HOLDER.getInstance().requestMembershipCards(this.moimIdx, new ResultCardListCallback(this));
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        this.destroyed = true;
        super.onDestroyView();
    }

    /**
     * Does nothing on null text, on a torn-down or detached fragment, or when the context or
     * clipboard service is missing. The clip gets an empty label, and the toast is shown only
     * after the clip is set.
     */
    static void copyToClipboard(MembershipCardFragment fragment, String text) {
        if (text != null && !fragment.destroyed && !fragment.isDetached()) {
            Context context = fragment.getContext();
            if (context != null) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("", text));
                    AppUtils.showToast(fragment.getContext(), fragment.getString(R.string.cardincard_copy_card_no_complete_toast), Toast.LENGTH_SHORT);
                }
            }
        }
    }

    /**
     * Static accessor for listener, which RegisterClickListener uses; it may return null.
     */
    static Listener getListener(MembershipCardFragment membershipCardFragment) {
        return membershipCardFragment.listener;
    }
}
