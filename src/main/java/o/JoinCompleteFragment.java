/*
 * Builds the screen shown after joining a group: a card sized to the screen width in a 4:5 ratio,
 * guide and name text, and an image. The caller must set the public fields before the view is
 * created, because onCreateView reads them once. Tapping the complete text goes through
 * JoinCompleteClickListener to callback.onComplete(). At the end of view creation,
 * showNextWinner() takes the first entry of winners and shows it in a WinnerDialogFragment, whose
 * listener holds a reference back to this fragment.
 */
package o;

import androidx.fragment.app.FragmentManager;
import common.AppUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.moim.domain.JoinCompleteViewData;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.util.List;

public class JoinCompleteFragment extends BaseFragment
{
    /**
     * Width and height parts of the card's aspect ratio, applied as width * heightRatio /
     * widthRatio.
     */
    private final int widthRatio = 4;
    private final int heightRatio = 5;

    public interface JoinCompleteCallback
    {
        void onComplete();
    }

    public JoinCompleteCallback callback;
    public JoinCompleteViewData viewData;
    public long moimId;
    public boolean isWinner = false;
    public List<String> winners;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_moim_apply_complete, container, false);

        // Setting even a null listener marks the root clickable, so touches on empty areas stop
        // here instead of reaching views behind it.
        view.setOnClickListener(null);

        View card = view.findViewById(R.id.rlMoimFullCard);
        // For example, a 1080px-wide screen at 3x density gives 1080 - 90 = 990px wide, and the
        // next line gives 990 * 5 / 4 = 1237px high after integer division.
        card.getLayoutParams().width = AppUtils.getScreenWidth(getActivity()) - AppUtils.dpToPx(getActivity(), 30.0f);
        card.getLayoutParams().height = card.getLayoutParams().width * heightRatio / widthRatio;

        View btnMoimJoinComplete = view.findViewById(R.id.rlMoimJoinComplete);
        // The button area is the card height plus 87dp, which is 1237 + 261 = 1498px in the
        // example above.
        btnMoimJoinComplete.getLayoutParams().height = card.getLayoutParams().height + AppUtils.dpToPx(getActivity(), 87.0f);

        TextView txtFullGuide = view.findViewById(R.id.txtFullGuide);
        // Winners get the member-count guide plus a separate name line. Others get a single guide
        // that formats both the count and the grade name.
        if (isWinner)
        {
            txtFullGuide.setText(String.format(getString(R.string.RANDOM_MOIM_02018)
                    , MoimUtils.getMemberCount(getActivity(), moimId)));

            TextView moimName = view.findViewById(R.id.txtMoimName);
            moimName.setText(String.format(getString(R.string.MOIM_INVITE_HOME_01016)
                    , MoimUtils.getGradeNameForMoim(getActivity(), moimId, 700)));
        }
        else
        {
            txtFullGuide.setText(String.format(getString(R.string.MOIM_01001)
                    , MoimUtils.getMemberCount(getActivity(), moimId), MoimUtils.getGradeNameForMoim(getActivity(), moimId, 700)));
        }

        TextView txtComplete = view.findViewById(R.id.txtComplete);
        txtComplete.setOnClickListener(new JoinCompleteClickListener(this));

        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimId);
        if(moimInfo != null)
        {
            String moimName = moimInfo.getName();
            if (moimName != null)
            {
                TextView txtCommMoimName = view.findViewById(R.id.txtCommMoimName);
                txtCommMoimName.setText(moimName);
            }
        }

        ImageView imgDefault = view.findViewById(R.id.imgDefault);
        ImageView imgMoim = view.findViewById(R.id.imgMoim);

        // When there is no usable URL, the bundled drawable goes into imgDefault. Otherwise the
        // remote image loads into imgMoim at the card's pixel size.
        if (viewData == null || viewData.getImageUrl() == null || viewData.getImageUrl().isEmpty())
        {
            Glide.with(view.getContext())
                    .load(R.drawable.img_join)
                    .into(imgDefault);
        }
        else
        {
            Glide.with(this)
                    .load(viewData.getImageUrl())
                    .override(card.getLayoutParams().width, card.getLayoutParams().height)
                    .into(imgMoim);
        }

        if (AppUtils.getNavigationBarHeight(getActivity()) > 0)
        {
            ((RelativeLayout.LayoutParams) card.getLayoutParams()).topMargin = AppUtils.getStatusBarHeight(getActivity());
        }

        showNextWinner();

        return view;
    }

    void showNextWinner()
    {
        // With no viewData, no winner dialog is shown even if winners has entries.
        if (viewData == null)
            return;

        if (winners == null || winners.size() == 0)
            return;

        String winnerImageUrl = winners.get(0);
        String message = getString(R.string.RANDOM_MOIM_02020);
        // Removing the head means each call shows the next winner in list order.
        winners.remove(0);

        showWinnerDialog(winnerImageUrl, message);
    }

    private void showWinnerDialog(String imageUrl, String message)
    {
        // DialogFragment.show() commits a transaction, and committing after state is saved throws
        // IllegalStateException.
        if (isStateSaved())
            return;

        FragmentManager fragmentManager = getFragmentManager();

        if (fragmentManager == null)
            return;

        WinnerDialogFragment winnerDialog = new WinnerDialogFragment();
        winnerDialog.imageUrl = imageUrl;
        winnerDialog.message = message;
        winnerDialog.listener = new WinnerDialogListener(this);
        winnerDialog.show(fragmentManager, "MoimApplyWinnerDialog");
    }
}
