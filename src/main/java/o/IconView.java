package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The two icon buttons of layout group_bubble_manage_view (o.ChatRoomBinding's mboundView9/12) (nothing in the tree holds it under another name). Constructors only:
 * no caller calls a member of its own.
 */
public class IconView extends AppCompatImageView {
    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
