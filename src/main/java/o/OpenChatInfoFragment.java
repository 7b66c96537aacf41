/*
 * Shows the details of one open chat room and decides whether the user may join or enter it.
 * onCreateView reads the room index from the arguments and asks ChatRoomManager for the room.
 * RoomInfoCallback then stores roomInfo and fills the views through updateRoomInfo,
 * updateDescription and updateManagerInfo, and UserInfoLoadListener and UserNameRequestListener
 * finish manager details that need a server request. Taps lead to enterRoom, the invite share
 * sheet, or a join request handled by JoinRequestListener, and results from the password screen
 * and RoomJoinActivity come back through onActivityResult. The Listener receives every outcome and
 * must be set before the view is created, or the room lookup never starts.
 */
package o;

import app.ChatRepository;
import app.RoomActivity;
import common.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.RequestGetOpenChatRedbell;
import com.soldeno.lysn.data.model.api.RequestPostUsers;
import com.soldeno.lysn.domains.ErrorCode;
import com.soldeno.lysn.domains.HashTagInfo;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.domains.OpenChatUserProfile;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;

import network.ChatRepositoryBaseResponseCallback;
import retrofit2.Call;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;

public class OpenChatInfoFragment extends BaseFragment
{
    /**
     * Callbacks to the host. onLoadingChanged brackets each server request, and onHashTagClick
     * receives a tapped tag. onJoinChecked gets a room that passed enterRoom's checks or the
     * password screen. onEnterRoom is called on close, on a failed room lookup and after
     * RoomJoinActivity returns OK.
     */
    public interface Listener
    {
        void onHashTagClick(HashTagInfo hashTagInfo);

        void onJoinChecked(RoomInfo roomInfo, boolean isMyRoom);

        void onLoadingChanged(boolean loading);

        void onEnterRoom();
    }

    /**
     * Request code for the password screen (RoomActivity). onActivityResult matches on it, so it must differ
     * from 12345, which is used for RoomJoinActivity.
     */
    private final int passwordRequestCode = 2000;

    /**
     * Each caller checks this for null first, and a null listener also keeps onCreateView from
     * starting the room lookup.
     */
    protected Listener listener;

    /**
     * This comes from the "roomidx" argument, and the join button does nothing while it is null or
     * empty.
     */
    private String roomIdx;
    protected View infoContainer;
    private View closeButton;

    private TextView roomNameText;
    private TextView roomTypeText;
    TextView memberCountText;
    protected ImageView roomImageView;
    protected TextView descriptionText;
    TextView joinText;
    protected ImageView managerImageView;
    protected TextView managerNameText;
    View joinButton;
    ImageView lockIcon;

    /**
     * This stays null until RoomInfoCallback loads the room, and the invite button and enterRoom
     * do nothing while it is null.
     */
    RoomInfo roomInfo;

    /**
     * Holds the tag ranges already spanned in the description, kept sorted by start and used to
     * skip duplicates. The list is cleared each time a non-empty description is set.
     */
    private ArrayList<HashTagRange> hashTagRanges = new ArrayList<>();
    private int highlightIndex = 0;

    private LinearLayout enterRoomLayout;

    /**
     * Holds the [start, end) character range of one "#tag" in the description text. It also acts
     * as the comparator that sorts the list by start. equals compares both ends, so a range found
     * twice gets spans only once.
     */
    class HashTagRange implements Comparator
    {
        int start;
        int end;

        @Override
        public int compare(Object lhs, Object rhs)
        {
            HashTagRange r1 = (HashTagRange) lhs;
            HashTagRange r2 = (HashTagRange) rhs;
            return Integer.compare(r1.start, r2.start);
        }

        @Override
        public boolean equals(Object object)
        {
            HashTagRange hashTagRange = (HashTagRange) object;
            return (hashTagRange.start == start && hashTagRange.end == end);
        }
    }

    public OpenChatInfoFragment()
    {
    }

    public void setListener(Listener l)
    {
        listener = l;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View layout = inflater.inflate(2131493171, null);
        // Setting a listener, even a null one, makes the root clickable, so taps on its empty
        // areas stop here instead of reaching views behind the fragment.
        layout.setOnClickListener(null);

        // Under a see-through status bar the body is pushed down by the status bar height.
        if (AppUtils.isStatusBarTransparent(getActivity()))
        {
            View bodyLayout = layout.findViewById(R.id.body_layout);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bodyLayout.getLayoutParams();
            params.topMargin = AppUtils.getStatusBarHeight(getActivity());
        }

        infoContainer = layout.findViewById(R.id.info_container);

        closeButton = layout.findViewById(R.id.button_close);
        OpenChatInfoFragment fragment = this;
        closeButton.setVisibility(View.VISIBLE);
        // Closing is reported as onEnterRoom, the same callback used after a failed room lookup.
        closeButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                if (AppUtils.debounce() == false)
                {
                    return;
                }

                if (fragment.listener != null)
                {
                    fragment.listener.onEnterRoom();
                }
            }
        });
        View iconCancel = layout.findViewById(R.id.icon_cancel);
        iconCancel.setBackgroundResource(R.drawable.tm_ic_com_close_02_selector);

        // This must run before the arguments are read, because joinText is set just below and the
        // callbacks write to the other views.
        bindViews(layout);

        Bundle arg = getArguments();
        // Without arguments the room index stays null, nothing is requested and the join button
        // stays inert.
        if (arg != null)
        {
            roomIdx = arg.getString("roomidx", null);
            joinText.setText(2131756514);

            // Loading is switched on only when a listener exists, and RoomInfoCallback switches it
            // off again when the reply arrives.
            if (isInvalidState() == false && listener != null)
            {
                listener.onLoadingChanged(true);
                ChatRoomManager.requestRoomInfo(getContext(), roomIdx, new RoomInfoCallback(fragment));
            }
        }

        return layout;
    }

    /**
     * Looks up the views that RoomInfoCallback and the update methods write to, after setupButtons
     * has wired invite and join. The enter-room row gets a click listener that calls enterRoom and
     * a touch listener that presses the join text and lock icon along with it.
     */
    protected final void bindViews(View layout)
    {
        setupButtons(layout);

        roomImageView = layout.findViewById(R.id.image_room);
        roomNameText = layout.findViewById(R.id.text_name);
        roomTypeText = layout.findViewById(R.id.text_type);
        memberCountText = layout.findViewById(R.id.text_person_count);
        descriptionText = layout.findViewById(R.id.text_description);
        managerImageView = layout.findViewById(R.id.image_manager_profile);
        managerNameText = layout.findViewById(R.id.text_manager_name);
        joinText = layout.findViewById(R.id.text_join);
        lockIcon = layout.findViewById(R.id.icon_lock);
        enterRoomLayout = layout.findViewById(R.id.layout_enter_room);
        enterRoomLayout.setOnClickListener(new EnterRoomClickListener(this));
        enterRoomLayout.setOnTouchListener(new PressHighlightTouchListener(this));
    }

    /**
     * Wires the invite and join buttons and stores joinButton, which RoomInfoCallback hides for
     * the user's own room.
     */
    protected void setupButtons(View layout)
    {
        RelativeLayout inviteButton = layout.findViewById(R.id.button_invite);
        OpenChatInfoFragment fragment = this;
        inviteButton.setVisibility(View.VISIBLE);
        inviteButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                if (AppUtils.debounce() == false)
                {
                    return;
                }
                // Sharing needs the loaded room, because the invite link comes from its open chat
                // info.
                if (fragment.roomInfo == null)
                {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, fragment.roomInfo.getOpenChatInfo().getInviteLink(fragment.getContext()));
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(2131756995)));
            }
        });

        joinButton = layout.findViewById(R.id.button_join);
        joinButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                try
                {
                    // Nothing is sent for a stale fragment, a missing room index or a missing
                    // listener, so loading is not switched on when no one would be told it ended.
                    if (fragment.isInvalidState()
                            || fragment.roomIdx == null
                            || fragment.roomIdx.isEmpty()
                            || fragment.listener == null)
                    {
                        return;
                    }

                    fragment.listener.onLoadingChanged(true);
                    ChatRepository repository = ChatRepository.Companion.getInstance();
                    String targetRoomIdx = fragment.roomIdx;
                    JoinRequestListener requestListener = new JoinRequestListener(fragment);
                    // Builds the request by calling a method on the chat service, found through
                    // ClassResolver, that takes the room index and the parameter map of a new
                    // RequestGetOpenChatRedbell. The call returns the Call that is queued below.
                    Object service = repository.getChatService();
                    Map<String, String> params = new RequestGetOpenChatRedbell().toMap();
                    Call<BaseResponse> request;
                    // the service method is resolved reflectively; the invocation's cause is rethrown as is
                    try
                    {
                        request = (Call<BaseResponse>) ((Class) ClassResolver.resolveClass((char) TextUtils.getCapsMode("", 0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 86,
                                Color.rgb(0, 0, 0) + 16777231))
                                .getMethod("MediaBrowserCompat$ItemReceiver", String.class, Map.class)
                                .invoke(service, targetRoomIdx, params);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    // The Call is queued without blocking, and JoinRequestListener receives the
                    // outcome through ChatRepositoryBaseResponseCallback.
                    request.enqueue(new ChatRepositoryBaseResponseCallback(requestListener));
                }
                catch (Throwable t)
                {
                    throw sneakyThrow(t);
                }
            }
        });
    }

    /**
     * Runs the entry checks for a tap on the enter-room row. A room that isMyRoom identifies as
     * the user's own skips the ban, capacity and password checks and goes straight to
     * onJoinChecked.
     */
    protected void enterRoom()
    {
        if (listener == null)
        {
            return;
        }
        if (roomInfo == null)
        {
            return;
        }
        OpenChatInfo openChatInfo = roomInfo.getOpenChatInfo();
        if (openChatInfo == null)
        {
            return;
        }
        // A user status of 4 stops here with the banned_error_message dialog, whether or not the
        // room is the user's own.
        if (UserInfoManager.inst().getMyUserInfo().getStatus() == 4)
        {
            util.DialogHelper.showMessage(getActivity(), getString(R.string.banned_error_message), true, null);
            return;
        }
        boolean isMyRoom = isMyRoom(roomInfo);
        if (!isMyRoom)
        {
            // A banned user passes only when also in the ban-canceled list, and a null
            // ban-canceled list blocks as well.
            AbstractCollection banList = openChatInfo.getBannedList();
            String myidx = UserInfoManager.inst().getMyUserIdx();
            if (banList != null && banList.contains(myidx))
            {
                AbstractCollection wholeBanCanceledList = openChatInfo.getBanCanceledList();
                if (wholeBanCanceledList == null || wholeBanCanceledList.contains(myidx) == false)
                {
                    showErrorToast(50013);
                    return;
                }
            }
            // The room counts as full once the participant count reaches the maximum. With a
            // maximum of 100 and 100 participants, 100 <= 100 is true and error 50003 is shown.
            if (openChatInfo.getMaxParticipantCount() <= openChatInfo.getParticipantCount())
            {
                showErrorToast(50003);
                return;
            }
            // With a password the check stops here. onActivityResult calls onJoinChecked only if
            // the password screen returns RESULT_OK.
            if (openChatInfo.isPasswordRequire())
            {
                Intent intent = new Intent(getContext(), RoomActivity.class);
                intent.putExtra("roomidx", roomIdx);
                intent.putExtra("passCodeSetting", false);
                startActivityForResult(intent, passwordRequestCode);
                return;
            }
        }
        listener.onJoinChecked(roomInfo, isMyRoom);
    }

    /**
     * Fills the name, type, description and manager from the open chat info. A null info leaves
     * every view as it was, and a null name keeps the old name text.
     */
    protected final void updateRoomInfo(OpenChatInfo openChatInfo, int roomType)
    {
        if (openChatInfo == null)
        {
            return;
        }

        String name = openChatInfo.getRoomName();
        if (name != null)
        {
            roomNameText.setText(name);
        }

        String openChatType = "";
        // Types 9 and 11 share one label and types 10 and 12 share another, while any other type
        // sets the type text to an empty string.
        switch (roomType)
        {
            case 9:
            case 11:
                openChatType = getString(2131756558);
                break;

            case 10:
            case 12:
                openChatType = getString(2131756557);
                break;
        }
        roomTypeText.setText(openChatType);

        String description = openChatInfo.getDescription();
        updateDescription(description);

        // Without a manager index the manager section is left untouched.
        String managerIdx = openChatInfo.getManager();
        if (managerIdx == null)
        {
            return;
        }

        // The manager info comes from one of three sources, tried in order. The user's own info is
        // used when the user is the manager. Next comes the cached user, if its update time is
        // above 0. Otherwise a server request is sent, and its reply reruns updateManagerInfo
        // through UserInfoLoadListener.
        if (UserInfoManager.inst().getMyUserIdx() != null && UserInfoManager.inst().getMyUserIdx().equals(managerIdx))
        {
            updateManagerInfo(UserInfoManager.inst().getMyUserInfo(), openChatInfo);
        }
        else
        {
            UserInfo managerInfo = UserInfoManager.inst().getUserInfoWithIdx(managerIdx);
            if (managerInfo != null && managerInfo.getUpdateTime() > 0L)
            {
                updateManagerInfo(managerInfo, openChatInfo);
            }
            else
            {
                ArrayList<String> list = new ArrayList<String>();
                list.add(managerIdx);
                if (list.size() == 0)
                {
                    return;
                }
                // UserInfoLoadListener receives the original list, whose first entry is the
                // manager index it looks up.
                ArrayList<String> make = new ArrayList<String>(list);
                make.remove(UserInfoManager.inst().getMyUserIdx());
                if (make.size() == 0)
                {
                    return;
                }
                RequestPostUsers task = new RequestPostUsers(make);
                UserRepository.Companion.getInstance().postUsers(task, new UserInfoLoadListener(this, list));
            }
        }
    }

    /**
     * Shows the description and turns each hashtag into a white, clickable, highlighted span. For
     * each name from parseHashTags it scans every position for an exact "#name" that ends the text
     * or is followed by a space or '#'. Example: in "#ab #a" the tag "a" matches at 0 but is
     * rejected because 'b' follows. It then matches at 4, ending at 6, the text length, so only 4
     * to 6 gets spans for "a".
     */
    protected void updateDescription(String description)
    {
        // The view is hidden first, so a null or empty description leaves it gone, with the old
        // text and ranges kept.
        descriptionText.setVisibility(View.GONE);

        if (description == null || description.isEmpty())
        {
            return;
        }
        descriptionText.setVisibility(View.VISIBLE);
        descriptionText.setText(description);
        hashTagRanges.clear();
        ArrayList<String> hashTags = parseHashTags(description);
        if (hashTags == null || hashTags.size() == 0)
        {
            return;
        }

        // Spans are built on the text the TextView actually shows, so their offsets are exactly
        // what HashTagSpan uses when it takes a substring from its start.
        String text = descriptionText.getText().toString();
        SpannableStringBuilder sb = new SpannableStringBuilder(text);

        for (String hashtag : hashTags)
        {
            hashtag = "#" + hashtag;
            int textLen = text.length();
            int hashTagLen = hashtag.length();
            // i stops at textLen - hashTagLen, so str always has at least hashtag.length()
            // characters to compare.
            for (int i = 0; i < textLen - hashTagLen + 1; i++)
            {
                String str = text.substring(i);
                for (int j = 0; j < hashtag.length(); j++)
                {
                    if (!kotlin.text.CharsKt.equals(hashtag.charAt(j), str.charAt(j), false))
                    {
                        break;
                    }
                    if (j != hashtag.length() - 1)
                    {
                        continue;
                    }
                    int start = i;
                    int end = i + j + 1;
                    // A match that is followed by any other character leaves only this inner loop,
                    // and the scan goes on at the next i.
                    if (end + 1 <= text.length())
                    {
                        String check = text.substring(end, end + 1);
                        if (!check.equals(" ") && !check.equals("#"))
                        {
                            break;
                        }
                    }
                    HashTagRange hashTagRange = new HashTagRange();
                    hashTagRange.start = start;
                    hashTagRange.end = end;

                    // A range already in the list, as when a tag name appears twice, gets no
                    // second set of spans.
                    boolean isNew = true;
                    for (HashTagRange tempRange : hashTagRanges)
                    {
                        if (hashTagRange.equals(tempRange) == true)
                        {
                            isNew = false;
                            break;
                        }
                    }

                    if (isNew == true)
                    {
                        hashTagRanges.add(hashTagRange);
                        Collections.sort(hashTagRanges, hashTagRange);
                    }
                    if (isNew == true)
                    {
                        getResources();
                        sb.setSpan(new ForegroundColorSpan(Color.WHITE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        ClickableSpan clickableSpan = new HashTagSpan (this, start, sb, end);

                        sb.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        highlightHashTag(sb, start, end);
                    }
                    // This leaves only the character loop, and the outer loop keeps looking for
                    // further occurrences of the same tag.
                    break;
                }
            }
        }
        // LinkMovementMethod is what delivers taps to the HashTagSpans, and the transparent
        // highlight color hides the default color shown on a pressed link.
        descriptionText.setHighlightColor(Color.TRANSPARENT);
        descriptionText.setText(sb);
        descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Adds a background color span from start to end on the given builder. It is called when a tag
     * is first spanned and again from HashTagSpan.updateDrawState.
     */
    void highlightHashTag(SpannableStringBuilder sb, int start, int end)
    {
        highlightIndex = 0;
        getResources();
        sb.setSpan(new BackgroundColorSpan(1291845632),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    }

    /**
     * Loads the manager's image and name. The name comes from the room's profile for that user,
     * then the user's own name, or from ChatMessageUtils when no open chat info is given. If this
     * gives a null or empty name, a fallback string is shown and UserNameRequestListener replaces
     * it once the user request succeeds.
     */
    protected void updateManagerInfo(UserInfo managerInfo, OpenChatInfo openChatInfo)
    {
        // The per-room thumbnail below replaces this load when the room is missing from
        // ChatRoomManager's room map.
        ProfileImageLoader.loadUrlWithKey(getContext(), roomIdx, managerInfo.getUseridx(), managerImageView);

        String displayNickname = null;
        if (openChatInfo != null)
        {
            OpenChatUserProfile managerProfile = openChatInfo.getOpenChatUserProfile(managerInfo.getUseridx());
            if (managerProfile != null)
            {
                displayNickname = managerProfile.getNickname();

                if (roomIdx != null)
                {
                    ChatRoomManager loader = ChatRoomManager.getInstance(getContext());
                    AbstractMap roomInfoMap;
                    RoomInfo roomInfo = null;
                    if (roomIdx != null && (roomInfoMap = loader.roomInfoMap) != null)
                    {
                        roomInfo = (RoomInfo) roomInfoMap.get(roomIdx);
                    }

                    // Only a room missing from roomInfoMap gets the thumbnail from the open chat
                    // profile's key, or the default placeholder when that key is empty.
                    if (roomInfo == null)
                    {
                        String profileImagePath = managerProfile.getThumbKey();
                        if (getActivity() != null)
                        {
                            if (profileImagePath != null && !profileImagePath.isEmpty())
                            {
                                String filePath = ManageSetting.buildFilePath(getActivity(), managerProfile.getThumbKey());
                                Glide.with(getActivity())
                                        .load(filePath)
                                        .apply(ProfileImageLoader.createDefaultTransform(getActivity()))
                                        .into(managerImageView);
                            }
                            else
                            {
                                ProfileImageLoader.loadDefaultPlaceholder(getContext(), managerImageView);
                            }
                        }
                    }
                }
            }
            else
            {
                displayNickname = managerInfo.getUserName(getContext());
            }
        }
        else
        {
            displayNickname = ChatMessageUtils.getUserDisplayName(getContext(), roomIdx, managerInfo.getUseridx());
        }
        if (displayNickname == null || displayNickname.length() == 0)
        {
            displayNickname = getString(2131756438);

            String managerIdx = managerInfo.getUseridx();
            {
                ArrayList<String> list = new ArrayList<String>();
                list.add(managerIdx);
                RequestPostUsers task = new RequestPostUsers(list);
                UserRepository.Companion.getInstance().postUsers(task, new UserNameRequestListener(this, managerIdx));
            }
        }
        managerNameText.setText(displayNickname);
    }

    /**
     * Loads a local image file into the room image view. Glide.with(this) ties the request to this
     * fragment's lifecycle.
     */
    public final void loadRoomImage(final String imagePath)
    {
        Glide.with(OpenChatInfoFragment.this)
                .load(new File(imagePath))
                .into(roomImageView);
    }

    /**
     * Treats the room name as '.'-separated user indexes and returns true when a non-empty piece
     * equals the user's own index. Example: the name "u1.u2" with an own index of "u2" gives true,
     * while an empty name or a null own index gives false. roomInfo must not be null.
     */
    public static boolean isMyRoom(RoomInfo roomInfo)
    {
        String name = roomInfo.getRoomName();
        if (name == null || name.length() == 0)
        {
            return false;
        }
        String[] names = name.split("\\.");
        if (names == null || names.length < 0)
        {
            return false;
        }
        String myuseridx = UserInfoManager.inst().getMyUserIdx();
        for (int i = 0; i < names.length; i++)
        {
            if (names[i].length() == 0)
            {
                continue;
            }
            if (names[i].equals(myuseridx))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Only RESULT_OK goes further. An OK from the password screen repeats the own-room check and
     * calls onJoinChecked, and an OK from RoomJoinActivity calls onEnterRoom.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case passwordRequestCode:
                if (resultCode == Activity.RESULT_OK)
                {
                    if (listener != null && roomInfo != null)
                    {
                        listener.onJoinChecked(roomInfo, isMyRoom(roomInfo));
                    }
                }
                break;

            case 12345:
                if (resultCode == Activity.RESULT_OK)
                {
                    if (listener != null)
                    {
                        listener.onEnterRoom();
                    }
                }
                break;
        }
    }

    /**
     * Returns tag names without '#', in order of appearance. A word starting with '#' yields each
     * of its '#'-separated parts, and a word with '#' later on yields the parts after its first
     * '#'. Other words and a lone "#" yield nothing. Example: "hello #a#b c#d #e" gives [a, b, d,
     * e]. Null or empty text gives null rather than an empty list.
     */
    protected static ArrayList<String> parseHashTags(String sb)
    {
        if (sb == null || sb.length() == 0)
        {
            return null;
        }
        ArrayList<String> intents = new ArrayList<String>();
        // Only single spaces separate words, so a newline stays inside a word, and the empty
        // strings left by repeated spaces are skipped below.
        String[] hashtagsEntity = sb.trim().split(" ");
        if (hashtagsEntity == null || hashtagsEntity.length == 0)
        {
            return intents;
        }
        for (int intent_i = 0; intent_i < hashtagsEntity.length; intent_i++)
        {
            if (hashtagsEntity[intent_i].length() == 0)
            {
                continue;
            }
            String hashtag = hashtagsEntity[intent_i].trim();
            String trimmed = hashtag.trim();
            boolean isFirstHashTag = !hashtag.isEmpty() && trimmed.length() > 1 && trimmed.substring(0, 1).equals("#");
            if (isFirstHashTag == false)
            {
                String tmpHashtag = hashtag.trim();
                int indexOf = tmpHashtag.indexOf("#");
                if (indexOf <= 0)
                {
                    continue;
                }
                hashtag = tmpHashtag.substring(indexOf, tmpHashtag.length());
            }

            String[] hashtags = hashtag.split("#");
            if (hashtags == null || hashtags.length == 0)
            {
                continue;
            }
            for (int hashtag_i = 0; hashtag_i < hashtags.length; hashtag_i++)
            {
                if (hashtags[hashtag_i].length() == 0)
                {
                    continue;
                }
                String value = hashtags[hashtag_i].trim();
                intents.add(value);
            }
        }
        return intents;
    }

    /**
     * True once the screen is gone or going: replies that come late touch nothing.
     */
    boolean isInvalidState()
    {
        return AppUtils.isInvalid(this);
    }

    /**
     * The message of the error code, as a short toast.
     */
    private void showErrorToast(int errorCode)
    {
        AppUtils.showToast(getContext(), ErrorCode.getErrorMessage(getContext(), errorCode, null), android.widget.Toast.LENGTH_SHORT);
    }

    /**
     * Clearing the listener makes callbacks that arrive after destruction return at their null
     * checks.
     */
    @Override
    public void onDestroy()
    {
        this.listener = null;
        super.onDestroy();
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
