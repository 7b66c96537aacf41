package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The check mark of a profile row of o.ProfileListAdapter (layout item_profile_list): shown on the
 * recently used profiles and the one just chosen. The adapter only shows and hides it. Written
 * from that use; its image comes from the layout.
 */
public class CheckIconView extends AppCompatImageView {
    public CheckIconView(Context context) {
        super(context);
    }

    public CheckIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
