/*
 * Static helpers that read the shared MoimManager and PostManager caches to answer membership,
 * role and permission questions, turn post text into styled, clickable spans, and build the post
 * action sheets. Many lookups go through MoimManager.HOLDER.getInstance().moimInfoMap and return a
 * fixed fallback when the moim is not cached. Permission checks compare numeric auth levels where
 * a lower number grants more: getUserAuth gives the manager 100 and an unknown user 900.
 * showPostMenu and showMoimPostMenu report the user's choice through PostActionListener and
 * MoimActionListener, while openMoim and enterMoim report through MoimHost. One static
 * MessageDialog field keeps showMessageDialog from stacking its dialogs.
 */
package o;

import common.IntentExtras;

import app.PostManager;
import common.AppUtils;
import common.DataUtils;
import common.DateFormats;
import android.content.ClipData;
import android.content.ClipboardManager;
import app.ContentDialog;
import app.MoimPagerActivity;
import app.OptionItem;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.MoimBaseResponse;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.GradeInfoItem;
import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MoimUtils implements View.OnFocusChangeListener {
    /**
     * Shared by showMessageDialog: while the dialog stored here is showing, further calls are
     * dropped, and the dialog's button dismisses whatever dialog this field holds at tap time.
     */
    static MessageDialog actionSheet;
    /**
     * Target of onFocusChange; null when the no-argument constructor is used.
     */
    private FocusHelper focusHelper;

    /**
     * Leaves focusHelper null, so onFocusChange would pass null to FocusHelper.onFocusChanged.
     */
    public MoimUtils() {
    }

    /**
     * Choices reported by the confirm button of showMoimPostMenu; each call gets the index of the
     * post the sheet was opened for.
     */
    public interface MoimActionListener {
        void onBlock(long postIdx);

        void onCopy(long postIdx);

        void onDetail(long postIdx);

        void onHide(long postIdx);

        void onReport(long postIdx);
    }

    /**
     * Receives the outcome of openMoim and enterMoim: onDone after a screen is started, onCancel
     * when nothing is opened. A null getContext is treated as the host being gone.
     */
    public interface MoimHost {
        Context getContext();

        void onCancel();

        void onDone();
    }

    /**
     * Callbacks for the rows of showPostMenu; it extends MoimActionListener because the edit row
     * hands the same listener on to showMoimPostMenu.
     */
    public interface PostActionListener extends MoimActionListener {
        void onLeave(long postIdx);

        void onMove(long postIdx);

        void onMute(long postIdx);

        void onNotice(long postIdx);

        void onShare();

        void onTransfer(long postIdx);
    }

    /**
     * Targets of the click spans set by linkifyMentions and linkifyUrls; the spans call it only
     * while AppUtils.isLoggedIn() is true.
     */
    public interface SpanClickListener {
        void onMentionClick(String userIdx);

        void onUrlClick(String url);
    }

    /**
     * Used by showMenuPicker: onLoading(true) before the menu request and onLoading(false) when
     * the response reaches a live activity; the callback is also handed to each
     * MoimMenuClickListener.
     */
    public interface MenuCallback {
        void onLoading(boolean loading);

        void onMenuSelected(MoimMenu moimMenu);
    }

    /**
     * Replaces each mention token such as "@[42]" or "@ [42]" with the member's name, leaving a
     * TextColorSpan that holds the index and name and, when a listener is given, a click span. A
     * null context or source gives an empty builder.
     */
    public static SpannableStringBuilder linkifyMentions(Context sc, long moimIdx, String source, final SpanClickListener listener) {
        if (sc == null || source == null) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder ss = new SpannableStringBuilder(source);
        String text = ss.toString();
        Pattern compiled_pattern = Pattern.compile("@ ?\\[[0-9]+\\]");
        // Each mention is replaced by the member's name, so the text is matched again from the start.
        for (Matcher matcher = compiled_pattern.matcher(text); matcher.find(0); matcher = compiled_pattern.matcher(text)) {
            int start = matcher.start();
            int end = matcher.end();
            // Strips "@[", "@ [" and "]" so only the digits remain: "@ [42]" becomes "42".
            final String userIdx = text.substring(start, end).replace("@[", "").replace("@ [", "").replace("]", "");
            // Never null here: getMemberName falls back to a resource text for dropped, uncached
            // or nameless members.
            String userName = getMemberName(sc, moimIdx, userIdx);
            if (listener != null) {
                // Text typed at either edge is not
                // pulled into the span.
                ss.setSpan(new PlainClickableSpan() {
                    @Override
                    public final void onClick(View v) {
                        if (AppUtils.isLoggedIn() && listener != null) {
                            listener.onMentionClick(userIdx);
                        }
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Both spans are set over the token's own range before the token is replaced.
            ss.setSpan(new TextColorSpan(userIdx, userName), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.replace(start, end, userName);
            // Re-read after the replace, because a name of a different length shifts every later
            // offset: a 3-letter name for the 5-character "@[42]" moves the rest of the text 2
            // places left.
            text = ss.toString();
        }
        return ss;
    }

    /**
     * Resolves mentions first and then finds web URLs in the result, so URL offsets match the text
     * with names already substituted. Every URL is underlined and coloured; only when clickable is
     * true does it also get a click span that hands the URL to listener.onUrlClick. A null context
     * or text gives an empty builder.
     */
    public static SpannableStringBuilder linkifyUrls(Context c, String text, long moimIdx, boolean clickable, final SpanClickListener listener) {
        if (c == null || text == null) {
            return new SpannableStringBuilder();
        }
        SpannableStringBuilder ss = linkifyMentions(c, moimIdx, text, listener);
        Matcher matcher = Patterns.WEB_URL.matcher(ss.toString());
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // The match, the accepted scheme prefixes and the matcher go to
            // LinkifyHelper.normalizeUrl; its result, not the raw match, is what the click span
            // passes on.
            final String url = LinkifyHelper.normalizeUrl(matcher.group(0), new String[]{"http://", "https://", "Http://", "Https://", "rtsp://", "Rtsp://"}, matcher, null);
            if (clickable) {
                ss.setSpan(new PlainClickableSpan() {
                    @Override
                    public final void onClick(View v) {
                        if (AppUtils.isLoggedIn() && listener != null) {
                            listener.onUrlClick(url);
                        }
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ss.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(-12829333), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Colours every match of highlight inside orig and returns the same builder, so the caller's
     * object changes in place; a null highlight returns it untouched.
     */
    public static SpannableStringBuilder highlightMatches(SpannableStringBuilder orig, String highlight) {
        if (highlight == null) {
            return orig;
        }
        // highlight is compiled as a regular expression, so characters such as '.' or '(' in it
        // act as pattern syntax, not as literal text.
        Matcher matcher = Pattern.compile(highlight, 18).matcher(orig.toString());
        while (matcher.find()) {
            int start = matcher.start();
            orig.setSpan(new ForegroundColorSpan(-12829333), start, matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return orig;
    }

    /**
     * Returns the text of the first regex match with start < offset <= end, or null when none fits
     * or source is null or empty. For source "hi @[5]", a pattern matching "@[5]" and offset 7,
     * the match at 3..7 is returned; offset 3 gives null because the match must begin before the
     * offset.
     */
    public static String findMatchAt(String source, String regex, int offset) {
        if (source == null || source.length() <= 0) {
            return null;
        }
        int start;
        int end;
        Matcher matcher = Pattern.compile(regex).matcher(source);
        do {
            if (!matcher.find()) {
                return null;
            }
            start = matcher.start();
            end = matcher.end();
        } while (start >= offset || offset > end);
        return source.subSequence(start, end).toString();
    }

    /**
     * Like findMatchAt but with start <= offset < end, and it returns the two-element list [start,
     * end] instead of the text. For source "hi @[5]" and offset 3 it returns [3, 7], while offset
     * 7 gives null: the reverse of findMatchAt at both edges.
     */
    public static List<Integer> findMatchRange(String source, String regex, int offset) {
        if (source == null || source.length() == 0) {
            return null;
        }
        Matcher matcher = Pattern.compile(regex).matcher(source);
        int start;
        int end;
        do {
            if (!matcher.find()) {
                return null;
            }
            start = matcher.start();
            end = matcher.end();
        } while (start > offset || offset >= end);
        List<Integer> range = new ArrayList<>();
        range.add(Integer.valueOf(start));
        range.add(Integer.valueOf(end));
        return range;
    }

    /**
     * Builds the action sheet for a cached post in a joined moim and returns silently otherwise.
     * Every row is created up front, then roles pick which are added: edit for manager or
     * sub-manager, copy per the fan-club rule, mute for moim type 1, share when hide is true,
     * notice for the author, transfer for the manager, and leave or move. c is read for strings
     * before any null check, so it must not be null.
     */
    public static void showPostMenu(final Context c, final long postIdx, boolean hide, int clickedPos, final PostActionListener listener) {
        final Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
        if (post == null) {
            return;
        }
        if (!isJoined(post.getMoimIdx())) {
            return;
        }
        final MessageDialog actionSheet = new MessageDialog(c);
        List<DialogItem> actions = new ArrayList<>();
        DialogItem.OnClickListener editAction = new DialogItem.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Opens the edit sheet before closing this one; the same listener receives the
                // edit sheet's choice.
                if (c != null) {
                    MoimUtils.showMoimPostMenu(c, postIdx, listener);
                    actionSheet.dismiss();
                }
            }
        };
        DialogItem editItem = new DialogItem(c.getString(2131756302), null, false, editAction);
        DialogItem.OnClickListener copyAction = new DialogItem.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (c != null) {
                    actionSheet.dismiss();
                    // Joins the descriptions of all type-8 items with a blank line between them:
                    // descriptions "A" and "B" give "A\n\nB".
                    String text = "";
                    if (post.getPostItemList() != null) {
                        for (PostItem item : post.getPostItemList()) {
                            if (item.getItemType() == 8) {
                                if (text.length() > 0) {
                                    text = text + "\n\n";
                                }
                                text = text + item.getDescription();
                            }
                        }
                    }
                    // With no type-8 text nothing is copied and no toast appears.
                    if (text != null && !text.isEmpty()) {
                        ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", MoimUtils.linkifyMentions(c, post.getMoimIdx(), text, null).toString()));
                        AppUtils.showToast(c, c.getString(2131757001), Toast.LENGTH_SHORT);
                    }
                }
            }
        };
        DialogItem copyItem = new DialogItem(c.getString(2131757145), null, false, copyAction);
        DialogItem.OnClickListener muteAction = new DialogItem.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (c != null) {
                    actionSheet.dismiss();
                    if (listener != null) {
                        listener.onMute(postIdx);
                    }
                }
            }
        };
        DialogItem muteItem = new DialogItem(c.getString(2131757150), null, false, muteAction);
        DialogItem.OnClickListener shareAction = new DialogItem.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (c != null) {
                    actionSheet.dismiss();
                    if (listener != null) {
                        listener.onShare();
                    }
                }
            }
        };
        DialogItem shareItem = new DialogItem(c.getString(2131756902), null, false, shareAction);
        DialogItem.OnClickListener noticeAction = new DialogItem.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (c != null) {
                    actionSheet.dismiss();
                    if (listener != null) {
                        listener.onNotice(postIdx);
                    }
                }
            }
        };
        DialogItem noticeItem = new DialogItem(c.getString(2131757147), null, false, noticeAction);
        DialogItem.OnClickListener transferAction = new DialogItem.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (c != null) {
                    actionSheet.dismiss();
                    if (listener != null) {
                        listener.onTransfer(postIdx);
                    }
                }
            }
        };
        DialogItem transferItem = new DialogItem(c.getString(2131756323), null, false, transferAction);
        // Leave needs a second confirmation: LeaveConfirmClickListener dismisses this sheet, and
        // only the confirm button of its dialog reaches listener.onLeave.
        LeaveConfirmClickListener leaveConfirmAction = new LeaveConfirmClickListener(c, actionSheet, listener, postIdx);
        DialogItem leaveItem = new DialogItem(c.getString(2131757146), null, false, leaveConfirmAction);
        DialogItem.OnClickListener moveAction = new DialogItem.OnClickListener() {
            @Override
            public final void onClick(View v) {
                if (c != null) {
                    if (actionSheet != null) {
                        actionSheet.dismiss();
                    }
                    if (listener != null) {
                        listener.onMove(postIdx);
                    }
                }
            }
        };
        DialogItem moveItem = new DialogItem(c.getString(2131757148), null, false, moveAction);
        long moimIdx = post.getMoimIdx();
        String postAuthorIdx = post.getUseridx();
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        // Roles are judged on the current user's index; the post author's index is used separately
        // for the fan-club copy rule below.
        boolean isUserMoimManager = isManager(c, MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx), myUserIdx);
        myUserIdx = UserInfoManager.inst().getMyUserIdx();
        boolean isUserMoimSubManager = isSubManager(c, MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx), myUserIdx);
        boolean isPostAuthor = postAuthorIdx.equals(UserInfoManager.inst().getMyUserIdx());
        MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (isUserMoimManager || isUserMoimSubManager) {
            actions.add(editItem);
        }
        if (!(clickedPos < 0 || post.getPostItemList() == null || post.getPostItemList().get(clickedPos) == null)) {
            PostItem postItem = post.getPostItemList().get(clickedPos);
            if (postItem.getItemType() == 0 && postItem.getEmoticon() != null) {
                boolean isEmoticonFlag = AppUtils.isEmoticonFlag;
            }
        }
        // In a fan club, text of posts by managers and artists (auth 300) cannot be copied.
        if ((moim == null || !moim.isFanClub()
                || !isManager(c, MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx), postAuthorIdx)
                && !isSubManager(c, MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx), postAuthorIdx)
                && getUserAuth(c, moimIdx, postAuthorIdx) != 300)
                && post.getPostItemList() != null) {
            // The copy row is added at most once, and only if the post has a type-8 item, the only
            // kind copyAction reads.
            for (PostItem item : post.getPostItemList()) {
                if (item.getItemType() == 8) {
                    actions.add(copyItem);
                    break;
                }
            }
        }
        // Mute is offered only when the cached moim's setting reports moim type 1.
        if (moim != null && moim.getSettingInfo() != null && moim.getSettingInfo().getMoimType() == 1) {
            actions.add(muteItem);
        }
        if (hide) {
            actions.add(shareItem);
        }
        if (isPostAuthor) {
            actions.add(noticeItem);
        }
        if (isUserMoimManager) {
            actions.add(transferItem);
        }
        // Exactly one of leave or move is always added: leave for the author, manager and
        // sub-managers, move for everyone else.
        if (isPostAuthor || isUserMoimManager || isUserMoimSubManager) {
            actions.add(leaveItem);
        } else {
            actions.add(moveItem);
        }
        if (actions.size() > 0) {
            // The adapter is created on first use from the dialog's own context before the items
            // are set.
            if (actionSheet.adapter == null) {
                actionSheet.adapter = new OptionAdapter(actionSheet.context);
            }
            actionSheet.adapter.setItems(actions);
            actionSheet.show();
        }
    }

    /**
     * Shows an option sheet with three check items, tag, homeItem and copyMode, preset from the
     * post type, and on the confirm button maps the final checks to one MoimActionListener call.
     * copyMode is listed only for a cached fan-club moim but still takes part in the presets and
     * the dispatch.
     */
    public static void showMoimPostMenu(Context c, final long postIdx, final MoimActionListener listener) {
        final Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
        if (post == null) {
            return;
        }
        if (!isJoined(post.getMoimIdx())) {
            return;
        }
        final MessageDialog actionSheet = new MessageDialog(c);
        List<DialogItem> actions = new ArrayList<>();
        final DialogItem tag = new DialogItem(c.getString(2131757149), null);
        final DialogItem homeItem = new DialogItem(c.getString(2131756334), null);
        final DialogItem copyMode = new DialogItem(c.getString(2131756693), null);
        // Toggling tag clears homeItem and copyMode, sets homeItem enabled to match tag's checked
        // state and disables copyMode while tag is checked.
        tag.listener = new DialogItem.OnClickListener() {
            @Override
            public final void onClick(View v) {
                homeItem.checked = false;
                homeItem.enabled = tag.checked;
                copyMode.checked = false;
                copyMode.enabled = !tag.checked;
            }
        };
        tag.subText = c.getString(2131755810);
        // Toggling copyMode clears tag and homeItem and disables tag while copyMode is checked.
        copyMode.listener = new DialogItem.OnClickListener() {
            @Override
            public final void onClick(View v) {
                tag.checked = false;
                tag.enabled = !copyMode.checked;
                homeItem.checked = false;
            }
        };
        copyMode.subText = c.getString(2131755810);
        // Presets: type 2 checks tag and sets homeItem from the home-notice flag, type 4 checks
        // only copyMode, and any other type starts unchecked with homeItem disabled.
        if (post.getPostType() == 2) {
            tag.checked = true;
            tag.enabled = true;
            homeItem.checked = post.getHomeNoticeFlag() == 1;
            homeItem.enabled = true;
            copyMode.checked = false;
            copyMode.enabled = false;
        } else if (post.getPostType() == 4) {
            tag.checked = false;
            tag.enabled = false;
            homeItem.checked = false;
            homeItem.enabled = false;
            copyMode.checked = true;
            copyMode.enabled = true;
        } else {
            tag.checked = false;
            tag.enabled = true;
            homeItem.checked = false;
            homeItem.enabled = false;
            copyMode.checked = false;
            copyMode.enabled = true;
        }
        actions.add(tag);
        actions.add(homeItem);
        if (MoimManager.HOLDER.getInstance().moimInfoMap.get(post.getMoimIdx()) != null && MoimManager.HOLDER.getInstance().moimInfoMap.get(post.getMoimIdx()).isFanClub()) {
            actions.add(copyMode);
        }
        String title = c.getString(2131756302);
        if (actionSheet.adapter == null) {
            actionSheet.adapter = new OptionAdapter(actionSheet.context);
        }
        actionSheet.adapter.setHeaderTitle(title);
        // Nothing reaches listener until this button is pressed; the row listeners above only
        // adjust each other's checks.
        actionSheet.setItems(actions, new MessageDialog.OnButtonClickListener() {
            @Override
            public final void onButtonClick(View v) {
                actionSheet.dismiss();
                // Nothing to do when the selection equals the post's current state.
                if (post.getPostType() == 2) {
                    if (post.getHomeNoticeFlag() == 1) {
                        if (tag.checked && homeItem.checked) {
                            return;
                        }
                    } else if (tag.checked && !homeItem.checked) {
                        return;
                    }
                } else if (post.getPostType() == 4) {
                    if (copyMode.checked) {
                        return;
                    }
                } else if (post.getPostType() == 1 && !tag.checked && !homeItem.checked && !copyMode.checked) {
                    return;
                }
                // Dispatch order: tag with homeItem gives onDetail, tag alone onBlock, copyMode
                // onHide, nothing checked on a type-4 post onReport, anything else onCopy.
                // Example: a type-2 post without home notice whose user also checks homeItem
                // passes the check above and reaches onDetail.
                if (tag.checked) {
                    if (homeItem.checked) {
                        if (listener != null) {
                            listener.onDetail(postIdx);
                        }
                    } else if (listener != null) {
                        listener.onBlock(postIdx);
                    }
                } else if (copyMode.checked) {
                    if (listener != null) {
                        listener.onHide(postIdx);
                    }
                } else if (post.getPostType() == 4) {
                    if (listener != null) {
                        listener.onReport(postIdx);
                    }
                } else if (listener != null) {
                    listener.onCopy(postIdx);
                }
            }
        });
        actionSheet.show();
    }

    /**
     * Picks the text that stands for a post: its title, else the first non-empty type-8
     * description, else a label chosen by the first item's type, else a fixed resource text. Text
     * goes through linkifyUrls with clickable false, so mentions show as names and URLs are styled
     * but nothing reacts to taps. A null context or uncached post gives an empty builder.
     */
    public static SpannableStringBuilder getPostTitleSpan(Context appContext, long postIdx) {
        if (appContext == null) {
            return new SpannableStringBuilder();
        }
        Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
        if (post == null) {
            return new SpannableStringBuilder();
        }
        long moimIdx = post.getMoimIdx();
        String title = post.getTitle();
        SpannableStringBuilder titleSpan = null;
        if (title != null && !title.isEmpty()) {
            titleSpan = linkifyUrls(appContext, title, moimIdx, false, null);
        } else if (post.getPostItemList() != null && !post.getPostItemList().isEmpty()) {
            for (PostItem item : post.getPostItemList()) {
                if (item.getItemType() == 8 && item.getDescription() != null && !item.getDescription().isEmpty()) {
                    titleSpan = linkifyUrls(appContext, item.getDescription(), moimIdx, false, null);
                    break;
                }
            }
            if (titleSpan == null && post.getPostItemList() != null && post.getPostItemList().size() > 0 && post.getPostItemList().get(0) != null) {
                PostItem item2 = post.getPostItemList().get(0);
                // Types 1 and 2 share one label; an unknown type leaves titleSpan null and so gets
                // the final fallback.
                switch (item2.getItemType()) {
                    case 0:
                        titleSpan = new SpannableStringBuilder(appContext.getString(2131757153));
                        break;
                    case 1:
                    case 2:
                        titleSpan = new SpannableStringBuilder(appContext.getString(2131757156));
                        break;
                    case 3:
                        titleSpan = new SpannableStringBuilder(appContext.getString(2131757157));
                        break;
                    case 4:
                        titleSpan = new SpannableStringBuilder(appContext.getString(2131757154));
                        break;
                    case 5:
                        titleSpan = new SpannableStringBuilder(appContext.getString(2131755571));
                        break;
                    case 6:
                        titleSpan = new SpannableStringBuilder(appContext.getString(2131757155));
                        break;
                    case 7:
                        titleSpan = new SpannableStringBuilder(appContext.getString(2131756330));
                        break;
                    // Reached only when the first item is type 8 with a null or empty description,
                    // since the loop above took any non-empty one; linkifyUrls then returns an
                    // empty, non-null builder, so the result is empty instead of the fallback.
                    case 8:
                        titleSpan = linkifyUrls(appContext, item2.getDescription(), moimIdx, false, null);
                        break;
                    case 9:
                        titleSpan = new SpannableStringBuilder(appContext.getString(2131756329));
                        break;
                    default:
                        break;
                }
            }
        }
        if (titleSpan == null) {
            return new SpannableStringBuilder(appContext.getString(2131756874));
        }
        return titleSpan;
    }

    /**
     * Shows the placeholder when the moim is not cached or the user was dropped, and otherwise the
     * member's cached profile.
     */
    public static void loadMemberImage(Context appContext, long moimIdx, String userIdx, ImageView imageView) {
        if (appContext != null && imageView != null) {
            MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
            if (moim == null || isDroppedUser(moimIdx, userIdx)) {
                ProfileImageLoader.loadDefaultPlaceholder(appContext, imageView);
            } else {
                ProfileImageLoader.loadMoimProfile(appContext, moim.getUserInfo(userIdx), imageView);
            }
        }
    }

    /**
     * Unlike loadMemberImage, does nothing when the moim is not cached, so the view keeps its
     * previous image; otherwise dropped users get the placeholder and others their profile at
     * sizeDP.
     */
    public static void loadMemberImageWithBadge(Context appContext, long moimIdx, String userIdx, ImageView imageView, int sizeDP) {
        MoimInfo moim;
        if (appContext != null && imageView != null) {
            moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
            if (moim != null) {
                MoimUserProfile profile = moim.getUserInfo(userIdx);
                if (isDroppedUser(moimIdx, userIdx)) {
                    ProfileImageLoader.loadDefaultPlaceholder(appContext, imageView);
                } else {
                    ProfileImageLoader.loadMoimProfile(appContext, profile, imageView, sizeDP);
                }
            }
        }
    }

    /**
     * Null for dropped users, uncached moims and members the moim does not know.
     */
    public static MoimUserProfile getMemberProfile(long moimIdx, String userIdx) {
        if (isDroppedUser(moimIdx, userIdx)) {
            return null;
        }
        if (MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx) != null) {
            return MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx).getUserInfo(userIdx);
        }
        return null;
    }

    /**
     * Empty only for a null context or user index; otherwise the cached nickname, or a resource
     * text when the user was dropped, the moim is not cached or no nickname is known.
     */
    public static String getMemberName(Context appContext, long moimIdx, String userIdx) {
        if (appContext == null || userIdx == null) {
            return "";
        }
        MoimUserProfile profile;
        String memberName = null;
        if (!isDroppedUser(moimIdx, userIdx)) {
            MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
            if (moim != null) {
                profile = moim.getUserInfo(userIdx);
                if (!(profile == null || profile.getNickName(appContext) == null)) {
                    memberName = profile.getNickName(appContext);
                }
            }
        }
        if (memberName == null) {
            memberName = (String) appContext.getText(2131756438);
        }
        return memberName;
    }

    /**
     * False when the moim is not cached or has no drop list.
     */
    public static boolean isDroppedUser(long moimIdx, String userIdx) {
        MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        return moim != null && moim.getDropUserList() != null && moim.getDropUserList().contains(userIdx);
    }

    /**
     * Compares against the moim's single manager index; any null argument or a missing manager
     * gives false.
     */
    public static boolean isManager(Context appContext, MoimInfo moim, String userIdx) {
        if (appContext == null || moim == null || userIdx == null) {
            return false;
        }
        String manager = moim.getManager();
        if (manager == null) {
            return false;
        }
        return manager.equals(userIdx);
    }

    /**
     * Looks the user up in the moim's sub-manager list; a moim without one gives false.
     */
    public static boolean isSubManager(Context appContext, MoimInfo moim, String userIdx) {
        if (appContext == null || moim == null || userIdx == null) {
            return false;
        }
        List<String> subManagers = null;
        if (moim.getSubManagers() != null) {
            subManagers = (ArrayList) moim.getSubManagers();
        }
        if (subManagers == null) {
            return false;
        }
        return subManagers.contains(userIdx);
    }

    /**
     * Joined when MoimManager's moimIdxList holds the index or, failing that, the cached moim's
     * relation status is "join".
     */
    public static boolean isJoined(long moimIdx) {
        boolean isJoined;
        if (MoimManager.HOLDER.getInstance().moimIdxList == null || !MoimManager.HOLDER.getInstance().moimIdxList.contains(moimIdx)) {
            isJoined = false;
        } else {
            isJoined = true;
        }
        if (isJoined) {
            return true;
        }
        MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moim == null || !"join".equals(moim.getRelationStatus())) {
            return false;
        }
        return true;
    }

    /**
     * True when the cached moim carries the official badge: its first badge is of type 1, as the
     * moim rows (MoimListItemView) show it.
     */
    public static boolean isOfficialMoim(long moimIdx) {
        MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moim == null || moim.getBadgeInfo() == null || moim.getBadgeInfo().isEmpty()) {
            return false;
        }
        return moim.getBadgeInfo().get(0).getBadgeType() == 1;
    }

    /**
     * The member count of the cached moim, 0 when it is not cached.
     */
    public static int getMemberCount(Context context, long moimIdx) {
        MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        return moim != null ? moim.getMemberCount() : 0;
    }

    /**
     * 0 when the moim or the member is not cached, otherwise the status from the member's profile.
     */
    public static int getMemberStatus(long moimIdx, String userIdx) {
        MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moim == null || moim.getUserInfo(userIdx) == null) {
            return 0;
        }
        return moim.getUserInfo(userIdx).getStatus();
    }

    /**
     * Shows a fixed message with every e-mail address in it coloured, unless the dialog in the
     * static actionSheet is still showing, in which case the call is dropped and callback never
     * runs.
     */
    public static void showMessageDialog(Context c, final MessageDialog.OnButtonClickListener callback) {
        if (actionSheet == null || !actionSheet.isShowing()) {
            String message = ManageSetting.getLocalizedString(c, 2131755157);
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(message);
            Matcher m = Patterns.EMAIL_ADDRESS.matcher(message);
            while (m.find()) {
                stringBuilder.setSpan(new ForegroundColorSpan(1291845632), m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            actionSheet = new MessageDialog(c);
            actionSheet.setContent(stringBuilder, null, null, new MessageDialog.OnButtonClickListener() {
                @Override
                public final void onButtonClick(View v) {
                    // Reads the static field, so this dismisses the dialog stored there at tap
                    // time.
                    if (MoimUtils.actionSheet != null) {
                        MoimUtils.actionSheet.dismiss();
                    }
                    if (callback != null) {
                        callback.onButtonClick(v);
                    }
                }
            });
            actionSheet.show();
        }
    }

    /**
     * Allowed when the moim's write level is at least the user's level, since lower numbers grant
     * more: a write level of 500 lets the manager (100) write but not a member at 700. False when
     * the moim or its options are not cached.
     */
    public static boolean canWriteMoim(Context appContext, long moimIdx) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        return (moimInfo == null || moimInfo.getOptions() == null || moimInfo.getOptions().getWriteAuth() < getUserAuth(appContext, moimIdx, UserInfoManager.inst().getMyUserIdx())) ? false : true;
    }

    /**
     * With a non-null context the manager may always write. Otherwise both levels treat 0 as 900,
     * and writing is allowed when the menu level is not below the user's: a member at 700 fails a
     * menu at 500 and passes one at 900.
     */
    public static boolean hasWriteAuth(Context appContext, long moimIdx, long menuIdx, String commentFlag) {
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        if (isManager(appContext, MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx), UserInfoManager.inst().getMyUserIdx())) {
            return true;
        }
        MoimUserProfile myProfile = getMemberProfile(moimIdx, myUserIdx);
        int userAuth = myProfile != null ? myProfile.getUserAuth() : 0;
        if (userAuth == 0) {
            userAuth = 900;
        }
        int menuAuth = getMenuAuth(moimIdx, menuIdx, commentFlag);
        if (menuAuth == 0) {
            menuAuth = 900;
        }
        if (menuAuth < userAuth) {
            return false;
        }
        return true;
    }

    /**
     * Picks the read, write or comment-write level of the cached menu by commentFlag; 900 when the
     * user has no profile in the moim, the menu or its auth is missing, or the flag is none of the
     * three.
     */
    public static int getMenuAuth(long moimIdx, long menuIdx, String commentFlag) {
        if (getMemberProfile(moimIdx, UserInfoManager.inst().getMyUserIdx()) == null) {
            return 900;
        }
        MoimMenu menu = MoimManager.HOLDER.getInstance().getMenu(moimIdx, menuIdx);
        if (menu == null || menu.getMenuAuth() == null) {
            return 900;
        }
        if ("readAuth".equals(commentFlag)) {
            return menu.getMenuAuth().getReadAuth();
        }
        if ("writeAuth".equals(commentFlag)) {
            return menu.getMenuAuth().getWriteAuth();
        }
        if ("commentWriteAuth".equals(commentFlag)) {
            return menu.getMenuAuth().getCommentWriteAuth();
        }
        return 900;
    }

    /**
     * The manager counts as 100 whatever the profile says, because that check comes before the
     * profile lookup; a missing context or profile gives 900, otherwise the profile's own level.
     */
    public static int getUserAuth(Context appContext, long moimIdx, String userIdx) {
        if (appContext == null) {
            return 900;
        }
        if (isManager(appContext, MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx), userIdx)) {
            return 100;
        }
        MoimUserProfile memberProfile = getMemberProfile(moimIdx, userIdx);
        if (memberProfile == null) {
            return 900;
        }
        return memberProfile.getUserAuth();
    }

    /**
     * On only when the per-moim setting map holds "IS_TRANSLATE_ON" with a value
     * Boolean.parseBoolean reads as true, such as "true" or "TRUE"; a missing or other value
     * counts as off, as does a non-positive index.
     */
    public static boolean isTranslateOn(Context c, long moimIdx) {
        if (c == null || moimIdx <= 0 || ManageSetting.getInstance().getCommSetting(c, moimIdx) == null || !Boolean.parseBoolean(ManageSetting.getInstance().getCommSetting(c, moimIdx).get("IS_TRANSLATE_ON"))) {
            return false;
        }
        return true;
    }

    /**
     * Returns "SET_TRANSLATE_LANG" only under the same on-test as isTranslateOn, null otherwise;
     * unlike isTranslateOn it does not test c for null.
     */
    public static String getTranslateLanguage(Context c, long moimIdx) {
        if (moimIdx > 0 && ManageSetting.getInstance().getCommSetting(c, moimIdx) != null && Boolean.parseBoolean(ManageSetting.getInstance().getCommSetting(c, moimIdx).get("IS_TRANSLATE_ON"))) {
            return ManageSetting.getInstance().getCommSetting(c, moimIdx).get("SET_TRANSLATE_LANG");
        }
        return null;
    }

    /**
     * With valid context, indexes and comment, blind comments are never visible and comments that
     * are not secret always are.
     */
    public static boolean canViewComment(Context c, long moimIdx, long postIdx, Comment comment) {
        if (c == null || moimIdx <= 0 || postIdx <= 0 || comment == null) {
            return false;
        }
        if (comment.isBlindComment()) {
            return false;
        }
        if (!comment.isSecretComment()) {
            return true;
        }
        // A secret comment is visible to the post author, the comment author and the managers.
        Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
        // A secret comment on a post that is not cached stays hidden.
        if (!(post == null || post.getUserIdx() == null)) {
            String commentUserIdx = comment.getUseridx();
            String userIdx = UserInfoManager.inst().getMyUserIdx();
            if (post.getUseridx().equals(userIdx) || commentUserIdx.equals(userIdx)
                    || isManager(c, MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx), userIdx)
                    || isSubManager(c, MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx), userIdx)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the moim is not cached, is not a fan club or has no latest leave date. Otherwise
     * the time from that date to the server time is cut to whole days by integer division by
     * 86,400,000 ms and must exceed rejoinBannedDays: with 30 banned days, 30 days gives false and
     * 31 gives true.
     */
    public static boolean isLeaveBanned(long moimIdx) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moimInfo == null) {
            return true;
        }
        if (!moimInfo.isFanClub()) {
            return true;
        }
        if (moimInfo.getLatestLeaveDate() == null || moimInfo.getLatestLeaveDate().length() == 0) {
            return true;
        }
        return (ManageSetting.getServerTime() - DataUtils.parseDate(moimInfo.getLatestLeaveDate())) / 86400000L > ((long) moimInfo.getRejoinBannedDays());
    }

    /**
     * The title fills the format with the grade names for auth 700 and 900 and the ban length, 180
     * days when the moim is not cached. The message carries year, month and day of the latest
     * paid-user leave date and stays null when that date is missing or cannot be parsed.
     */
    public static void showRejoinBlockDialog(final Context c, long moimIdx, final MessageDialog.OnButtonClickListener callback) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        final MessageDialog actionSheet = new MessageDialog(c);
        int banDays = moimInfo != null ? moimInfo.getPaidUserBannedDays() : 180;
        String title = String.format(c.getString(2131756361), new Object[]{getGradeNameForMoim(c, moimIdx, 700), getGradeNameForMoim(c, moimIdx, 900), Integer.valueOf(banDays)});
        String message = null;
        if (!(moimInfo == null || moimInfo.getLatestPaidUserLeaveDate() == null)) {
            try {
                Date date = DateFormats.getDefault().parse(moimInfo.getLatestPaidUserLeaveDate());
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // MONTH counts from
                // 0, hence the +1.
                message = c.getString(2131756094, new Object[]{Integer.valueOf(cal.get(Calendar.YEAR)), Integer.valueOf(cal.get(Calendar.MONTH) + 1), Integer.valueOf(cal.get(Calendar.DAY_OF_MONTH))});
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        actionSheet.setContent(title, message, c.getString(2131756460), new MessageDialog.OnButtonClickListener() {
            @Override
            public final void onButtonClick(View v) {
                if (c != null) {
                    actionSheet.dismiss();
                    if (callback != null) {
                        callback.onButtonClick(v);
                    }
                }
            }
        });
        actionSheet.show();
    }

    /**
     * Whether the moim takes another open chat (MoimOpenChatListFragment's add button). The rule
     * and its limit are not in the recovered source (no moim field or count holds them): this
     * stand-in refuses, so the button shows the limit message.
     */
    public static boolean canCreateOpenChat(long moimIdx) {
        return false;
    }

    /**
     * Uses the same join test as isJoined, then falls back to the moim's detailViewFlag: 1 allows,
     * any other value or a missing setting refuses, and an uncached moim refuses.
     */
    public static boolean isDetailViewAllowed(long moimIdx) {
        boolean isJoined;
        if (MoimManager.HOLDER.getInstance().moimIdxList == null || !MoimManager.HOLDER.getInstance().moimIdxList.contains(moimIdx)) {
            isJoined = false;
        } else {
            isJoined = true;
        }
        if (isJoined) {
            return true;
        }
        MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moim == null) {
            return false;
        }
        if ("join".equals(moim.getRelationStatus())) {
            return true;
        }
        if (moim.getSettingInfo() == null) {
            return false;
        }
        boolean z;
        if (moim.getSettingInfo().getDetailViewFlag() == 1) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * A joined moim is entered straight from the cache; otherwise MoimManager is asked for the
     * moim and the one it returns is entered. host is used at once, so it must not be null; with
     * no context at call time nothing is reported.
     */
    public static void openMoim(long moimIdx, final String filter, final MoimHost host) {
        Context context = host.getContext();
        if (context != null) {
            if (isJoined(moimIdx)) {
                enterMoim(MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx), filter, host);
            } else {
                MoimManager.HOLDER.getInstance().requestMoimInfo(context, moimIdx, UserInfoManager.inst().getMyUserIdx(), null, true, new MoimManager.MoimInviteListener() {
                    @Override
                    public final void onResult(boolean success, MoimInfo moim, InviteInfo invite, int error) {
                        // The outcome is judged by error alone: 0 enters, any other code or a host
                        // without context cancels, and success is not read.
                        if (host.getContext() == null) {
                            host.onCancel();
                        } else if (error == 0) {
                            MoimUtils.enterMoim(moim, filter, host);
                        } else {
                            host.onCancel();
                        }
                    }
                });
            }
        }
    }

    /**
     * With a non-null host and moim, ends in onDone after starting a screen or in onCancel. A
     * blocked moim instead goes through showMessageDialog, whose button calls onCancel only if the
     * host still has a context, and onDone is never sent; a null host reports nothing.
     */
    static void enterMoim(MoimInfo moim, String filter, MoimHost host) {
        if (host == null || moim == null) {
            if (host != null) {
                host.onCancel();
            }
            return;
        }
        Context activity = host.getContext();
        if (activity == null) {
            host.onCancel();
            return;
        }
        final MoimHost moimHost;
        if (moim.isBlock()) {
            moimHost = host;
            showMessageDialog(activity, new MessageDialog.OnButtonClickListener() {
                @Override
                public final void onButtonClick(View v) {
                    if (moimHost.getContext() == null) {
                        return;
                    }
                    moimHost.onCancel();
                }
            });
            return;
        }
        // Joined moims open the HttpUtils screen with the index and, if given, filter as the
        // intent action; others need settingInfo: type 1 opens the same screen without the filter,
        // other types open MoimPagerActivity with a one-element "moim_list".
        long idx = moim.getMoimIdx();
        if (isJoined(idx)) {
            Intent intent = new Intent(activity, HttpUtils.class);
            intent.putExtra(IntentExtras.MOIM_IDX, idx);
            if (filter != null) {
                intent.setAction(filter);
            }
            activity.startActivity(intent);
        } else if (moim.getSettingInfo() == null) {
            host.onCancel();
            return;
        } else if (moim.getSettingInfo().getMoimType() == 1) {
            Intent intent2 = new Intent(activity, HttpUtils.class);
            intent2.putExtra(IntentExtras.MOIM_IDX, idx);
            activity.startActivity(intent2);
        } else {
            ArrayList<Long> moimIds = new ArrayList<>();
            moimIds.add(idx);
            Intent intent3 = new Intent(activity, MoimPagerActivity.class);
            intent3.putExtra("moim_list", moimIds);
            activity.startActivity(intent3);
        }
        host.onDone();
    }

    /**
     * True when the "yyyyMMdd" date falls after the same calendar day 14 years before the server's
     * current time, both taken at midnight; a date exactly on that day is not recent. Null or
     * unparsable input gives false.
     */
    public static boolean isRecentDate(String date) {
        if (date == null) {
            return false;
        }
        Calendar targetCal = Calendar.getInstance();
        try {
            Date targetDate = new SimpleDateFormat("yyyyMMdd", Locale.KOREA).parse(date);
            targetCal.setTimeInMillis(ManageSetting.getServerTime());
            // Start of the same day 14 years before now.
            Calendar checkCal = (Calendar) targetCal.clone();
            // Both sides are cut to midnight so only the day counts.
            checkCal.add(Calendar.YEAR, -14);
            checkCal.set(Calendar.HOUR_OF_DAY, 0);
            checkCal.set(Calendar.MINUTE, 0);
            checkCal.set(Calendar.SECOND, 0);
            checkCal.set(Calendar.MILLISECOND, 0);
            Date checkDate = checkCal.getTime();
            // The parsed date replaces the server time in the same Calendar, so both sides use the
            // same time zone.
            targetCal.setTime(targetDate);
            targetCal.set(Calendar.HOUR_OF_DAY, 0);
            targetCal.set(Calendar.MINUTE, 0);
            targetCal.set(Calendar.SECOND, 0);
            targetCal.set(Calendar.MILLISECOND, 0);
            if (targetCal.getTime().getTime() > checkDate.getTime()) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Default label for a non-positive index or uncached moim; fan clubs get a second label, and a
     * moim alias for the device language, or else for "en", replaces either.
     */
    public static String getMoimLabel(Context context, long moimIdx) {
        if (context == null) {
            return null;
        }
        String isRuContext = context.getString(2131755474);
        if (moimIdx <= 0) {
            return isRuContext;
        }
        MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moim == null) {
            return isRuContext;
        }
        if (moim.isFanClub()) {
            isRuContext = context.getString(2131755473);
        }
        if (!(moim.getLangResource() == null || moim.getLangResource().getMoimAlias() == null || moim.getLangResource().getMoimAlias().isEmpty())) {
            String lang = Locale.getDefault().getLanguage();
            if (lang == null) {
                lang = "en";
            }
            if (moim.getLangResource().getMoimAlias().containsKey(lang)) {
                isRuContext = moim.getLangResource().getMoimAlias().get(lang);
            } else if (moim.getLangResource().getMoimAlias().containsKey("en")) {
                isRuContext = moim.getLangResource().getMoimAlias().get("en");
            }
        }
        return isRuContext;
    }

    /**
     * In channel mode 100 and 200 share a resource label, 300 is "ARTIST", 500 "SUPPORTERS", any
     * other grade above 700 "BASIC", and the rest, such as 400 or 700, "ACE". Outside channel mode
     * only 100 and 200 change the default label.
     */
    public static String getGradeName(Context context, boolean channel, int grade) {
        String artist = context.getString(2131756156);
        if (channel) {
            switch (grade) {
                case 100:
                case 200:
                    artist = context.getString(2131756155);
                    break;
                case 300:
                    artist = "ARTIST";
                    break;
                case 500:
                    artist = "SUPPORTERS";
                    break;
                default:
                    if (grade > 700) {
                        artist = "BASIC";
                        break;
                    }
                    artist = "ACE";
                    break;
            }
        } else if (grade == 100) {
            artist = context.getString(2131756154);
        } else if (grade == 200) {
            artist = context.getString(2131756157);
        }
        return artist;
    }

    /**
     * Starts from getGradeName with the moim's fan-club flag as channel mode; a name for this auth
     * in the moim's gradeInfo, in the device language or else "en", overrides it. A non-positive
     * index, negative auth or uncached moim gives the default label, and only a null context gives
     * null.
     */
    public static String getGradeNameForMoim(Context c, long moimIdx, int auth) {
        if (c == null) {
            return null;
        }
        String isManager = c.getString(2131756156);
        if (moimIdx <= 0 || auth < 0) {
            return isManager;
        }
        MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moim == null) {
            return isManager;
        }
        isManager = getGradeName(c, moim.isFanClub(), auth);
        if (!(moim.getGradeInfo() == null || moim.getGradeInfo().isEmpty() || !moim.getGradeInfo().containsKey(Integer.valueOf(auth)))) {
            GradeInfoItem gradeInfoItem = moim.getGradeInfo().get(Integer.valueOf(auth));
            if (!(gradeInfoItem == null || gradeInfoItem.getName() == null || gradeInfoItem.getName().isEmpty())) {
                String lang = Locale.getDefault().getLanguage();
                if (lang == null) {
                    lang = "en";
                }
                if (gradeInfoItem.getName().containsKey(lang)) {
                    isManager = gradeInfoItem.getName().get(lang);
                } else if (gradeInfoItem.getName().containsKey("en")) {
                    isManager = gradeInfoItem.getName().get("en");
                }
            }
        }
        return isManager;
    }

    /**
     * Defaults: auth up to 700 gets text "000000" on "ffffff", higher auth "ffffff" on "4dffffff";
     * the moim's own badge for that auth replaces them. Null for a null context, non-positive
     * index or negative auth.
     */
    public static GradeInfoItem.GradeBadge getGradeBadge(Context c, long moimIdx, int auth) {
        if (c == null || moimIdx <= 0 || auth < 0) {
            return null;
        }
        // Default badge colors by grade, used when the moim defines none.
        String badgeTextHex = "ffffff";
        String badgeBgHex;
        if (auth <= 700) {
            badgeTextHex = "000000";
            badgeBgHex = "ffffff";
        } else {
            badgeBgHex = "4dffffff";
        }
        GradeInfoItem.GradeBadge defaultValue = new GradeInfoItem.GradeBadge(badgeTextHex, badgeBgHex);
        MoimInfo moim = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moim == null) {
            return defaultValue;
        }
        if (!(moim.getGradeInfo() == null || moim.getGradeInfo().isEmpty() || !moim.getGradeInfo().containsKey(Integer.valueOf(auth)))) {
            GradeInfoItem gradeInfoItem = moim.getGradeInfo().get(Integer.valueOf(auth));
            if (!(gradeInfoItem == null || gradeInfoItem.getGradeBadge() == null)) {
                return gradeInfoItem.getGradeBadge();
            }
        }
        return defaultValue;
    }

    /**
     * Appends "&name=value" for each non-null text field and for each flag at 0 or above, values
     * as they are: only nickname "abc" with activeOpenFlag 1 and addFriendFlag -1 gives
     * "&nickname=abc&activeOpenFlag=1". A null profile gives an empty string.
     */
    public static String buildProfileQuery(MoimUserProfile profile) {
        if (profile == null) {
            return "";
        }
        String query = "";
        if (profile.getNickname() != null) {
            query = query + "&nickname=" + profile.getNickname();
        }
        if (profile.getProfileMessage() != null) {
            query = query + "&profileMessage=" + profile.getProfileMessage();
        }
        if (profile.getProfileImg() != null) {
            query = query + "&profileImg=" + profile.getProfileImg();
        }
        if (profile.getProfileThumbImg() != null) {
            query = query + "&profileThumbImg=" + profile.getProfileThumbImg();
        }
        if (profile.getProfileBgImg() != null) {
            query = query + "&profileBgImg=" + profile.getProfileBgImg();
        }
        if (profile.getActiveOpenFlag() >= 0) {
            query = query + "&activeOpenFlag=" + profile.getActiveOpenFlag();
        }
        if (profile.getAddFriendFlag() < 0) {
            return query;
        }
        return query + "&addFriendFlag=" + profile.getAddFriendFlag();
    }

    /**
     * The pixel size of an image of the given width at the given width-to-height ratio, as
     * "width x height": 900 at 9:7 gives "900 x 700".
     */
    public static String getImageSizeText(Context context, float ratio, int width) {
        // For a positive width, a ratio of 0 divides to infinity, which Math.round turns into
        // Integer.MAX_VALUE.
        return width + " x " + Math.round(width / ratio);
    }

    /**
     * Shows the menus a post could be moved into: requests the menus the user may write to, then
     * lists each cached one, except properties 0, 3 and 4, in a ContentDialog. callback is used
     * before the request without a null check, so it must not be null.
     */
    public static void showMenuPicker(final Activity context, final long moimIdx, final long postIdx, final MenuCallback callback) {
        callback.onLoading(true);
        MoimManager.HOLDER.getInstance().requestMenus(context, moimIdx, "writeAuth", new MoimManager.ResponseListener() {
            @Override
            public final void onResult(boolean success, MoimBaseResponse<MoimAPIResponseData> moimBaseResponse) {
                Activity activity = context;
                // A finishing or destroyed activity drops the response entirely, so
                // onLoading(false) is not sent then.
                if (!(activity == null || activity.isFinishing() || context.isDestroyed())) {
                    if (callback != null) {
                        callback.onLoading(false);
                    }
                    if (success) {
                        Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
                        if (post != null) {
                            // The candidates are read from menuIdxMap under menuKey(moimIdx,
                            // "writeAuth"); a missing or empty list shows nothing.
                            List<Long> menuIdxList = MoimManager.HOLDER.getInstance().menuIdxMap.get(MoimManager.menuKey(moimIdx, "writeAuth"));
                            if (!(menuIdxList == null || menuIdxList.isEmpty())) {
                                List<OptionItem> rows = new ArrayList<>();
                                long currentMenuIdx = post.getMenuIdx();
                                // Stays -1 when the post's current menu is not cached.
                                int currentProperty = -1;
                                MoimMenu currentMenu = MoimManager.HOLDER.getInstance().getMenu(moimIdx, currentMenuIdx);
                                if (currentMenu != null) {
                                    currentProperty = currentMenu.getMenuProperty();
                                }
                                for (Long menuIdx : menuIdxList) {
                                    MoimMenu menu = MoimManager.HOLDER.getInstance().getMenu(moimIdx, menuIdx.longValue());
                                    if (!(menu == null || menu.getMenuProperty() == 0 || menu.getMenuProperty() == 4 || menu.getMenuProperty() == 3)) {
                                        MoimMenuClickListener menuClickHandler = new MoimMenuClickListener(context, currentProperty, menu, currentMenuIdx, callback);
                                        // The second argument (the row closes the dialog after its
                                        // tap) is true for other menus with the same property as the
                                        // current one: only those can take the post.
                                        OptionItem row = new OptionItem(menu.getMenuName(), currentProperty == menu.getMenuProperty() && currentMenuIdx != menu.getMenuIdx(), menuClickHandler);
                                        // The current menu gets its own colour so it can be told
                                        // apart (the first commit names it iconRes).
                                        if (currentMenuIdx == menu.getMenuIdx()) {
                                            row.textColor = 2131099741;
                                        } else {
                                            row.textColor = 2131099715;
                                        }
                                        rows.add(row);
                                    }
                                }
                                if (!rows.isEmpty()) {
                                    // The item dialog (app.ContentDialog): the title left aligned
                                    // (as the rows are), the menus, closed by a
                                    // touch outside.
                                    ToastPresetRenderer header = new ToastPresetRenderer(2131756356);
                                    header.gravity = Gravity.LEFT;
                                    ContentDialog.Builder dlg = new ContentDialog.Builder(context);
                                    dlg.content.getValue().bind(header);
                                    ActionDialogView.getButtons(dlg.content.getValue()).addAll(rows);
                                    dlg.content.getValue().setOutSideAutoClose(true, null);
                                    new ContentDialog(dlg.context, dlg.content.getValue()).show();
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds an instance whose onFocusChange forwards focus changes to instance.
     */
    public MoimUtils(FocusHelper instance) {
        this.focusHelper = instance;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Passes the stored helper and the new focus state to FocusHelper.onFocusChanged.
        FocusHelper.onFocusChanged(this.focusHelper, hasFocus);
    }
}
