/*
 * Toggles the first checkbox of CheckboxOptionFragment on each click of its row that passes
 * AppUtils.debounce(). It swaps the on/off drawable and the "true"/"false" tag together, so the
 * image and the value read on submit stay in step.
 */
package o;

import common.AppUtils;
import android.view.View;
import android.widget.ImageView;

import com.tordanex.bubble.sports.R;

final class FirstCheckboxClickListener implements View.OnClickListener {
    private CheckboxOptionFragment fragment;

    FirstCheckboxClickListener(CheckboxOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce()) {
            ImageView checkboxFirst = fragment.checkboxFirst;
            // A tag that is neither "false" nor "true" matches no branch, so the click leaves the
            // checkbox unchanged.
            if (checkboxFirst.getTag().equals("false")) {
                fragment.checkboxFirst.setImageResource(R.drawable.tm_ic_checkbox_01_on);
                fragment.checkboxFirst.setTag("true");
            } else if (checkboxFirst.getTag().equals("true")) {
                fragment.checkboxFirst.setImageResource(R.drawable.tm_ic_checkbox_01_off);
                fragment.checkboxFirst.setTag("false");
            }
        }
    }
}
