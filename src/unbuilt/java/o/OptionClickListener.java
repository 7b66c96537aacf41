/*
 * Ties one option string to an OptionsView, so a click calls OptionsView.selectOption with both,
 * and each option needs its own listener instance.
 */
package o;

import android.view.View;

public final class OptionClickListener implements View.OnClickListener {
    private OptionsView key;
    private String text;

    public OptionClickListener(OptionsView equalizerView, String str) {
        this.key = equalizerView;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        OptionsView.selectOption(this.key, this.text);
    }
}
