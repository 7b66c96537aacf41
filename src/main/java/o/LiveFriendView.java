/*
 * Builds one friend row in code: a 40dp square thumbnail followed by a name that fills the rest of
 * the width. bind fills both parts from a FriendItem, loading the thumbnail through Glide with the
 * default profile transform, and makes the item's action the click of the whole row.
 */
package o;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import common.AppUtils;

/** A row of the friends list's live section: the star's thumbnail and name; a tap joins the live. */
public final class LiveFriendView extends LinearLayout {
    private final ImageView imageView;
    private final TextView nameView;

    public LiveFriendView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = AppUtils.dpToPx(context, 10.0f);
        // The sides get twice the 10dp unit used at the top and bottom.
        setPadding(padding * 2, padding, padding * 2, padding);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        imageView = new ImageView(context);
        int size = AppUtils.dpToPx(context, 40.0f);
        addView(imageView, new LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setTextSize(15.0f);
        nameView.setPadding(padding, 0, 0, 0);
        // Zero width with weight 1 lets the name take whatever width the image leaves.
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
    }

    void bind(FriendItem item) {
        nameView.setText(item.name);
        Glide.with(getContext()).load(item.thumbnailUrl)
                .apply(ProfileImageLoader.createDefaultTransform(getContext())).into(imageView);
        // This replaces any earlier listener, so a reused row taps through to the item it was last
        // bound to.
        setOnClickListener(item.action);
    }
}
