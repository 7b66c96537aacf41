/*
 * Renders the open chat settings screen as a RecyclerView list driven by the items list.
 * getItemViewType maps each menu entry to one of four view types: 0 is the room info header, 1 a
 * section title, 3 the user's own profile row, and 2 every other setting row. onCreateViewHolder
 * builds the matching holder and onBindViewHolder hands the entry to its bind. Holders that show
 * room data read the shared roomInfo, so it must be set before rows are bound. Every holder
 * forwards row taps through AppUtils.debounce to the shared listener's onItemClick.
 */
package o;

import common.AppUtils;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.nio.charset.StandardCharsets;
import java.util.AbstractCollection;
import java.util.ArrayList;

public final class OpenChatSettingAdapter extends RecyclerView.Adapter {
    /**
     * Entries in display order; a null list shows an empty screen, because getItemCount reports
     * zero.
     */
    public ArrayList<OpenChatSettingFragment.SettingMenuItem> items;
    /**
     * Receives row taps and supplies the user role that decides which section title hides its
     * divider; it may be null, and every use checks for that.
     */
    public SettingCallback listener;
    /**
     * Read by the info, menu and profile holders on every bind; section titles do not use it.
     */
    public RoomInfo roomInfo;

    public interface SettingCallback {
        int getUserRole();

        void onItemClick(OpenChatSettingFragment.SettingMenuItem openChatSettingMenu);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View types come from getItemViewType, so each case here must match the numbers returned
        // there.
        if (i == 0) {
            return new OpenInfoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493231, viewGroup, false));
        }
        if (i == 1) {
            return new TitleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493074, viewGroup, false));
        }
        if (i == 3) {
            return new MyProfileViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131493239, viewGroup, false));
        }
        // Type 2, and any unknown type, falls through to a setting row built in code rather than
        // inflated from a layout.
        SettingItemView settingMenuItemView = new SettingItemView(viewGroup.getContext());
        // A view built in code has no layout params yet, so they are set here to make the row span
        // the list width and wrap its height.
        settingMenuItemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MenuViewHolder(settingMenuItemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        ((BaseViewHolder) baseViewHolder).bind(this.items.get(i));
    }

    @Override
    public int getItemCount() {
        ArrayList<OpenChatSettingFragment.SettingMenuItem> arrayList = this.items;
        // A null list is treated as empty, so the adapter can be attached before the items are
        // assigned.
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Only called for positions below getItemCount, so the items list is non-null here.
        OpenChatSettingFragment.SettingMenuItem openChatSettingMenu = this.items.get(i);
        switch (openChatSettingMenu) {
            case OpenChatSettingMenu_NameTitle:
            case OpenChatSettingMenu_MyProfileTitle:
            case OpenChatSettingMenu_RoomSettingTitle:
                // All three section-title entries share one holder type and differ only in their
                // text.
                return 1;
            case OpenChatSettingMenu_MyProfile:
                return 3;
            case OpenChatSettingMenu_Info:
                return 0;
            default:
                return 2;
        }
    }

    /**
     * Common base that lets onBindViewHolder call bind without knowing the concrete holder; each
     * subclass fills its own views from a menu entry.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        private OpenChatSettingAdapter adapter;

        public abstract void bind(OpenChatSettingFragment.SettingMenuItem openChatSettingMenu);

        public BaseViewHolder(View view) {
            super(view);
            this.adapter = OpenChatSettingAdapter.this;
        }
    }

    public final class OpenInfoViewHolder extends BaseViewHolder {
        private TextView countText;
        private ImageView profileImage;
        private TextView titleText;

        OpenInfoViewHolder(View view) {
            super(view);
            this.profileImage = (ImageView) view.findViewById(2131296869);
            this.titleText = (TextView) view.findViewById(2131298619);
            this.countText = (TextView) view.findViewById(2131298618);
        }

        @Override
        public void bind(final OpenChatSettingFragment.SettingMenuItem openChatSettingMenu) {
            // Holders are recycled, so both branches below set the image explicitly.
            String openChatProfileImg = OpenChatSettingAdapter.this.roomInfo.getOpenChatInfo().getOpenChatProfileImg();
            if (openChatProfileImg == null || openChatProfileImg.isEmpty()) {
                // With no image, the pending Glide request is cleared first so a recycled row
                // cannot later receive the previous room's picture.
                Glide.with(this.itemView.getContext()).clear(this.profileImage);
                this.profileImage.setImageResource(R.drawable.dontalk_gray_ee_background);
            } else {
                Glide.with(this.itemView.getContext()).load(ManageSetting.buildFilePath(this.itemView.getContext(), openChatProfileImg)).placeholder(R.drawable.dontalk_gray_ee_background).into(this.profileImage);
            }
            this.titleText.setText(OpenChatSettingAdapter.this.roomInfo.getOpenChatInfo().getRoomName());
            // The member count is the size of the room's available user list, formatted into a
            // string resource; for example, 5 users gives the resource text with 5 filled in.
            this.countText.setText(this.itemView.getContext().getString(2131755509, Integer.valueOf(OpenChatSettingAdapter.this.roomInfo.getChatAvailableUseridxList(this.itemView.getContext()).size())));
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps are dropped while AppUtils.debounce returns false. The listener
                    // is read at tap time, so it may be set after binding.
                    if (!AppUtils.debounce()) {
                        return;
                    }
                    if (OpenInfoViewHolder.this.getAdapter().listener != null) {
                        OpenInfoViewHolder.this.getAdapter().listener.onItemClick(openChatSettingMenu);
                    }
                }
            });
        }

        final OpenChatSettingAdapter getAdapter() {
            return OpenChatSettingAdapter.this;
        }
    }

    public final class TitleViewHolder extends BaseViewHolder {
        private static final byte TITLE_KEY = -46;
        private View dividerView;
        private TextView titleText;

        TitleViewHolder(View view) {
            super(view);
            this.dividerView = view.findViewById(2131297087);
            this.titleText = (TextView) view.findViewById(2131298282);
        }

        @Override
        public void bind(final OpenChatSettingFragment.SettingMenuItem openChatSettingMenu) {
            String title = this.itemView.getContext().getString(openChatSettingMenu.getTitle());
            // Titles carrying the three-character marker hold encoded text; the marker is dropped
            // and the rest is decoded before display.
            if (title.startsWith("#'%")) {
                Object[] result = new Object[1];
                decodeTitle(title.substring(3), result);
                // The decoded text is interned, so repeated binds of the same title share one
                // String instance.
                title = ((String) result[0]).intern();
            }
            this.titleText.setText(title);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AppUtils.debounce()) {
                        return;
                    }
                    if (OpenChatSettingAdapter.this.listener != null) {
                        OpenChatSettingAdapter.this.listener.onItemClick(openChatSettingMenu);
                    }
                }
            });
            // Reset to visible on every bind because a recycled holder may still have it hidden
            // from an earlier entry.
            this.dividerView.setVisibility(View.VISIBLE);
            if (OpenChatSettingAdapter.this.listener != null) {
                int userRole = OpenChatSettingAdapter.this.listener.getUserRole();
                // The divider above the first visible section title is hidden
                if (userRole == 0) {
                    if (openChatSettingMenu == OpenChatSettingFragment.SettingMenuItem.OpenChatSettingMenu_NameTitle) {
                        this.dividerView.setVisibility(View.GONE);
                    }
                    return;
                }
                if (userRole == 1 && openChatSettingMenu == OpenChatSettingFragment.SettingMenuItem.OpenChatSettingMenu_MyProfileTitle) {
                    this.dividerView.setVisibility(View.GONE);
                } else if (userRole == 2 && openChatSettingMenu == OpenChatSettingFragment.SettingMenuItem.OpenChatSettingMenu_MyProfileTitle) {
                    this.dividerView.setVisibility(View.GONE);
                }
            }
        }

        // Encoded titles are Base64 of the reversed, XOR-masked UTF-8 bytes
        private void decodeTitle(String encoded, Object[] result) {
            byte[] decoded = Base64.decode(encoded, 0);
            // Output byte i comes from input position length minus 1 minus i; with three bytes,
            // plain[0] is built from decoded[2] and plain[2] from decoded[0].
            byte[] plain = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++) {
                // The XOR result is widened to int, so the cast back to byte is needed.
                plain[i] = (byte) (decoded[decoded.length - i - 1] ^ TITLE_KEY);
            }
            // The text goes back through the one-element array, which the caller reads as
            // result[0].
            result[0] = new String(plain, StandardCharsets.UTF_8);
        }
    }

    public final class MenuViewHolder extends BaseViewHolder {
        private static final byte TITLE_KEY = -46;
        /**
         * The holder's root view is the row itself, built in onCreateViewHolder.
         */
        private SettingItemView menuView;

        MenuViewHolder(View view) {
            super(view);
            this.menuView = (SettingItemView) view;
        }

        @Override
        public void bind(final OpenChatSettingFragment.SettingMenuItem openChatSettingMenu) {
            String str;
            // The title is cleared first so that an entry whose title id is 0 shows no text
            // instead of the previous row's title.
            this.menuView.setTitle("");
            if (openChatSettingMenu.getTitle() != 0) {
                str = this.itemView.getContext().getString(openChatSettingMenu.getTitle());
                if (str.startsWith("#'%")) {
                    Object[] result = new Object[1];
                    decodeTitle(str.substring(3), result);
                    str = ((String) result[0]).intern();
                }
                this.menuView.setTitle(str);
            }
            // Every widget is reset to the default row look: arrow shown and selected, no
            // checkbox, no link button. The switch below changes only what each entry needs, so
            // recycled rows carry over no state.
            this.menuView.setSelectedText("");
            this.menuView.setSelectedTextSelected(true);
            this.menuView.setArrowBtnVisible(true);
            this.menuView.setArrowBtnSelected(true);
            this.menuView.setCheckboxBtnVisible(false);
            this.menuView.setLinkBtnVisible(false);
            switch (openChatSettingMenu) {
                // Toggle rows swap the arrow for an enabled checkbox whose state mirrors the room
                // setting.
                case OpenChatSettingMenu_SearchPermission:
                    this.menuView.setArrowBtnVisible(false);
                    this.menuView.setCheckboxBtnVisible(true);
                    this.menuView.setCheckboxBtnEnabled(true);
                    this.menuView.setCheckboxBtnSelected(OpenChatSettingAdapter.this.roomInfo.getOpenChatInfo().isAllowSearch());
                    break;
                case OpenChatSettingMenu_ActiveInfo:
                    AbstractCollection<?> activeOpenedUserList = OpenChatSettingAdapter.this.roomInfo.getOpenChatInfo().getActiveOpenedUserList();
                    // A null user list counts as not containing the current user, so the row shows
                    // the off text and unselected styling.
                    boolean contains = activeOpenedUserList != null ? activeOpenedUserList.contains(UserInfoManager.inst().getMyUserIdx()) : false;
                    this.menuView.setSelectedText(contains ? 2131757176 : 2131757173);
                    this.menuView.setSelectedTextSelected(contains);
                    this.menuView.setArrowBtnSelected(contains);
                    break;
                case OpenChatSettingMenu_Pass_Code:
                    boolean isPasswordRequire = OpenChatSettingAdapter.this.roomInfo.getOpenChatInfo().isPasswordRequire();
                    this.menuView.setSelectedTextSelected(isPasswordRequire);
                    SettingItemView settingMenuItemView = this.menuView;
                    // The password flag picks one of two text resources and also sets the selected
                    // styling of the text and the arrow.
                    settingMenuItemView.setSelectedText(isPasswordRequire ? 2131756541 : 2131756540);
                    this.menuView.setArrowBtnSelected(isPasswordRequire);
                    break;
                case OpenChatSettingMenu_InviteLink:
                    this.menuView.setArrowBtnVisible(false);
                    this.menuView.setLinkBtnVisible(true);
                    String inviteLink = OpenChatSettingAdapter.this.roomInfo.getOpenChatInfo().getInviteLink(this.itemView.getContext());
                    SettingItemView settingMenuItemView2 = this.menuView;
                    // A missing link is shown as empty text, which also clears any link left from
                    // a recycled row.
                    if (inviteLink == null) {
                        inviteLink = "";
                    }
                    settingMenuItemView2.setSelectedText(inviteLink);
                    break;
                case OpenChatSettingMenu_ProfilePermission:
                    // This row shows a text value but no arrow.
                    this.menuView.setSelectedText(OpenChatSettingAdapter.this.roomInfo.getOpenChatInfo().isAllowOnlyDefaultProfile() ? 2131755207 : 2131756535);
                    this.menuView.setArrowBtnVisible(false);
                    break;
                case OpenChatSettingMenu_FriendRequestPermission:
                    AbstractCollection<?> friendAddableUserList = OpenChatSettingAdapter.this.roomInfo.getOpenChatInfo().getFriendAddableUserList();
                    boolean contains2 = friendAddableUserList != null ? friendAddableUserList.contains(UserInfoManager.inst().getMyUserIdx()) : false;
                    this.menuView.setSelectedText(contains2 ? 2131756996 : 2131755515);
                    this.menuView.setSelectedTextSelected(contains2);
                    this.menuView.setArrowBtnSelected(contains2);
                    break;
                case OpenChatSettingMenu_MaxCount:
                    int maxParticipantCount = OpenChatSettingAdapter.this.roomInfo.getOpenChatInfo().getMaxParticipantCount();
                    // The count is turned into text, so 300 becomes "300".
                    this.menuView.setSelectedText("" + maxParticipantCount);
                    break;
                case OpenChatSettingMenu_InOutMessage:
                    this.menuView.setArrowBtnVisible(false);
                    this.menuView.setCheckboxBtnVisible(true);
                    this.menuView.setCheckboxBtnEnabled(true);
                    // The in/out message flag is looked up per room, so the room index is passed
                    // along with the context.
                    this.menuView.setCheckboxBtnSelected(OpenChatSettingAdapter.this.roomInfo.getOpenChatInfo().isShowInOutMessage(this.menuView.getContext(), OpenChatSettingAdapter.this.roomInfo.getRoomIdx()));
                    break;
                default:
                    break;
            }
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AppUtils.debounce()) {
                        return;
                    }
                    if (MenuViewHolder.this.getAdapter().listener != null) {
                        MenuViewHolder.this.getAdapter().listener.onItemClick(openChatSettingMenu);
                    }
                }
            });
        }

        // Encoded titles are Base64 of the reversed, XOR-masked UTF-8 bytes
        private void decodeTitle(String encoded, Object[] result) {
            byte[] decoded = Base64.decode(encoded, 0);
            byte[] plain = new byte[decoded.length];
            for (int i = 0; i < decoded.length; i++) {
                plain[i] = (byte) (decoded[decoded.length - i - 1] ^ TITLE_KEY);
            }
            result[0] = new String(plain, StandardCharsets.UTF_8);
        }

        final OpenChatSettingAdapter getAdapter() {
            return OpenChatSettingAdapter.this;
        }
    }

    public final class MyProfileViewHolder extends BaseViewHolder {
        private View moreButton;
        private TextView nameText;
        private ImageView profileImage;

        public MyProfileViewHolder(View view) {
            super(view);
            this.profileImage = (ImageView) view.findViewById(2131296875);
            this.nameText = (TextView) view.findViewById(2131298599);
            this.moreButton = view.findViewById(2131299004);
        }

        @Override
        public void bind(final OpenChatSettingFragment.SettingMenuItem openChatSettingMenu) {
            // Loads the current user's picture in this room; the loader receives the Glide manager
            // from the view's context together with the room and user indexes.
            ProfileImageLoader.loadUrlWithTransform(this.profileImage.getContext(), com.bumptech.glide.Glide.with(this.profileImage.getContext()), OpenChatSettingAdapter.this.roomInfo.getRoomIdx(), UserInfoManager.inst().getMyUserIdx(), this.profileImage, true);
            TextView textView = this.nameText;
            // The name is resolved per room for the current user, so it can differ between rooms.
            textView.setText(ChatMessageUtils.getUserDisplayName(textView.getContext(), OpenChatSettingAdapter.this.roomInfo.getRoomIdx(), UserInfoManager.inst().getMyUserIdx()));
            // In moim and star chat rooms the row is inert: plain white background, the more
            // button hidden but still holding its space, and the click listener removed.
            if (OpenChatSettingAdapter.this.roomInfo.isMoimRoom() || OpenChatSettingAdapter.this.roomInfo.isStarChatRoom()) {
                this.itemView.setBackgroundResource(R.drawable.white_background);
                this.moreButton.setVisibility(View.INVISIBLE);
                this.itemView.setOnClickListener(null);
                return;
            }
            // Other rooms get a background resolved from a theme attribute, the more button shown
            // again, and a tap listener. Both branches set all three because holders are recycled.
            TypedValue typedValue = new TypedValue();
            this.itemView.getContext().getTheme().resolveAttribute(16843534, typedValue, true);
            this.itemView.setBackgroundResource(typedValue.resourceId);
            this.moreButton.setVisibility(View.VISIBLE);
            this.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!AppUtils.debounce()) {
                        return;
                    }
                    if (MyProfileViewHolder.this.getAdapter().listener != null) {
                        MyProfileViewHolder.this.getAdapter().listener.onItemClick(openChatSettingMenu);
                    }
                }
            });
        }

        final OpenChatSettingAdapter getAdapter() {
            return OpenChatSettingAdapter.this;
        }
    }
}
