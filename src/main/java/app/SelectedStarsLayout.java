package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The strip of the star talk select screen that holds the selected stars and their count
 * (app.StarTalkSelectFragment shows it while a star is selected; the class stands nowhere in the
 * first commit): a plain vertical box.
 */
public class SelectedStarsLayout extends LinearLayout {
    public SelectedStarsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
