/*
 * Lets the user pick one of three moim types, with a detail-view toggle shown only for type 1, and
 * saves the choice through MoimManager. onCreateView seeds the saved type and detail values from
 * the cached MoimInfo for moimId. Each later click updates selectedType or the toggle, then calls
 * updateSelection, which redraws the options and enables Save only when something differs from the
 * saved values. A save sends the type and a 0/1 detail flag, hides the progress view when the
 * reply arrives and notifies Listener on success.
 */
package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.SettingInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import o.BaseFragment;
import androidx.fragment.app.FragmentManager;
import common.AppUtils;
import o.MoimManager;

public class MoimTypeFragment extends BaseFragment implements View.OnClickListener {
    private long moimId = 0;
    private View backButton;
    private TextView saveButton;
    private View optionOne;
    private View detailToggle;
    private View optionTwo;
    private View optionThree;
    /**
     * These are the baseline for the unchanged test in updateSelection. A savedType of -1 means
     * nothing was loaded.
     */
    private int savedType = -1;
    private boolean savedDetail = false;
    View progressView;
    boolean destroyed = false;
    MoimTypeFragment.Listener listener;

    public interface Listener {
        void onSaved();
    }

    private final String moimTypeKey = "moimType";
    /**
     * Stays -1 until settings load or an option is tapped. The save branch does nothing while it
     * is negative.
     */
    private int selectedType = -1;

    public MoimTypeFragment() {
    }

    public MoimTypeFragment(long moimId, MoimTypeFragment.Listener listener) {
        this.moimId = moimId;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_moim_type1, container, false);
        root.setOnClickListener(null);
        this.destroyed = false;
        this.backButton = root.findViewById(R.id.ll_back);
        this.backButton.setVisibility(View.VISIBLE);
        this.backButton.setOnClickListener(this);
        ((TextView) root.findViewById(R.id.text_view_title)).setText(getString(R.string.str_set_moim_type_t1));
        this.saveButton = (TextView) root.findViewById(R.id.text_view_save);
        this.saveButton.setText(getString(R.string.str_save));
        this.saveButton.setVisibility(View.VISIBLE);
        this.saveButton.setOnClickListener(this);
        this.optionOne = root.findViewById(R.id.ll_choice_1);
        this.optionOne.setOnClickListener(this);
        this.detailToggle = root.findViewById(R.id.view_check_detail);
        this.detailToggle.setOnClickListener(this);
        this.detailToggle.setEnabled(true);
        this.optionTwo = root.findViewById(R.id.ll_choice_2);
        this.optionTwo.setOnClickListener(this);
        this.optionThree = root.findViewById(R.id.ll_choice_3);
        this.optionThree.setOnClickListener(this);
        this.progressView = root.findViewById(R.id.progressbar);
        // Without a cache entry or its settings, updateSelection is not run here, so the options,
        // toggle visibility and Save's enabled state keep their layout defaults until the first
        // click.
        MoimInfo info = MoimManager.HOLDER.getInstance().moimInfoMap.get(this.moimId);
        if (!(info == null || info.getSettingInfo() == null)) {
            boolean z = true;
            // Only a detail flag of exactly 1 counts as selected.
            if (info.getSettingInfo().getDetailViewFlag() != 1) {
                z = false;
            }
            this.savedDetail = z;
            this.detailToggle.setSelected(this.savedDetail);
            this.savedType = info.getSettingInfo().getMoimType();
            // Starting at the saved type makes this first call find no change. For example, saved
            // type 2 with detail 0 gives unchanged true, so Save is disabled.
            this.selectedType = this.savedType;
            updateSelection(this.savedType);
        }
        return root;
    }

    @Override
    public void onDestroy() {
        this.destroyed = true;
        super.onDestroy();
    }

    private void updateSelection(int type) {
        this.optionOne.setSelected(false);
        this.optionTwo.setSelected(false);
        this.optionThree.setSelected(false);
        if (type == 1) {
            this.optionOne.setSelected(true);
        } else if (type == 2) {
            this.optionTwo.setSelected(true);
        } else if (type == 3) {
            this.optionThree.setSelected(true);
        }
        // The toggle is visible only for type 1 and gone otherwise. Its selected state is
        // kept while it is hidden.
        if (this.optionOne.isSelected()) {
            this.detailToggle.setVisibility(View.VISIBLE);
        } else {
            this.detailToggle.setVisibility(View.GONE);
        }
        // Example: with saved type 1 and detail on, tapping option 2 makes the types differ and
        // enables Save. Tapping option 1 again restores the match and disables it.
        boolean unchanged = false;
        if (this.savedType == type && this.savedDetail == this.detailToggle.isSelected()) {
            unchanged = true;
        }
        this.saveButton.setEnabled(!unchanged);
    }

    @Override
    public void onClick(View v) {
        // Offline or after destroy, every click is ignored, including Back.
        if (!this.destroyed && AppUtils.isNetworkConnected()) {
            int i = v.getId();
            if (i == this.backButton.getId()) {
                if (getFragmentManager() != null) {
                    FragmentManager mgr = getFragmentManager();
                    // pops the back stack
                    mgr.popBackStack();
                }
            } else if (i == this.saveButton.getId()) {
                if (this.selectedType >= 0) {
                    // The flag is 1 only for type 1 with the toggle selected. For types 2 and 3 it
                    // is 0 even if the hidden toggle is still selected.
                    int detailFlag = (this.selectedType != 1 || !this.detailToggle.isSelected()) ? 0 : 1;
                    this.progressView.setVisibility(View.VISIBLE);
                    MoimManager.HOLDER.getInstance().updateSettings(getContext(), this.moimId, UserInfoManager.inst().getMyUserIdx(), this.moimTypeKey, this.selectedType, detailFlag, new MoimManager.SettingListener() {
                        @Override
                        public final void onResult(boolean result, SettingInfo settingInfo) {
                            // The reply can arrive after destroy, so the flag is checked before
                            // any view is touched.
                            if (!MoimTypeFragment.this.destroyed) {
                                MoimTypeFragment.this.progressView.setVisibility(View.GONE);
                                // A failed or empty reply only hides the progress view; Listener
                                // is not told.
                                if (result && settingInfo != null) {
                                    if (MoimTypeFragment.this.listener != null) {
                                        MoimTypeFragment.this.listener.onSaved();
                                    }
                                    MoimTypeFragment.this.refresh();
                                }
                            }
                        }
                    });
                }
            } else if (i == this.optionOne.getId()) {
                this.selectedType = 1;
            } else if (i == this.detailToggle.getId()) {
                // The toggle flips its own selected state, and updateSelection then compares it
                // with savedDetail.
                v.setSelected(true ^ v.isSelected());
            } else if (i == this.optionTwo.getId()) {
                this.selectedType = 2;
            } else if (i == this.optionThree.getId()) {
                this.selectedType = 3;
            }
            // Runs after every branch, Back and Save included, so the options and Save button
            // always reflect selectedType and the toggle.
            updateSelection(this.selectedType);
        }
    }
}
