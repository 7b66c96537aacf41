package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image preview of layout group_bubble_manage_view (o.ChatRoomBinding's mboundView7) (nothing in the tree holds it under another name). Constructors only:
 * no caller calls a member of its own.
 */
public class PreviewImageView extends AppCompatImageView {
    public PreviewImageView(Context context) {
        super(context);
    }

    public PreviewImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
