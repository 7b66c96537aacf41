/*
 * Binds one row of a friends list to a FriendSection. Items of type 6 and 4 become summary rows
 * with a fixed title, a count and a drawable avatar, and they report their type on click. Other
 * items look up the first user in the section and show that user's name, status, photo and a
 * control chosen by the mode argument. setItem picks the layout, setTagView fills the optional
 * header above the row, and setPhoto loads the avatar. The view's tag holds the last bound
 * UserInfo, which setItem reads before overwriting it, and clicks reach an OnUserItemListener
 * through the nested listener classes.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.RoomInfo;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Child views are looked up once in the constructor and reused, so each call to setItem starts
 * from whatever visibility, colors and listeners the previous call left on them.
 */
public final class UserItemView extends LinearLayout {

    
    /**
     * Per-mode controls: addButton is used by mode 1, selectButton by mode 2 and checkBox by mode
     * 3, while newBadge and avatarContainer are only changed for regular rows in mode 0.
     */
    private View selectButton;
    private View addButton;
    private View checkBox;
    private View newBadge;
    private View avatarContainer;

    
    private TextView statusText;
    private TextView nameText;
    private ImageView avatar;
    private View countLayout;
    private TextView countText;
    /**
     * tagLayout, tagDivider and tagText make up the header that setTagView shows above the row.
     */
    private View tagLayout;
    private View tagDivider;
    private TextView tagText;

    /**
     * Inflates the row layout into this view and caches each child view; the header starts hidden
     * until setTagView shows it.
     */
    public UserItemView(Context context) {
        super(context);
        ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493064, this, true);
        this.avatarContainer = findViewById(2131297058);
        this.newBadge = findViewById(2131299117);
        this.addButton = findViewById(2131298855);
        this.selectButton = findViewById(2131298265);
        this.checkBox = findViewById(2131298856);
        this.avatar = (ImageView) findViewById(2131296786);
        this.nameText = (TextView) findViewById(2131298267);
        this.statusText = (TextView) findViewById(2131298266);
        this.countText = (TextView) findViewById(2131298268);
        this.countLayout = findViewById(2131299116);
        this.tagLayout = findViewById(2131297085);
        this.tagLayout.setVisibility(View.GONE);
        this.tagDivider = findViewById(2131297087);
        this.tagText = (TextView) findViewById(2131298282);
    }


    /**
     * onTypeClick receives a summary row's type, the other callbacks receive the bound user, and
     * the result of onUserLongClick is returned as the long-click result.
     */
    public interface OnUserItemListener {
        void onAcceptClick(UserInfo userInfo);

        void onInviteClick(UserInfo userInfo);

        void onTypeClick(int i);

        void onUserClick(UserInfo userInfo);

        boolean onUserLongClick(UserInfo userInfo);
    }

    /**
     * Returns at once on a null item. Types 6 and 4 build summary rows and return early. Any other
     * type needs a non-empty userIdxList. The mode argument type decides the control: 0 shows the
     * profile message, 1 an add button, 2 a select button and 3 a checkbox. keyword highlights the
     * name, and disabledIdxs greys the user out; selectedIdxs matters only in mode 3.
     */
    public final void setItem(FriendSection item, int type, String keyword, ArrayList<String> selectedIdxs, ArrayList<String> disabledIdxs, final OnUserItemListener listener) {
        if (item == null) {
            return;
        }
        if (item.type == 6) {
            this.newBadge.setVisibility(View.GONE);
            this.statusText.setVisibility(View.GONE);

            // A zero width with weight 1 lets the name take the space that the hidden status text
            // leaves in this LinearLayout row.
            LayoutParams layoutParams = (LayoutParams) this.nameText.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.weight = 1.0f;
            this.nameText.setLayoutParams(layoutParams);

            // The count shows only for a non-empty list. For example, 3 official accounts shows
            // "3", and a null or empty list hides the number but keeps its layout visible. The
            // friends list keeps the official accounts in UserRepository for this row.
            Collection<?> list = UserRepository.getInstance().getOfficialFriends();
            this.countLayout.setVisibility(View.VISIBLE);
            if (list == null || list.size() <= 0) {
                this.countText.setVisibility(View.GONE);
            } else {
                this.countText.setText(String.valueOf(list.size()));
                this.countText.setVisibility(View.VISIBLE);
            }
            this.nameText.setText(getContext().getString(2131756840));
            this.statusText.setText("");
            // A click reports item.type, here 6, to onTypeClick. The long-click handler is cleared
            // so that a handler set by an earlier bind does not remain.
            setOnClickListener(new UserItemView.TypeClickListener(this, listener, item));
            setOnLongClickListener(null);

            Context context = getContext();
            // A fixed drawable replaces a user photo but goes through the same transform as
            // profile images.
            Glide.with(context).load(Integer.valueOf(R.drawable.ic_profile)).apply(ProfileImageLoader.createDefaultTransform(context)).into(this.avatar);
            return;
        }
        // Same layout as the type 6 row, but ModeClickListener receives only the type number
        // instead of the whole item.
        if (item.type == 4) {
            this.newBadge.setVisibility(View.GONE);
            this.statusText.setVisibility(View.GONE);
            LayoutParams layoutParams2 = (LayoutParams) this.nameText.getLayoutParams();
            layoutParams2.width = 0;
            layoutParams2.weight = 1.0f;
            this.nameText.setLayoutParams(layoutParams2);
            this.countLayout.setVisibility(View.VISIBLE);
            // Same count rule as type 6, but taken from the friend requests ManageSetting keeps.
            AbstractCollection<?> contextStack = ManageSetting.getInstance().getFriendRequestUserIds(getContext());
            if (contextStack != null && contextStack.size() > 0) {
                this.countText.setText(String.valueOf(contextStack.size()));
                this.countText.setVisibility(View.VISIBLE);
            } else {
                this.countText.setVisibility(View.GONE);
            }
            this.nameText.setText(getContext().getString(2131756837));
            this.statusText.setText("");
            setOnClickListener(new UserItemView.ModeClickListener(this, listener, item.type));
            setOnLongClickListener(null);

            Context context2 = getContext();
            Glide.with(context2).load(Integer.valueOf(R.drawable.ic_profile_01)).apply(ProfileImageLoader.createDefaultTransform(context2)).into(this.avatar);
            return;
        }
        // Regular rows hide the count and show the status text, undoing what an earlier
        // summary-row bind of this view set.
        this.countText.setVisibility(View.GONE);
        this.countLayout.setVisibility(View.GONE);
        this.statusText.setVisibility(View.VISIBLE);
        // Only the first index is shown, so a section with several indexes still displays one
        // user.
        if (item.userIdxList != null && item.userIdxList.size() > 0) {
            UserInfo userInfo = UserInfoManager.inst().getUserInfoWithIdx(item.userIdxList.get(0));
            // z marks a section of type 0. In mode 0 it gets the larger layout, and it never shows
            // the new badge.
            boolean z = item.type == 0;
            // When no user is found, the name, photo and tag keep what the last bind set, yet the
            // click handler below is still installed and passes null to onUserClick.
            if (userInfo != null) {
                TextView textView2 = this.statusText;
                getContext();
                textView2.setTextColor(1291845632);
                if (keyword != null && !keyword.isEmpty()) {
                    // Highlight every occurrence of the keyword in the user name
                    String displayName = userInfo.getUserName(getContext());
                    String lowerDn = displayName.toLowerCase();
                    String lowerKeyword = keyword.toLowerCase();
                    SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(displayName);
                    int dnLength = lowerDn.length();
                    int keywordLength = lowerKeyword.length();
                    // Each start position from 0 to nameLength minus keywordLength is tried, so a
                    // keyword longer than the name adds no span. Overlapping hits each get their
                    // own span. For example, if matches accepts equal characters, the name Nana
                    // with the keyword na gets spans 0 to 2 and 2 to 4.
                    for (int i = 0; i < dnLength - keywordLength + 1; i++) {
                        String targetText = displayName.substring(i).toLowerCase();
                        int j = 0;
                        // The loop stops at the first mismatch, so j reaches the last keyword
                        // index only when every earlier character matched.
                        while (j < lowerKeyword.length() && CharMatcher.matches(lowerKeyword.charAt(j), targetText.charAt(j))) {
                            if (j == lowerKeyword.length() - 1) {
                                getContext();
                                // i + j + 1 equals i + keywordLength at this point, so the span
                                // covers exactly the matched run.
                                spannableBuilder.setSpan(new ForegroundColorSpan(-12829333), i, i + j + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                            j++;
                        }
                    }
                    this.nameText.setText(spannableBuilder);
                } else {
                    this.nameText.setText(userInfo.getUserName(getContext()));
                }
                // The tag holds the user bound last time (set below). Name color and enabled state
                // are reset when the view was bound to a different user or the user is not
                // disabled, so only rebinding a still disabled user keeps them.
                if (getTag() == null || !getTag().equals(userInfo) || disabledIdxs == null || !disabledIdxs.contains(userInfo.useridx())) {
                    TextView textView3 = this.nameText;
                    getResources();
                    textView3.setTextColor(Color.BLACK);
                    setEnabled(true);
                }
                // Runs after the reset above, so a disabled user always ends with the grey name
                // and a disabled view, whatever the previous bind set.
                if (disabledIdxs != null && disabledIdxs.contains(userInfo.useridx())) {
                    TextView textView4 = this.nameText;
                    getResources();
                    textView4.setTextColor(1291845632);
                    setEnabled(false);
                }
                boolean isBigProfile = false;
                switch (type) {
                    case 0:
                        this.statusText.setVisibility(View.VISIBLE);
                        this.statusText.setText(userInfo.getProfileMessage());
                        if (z) {
                            isBigProfile = true;
                        }

                        int avatarContainerHeight;
                        int avatarSize;
                        float profileMessageTextSize;
                        int newBadgeSize;
                        // Type 0 sections get an 80 dp container, a 50 dp avatar and a 16 sp name;
                        // every other section gets 60 dp, 40 dp and 15 sp.
                        if (isBigProfile) {
                            avatarContainerHeight = AppUtils.dpToPx(getContext(), 80.0f);
                            avatarSize = AppUtils.dpToPx(getContext(), 50.0f);
                            newBadgeSize = 1;
                            profileMessageTextSize = 16.0f;
                        } else {
                            avatarContainerHeight = AppUtils.dpToPx(getContext(), 60.0f);
                            avatarSize = AppUtils.dpToPx(getContext(), 40.0f);
                            newBadgeSize = 0;
                            profileMessageTextSize = 15.0f;
                        }

                        ((RelativeLayout.LayoutParams) this.avatarContainer.getLayoutParams()).height = avatarContainerHeight;

                        RelativeLayout.LayoutParams closeLP = (RelativeLayout.LayoutParams) this.avatar.getLayoutParams();
                        closeLP.width = avatarSize;
                        closeLP.height = avatarSize;

                        // newBadgeSize is passed as the typeface style, so 1 gives Typeface.BOLD
                        // and 0 gives Typeface.NORMAL.
                        this.nameText.setTypeface(null, newBadgeSize);
                        this.nameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, profileMessageTextSize);
                        break;
                    case 1:
                        this.statusText.setVisibility(View.GONE);
                        List<String> friendList = UserInfoManager.inst().getMyUserInfo().getFriends();
                        // Empty strings are removed from the list returned by getFriends before
                        // the membership test below.
                        ListUtils.removeValue(friendList, "");
                        // The add button shows only for users not already in the signed-in
                        // user's friend list.
                        if (friendList.contains(userInfo.useridx())) {
                            this.addButton.setVisibility(View.GONE);
                        } else {
                            this.addButton.setVisibility(View.VISIBLE);
                        }
                        // The invite listener is attached even when the button is hidden, and it
                        // carries this bind's user.
                        this.addButton.setOnClickListener(new UserItemView.InviteClickListener(this, listener, userInfo));
                        break;
                    case 2:
                        this.statusText.setVisibility(View.GONE);
                        this.selectButton.setVisibility(View.VISIBLE);
                        this.selectButton.setOnClickListener(new UserItemView.AcceptClickListener(this, listener, userInfo));
                        break;
                    case 3:
                        this.statusText.setVisibility(View.GONE);
                        this.checkBox.setVisibility(View.VISIBLE);
                        // A disabled user gets the disabled checkbox image whatever selectedIdxs
                        // holds. Otherwise the box shows as on only when selectedIdxs contains the
                        // user, and a null selectedIdxs counts as nothing selected.
                        if (disabledIdxs != null && disabledIdxs.contains(userInfo.useridx())) {
                            this.checkBox.setBackgroundResource(R.drawable.tm_ic_checkbox_01_off_d);
                            break;
                        } else if (selectedIdxs != null) {
                            if (selectedIdxs.contains(userInfo.useridx())) {
                                this.checkBox.setBackgroundResource(R.drawable.tm_ic_checkbox_01_on);
                                break;
                            } else {
                                checkBox.setBackgroundResource(R.drawable.tm_ic_checkbox_01_off);
                                break;
                            }
                        } else {
                            checkBox.setBackgroundResource(R.drawable.tm_ic_checkbox_01_off);
                            break;
                        }
                }
                setPhoto(userInfo);
                // The tag is written only after the disabled check above has read it, so the next
                // bind compares against this user.
                setTag(userInfo);
                // The new badge shows only in mode 0 for sections not of type 0, and then only
                // when getUpdatedNotiTime() is above zero.
                if (type == 0 && !z) {
                    if (userInfo.getUpdatedNotiTime() > 0) {
                        this.newBadge.setVisibility(View.VISIBLE);
                    } else {
                        this.newBadge.setVisibility(View.GONE);
                    }
                } else {
                    this.newBadge.setVisibility(View.GONE);
                }
            }
            // Built on every bind, this handler captures that bind's disabledIdxs and userInfo. A
            // click on a disabled user is dropped, while a missing user still reaches onUserClick
            // as null.
            setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (disabledIdxs == null || userInfo == null || !disabledIdxs.contains(userInfo.useridx())) {
                        if (listener != null) {
                            listener.onUserClick(userInfo);
                        }
                    }
                }
            });

            // Types 4 and 6 returned earlier, so a long-click handler is only installed for
            // section types outside 0, 2, 3, 4 and 6, such as 1.
            if (item.type == 0 || item.type == 6 || item.type == 2 || item.type == 3 || item.type == 4) {
                setOnLongClickListener(null);
            } else {
                setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        if (listener != null) {
                            // The listener's return value decides whether the long click is
                            // consumed.
                            return listener.onUserLongClick(userInfo);
                        }
                        return false;
                    }
                });
            }
        } else {
            // With no user index, only the long-click handler is cleared; the click listener and
            // shown content stay as the previous bind left them.
            setOnLongClickListener(null);
            setOnLongClickListener(null);
        }
    }

    /**
     * A null user clears any Glide request or image on the avatar so that an earlier photo does
     * not stay. Otherwise the photo is loaded by user index through ProfileImageLoader.
     */
    public final void setPhoto(UserInfo user) {
        if (user == null) {
            Glide.with(getContext()).clear(this.avatar);
        } else {
            ProfileImageLoader.loadUrl(getContext(), user.getUseridx(), this.avatar);
        }
    }

    /**
     * Shows or hides the header from item.showHeader and picks its text from item.type. The mode
     * argument only hides the divider when it is 0. Does nothing when getContext() returns null.
     */
    public final void setTagView(FriendSection item, int type) {
        Drawable drawable;
        String titleText = null;
        String countText = null;
        SpannableStringBuilder spannedText = null;
        Context context = getContext();
        if (context != null) {
            if (!item.showHeader) {
                this.tagLayout.setVisibility(View.GONE);
                return;
            } else {
                this.tagLayout.setVisibility(View.VISIBLE);
            }
            if (type == 0) {
                this.tagDivider.setVisibility(View.GONE);
            } else {
                this.tagDivider.setVisibility(View.VISIBLE);
            }
            // A count of zero or less shows no number, and counts above 9999 are capped, so 12000
            // shows as 9999+.
            if (item.count > 0) {
                if (item.count > 9999) {
                    StringBuilder res = new StringBuilder();
                    res.append(9999);
                    res.append("+");
                    countText = res.toString();
                } else {
                    countText = String.valueOf(item.count);
                }
            }
            // Types 1, 3, 5 and 8 append the count after a space, for example the title followed
            // by " 42". Types 0, 4, 6, 100 and 101 show the title alone, type 2 builds spanned
            // text with an icon, and any other type sets nothing.
            switch (item.type) {
                case 0:
                    titleText = context.getString(2131756415);
                    break;
                case 1:
                    titleText = context.getString(2131756426);
                    if (countText != null) {
                        titleText = titleText + String.format(" %s", countText);
                        break;
                    }
                    break;
                case 2:
                    StringBuilder res2 = new StringBuilder();
                    res2.append(context.getString(2131755957));
                    res2.append("");
                    String message = res2.toString();
                    if (countText != null) {
                        message = message + String.format(" %s", countText);
                    }
                    spannedText = new SpannableStringBuilder(message);
                    // Placeholder characters, the first one is replaced by the bubble icon
                    spannedText.insert(0, "\b\b");
                    drawable = context.getResources().getDrawable(R.drawable.ic_bubble);
                    // setAlpha takes 0 to 255, so 76 draws the icon at roughly 30 percent opacity.
                    drawable.setAlpha(76);
                    // The ImageSpan draws the icon at these bounds, 42 by 17 dp converted to
                    // pixels.
                    drawable.setBounds(0, 0, AppUtils.dpToPx(context, 42.0f), AppUtils.dpToPx(context, 17.0f));
                    // The image replaces just the first
                    // inserted character.
                    spannedText.setSpan(new ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case 3:
                    titleText = context.getString(2131756838);
                    if (countText != null) {
                        titleText = titleText + String.format(" %s", countText);
                        break;
                    }
                    break;
                case 4:
                    titleText = context.getString(2131756977);
                    break;
                case 5:
                    titleText = context.getString(2131755934);
                    if (countText != null) {
                        titleText = titleText + String.format(" %s", countText);
                        break;
                    }
                    break;
                case 6:
                    titleText = context.getString(2131755750);
                    break;
                case 8:
                    titleText = context.getString(2131755957);
                    if (countText != null) {
                        titleText = titleText + String.format(" %s", countText);
                        break;
                    }
                    break;
                case 100:
                    titleText = context.getString(2131755760);
                    break;
                case 101:
                    titleText = context.getString(2131756413);
                    break;
                default:
                    break;
            }
            // titleText takes precedence, and only type 2 fills spannedText while leaving
            // titleText null. When neither is set, tagText keeps the text from the previous call.
            if (titleText != null) {
                this.tagText.setText(titleText);
            } else if (spannedText != null) {
                this.tagText.setText(spannedText);
            }
        }
    }

    /**
     * Reports the summary row's item type on click, but only when AppUtils.debounce()
     * returns true and a listener exists.
     */
    static final class TypeClickListener implements View.OnClickListener {
        private UserItemView itemView;
        private UserItemView.OnUserItemListener listener;
        private FriendSection item;

        TypeClickListener(UserItemView itemView, UserItemView.OnUserItemListener listener, FriendSection item) {
            this.itemView = itemView;
            this.listener = listener;
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (AppUtils.debounce() && this.listener != null) {
                this.listener.onTypeClick(this.item.type);
            }
        }
    }

    /**
     * Applies the same debounce and listener checks as TypeClickListener but keeps only the type
     * number given at construction, not the section item.
     */
    static final class ModeClickListener implements View.OnClickListener {
        private UserItemView itemView;
        private UserItemView.OnUserItemListener listener;
        private int type;

        ModeClickListener(UserItemView itemView, UserItemView.OnUserItemListener listener, int type) {
            this.itemView = itemView;
            this.listener = listener;
            this.type = type;
        }

        @Override
        public void onClick(View view) {
            if (AppUtils.debounce() && this.listener != null) {
                this.listener.onTypeClick(this.type);
            }
        }
    }

    /**
     * Unlike the type listeners, accept and invite clicks are not gated by
     * AppUtils.debounce().
     */
    static final class AcceptClickListener implements View.OnClickListener {
        private UserItemView itemView;
        private UserItemView.OnUserItemListener listener;
        private UserInfo user;

        AcceptClickListener(UserItemView itemView, UserItemView.OnUserItemListener listener, UserInfo user) {
            this.itemView = itemView;
            this.listener = listener;
            this.user = user;
        }

        @Override
        public void onClick(View view) {
            if (this.listener != null) {
                this.listener.onAcceptClick(this.user);
            }
        }
    }

    /**
     * Passes the user captured when setItem built this listener to onInviteClick, and skips the
     * call when there is no listener.
     */
    static final class InviteClickListener implements View.OnClickListener {
        private UserItemView itemView;
        private UserItemView.OnUserItemListener listener;
        private UserInfo user;

        InviteClickListener(UserItemView itemView, UserItemView.OnUserItemListener listener, UserInfo user) {
            this.itemView = itemView;
            this.listener = listener;
            this.user = user;
        }

        @Override
        public void onClick(View view) {
            if (this.listener != null) {
                this.listener.onInviteClick(this.user);
            }
        }
    }
}
