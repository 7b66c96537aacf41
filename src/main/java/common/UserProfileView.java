/*
 * Shows one profile picture and one name, from a layout that every constructor inflates into this
 * view. Callers pick a source by calling one setter: the signed-in user's own info, an open-chat
 * page item, or a moim member looked up by moim index and the signed-in user's index. Each setter
 * writes the name text and loads the image through Glide or a loader helper. The first two setters
 * also set the divider's visibility, hiding it for the user's own info and showing it for the page
 * item, while the moim setter leaves it unchanged.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import o.MoimUtils;
import o.PagerNavigatorView;
import o.ProfileImageLoader;

public final class UserProfileView extends LinearLayout {
    private ImageView profileImage;
    private TextView nameText;
    private View dividerView;
    private int type;
    public int position;

    public UserProfileView(Context context) {
        super(context);
        this.init(context);
    }

    public UserProfileView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.init(context);
    }

    public UserProfileView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        this.init(context);
    }

    /**
     * Inflating with this view as parent attaches the layout and returns this view, so the lookups
     * search its own children. Every constructor runs this before any setter can use the three
     * view fields.
     */
    private void init(Context context) {
        View view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493238, this);
        this.profileImage = (ImageView)view.findViewById(2131296892);
        this.nameText = (TextView)view.findViewById(2131298605);
        this.dividerView = view.findViewById(2131298871);
    }

    public final void setType(int n) {
        this.type = n;
    }

    /**
     * Returns without any change when there is no signed-in user info or no context. A null name
     * keeps the previous text, but the image still loads by the user's index.
     */
    public final void setMyUserInfo() {
        UserInfo userInfo = UserInfoManager.inst().getMyUserInfo();
        if(userInfo == null) {
        } else {
            Context context = this.getContext();
            if(context == null) {
            } else {
                String string = userInfo.getUserName(this.getContext());
                if(string != null) {
                    this.nameText.setText(string);
                }

                ProfileImageLoader.loadUrlWithTransform(context, Glide.with(context), null, userInfo.getUseridx(), this.profileImage, false);
                this.dividerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * openChatUserInfo must be non-null, because its text is read first. A null or empty nickname
     * is replaced by a string resource.
     */
    public final void setOpenChatUserProfile(PagerNavigatorView.PageItem openChatUserInfo) {
        String nickname = openChatUserInfo.text;
        if(nickname == null || nickname.length() == 0) {
            nickname = this.getContext().getString(2131756499);
        }

        this.nameText.setText(nickname);
        // Image order: the thumbnail bitmap first, then a non-empty imageUrl key resolved
        // through ManageSetting, else the default image.
        if(openChatUserInfo.thumbnail != null) {
            Glide.with(this.getContext()).load(openChatUserInfo.thumbnail).apply(ProfileImageLoader.createDefaultTransform(this.getContext())).into(this.profileImage);
        } else if(openChatUserInfo.imageUrl != null && !openChatUserInfo.imageUrl.isEmpty()) {
            String s = ManageSetting.buildFilePath(this.getContext(), openChatUserInfo.imageUrl);
            Glide.with(this.getContext()).load(s).apply(ProfileImageLoader.createDefaultTransform(this.getContext())).into(this.profileImage);
        } else {
            ProfileImageLoader.loadDefaultPlaceholder(this.getContext(), this.profileImage);
        }

        this.dividerView.setVisibility(View.VISIBLE);
    }

    /**
     * getMyUserInfo is dereferenced before moimIdx is checked, so signed-in user info must exist
     * even when moimIdx is zero or negative, which then changes nothing. The image still loads
     * when the name is skipped because of a null context.
     */
    public final void setMoimUserProfile(long moimIdx) {
        UserInfoManager instance = UserInfoManager.inst();
        String idx = instance.getMyUserInfo().getUseridx();
        if(moimIdx > 0L) {
            Context context = this.getContext();
            TextView nameText = this.nameText;
            if(context != null && nameText != null) {
                nameText.setText(MoimUtils.getMemberName(context, moimIdx, idx));
            }

            MoimUtils.loadMemberImage(this.getContext(), moimIdx, idx, this.profileImage);
        }
    }

    /**
     * The position is only stored; o.PagerNavigatorView reads it to find its pages.
     */
    public final void setPosition(int position) {
        this.position = position;
    }
}
