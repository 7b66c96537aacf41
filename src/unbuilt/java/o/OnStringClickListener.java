/*
 * A click listener that ignores the clicked view and passes its stored owner and text to
 * TextClickHandler's static handler.
 */
package o;

import android.view.View;

public final class OnStringClickListener implements View.OnClickListener {
    private String text;
    private TextClickHandler owner;

    public OnStringClickListener(TextClickHandler owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        TextClickHandler.handleClick(owner, text);
    }
}
