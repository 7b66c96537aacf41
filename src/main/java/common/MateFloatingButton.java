package common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The round mate button over com.soldeno.lysn.MainMenuActivity's tabs: an image view the screen fills. */
public class MateFloatingButton extends AppCompatImageView {
    public MateFloatingButton(Context context) {
        super(context);
    }

    public MateFloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
