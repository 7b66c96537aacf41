/*
 * Shows the icon and name that MoimUtils resolves for moimId and moimIdx, and lets the user toggle
 * two checkboxes and save them. Each row gets its own listener class that holds this fragment and
 * reads or writes its package-visible fields directly. Checkbox state lives in the image views'
 * string tags. The check listeners flip those tags, and the save listener reads them and reports
 * the outcome through Listener.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;
import androidx.fragment.app.Fragment;
import o.MoimUtils;

public class MoimSettingFragment extends Fragment {
    View progressView;
    private ImageView iconView;
    ImageView checkFirst;
    ImageView checkSecond;
    private TextView labelView;
    /**
     * Every row listener checks this before acting. It is cleared on each view creation and set in
     * onDestroy.
     */
    boolean destroyed = false;
    long moimId;
    String moimIdx;
    Listener listener;
    private View rowOpenFirst;
    private View rowCheckFirst;
    private View rowCheckSecond;
    private View rowSave;
    private View rowOpenSecond;

    public interface Listener {
        void onResult(boolean success);
    }

    /**
     * With this constructor moimIdx stays null, so onCreateView attaches no row listeners and sets
     * no tags.
     */
    public MoimSettingFragment() {
    }

    public MoimSettingFragment(long moimId, String moimIdx, Listener listener) {
        this.moimId = moimId;
        this.moimIdx = moimIdx;
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_moim_layout_change, container, false);
        // Setting even a null listener makes the root clickable, so taps on empty space stop here
        // instead of reaching views beneath.
        root.setOnClickListener(null);
        this.destroyed = false;
        this.iconView = (ImageView) root.findViewById(R.id.img_moim_icon);
        this.iconView.setVisibility(View.VISIBLE);
        this.labelView = (TextView) root.findViewById(R.id.txt_moim_name);
        this.labelView.setVisibility(View.VISIBLE);
        this.rowCheckFirst = root.findViewById(R.id.rl_row_check1);
        this.rowCheckSecond = root.findViewById(R.id.rl_row_check2);
        this.checkFirst = (ImageView) root.findViewById(R.id.img_ic_check1);
        this.checkSecond = (ImageView) root.findViewById(R.id.img_ic_check2);
        this.rowOpenFirst = root.findViewById(R.id.cv_row4);
        this.rowSave = root.findViewById(R.id.rl_row5);
        this.progressView = root.findViewById(R.id.progressbar);
        this.rowOpenSecond = root.findViewById(R.id.rl_setting_history);
        // Everything below needs moimIdx. Without it the rows stay inert and the checkbox tags
        // remain null.
        if (this.moimIdx != null) {
            MoimUtils.loadMemberImage(getContext(), this.moimId, this.moimIdx, this.iconView);
            Context context = getContext();
            if (context != null && this.labelView != null) {
                this.labelView.setText(MoimUtils.getMemberName(context, this.moimId, this.moimIdx));
            }
            // Both boxes start unchecked whatever the stored settings are. The tags must exist
            // before any click, because the listeners call getTag().equals and would throw on
            // null.
            this.checkFirst.setTag("false");
            this.rowCheckFirst.setOnClickListener(new CheckFirstClickListener(this));
            this.checkSecond.setTag("false");
            this.rowCheckSecond.setOnClickListener(new CheckSecondClickListener(this));
            this.rowOpenFirst.setOnClickListener(new RowOpenFirstClickListener(this));
            this.rowSave.setOnClickListener(new SaveRowClickListener(this));
            this.rowOpenSecond.setOnClickListener(new RowOpenSecondClickListener(this));
        }
        return root;
    }

    /**
     * Redraws both checkboxes from their "true"/"false" tags (the save row's result calls it).
     */
    void refresh() {
        // Any tag other than "true", including null, draws the off image.
        this.checkFirst.setImageResource("true".equals(this.checkFirst.getTag()) ? R.drawable.tm_ic_checkbox_01_on : R.drawable.tm_ic_checkbox_01_off);
        this.checkSecond.setImageResource("true".equals(this.checkSecond.getTag()) ? R.drawable.tm_ic_checkbox_01_on : R.drawable.tm_ic_checkbox_01_off);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Later clicks and save replies see this flag and return without touching views.
        this.destroyed = true;
    }
}
