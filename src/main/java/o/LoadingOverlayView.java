/*
 * A RelativeLayout that inflates a fixed loading layout, shows its ProgressBar spinner tinted with
 * a fixed color, and swallows clicks so taps do not reach views underneath. Both inflating
 * constructors repeat the same setup, and the two-argument constructor chains into the
 * three-argument one.
 */
package o;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class LoadingOverlayView extends RelativeLayout {

    private ProgressBar spinner = null;

    public LoadingOverlayView(Context context) {
        super(context);

        RelativeLayout.inflate(context, 2131493044, this);

        // The empty listener makes the overlay clickable, which is what consumes the taps.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // do nothing
            }
        });
        initSpinner();
    }

    public LoadingOverlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        RelativeLayout.inflate(context, 2131493044, this);

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // do nothing
            }
        });

        initSpinner();
    }

    public LoadingOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initSpinner() {
        // The spinner is looked up inside a container view, so the inflated layout must hold both
        // ids or this throws a NullPointerException.
        final View v = findViewById(2131296549);
        spinner = (ProgressBar) v.findViewById(2131297548);
        spinner.setVisibility(View.VISIBLE);

        final Drawable progressDrawable = spinner.getIndeterminateDrawable();
        getContext();
        // SRC_IN replaces the indeterminate drawable's colors with this one and keeps the
        // drawable's alpha shape.
        progressDrawable.setColorFilter(-12829333, PorterDuff.Mode.SRC_IN);
    }

    public void setProgress(int value) {
        if (spinner == null) return;
        // Ignored while spinner is null; the value goes straight to the ProgressBar.
        spinner.setProgress(value);
    }
}
