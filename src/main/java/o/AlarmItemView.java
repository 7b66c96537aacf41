/*
 * Renders one alarm entry as a list row. The constructor inflates the row layout and binds each
 * child view to a field. setData then builds a localized message from the AlarmInfo's alarm type
 * and the member and group names it resolves, and fills the message, comment, group name, relative
 * time, thumbnail and icon views. Group data comes from moimInfoMap on the shared MoimManager
 * instance, and images load through Glide. setTopTag separately fills the header strip above the
 * row and works independently of setData.
 */
package o;

import com.bumptech.glide.RequestManager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.AlarmAlbumEtcInfo;
import com.soldeno.lysn.moim.domain.AlarmInfo;
import com.soldeno.lysn.moim.domain.MoimInfo;

import common.AppUtils;

public final class AlarmItemView extends LinearLayout {
    private View contentView;
    private ImageView iconImage;
    private ImageView thumbImage;
    private TextView messageText;
    private TextView commentText;
    private TextView timeText;
    private TextView nameText;
    private View nameLayout;
    private Context mContext;
    /**
     * Public, so code outside this class can change the visibility of the header pieces directly;
     * setTopTag also sets them.
     */
    public View topTagIcon;
    public View topTagArea;
    public View topTagDivider;
    private TextView topTagText;
    /**
     * Holds the last item passed to setData, including null.
     */
    private AlarmInfo alarmInfo;

    public AlarmItemView(Context context) {
        // Chains to the three-argument constructor, so inflation and view binding happen in one
        // place for every constructor.
        this(context, null);
    }

    public AlarmItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlarmItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        // Inflates the row layout with this view as the attached parent, so the findViewById calls
        // below search the inflated children.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_view_alarm, this);

        contentView = view.findViewById(R.id.item_alarm_content);
        iconImage = (ImageView) view.findViewById(R.id.item_alarm_icon_image);
        thumbImage = (ImageView) view.findViewById(R.id.item_alarm_thumbnail_image);
        messageText = (TextView) view.findViewById(R.id.item_alarm_message_text);
        commentText = (TextView) view.findViewById(R.id.item_alarm_comment_text);
        timeText = (TextView) view.findViewById(R.id.item_alarm_time_text);
        nameText = (TextView) view.findViewById(R.id.item_alarm_name_text);
        // Holds the group name row; it is shown and hidden together with nameText.
        nameLayout = view.findViewById(R.id.del_moim_layout);

        topTagIcon = view.findViewById(R.id.item_alarm_topTag_icon);
        topTagArea = view.findViewById(R.id.item_alarm_topTag_layout);
        topTagDivider = view.findViewById(R.id.item_alarm_topTag_divider);
        topTagText = (TextView) view.findViewById(R.id.item_alarm_topTag_text);
    }

    /**
     * Fills every part of the row from one alarm. It builds the message text first, then the
     * comment, group name, time, thumbnail and icon, in that order, because the comment placement
     * depends on whether a message was built.
     */
    public final void setData(AlarmInfo data) {
        alarmInfo = data;

        // A null item returns before any view is touched, so the row keeps whatever an earlier
        // call displayed.
        if (alarmInfo == null) {
            return;
        }


        iconImage.setVisibility(View.VISIBLE);
        messageText.setVisibility(View.VISIBLE);

        String message = null;
        boolean isValidMessage;

        // alarm types above 35 are not supported by this view
        isValidMessage = alarmInfo.getAlarmType() <= 35;
        // An unsupported type shows a fixed invalid-message string, hides comment, group name and
        // time, loads the default icon, and returns before any lookups or image loads.
        if (isValidMessage == false) {
            messageText.setText(R.string.alarm_message_invalid_message);
            commentText.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);
            nameLayout.setVisibility(GONE);
            timeText.setVisibility(View.GONE);
            loadDefaultIcon();
            return;
        }

        MoimInfo moimInfo = null;
        long moimIdx = alarmInfo.getMoimIdx();
        // An index of zero or below skips the group lookup, so moimInfo stays null and the icon
        // step later falls back to the object thumbnail.
        if (moimIdx > 0) {
            moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        }


        // Without a context no message is built; message stays null and the message text is
        // cleared below.
        if (mContext != null) {
            String requestUserIdx = alarmInfo.getRequestUserIdx();
            // A null requester gives an empty message for every type, which later lets a non-empty
            // comment take over messageText.
            if (requestUserIdx == null) {
                message = "";
            } else {
                // Both names are resolved within the alarm's group, so the same user index can
                // give different names in different groups.
                String requestUserName = MoimUtils.getMemberName(mContext, moimIdx, requestUserIdx);
                String objectUserName = MoimUtils.getMemberName(mContext, moimIdx, alarmInfo.getObjectUseridx());
                MoimInfo alarmMoim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
                String alarmMoimName = "";
                if (alarmMoim != null) {
                    alarmMoimName = alarmMoim.getName();
                }
                // moimTypeName stays empty when the group is unknown or its type is not 1, 2 or 3;
                // only type 21 uses it, as its third placeholder.
                String moimTypeName = "";
                if (alarmMoim != null) {
                    int moimType = alarmMoim.getSettingInfo().getMoimType();
                    if (moimType == 1) {
                        moimTypeName = mContext.getString(2131757176);
                    } else if (moimType == 2) {
                        moimTypeName = mContext.getString(2131757125);
                    } else if (moimType == 3) {
                        moimTypeName = mContext.getString(2131757173);
                    }
                }

                // Each case picks a format string and fills its placeholders in order. Types with
                // no case here, such as 9, 32 or 34, leave message null.
                switch (alarmInfo.getAlarmType()) {
                    case 1:
                        message = String.format(mContext.getString(2131757112), requestUserName);
                        break;
                    case 2:
                        message = String.format(mContext.getString(2131757101), requestUserName);
                        break;
                    case 3:
                        message = String.format(mContext.getString(2131757096), requestUserName, objectUserName);
                        break;
                    case 4:
                        message = String.format(mContext.getString(2131757107), requestUserName);
                        break;
                    case 5:
                        message = String.format(mContext.getString(2131757095), requestUserName);
                        break;
                    case 6:
                        message = String.format(mContext.getString(2131757108), requestUserName);
                        break;
                    case 7:
                        message = String.format(mContext.getString(2131757111), requestUserName, objectUserName);
                        break;
                    case 8:
                        message = String.format(mContext.getString(2131757110), requestUserName);
                        break;
                    case 10:
                        message = String.format(mContext.getString(2131757097), requestUserName, alarmMoimName);
                        break;
                    case 11:
                        message = String.format(mContext.getString(2131757098), requestUserName);
                        break;
                    case 12:
                        message = String.format(mContext.getString(2131757102), alarmMoimName);
                        break;
                    case 13:
                        message = String.format(mContext.getString(2131757103), alarmMoimName);
                        break;
                    case 14:
                        message = String.format(mContext.getString(2131757099), requestUserName);
                        break;
                    case 15:
                        message = String.format(mContext.getString(2131757100), alarmMoimName);
                        break;
                    case 20:
                        message = String.format(mContext.getString(2131757105), requestUserName, alarmMoimName);
                        break;
                    case 21:
                        message = String.format(mContext.getString(2131757106), requestUserName, alarmMoimName, moimTypeName);
                        break;
                    case 22:
                        message = String.format(mContext.getString(2131757104), alarmMoimName);
                        break;
                    case 27:
                        message = mContext.getString(2131756332);
                        break;
                    case 28:
                        message = String.format(mContext.getString(2131756168), requestUserName);
                        break;
                    case 29: {
                        // If the album info is absent, message stays null for type 29; an empty or
                        // null album name falls back to a default string, and the count fills the
                        // third placeholder.
                        AlarmAlbumEtcInfo albumEtc = alarmInfo.getAlbumEtc();
                        if (albumEtc != null) {
                            String albumName = albumEtc.getAlbumName();
                            if (albumName == null || albumName.length() == 0) {
                                albumName = mContext.getString(2131755202);
                            }
                            message = String.format(mContext.getString(2131756131), requestUserName, albumName, albumEtc.getCount());
                        }
                    }
                    break;
                    case 30: {
                        AlarmAlbumEtcInfo albumEtc = alarmInfo.getAlbumEtc();
                        // Unlike type 29, a missing album info still builds a message, using the
                        // default album name.
                        String albumName = mContext.getString(2131755202);
                        if (albumEtc != null) {
                            albumName = albumEtc.getAlbumName();
                            if (albumName == null || albumName.length() == 0) {
                                albumName = mContext.getString(2131755202);
                            }
                        }
                        message = String.format(mContext.getString(2131756132), requestUserName, albumName);
                    }
                    break;
                    case 31:
                        message = mContext.getString(2131755545);
                        break;
                    case 33:
                        message = mContext.getString(2131755868);
                        break;
                    case 35:
                        // Uses the group name and member type when the etc info carries a member
                        // type, otherwise a fixed string with no placeholders.
                        if (alarmInfo.getEtc() != null && alarmInfo.getEtc().getMemberType() != null) {
                            message = String.format(mContext.getString(2131756362), alarmMoimName, alarmInfo.getEtc().getMemberType());
                        } else {
                            message = mContext.getString(2131756363);
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        // A null message clears earlier text instead of leaving it in place.
        if (message != null) {
            messageText.setText(message);
        } else {
            messageText.setText("");
        }

        // A non-empty comment goes into commentText under a non-empty message; when the message is
        // null or empty the comment replaces the message text and commentText is hidden. Mentions
        // in the comment are linked for the alarm's group.
        String comment = alarmInfo.getComment();
        if (comment != null && !comment.isEmpty()) {
            if (message != null && message.length() > 0) {
                commentText.setText(MoimUtils.linkifyMentions(mContext, alarmInfo.getMoimIdx(), comment, null));
                commentText.setVisibility(View.VISIBLE);
            } else {
                messageText.setText(MoimUtils.linkifyMentions(mContext, alarmInfo.getMoimIdx(), comment, null));
                commentText.setVisibility(View.GONE);
            }
        } else {
            commentText.setVisibility(View.GONE);
        }

        moimIdx = alarmInfo.getMoimIdx();

        // A null creation time leaves timeStr null, which setText below shows as empty text.
        String timeString = alarmInfo.getCreated();
        String timeStr = null;

        if (timeString != null) {
            timeStr = AppUtils.getTimeAgo(mContext, timeString);
        }

        // The group name row is shown only when the group is found in the shared map and has a
        // non-null name.
        MoimInfo moiminfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        String moimName = null;
        if (moiminfo != null) {
            moimName = moiminfo.getName();
        }
        if (moimName != null) {
            nameText.setText(moimName);
            nameText.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(VISIBLE);
        } else {
            nameText.setVisibility(View.GONE);
            nameLayout.setVisibility(GONE);
        }


        // The time view is shown for every supported type, even when timeStr is null.
        timeText.setVisibility(View.VISIBLE);
        timeText.setText(timeStr);

        int alarmType = alarmInfo.getAlarmType();
        String url = null;

        // The object thumbnail URL also serves as the icon fallback in the second switch below.
        url = alarmInfo.getObjectThumbImg();

        // alarm types that show the object's thumbnail
        switch (alarmType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 11:
            case 14:
            case 28:
            case 29:
            case 30:
            case 31:
            case 33:
                // Clearing through Glide cancels any pending request into thumbImage before it is
                // hidden, so an earlier load cannot fill it later.
                if (url == null || url.isEmpty()) {
                    RequestManager glideRequests = Glide.with(this);
                    glideRequests.clear(thumbImage);
                    thumbImage.setVisibility(View.GONE);

                } else {
                    thumbImage.setVisibility(View.VISIBLE);
                    // The stored value goes through buildFilePath before loading, and the target
                    // size comes from dimension resources.
                    url = ManageSetting.buildFilePath(mContext, url);
                    int imagewidthSize = getResources().getDimensionPixelSize(R.dimen.width_whole_alarm_type_img);
                    int imgHeightPic = getResources().getDimensionPixelSize(R.dimen.height_whole_alarm_type_img);
                    RequestManager scopeRequests = Glide.with(this);
                    scopeRequests.load(url).apply(ImageOptions.thumbnailOptions(imagewidthSize, imgHeightPic, 0x1A000000, R.drawable.place_holder_moim_list_item)).into(thumbImage);
                }
                break;
            default:
                thumbImage.setVisibility(View.GONE);
                break;
        }

        // Picks the icon: requester-driven types show the requester's member image, group-driven
        // types show the group profile image, and any other type gets the default notification
        // icon.
        switch (alarmType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 11:
            case 14:
            case 28:
            case 29:
            case 30:
            case 31:
            case 33: {
                String userId = alarmInfo.getRequestUserIdx();
                Context con = getContext();
                MoimUtils.loadMemberImage(con, alarmInfo.getMoimIdx(), userId, iconImage);
            }
            break;
            case 10:
            case 12:
            case 13:
            case 15:
            case 20:
            case 21:
            case 22:
            case 27:
            case 32:
            case 35:
            {
                Context context = getContext();
                // Without a context the icon is left unchanged.
                if (context == null) {
                    break;
                }

                // A known group with a non-empty profile image loads that image. Otherwise, for
                // example a type 12 alarm whose group index is 0, moimInfo is null and the object
                // thumbnail URL is loaded into the icon with the same profile options.
                if (moimInfo != null && moimInfo.getMoimProfileImg() != null && moimInfo.getMoimProfileImg().length() > 0) {
                    String profileImage = moimInfo.getMoimProfileImg();
                    if (profileImage != null && profileImage.length() > 0) {
                        profileImage = ManageSetting.buildFilePath(mContext, profileImage);
                        RequestManager glideRequests = Glide.with(this);
                        glideRequests.load(profileImage).apply(ImageOptions.profileOptions(context)).into(iconImage);
                    }
                } else {
                    String profileImage = ManageSetting.buildFilePath(mContext, url);
                    RequestManager glideRequests = Glide.with(context);
                    glideRequests.load(profileImage).apply(ImageOptions.profileOptions(context)).into(iconImage);
                }

            }
            break;
            default:
                loadDefaultIcon();
                break;
        }
    }

    /**
     * Loads the bundled notification drawable into iconImage using the profile options. It is used
     * for unsupported types and for types the icon switch does not list, and does nothing without
     * a context.
     */
    private void loadDefaultIcon() {
        final Context context = getContext();
        if (context == null) {
            return;
        }

        final RequestManager requestManager = Glide.with(this);
        requestManager.load(R.drawable.ic_notification).apply(ImageOptions.profileOptions(context)).into(iconImage);
    }

    /**
     * Always shows the header area and divider and sets the header text; isTopTag only toggles the
     * small icon, and nothing here hides the area again.
     */
    public final void setTopTag(String topTag, boolean isTopTag) {
        if (isTopTag) {
            topTagIcon.setVisibility(View.VISIBLE);

        } else {
            topTagIcon.setVisibility(View.GONE);
        }

        topTagArea.setVisibility(View.VISIBLE);
        topTagDivider.setVisibility(View.VISIBLE);

        topTagText.setText(topTag);
    }

}
