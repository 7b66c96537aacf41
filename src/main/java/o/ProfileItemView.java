package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldeno.lysn.moim.domain.MoimUserProfile;

/**
 * One page of o.ProfilePagerView: a moim profile's photo, nickname and message. position is the
 * page's index, which the pager reads to find its pages. Written from ProfilePagerView's calls
 * (the first commit names the view and holds no body for it); built in code.
 */
public class ProfileItemView extends LinearLayout {
    int position;
    final ImageView photoView;
    final TextView nicknameView;
    final TextView messageView;

    public ProfileItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        photoView = new ImageView(context);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(photoView, new LayoutParams(size, size));
        nicknameView = new TextView(context);
        nicknameView.setGravity(Gravity.CENTER);
        nicknameView.setTextSize(16);
        addView(nicknameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(13);
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the entry: its thumbnail (else its photo), nickname and message. */
    public void setMoimUserProfile(ProfileListData.ProfileEntry entry) {
        MoimUserProfile photo = new MoimUserProfile();
        photo.setProfileImg(entry.profileImg);
        photo.setProfileThumbImg(entry.profileThumbImg);
        ProfileImageLoader.loadMoimProfile(getContext(), photo, photoView);
        nicknameView.setText(entry.nickname);
        messageView.setText(entry.profileMessage);
        messageView.setVisibility(TextUtils.isEmpty(entry.profileMessage) ? GONE : VISIBLE);
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
