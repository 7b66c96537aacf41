/*
 * Lets the user pick one of five menu properties and adds a menu with that property to a moim. The
 * option views act as a single choice: clicking one clears all five and selects it, and optionOne
 * starts selected. On done, property 4 is created at once through MoimManager, with
 * MenuSaveCallback handling the result. The other properties open MoimMenuEditFragment with a
 * draft menu, and MenuSetListener reports when it finishes. On success both paths call
 * callback.onMenuSaved and pop the back stack, but only while isDestroyed is false.
 */
package o;

import androidx.fragment.app.Fragment;
import common.AppUtils;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldeno.lysn.moim.domain.MoimMenu;

public class MoimMenuSelectFragment extends Fragment {
    View addButton;
    View doneButton;
    View progressView;
    View optionOne;
    View optionThree;
    View optionTwo;
    View optionZero;
    View optionFour;
    /**
     * One listener serves the add button, the done button and the five options, telling them apart
     * by view id.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Clicks are dropped while AppUtils.debounce() is false, and after onDestroy once
            // views may be gone.
            if (AppUtils.debounce() && !MoimMenuSelectFragment.this.isDestroyed) {
                // The add button only pops the back stack, leaving without creating anything.
                if (view.getId() == MoimMenuSelectFragment.this.addButton.getId()) {
                    if (MoimMenuSelectFragment.this.getFragmentManager() != null) {
                        FragmentManager fragmentManager = MoimMenuSelectFragment.this.getFragmentManager();
                        fragmentManager.popBackStack();
                    }
                } else if (view.getId() == MoimMenuSelectFragment.this.doneButton.getId()) {
                    // Build the new menu from the selected option
                    MoimMenu moimMenu = new MoimMenu();
                    // Properties 1, 2 and 3 take the parentMenuIdx given to this fragment;
                    // properties 0 and 4 get parent 0.
                    if (MoimMenuSelectFragment.this.optionOne.isSelected()) {
                        moimMenu.setMenuProperty(1);
                        moimMenu.setParentMenuIdx(MoimMenuSelectFragment.this.parentMenuIdx);
                    } else if (MoimMenuSelectFragment.this.optionThree.isSelected()) {
                        moimMenu.setMenuProperty(3);
                        moimMenu.setParentMenuIdx(MoimMenuSelectFragment.this.parentMenuIdx);
                    } else if (MoimMenuSelectFragment.this.optionTwo.isSelected()) {
                        moimMenu.setMenuProperty(2);
                        moimMenu.setParentMenuIdx(MoimMenuSelectFragment.this.parentMenuIdx);
                    } else if (MoimMenuSelectFragment.this.optionZero.isSelected()) {
                        moimMenu.setMenuProperty(0);
                        moimMenu.setParentMenuIdx(0);
                    } else if (MoimMenuSelectFragment.this.optionFour.isSelected()) {
                        moimMenu.setMenuProperty(4);
                        moimMenu.setParentMenuIdx(0);
                        // The progress view stays shown until MenuSaveCallback
                        // gets a response.
                        MoimMenuSelectFragment.this.progressView.setVisibility(View.VISIBLE);
                        MoimManager.HOLDER.getInstance().createMenu(MoimMenuSelectFragment.this.getActivity(), MoimMenuSelectFragment.this.moimId, moimMenu, null, new MenuSaveCallback(MoimMenuSelectFragment.this));
                        // Returns here so property 4 never opens the edit screen.
                        return;
                    }
                    // All other properties open MoimMenuEditFragment with this draft menu, so the
                    // user can edit it before saving.
                    MoimMenuEditFragment editFragment = new MoimMenuEditFragment(MoimMenuSelectFragment.this.moimId, 0, moimMenu);
                    editFragment.menuChangedListener = new MenuSetListener(MoimMenuSelectFragment.this, editFragment);
                    // Without a FragmentManager the edit screen is not opened and the click has no
                    // further effect.
                    if (MoimMenuSelectFragment.this.getFragmentManager() != null) {
                        FragmentManager fragmentManager2 = MoimMenuSelectFragment.this.getFragmentManager();
                        FragmentTransaction backStackRecord = fragmentManager2.beginTransaction();
                        // Added over android.R.id.content rather than replacing it, so this
                        // fragment stays underneath and shows again when the edit screen is
                        // popped.
                        backStackRecord.add(android.R.id.content, editFragment, "MoimMenuSetFragment");
                        // It goes on the back stack under the same name.
                        backStackRecord.addToBackStack("MoimMenuSetFragment");
                        backStackRecord.commit();
                        return;
                    }
                } else {
                    // Any other id is one of the options; clearing all five before selecting the
                    // clicked one keeps exactly one selected.
                    MoimMenuSelectFragment.this.optionTwo.setSelected(false);
                    MoimMenuSelectFragment.this.optionThree.setSelected(false);
                    MoimMenuSelectFragment.this.optionOne.setSelected(false);
                    MoimMenuSelectFragment.this.optionZero.setSelected(false);
                    MoimMenuSelectFragment.this.optionFour.setSelected(false);
                    view.setSelected(true);
                }
            }
        }
    };
    /**
     * May be null; it is checked before every call.
     */
    public OnMenuSavedListener callback;
    private long moimId;
    /**
     * The no-arg constructor leaves moimId and parentMenuIdx at 0 until onCreate reads them back
     * from the arguments.
     */
    private long parentMenuIdx = 0;
    /**
     * Read by MenuSaveCallback and MenuSetListener, so results that arrive after onDestroy are
     * dropped.
     */
    boolean isDestroyed = false;

    public interface OnMenuSavedListener {
        void onMenuSaved();
    }

    public MoimMenuSelectFragment() {
    }

    /**
     * Takes the moim id first and the parent menu index second.
     */
    public MoimMenuSelectFragment(long j, long j2) {
        this.moimId = j;
        this.parentMenuIdx = j2;
        // Kept in the arguments too, so a recreated fragment gets them back.
        Bundle arguments = new Bundle();
        arguments.putLong("moimId", j);
        arguments.putLong("parentMenuIdx", j2);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Values in the arguments override the fields; without arguments the fields keep what the
        // constructor set.
        if (getArguments() != null) {
            this.moimId = getArguments().getLong("moimId");
            this.parentMenuIdx = getArguments().getLong("parentMenuIdx");
        }
        // Cleared on each onCreate; only onDestroy sets it.
        this.isDestroyed = false;
    }

    @Override
    public void onDestroy() {
        this.isDestroyed = true;
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(2131493159, viewGroup, false);
        inflate.setOnClickListener(null);
        ((TextView) inflate.findViewById(2131298325)).setText(2131755042);
        this.addButton = inflate.findViewById(2131299143);
        // The add button is forced visible whatever the layout sets.
        this.addButton.setVisibility(View.VISIBLE);
        this.addButton.setOnClickListener(this.clickListener);
        this.optionOne = inflate.findViewById(2131297226);
        this.optionThree = inflate.findViewById(2131297224);
        this.optionTwo = inflate.findViewById(2131297225);
        this.optionZero = inflate.findViewById(2131297223);
        this.optionFour = inflate.findViewById(2131297222);
        this.optionOne.setOnClickListener(this.clickListener);
        this.optionThree.setOnClickListener(this.clickListener);
        this.optionTwo.setOnClickListener(this.clickListener);
        this.optionZero.setOnClickListener(this.clickListener);
        this.optionFour.setOnClickListener(this.clickListener);
        this.doneButton = inflate.findViewById(2131298527);
        this.doneButton.setOnClickListener(this.clickListener);
        this.progressView = inflate.findViewById(2131296511);
        // All options start enabled with optionOne selected, so pressing done without a choice
        // builds a property-1 menu and opens the edit screen.
        this.optionOne.setEnabled(true);
        this.optionThree.setEnabled(true);
        this.optionTwo.setEnabled(true);
        this.optionZero.setEnabled(true);
        this.optionFour.setEnabled(true);
        this.optionOne.setSelected(true);
        this.optionThree.setSelected(false);
        this.optionTwo.setSelected(false);
        this.optionZero.setSelected(false);
        this.optionFour.setSelected(false);
        return inflate;
    }
}
