/*
 * A fragment view offering two mutually exclusive options: choosing one selects it, clears the
 * other and enables the confirm button, which reports the choice to the Callback as 1 or 2. Two
 * other views both call onConfirm instead. Every click goes through AppUtils.debounce first and
 * does nothing when it returns false or when no callback is set.
 */
package o;

import common.AppUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ToggleFragment extends BaseFragment {
    /**
     * Set by the host; it may stay null, and every handler checks for that before calling it.
     */
    public ToggleFragment.Callback callback;

    public ToggleFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Not attached to the container, because the fragment returns the root and the framework
        // adds it.
        View dialog = inflater.inflate(2131493169, container, false);
        final ToggleFragment fragment = this;
        // Setting a listener, even null, makes the root clickable, so taps on the root do not
        // reach views behind it.
        dialog.setOnClickListener((View.OnClickListener)null);
        final View nWindowLayout = dialog.findViewById(2131299174);
        final View groupView = dialog.findViewById(2131297320);
        final View unit = dialog.findViewById(2131297319);
        groupView.setEnabled(true);
        unit.setEnabled(true);
        final View previousButton = dialog.findViewById(2131298615);
        final View okButton = dialog.findViewById(2131298616);
        previousButton.setEnabled(true);
        // Disabled until one of the two options is chosen, so onSelect cannot fire before a
        // selection.
        okButton.setEnabled(false);
        // This view and previousButton run the same onConfirm action.
        nWindowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (AppUtils.debounce()) {
                    if ((fragment).callback != null) {
                        (fragment).callback.onConfirm();
                    }

                }
            }
        });
        groupView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (AppUtils.debounce()) {
                    // The two options are kept exclusive by setting both selected states on each
                    // click.
                    groupView.setSelected(true);
                    unit.setSelected(false);
                    okButton.setEnabled(true);
                }
            }
        });
        unit.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (AppUtils.debounce()) {
                    groupView.setSelected(false);
                    unit.setSelected(true);
                    okButton.setEnabled(true);
                }
            }
        });
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (AppUtils.debounce()) {
                    if ((fragment).callback != null) {
                        (fragment).callback.onConfirm();
                    }

                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (AppUtils.debounce()) {
                    // unit selected gives 1, otherwise 2; the button is enabled only after a
                    // choice, so 2 means groupView was chosen.
                    if ((fragment).callback != null) {
                        (fragment).callback.onSelect(unit.isSelected() ? 1 : 2);
                    }

                }
            }
        });
        return dialog;
    }

    /**
     * onSelect takes 1 or 2 as produced above; onConfirm takes no value.
     */
    public interface Callback {
        void onSelect(int selection);

        void onConfirm();
    }
}
