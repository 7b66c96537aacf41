/*
 * Toggles the second checkbox of CheckboxOptionFragment on each click of its row that passes
 * AppUtils.debounce(). It changes the drawable and the "true"/"false" tag together, and the tag is
 * what SubmitClickListener later reads as 1 or 0.
 */
package o;

import common.AppUtils;
import android.view.View;
import android.widget.ImageView;

import com.tordanex.bubble.sports.R;

final class SecondCheckboxClickListener implements View.OnClickListener {
    private CheckboxOptionFragment fragment;

    SecondCheckboxClickListener(CheckboxOptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce()) {
            ImageView checkboxSecond = fragment.checkboxSecond;
            // Any other tag value skips both branches and leaves the image and the tag as they
            // are.
            if (checkboxSecond.getTag().equals("false")) {
                fragment.checkboxSecond.setImageResource(R.drawable.tm_ic_checkbox_01_on);
                fragment.checkboxSecond.setTag("true");
            } else if (checkboxSecond.getTag().equals("true")) {
                fragment.checkboxSecond.setImageResource(R.drawable.tm_ic_checkbox_01_off);
                fragment.checkboxSecond.setTag("false");
            }
        }
    }
}
