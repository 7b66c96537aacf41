/*
 * Lets the user write a new post for one menu of a moim, or edit an existing one, and hands the
 * finished Post back to the caller through setResult instead of sending it anywhere. Each kind of
 * content has its own field: emoticon, photoItems, videoItem, attachmentItems, location, linkInfo,
 * calendarInfo, vote, plus the title and content boxes. Most kinds have an update…View method that
 * redraws their panel, and most of those end in updateRegisterButton, which decides whether there
 * is anything to post. Pickers and editors are reached through startActivityForResult request
 * codes or back-stacked fragments, and their results flow back into those fields. The bottom input
 * area switches between the menu panel, the soft keyboard and the emoticon panel through
 * showMenuPanel, showKeypad, hideKeypad and showEmoticonPanel, each of which records inputState.
 * Views are looked up in onCreate, so the listeners built in the constructor can only act after it
 * has run.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import app.AnimatedImageLoader;
import app.CheckItem;
import app.ContentDialog;
import app.LinkInfoTask;
import app.OptionItem;
import app.PositiveButton;
import app.TextItem;
import app.PostManager;
import common.AppUtils;
import common.IntentExtras;
import common.TextWatcherAdapter;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.RequestManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.melrevik.dontalk2.webp.WebpView;
import com.bumptech.glide.Glide;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.calendar.domains.CalendarInfo;
import com.soldeno.lysn.domains.PackageInfo;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.domains.Vote;
import com.soldeno.lysn.file.FileInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.LinkInfo;
import com.soldeno.lysn.moim.domain.Location;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.moim.domain.MoimUserProfile;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.moim.domain.PostOptions;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AccountIdentifiers extends AppCompatActivity {
    /**
     * Shows the chosen menu's name; onCreate uses a fixed string instead, and resets menuIdx to 0,
     * when the menu cannot be found.
     */
    TextView titleView;
    private View pickImageButton;
    /**
     * Shown and hidden together with voteView by updateVoteView.
     */
    View tagsView;
    LinearLayout emoticonPanel;
    /**
     * Selected only while the emoticon panel is open (showEmoticonPanel); showMenuPanel,
     * showKeypad and hideKeypad clear it, and its click listener reads it to switch between
     * emoticons and keyboard.
     */
    View keypadToggle;
    View menuPanel;
    /**
     * Emoticon picker fragment placed inside emoticonPanel in onCreate; its picks arrive in
     * emoticonListener.
     */
    EmoticonFragment emoticonSelector;
    EditText contentEdit;
    EditText titleEdit;
    /**
     * Emoticon attached to the post, set by emoticonListener or from a type 0 item when editing;
     * registerPost sends its item id as a type 0 item.
     */
    PackageItemInfo emoticon;
    /**
     * Overlay that shows the first photo as a guide; see updateThumbnailGuide.
     */
    View thumbnailContainer;
    /**
     * Mention suggestions, filled by mentionAdapter from mentionUserList.
     */
    ListView mentionList;
    private PostFileItemView fileView;
    private TextView attachmentCountText;
    private TextView imageCountText;
    private View titleContainer;
    private View modeContainer;
    /**
     * Vote attached to the post, or null; registerPost sends it as a type 5 item.
     */
    Vote vote;
    private CalendarEventView calendarView;
    private View videoPanel;
    private View thumbnailVideoIcon;
    private View attachmentButton;
    LinearLayout attachmentListLayout;
    private LinearLayoutThatDetectsSoftKeyboard rootLayout;
    View progressView;
    VoteInfoView voteView;
    /**
     * Photo strip given photoItems in onCreate; code that changes photoItems notifies its adapter
     * afterwards.
     */
    ConsumeResult multiImageView;
    private ImageView thumbnailImageView;
    private LinkPreviewView linkView;
    View emoticonPreviewLayout;
    private View calendarPanel;
    private View locationButton;
    private View videoButton;
    private TextView registerButton;
    private View calendarButton;
    private View mapLayout;
    private View linkDeleteButton;
    private View menuSelectButton;
    private View voteButton;
    private View optionButton;
    private View menuButton;
    private View locationPanel;
    private View attachmentPanel;
    private View photoPanel;
    private LocationPreviewView locationView;
    /**
     * Moim id from the MOIM_IDX extra, 0 when absent; it keys every member, menu and ban-word
     * lookup here.
     */
    long moimIdx;
    /**
     * Portrait keyboard height, used as the height of the menu and emoticon panels; a fifth of it
     * sizes each menu button. Starts at 0 until onCreate reads the stored value.
     */
    private int keypadHeight = 0;
    /**
     * Landscape counterpart of keypadHeight; updatePanelHeights and showKeypad choose between the
     * two by the current orientation.
     */
    int landscapeKeypadHeight = 0;
    boolean menuOpen = false;
    /**
     * Set in onDestroy; asynchronous callbacks check it and do nothing once the activity is gone.
     */
    boolean destroyed = false;
    /**
     * Photo items (types 1 and 2) in display order, at most 50: updatePhotoView disables the photo
     * button at that count and openPhotoPicker only asks for the remainder.
     */
    ArrayList<PostItem> photoItems = new ArrayList<>();
    /**
     * File attachments (item type 4); addAttachment keeps one row view per entry in
     * attachmentListLayout and refuses duplicates.
     */
    ArrayList<PostItem> attachmentItems = new ArrayList<>();
    /**
     * The single video, item type 3; a new pick replaces it.
     */
    PostItem videoItem = null;
    /**
     * Location attached to the post, or null; registerPost turns it into a type 6 item.
     */
    Location location = null;
    /**
     * Link preview under the text; while it is non-null, contentTextWatcher does not look for new
     * URLs.
     */
    LinkInfo linkInfo = null;
    /**
     * The one running link lookup; loadLinkPreview cancels it before starting the next, and
     * onDestroy cancels it.
     */
    private LinkInfoTask linkPreviewTask = null;
    CalendarInfo calendarInfo = null;
    /**
     * Set to true when loadLinkPreview starts a lookup; URL detection in contentTextWatcher is
     * skipped while it is true.
     */
    boolean linkLoading = false;
    MentionListAdapter mentionAdapter = null;
    /**
     * Paging state of the current mention search; null means the next request starts from the
     * first page with cursor -1.
     */
    PageInfo mentionPageInfo = null;
    /**
     * Increased by one for every member request and passed along with it.
     */
    int mentionRequestSeq = 0;
    int responseSeq = 0;
    /**
     * User ids listed in mentionList; emptied by clearMentionList.
     */
    ArrayList<String> mentionUserList = new ArrayList<>();
    /**
     * 0 for a new post, 1 for editing; any value other than 0 also loads the post named by
     * POST_IDX in onCreate.
     */
    int mode = 0;
    /**
     * Ids of users mentioned in the text, at most 20; an id is added when its suggestion is picked
     * and removed when its mention span is broken or deleted.
     */
    ArrayList<String> mentionedUserIdxList = new ArrayList<>();
    /**
     * Id of the post being edited, read only when mode is not 0; registerPost writes it back into
     * the post in mode 1.
     */
    private long postIdx = 0L;
    /**
     * Target menu: -1 when the intent gives none, 0 after onCreate fails to find it. Any value of
     * 0 or below blocks registering, mentions and new calendar events.
     */
    long menuIdx = 0L;
    /**
     * Type, notice, alarm and comment flags; copied from the post when editing, handed to
     * PostOptionsFragment by openPostOptions and copied into the post by registerPost.
     */
    private PostOptions postOptions = new PostOptions();
    /**
     * Set by the mention list's onScroll when 20 or fewer rows remain below the visible ones.
     */
    boolean mentionScrollNearEnd = false;
    /**
     * The @ token at the caret as found by the latest text change, or null.
     */
    String mentionQuery = null;
    boolean mentionLoading = false;
    /**
     * Only read in mode 1, where the register button stays disabled until something has changed.
     */
    boolean modified = false;
    /**
     * Album id stamped on newly picked or edited photos; starts at -1 and applyMenuProperty(2)
     * resets it to -1.
     */
    public long photoAlbumIdx = -1L;
    /**
     * Album id stamped on a newly picked video; starts at -1.
     */
    public long videoAlbumIdx = -1L;
    /**
     * Loading footer for the mention list, attached and detached again in onCreate.
     */
    private View mentionFooterView = null;
    private View mentionFooterProgress = null;
    private View.OnClickListener backClickListener;
    private View.OnClickListener registerClickListener;
    private View.OnClickListener menuSelectClickListener;
    private View.OnClickListener menuButtonClickListener;
    private View.OnClickListener keypadButtonClickListener;
    private View.OnClickListener photoClickListener;
    private View.OnClickListener videoClickListener;
    private View.OnClickListener attachmentClickListener;
    private View.OnClickListener locationClickListener;
    private View.OnClickListener calendarClickListener;
    private View.OnClickListener voteClickListener;
    private TextWatcherAdapter contentTextWatcher;
    private TextWatcherAdapter titleTextWatcher;
    /**
     * Mention spans touched by the pending edit: beforeTextChanged fills it and afterTextChanged
     * of the same change empties it.
     */
    ArrayList<BillingClientKotlinKt$querySkuDetails$2> removedMentionSpans;
    private AdapterView.OnItemClickListener mentionItemClickListener;
    private AbsListView.OnScrollListener mentionScrollListener;
    private View.OnClickListener videoDeleteClickListener;
    // Input panel states: menu shown with keypad hidden, keypad, emoticon panel, default menu panel
    private int inputStateMenu;
    private int inputStateKeypad;
    int inputStateEmoticon;
    int inputStateDefault;
    /**
     * Current input state, one of the four values above.
     */
    int inputState;
    /**
     * Preview view for the chosen emoticon, looked up in onCreate.
     */
    WebpView emoticonImageView;
    private View.OnClickListener optionClickListener;
    private EmoticonFragment.PackageItemListener emoticonListener;
    private ConsumeResult.OnImageActionListener multiImageCallback;

    /**
     * Checks a register tap, then registers on a later pass of the main loop: onClick shows the
     * progress view and posts this object as a Runnable, and run hides the view again and calls
     * registerPost.
     */
    private final class RegisterClickListener implements View.OnClickListener, Runnable {

        @Override
        public final void onClick(View view) {
            // Taps that AppUtils.debounce rejects are ignored; most click handlers here begin with
            // this check.
            if (!AppUtils.debounce()) {
                return;
            }
            // The keyboard is closed before any dialog can appear.
            hideKeypad();
            // When BanWordHighlighter reports a ban word of this moim in the title or the content,
            // nothing is registered and a message dialog is shown instead.
            if (BanWordHighlighter.highlightMoimBanWords(AccountIdentifiers.this, moimIdx,
                    titleEdit.getText(), contentEdit.getText())) {
                progressView.setVisibility(View.GONE);
                MessageDialog dialog = new MessageDialog(AccountIdentifiers.this);
                dialog.setMessage(getString(2131755064), null, null);
                dialog.show();
                return;
            }
            // Registering needs a menu; menuIdx is -1 or 0 when none was chosen or the chosen one
            // was not found.
            if (menuIdx <= 0L) {
                MessageDialog dialog = new MessageDialog(AccountIdentifiers.this);
                dialog.setMessage(getString(2131756642), null, null);
                dialog.show();
                return;
            }
            progressView.setVisibility(View.VISIBLE);
            // Posting lets the progress view be shown before registerPost runs.
            new Handler().post(this);
        }

        @Override
        public final void run() {
            // The activity may have been closed between the post and this run, and then nothing
            // happens.
            if (!destroyed && !isFinishing() && !isDestroyed()) {
                progressView.setVisibility(View.GONE);
                updateThumbnailGuide();
                registerPost(AccountIdentifiers.this);
            }
        }
    }

    /**
     * Only creates the listeners and sets the input-state values; the views those listeners touch
     * are assigned later in onCreate.
     */
    public AccountIdentifiers() {
        backClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                updateThumbnailGuide();
                confirmFinish();
            }
        };
        registerClickListener = new RegisterClickListener();
        menuSelectClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                // The menu can only be changed while writing a new post; onCreate also disables
                // this button in mode 1.
                if (mode == 0) {
                    showMenuSelectDialog(AccountIdentifiers.this);
                }
            }
        };
        menuButtonClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                updateThumbnailGuide();
                // With menuOpen set, a text-only menu just closes the keyboard because it has no
                // menu panel, and any other menu gets the menu panel back; without it, the
                // keyboard opens on the content box.
                if (menuOpen) {
                    if (isTextOnlyMenu()) {
                        hideKeypad();
                        return;
                    }
                    openMenuPanel(AccountIdentifiers.this);
                    return;
                }
                showKeypad(contentEdit);
            }
        };
        keypadButtonClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                updateThumbnailGuide();
                // Selected means the emoticon panel is open, so a tap goes back to the keyboard;
                // otherwise the tap opens the emoticon panel.
                if (keypadToggle.isSelected()) {
                    showKeypad(contentEdit);
                    return;
                }
                openEmoticonPanel(AccountIdentifiers.this);
            }
        };
        photoClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                // Photos and videos share openAlbumFileList; true here, false from the video
                // button.
                openAlbumFileList(AccountIdentifiers.this, true);
            }
        };
        videoClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                openAlbumFileList(AccountIdentifiers.this, false);
            }
        };
        attachmentClickListener = new PostWriteAttachClickListener(this);
        locationClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                updateThumbnailGuide();
                // The result comes back to onActivityResult under request code 5; mode 2 goes to
                // LocationSetActivity unchanged.
                Intent intent = new Intent(AccountIdentifiers.this, app.LocationSetActivity.class);
                intent.putExtra("mode", 2);
                AccountIdentifiers.this.startActivityForResult(intent, 5);
            }
        };
        calendarClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                openCalendar(AccountIdentifiers.this);
            }
        };
        voteClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // With a vote attached, a tap opens the vote menu (showVoteMenu); without one it
                // opens VoteFragment to make a vote.
                if (getVote(AccountIdentifiers.this) != null) {
                    showVoteMenu(AccountIdentifiers.this);
                    return;
                }
                openVoteFragment(AccountIdentifiers.this);
            }
        };
        // Watches the content box for three things: a typed or pasted URL starts a link preview,
        // the @ token at the caret drives the mention list, and an edit that touches a mention
        // span removes that whole mention.
        contentTextWatcher = new TextWatcherAdapter(null) {
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // count is the number of characters inserted and before the number replaced. A
                // pure deletion (count 0) skips link detection and leaves start at the deletion
                // point for the mention search.
                if (count != 0) {
                    if (count >= before) {
                        int end = start + count;
                        // URL detection only runs while no link is attached and no lookup is
                        // running, so typing never replaces an attached or loading preview.
                        if (linkInfo == null && !linkLoading) {
                            String query = null;
                            // One net new character: when it is a tab, newline or space,
                            // findMatchAt is asked for a WEB_URL match in the whole text at that
                            // character's index.
                            if (count - before == 1) {
                                int lastIndex = end - 1;
                                char c = s.charAt(lastIndex);
                                if (c == '\t' || c == '\n' || c == ' ') {
                                    query = MoimUtils.findMatchAt(s.toString(),
                                            android.util.Patterns.WEB_URL.pattern(), lastIndex);
                                }
                            } else if (count > 3) {
                                // A larger insertion of more than 3 characters, such as a paste,
                                // is searched on its own, at its last index.
                                String inputStr = s.toString().substring(start, end);
                                query = MoimUtils.findMatchAt(inputStr,
                                        android.util.Patterns.WEB_URL.pattern(), inputStr.length() - 1);
                            }
                            if (query != null) {
                                // Spaces are stripped from the match before the lookup starts.
                                String result = query.replace(" ", "");
                                loadLinkPreview(AccountIdentifiers.this, result);
                            }
                        }
                        // For insertions the mention search starts after the inserted text: typing
                        // one character at 5 gives end 6, so start becomes 6.
                        start = end;
                    } else {
                        // When fewer characters replace more, start moves by before - count:
                        // replacing 3 characters at 10 with 1 gives start 12.
                        start = start + before - count;
                    }
                }
                // findMatchAt looks for an @ followed by non-blank characters at start; the
                // result, or null, becomes mentionQuery.
                mentionQuery = MoimUtils.findMatchAt(s.toString(),
                        "@[^\\s]+", start);
                // A bare @ (length 1) shows no list. A token with exactly one @ starts a new
                // member search, so typing @ki searches for ki; a token with several, such as
                // @a@b, closes the list.
                if (mentionQuery != null && mentionQuery.length() > 1) {
                    Matcher matcher = Pattern.compile("@", Pattern.LITERAL).matcher(mentionQuery);
                    int atCount = 0;
                    while (matcher.find()) {
                        atCount++;
                    }
                    // Mentions need a menu: with menuIdx at 0 or below a toast is shown and the
                    // list is cleared.
                    if (atCount > 0 && menuIdx <= 0L) {
                        String str = getString(2131756369);
                        AppUtils.showToast(AccountIdentifiers.this, str, Toast.LENGTH_SHORT);
                        mentionList.setVisibility(View.GONE);
                        clearMentionList(AccountIdentifiers.this);
                        return;
                    }
                    if (atCount == 1) {
                        searchMentionUsers(AccountIdentifiers.this, mentionQuery, true);
                        return;
                    }
                    mentionList.setVisibility(View.GONE);
                    clearMentionList(AccountIdentifiers.this);
                    return;
                }
                mentionList.setVisibility(View.GONE);
                clearMentionList(AccountIdentifiers.this);
            }

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
                int end = count + start;
                Editable contentEditable = contentEdit.getEditableText();
                BillingClientKotlinKt$querySkuDetails$2[] spans = contentEditable.getSpans(start, end,
                        BillingClientKotlinKt$querySkuDetails$2.class);
                if (spans.length > 0) {
                    for (BillingClientKotlinKt$querySkuDetails$2 span : spans) {
                        int spanStart = contentEditable.getSpanStart(span);
                        int spanEnd = contentEditable.getSpanEnd(span);
                        if (spanStart < end && spanEnd > start) {
                            removedMentionSpans.add(span);
                        }
                    }
                }
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                int selection = -1;
                if (removedMentionSpans.size() > 0) {
                    selection = 0;
                    for (int k = removedMentionSpans.size() - 1; k >= 0; k--) {
                        BillingClientKotlinKt$querySkuDetails$2 span = removedMentionSpans.get(k);
                        if (span != null) {
                            int spanStart = editable.getSpanStart(span);
                            int spanEnd = editable.getSpanEnd(span);
                            if (spanStart != -1 && spanEnd != -1) {
                                String text = editable.subSequence(spanStart, spanEnd).toString();
                                if (span.value != null
                                        && !span.value.equals(text)) {
                                    String key = span.label;
                                    if (mentionedUserIdxList.contains(key)) {
                                        mentionedUserIdxList.remove(key);
                                    }
                                    editable.removeSpan(span);
                                    editable.delete(spanStart, spanEnd);
                                    selection = spanStart;
                                }
                            } else if (mentionedUserIdxList.contains(span.label)) {
                                mentionedUserIdxList.remove(span.label);
                            }
                        }
                    }
                }
                // selection stays -1 when no span was collected, so typing that touches no mention
                // leaves the caret where it is.
                if (selection >= 0) {
                    contentEdit.setSelection(selection);
                }
                removedMentionSpans.clear();
                // In edit mode any text change counts as a modification; onCreate resets the flag
                // after the post has been loaded.
                if (mode == 1) {
                    modified = true;
                }
                updateThumbnailGuide();
                updateRegisterButton();
            }
        };
        // The title only affects the modified flag and the register button.
        titleTextWatcher = new TextWatcherAdapter(null) {
            @Override
            public final void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (mode == 1) {
                    modified = true;
                }
                updateRegisterButton();
            }
        };
        removedMentionSpans = new ArrayList<>();
        mentionItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // At most 20 users can be mentioned; the limit is also put into the toast text.
                if (mentionedUserIdxList != null && mentionedUserIdxList.size() >= 20) {
                    AppUtils.showToast(AccountIdentifiers.this,
                            String.format(getString(2131757088), Integer.valueOf(20)), Toast.LENGTH_SHORT);
                    return;
                }
                String userIdx = mentionAdapter.getItem(position);
                // The member's display name replaces the typed @ token.
                String result = MoimUtils.getMemberName(AccountIdentifiers.this,
                        moimIdx, userIdx);
                String text = contentEdit.getText().toString();
                // findMatchRange returns the start and end of the @ token around the character
                // before the caret; only a two-element result is acted on.
                List<Integer> mentionIndexList = MoimUtils.findMatchRange(text, "@[^\\s]+",
                        contentEdit.getSelectionStart() - 1);
                if (mentionIndexList != null && mentionIndexList.size() == 2) {
                    int mentionStartIndex = mentionIndexList.get(0).intValue();
                    Integer mentionEnd = mentionIndexList.get(1);
                    // Counts how far the typed text after @ follows the name, ignoring case, to
                    // decide how much to replace. Example: name Kim, text @ki with @ at 0: K
                    // matches k at 1, i matches i at 2, m finds no character at 3, so matchCount
                    // is 2 and mentionEndIndex is 3.
                    int matchCount = 0;
                    for (int i = 0; i < result.length(); i++) {
                        char c1 = result.charAt(i);
                        for (int j = matchCount; j < result.length(); j++) {
                            int matchIndex = j + mentionStartIndex + 1;
                            if (matchIndex >= text.length()) {
                                break;
                            }
                            char c2 = text.charAt(matchIndex);
                            if (Character.toLowerCase(c1) == Character.toLowerCase(c2)) {
                                matchCount++;
                                break;
                            }
                        }
                    }
                    int mentionEndIndex = matchCount + mentionStartIndex + 1;
                    // The content must stay within 1000 characters after the swap, computed as
                    // length minus the replaced range plus the name. Example: 998 characters with
                    // @ki (3) replaced by Kim (3) gives 998, which passes.
                    if (text.length() - (mentionEndIndex - mentionStartIndex) + result.length() > 1000) {
                        mentionList.setVisibility(View.GONE);
                        AppUtils.showToast(AccountIdentifiers.this, getString(2131757005),
                                Toast.LENGTH_SHORT);
                        return;
                    }
                    Editable contentEditable = contentEdit.getText();
                    // The name carries a mention span built from userIdx and the name and is
                    // followed by a plain space; in the example @ki becomes Kim plus a space, and
                    // the caret lands at 0 + 4 = 4.
                    SpannableStringBuilder builder = new SpannableStringBuilder(result);
                    builder.setSpan(new BillingClientKotlinKt$querySkuDetails$2(userIdx, result), 0, result.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(" ");
                    contentEditable.replace(mentionStartIndex, mentionEndIndex, builder);
                    contentEdit.setText(contentEditable);
                    int length = builder.length();
                    contentEdit.setSelection(mentionStartIndex + length);
                    // Each user id is kept only once.
                    if (!mentionedUserIdxList.contains(userIdx)) {
                        mentionedUserIdxList.add(userIdx);
                    }
                }
                mentionList.setVisibility(View.GONE);
            }
        };
        mentionScrollListener = new AbsListView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(AbsListView view, int scrollState) {
                if (destroyed) {
                    return;
                }
                // A new page is requested only when mentionPageInfo reports one, the list is near
                // its end and no request is running; passing false keeps the current paging
                // cursor.
                if (mentionPageInfo != null && mentionPageInfo.isHasNextPage()) {
                    if (mentionScrollNearEnd && !mentionLoading) {
                        searchMentionUsers(AccountIdentifiers.this, mentionQuery, false);
                    }
                }
            }

            @Override
            public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (destroyed) {
                    return;
                }
                // Near the end means 20 or fewer rows below the visible ones: 50 rows with the
                // first at 25 and 10 visible leave 15, so it is true.
                mentionScrollNearEnd = totalItemCount > 0
                        && totalItemCount - (firstVisibleItem + visibleItemCount) <= 20;
            }
        };
        videoDeleteClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                // Clearing the video also hides its panel through updateVideoView.
                videoItem = null;
                if (mode == 1) {
                    modified = true;
                }
                updateVideoView();
            }
        };
        inputStateMenu = 0;
        inputStateKeypad = 1;
        inputStateEmoticon = 2;
        inputStateDefault = 3;
        // The state starts as the default menu panel, matching the showMenuPanel call that ends
        // onCreate.
        inputState = 3;
        emoticonImageView = null;
        optionClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!AppUtils.debounce()) {
                    return;
                }
                hideKeypad();
                openPostOptions(AccountIdentifiers.this);
                // Opening the options screen counts as a change in every mode, which turns the
                // register button on in edit mode.
                modified = true;
                updateRegisterButton();
            }
        };
        // Receives picks from emoticonSelector: onItemSelected(PackageItemInfo) shows the item's
        // icon in the preview, onItemAction plays it with AnimatedImageLoader.loadWebp and replays
        // it on tap, and onItemSelected(String, int) inserts text covered by an image into the
        // content.
        emoticonListener = new EmoticonFragment.PackageItemListener() {
            @Override
            public final void onItemSelected(PackageItemInfo info) {
                if (destroyed) {
                    return;
                }
                emoticonPreviewLayout.setVisibility(View.VISIBLE);
                if (emoticonImageView != null) {
                    emoticonImageView.stopWebp();
                    emoticonImageView.setImageDrawable(null);
                }
                emoticonImageView.setOnClickListener(null);
                // A drawable the selector already holds is reused; otherwise AnimatedImageLoader
                // loads the icon into the preview.
                if (emoticonSelector.getDrawableFor(info) != null) {
                    emoticonImageView.setImageDrawable(emoticonSelector.getDrawableFor(info));
                } else {
                    AnimatedImageLoader cacheManager = AnimatedImageLoader.getInstance();
                    emoticonImageView.setTag(2131756788, null);
                    cacheManager.loadItemIcon(AccountIdentifiers.this, emoticonImageView, info, 0.0F, null);
                }
                // The item is kept as a view tag on the preview, and the clear control gets
                // PostWritePreviewClearListener.
                emoticonImageView.setTag(2131755587, info);
                findViewById(2131297941).setOnClickListener(new PostWritePreviewClearListener(AccountIdentifiers.this));
                emoticonImageView.setOnClickListener(null);
                // Only one emoticon is kept; each new pick replaces the previous one.
                emoticon = info;
                if (mode == 1) {
                    modified = true;
                }
                updateRegisterButton();
            }

            @Override
            public final void onItemAction(PackageItemInfo info) {
                if (destroyed) {
                    return;
                }
                emoticonPreviewLayout.setVisibility(View.VISIBLE);
                WebpView imageView = (WebpView) findViewById(2131297942);
                if (imageView != null) {
                    imageView.stopWebp();
                    imageView.setImageDrawable(null);
                }
                AnimatedImageLoader.loadWebp(AccountIdentifiers.this, imageView, info, null);
                imageView.setTag(2131755587, info);
                // Here the clear control gets PostWriteWebpRemoveListener, and a tap on the
                // preview goes to PostWriteEmoticonReplayListener.
                findViewById(2131297941).setOnClickListener(new PostWriteWebpRemoveListener(AccountIdentifiers.this, imageView));
                imageView.setOnClickListener(new PostWriteEmoticonReplayListener(AccountIdentifiers.this, imageView, info));
                emoticon = info;
                if (mode == 1) {
                    modified = true;
                }
                updateRegisterButton();
            }

            @Override
            public final void onItemSelected(String text, int resId) {
                if (destroyed) {
                    return;
                }
                // The text goes in at the caret and an ImageSpan 25 dp square covers it. Example:
                // with the caret collapsed at 3, inserting a 2-character text moves it to 5, so
                // the span covers 3..5.
                int selectionStart = contentEdit.getSelectionStart();
                contentEdit.getText().insert(selectionStart, text);
                int selectionEnd = contentEdit.getSelectionEnd();
                Spannable contentText = contentEdit.getText();
                Drawable drawable = getResources().getDrawable(resId);
                drawable.setBounds(0, 0, AppUtils.dpToPx(AccountIdentifiers.this, 25.0F),
                        AppUtils.dpToPx(AccountIdentifiers.this, 25.0F));
                contentText.setSpan(new ImageSpan(drawable, 0), selectionStart, selectionEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (mode == 1) {
                    modified = true;
                }
                updateRegisterButton();
            }
        };
        multiImageCallback = new ConsumeResult.OnImageActionListener() {
            @Override
            public final void onImageClicked(int position) {
                if (destroyed) {
                    return;
                }
                // Tapping a photo opens it for editing through requestPhotoEdit.
                requestPhotoEdit(AccountIdentifiers.this, position);
            }

            @Override
            public final void onImageRemoved(int position) {
                if (destroyed) {
                    return;
                }
                // The reported position is used directly as the index into photoItems.
                photoItems.remove(position);
                RecyclerView.Adapter adapter = multiImageView.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (mode == 1) {
                    modified = true;
                }
                updatePhotoView();
            }
        };
    }

    /**
     * Static helpers that expose private fields and methods at package level; setKeypadHeight
     * returns the value it stores.
     */
    static int setKeypadHeight(AccountIdentifiers activity, int height) {
        activity.keypadHeight = height;
        return height;
    }

    static void openMenuPanel(AccountIdentifiers activity) {
        activity.showMenuPanel();
    }

    static Vote getVote(AccountIdentifiers activity) {
        return activity.vote;
    }

    static void openEmoticonPanel(AccountIdentifiers activity) {
        activity.showEmoticonPanel();
    }

    static int getKeypadHeight(AccountIdentifiers activity) {
        return activity.keypadHeight;
    }

    static int getLandscapeKeypadHeight(AccountIdentifiers activity) {
        return activity.landscapeKeypadHeight;
    }

    static void refreshLinkView(AccountIdentifiers activity) {
        activity.updateLinkView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Mode 32 (adjust-pan) is used while a panel shows; showKeypad moves to 16 (adjust-resize)
        // once the keyboard has taken the panels' place.
        getWindow().setSoftInputMode(32);
        setContentView(2131493314);

        destroyed = false;

        TextView headerTitleView = findViewById(2131298325);
        View headerLeftBtn = findViewById(2131299143);
        registerButton = findViewById(2131298323);

        headerTitleView.setText(getString(2131757164));
        headerLeftBtn.setVisibility(View.VISIBLE);
        headerLeftBtn.setOnClickListener(backClickListener);

        registerButton.setText(getString(2131756460));
        registerButton.setVisibility(View.VISIBLE);
        registerButton.setOnClickListener(registerClickListener);

        if (getIntent() != null) {
            // Defaults when extras are missing: moim 0, menu -1 (none chosen), mode 0 (new post).
            moimIdx = getIntent().getLongExtra(IntentExtras.MOIM_IDX, 0L);
            menuIdx = getIntent().getLongExtra(IntentExtras.MENU_IDX, -1L);
            mode = getIntent().getIntExtra("mode", 0);
        }

        rootLayout = findViewById(2131296546);
        menuSelectButton = findViewById(2131297254);
        menuSelectButton.setOnClickListener(menuSelectClickListener);
        titleView = findViewById(2131298433);
        modeContainer = findViewById(2131298994);
        titleEdit = findViewById(2131296604);
        // A tap on a text box opens the keyboard unless that is already the active state;
        // returning false lets the EditText handle the touch as usual, such as placing the caret.
        titleEdit.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && inputState != inputStateKeypad)
                showKeypad(titleEdit);
            return false;
        });

        titleContainer = findViewById(2131298995);
        contentEdit = findViewById(2131296603);
        contentEdit.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && inputState != inputStateKeypad)
                showKeypad(contentEdit);
            return false;
        });
        emoticonPanel = findViewById(2131297240);
        emoticonSelector = new EmoticonFragment();
        emoticonSelector.itemListener = emoticonListener;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(emoticonPanel.getId(), emoticonSelector, "EmoticonFragment");
        transaction.commit();

        emoticonPreviewLayout = findViewById(2131297940);
        emoticonImageView = findViewById(2131297942);
        menuButton = findViewById(2131299182);
        keypadToggle = findViewById(2131299183);
        menuButton.setOnClickListener(menuButtonClickListener);
        keypadToggle.setOnClickListener(keypadButtonClickListener);
        optionButton = findViewById(2131298640);
        optionButton.setOnClickListener(optionClickListener);

        pickImageButton = findViewById(2131297263);
        videoButton = findViewById(2131297265);
        attachmentButton = findViewById(2131297257);
        locationButton = findViewById(2131297261);
        calendarButton = findViewById(2131297250);
        voteButton = findViewById(2131297252);
        pickImageButton.setOnClickListener(photoClickListener);
        videoButton.setOnClickListener(videoClickListener);
        attachmentButton.setOnClickListener(attachmentClickListener);
        locationButton.setOnClickListener(locationClickListener);
        calendarButton.setOnClickListener(calendarClickListener);
        voteButton.setOnClickListener(voteClickListener);

        photoPanel = findViewById(2131297264);
        videoPanel = findViewById(2131297266);
        locationPanel = findViewById(2131297262);

        attachmentPanel = findViewById(2131297258);
        calendarPanel = findViewById(2131297251);
        tagsView = findViewById(2131297253);
        imageCountText = findViewById(2131298567);
        multiImageView = findViewById(2131299176);
        // The strip reports taps and removals to multiImageCallback.
        multiImageView.setIOnMoimMultiImageViewCallback(multiImageCallback);
        multiImageView.setPostingMultiImageView(photoItems);
        thumbnailContainer = findViewById(2131297832);
        thumbnailImageView = findViewById(2131296860);
        thumbnailVideoIcon = findViewById(2131299180);
        fileView = findViewById(2131297446);
        // The attachment count sits inside the attachment button, and rows for attached files go
        // into attachmentListLayout inside attachmentPanel.
        attachmentCountText = attachmentButton.findViewById(2131298566);
        attachmentListLayout = attachmentPanel.findViewById(2131297259);
        locationView = findViewById(2131299188);
        // Tapping the location preview opens the location menu (showLocationMenu).
        locationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!destroyed && AppUtils.debounce()) {
                    showLocationMenu(AccountIdentifiers.this);
                }
            }
        });
        mapLayout = findViewById(2131299186);
        calendarView = findViewById(2131299187);
        // The calendar preview is drawn with an outline and without its top row; a tap calls
        // openCalendar, which shows the event menu while calendarInfo is set.
        calendarView.setOutline();
        calendarView.topView.setVisibility(View.GONE);
        calendarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!destroyed && AppUtils.debounce()) {
                    openCalendar(AccountIdentifiers.this);
                }
            }
        });
        linkView = findViewById(2131299184);
        linkDeleteButton = linkView.findViewById(2131296896);
        // Removing the link preview clears linkInfo, which lets contentTextWatcher detect a new
        // URL again.
        linkDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppUtils.debounce()) {
                    return;
                }
                linkInfo = null;
                refreshLinkView(AccountIdentifiers.this);
                if (mode == 1) {
                    modified = true;
                }
                updateRegisterButton();
            }
        });
        voteView = findViewById(2131299189);
        // Only the vote's summary is shown while writing: options, icon, result area and
        // participants are hidden.
        voteView.optionView.setVisibility(View.GONE);
        voteView.iconView.setVisibility(View.GONE);
        voteView.resultArea.setVisibility(View.GONE);
        voteView.participantsView.setVisibility(View.GONE);
        voteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVoteMenu(AccountIdentifiers.this);
            }
        });
        progressView = findViewById(2131297563);

        // The watchers are attached before the post is loaded below, so text set while editing
        // also passes through them.
        titleEdit.addTextChangedListener(titleTextWatcher);
        contentEdit.addTextChangedListener(contentTextWatcher);

        menuPanel = findViewById(2131298016);
        AnnounceScrollView menuScrollView = findViewById(2131297447);
        // The menu scroll view is capped at 100 dp tall.
        menuScrollView.setMaxHeight(AppUtils.dpToPx(this, 100.0F));
        mentionList = findViewById(2131297422);

        mentionFooterView = LayoutInflater.from(this).inflate(2131493285, null);
        mentionFooterProgress = mentionFooterView.findViewById(2131297198);
        // The footer is added before setAdapter and removed right after, so the list gets an
        // adapter that accepts footers later while showing none now.
        mentionList.addFooterView(mentionFooterView);
        mentionAdapter = new MentionListAdapter(this, moimIdx, mentionUserList);
        mentionList.setOnItemClickListener(mentionItemClickListener);
        mentionList.setOnScrollListener(mentionScrollListener);
        mentionList.setAdapter(mentionAdapter);
        mentionList.removeFooterView(mentionFooterView);

        optionButton.setVisibility(View.VISIBLE);
        attachmentButton.setVisibility(View.VISIBLE);
        locationButton.setVisibility(View.VISIBLE);
        voteButton.setVisibility(View.VISIBLE);

        // PostWriteKeyboardListener receives the root layout's keyboard events.
        rootLayout.setListener(new PostWriteKeyboardListener(this));

        // When no height is known yet, the heights stored in ManageSetting are used: false asks
        // for portrait, true for landscape.
        if (keypadHeight <= 0) {
            keypadHeight = ManageSetting.getKeyboardHeight(this, false);
        }

        if (landscapeKeypadHeight <= 0) {
            landscapeKeypadHeight = ManageSetting.getKeyboardHeight(this, true);
        }

        // When the user's own profile, or its nickname, is missing for this moim, it is requested
        // from MoimManager.
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        MoimUserProfile profile = MoimUtils.getMemberProfile(moimIdx, myUserIdx);
        if (profile == null || profile.getNickname() == null) {
            List<String> userIdxList = new ArrayList<>();
            userIdxList.add(myUserIdx);
            MoimManager.HOLDER.getInstance()
                    .requestMemberProfiles(this, moimIdx, userIdxList, null);
        }
        updatePanelHeights();

        MoimInfo moimInfo = MoimManager.HOLDER.getInstance()
                .moimInfoMap.get(moimIdx);
        if (moimInfo != null) {
            // Fan-club moims get no calendar button.
            if (moimInfo.isFanClub()) {
                calendarButton.setEnabled(false);
                calendarButton.setVisibility(View.GONE);
            } else {
                calendarButton.setEnabled(true);
                calendarButton.setVisibility(View.VISIBLE);
            }
        }

        // Edit path: the post is taken from PostManager's cache by POST_IDX; when it is not
        // cached, the form stays empty.
        if (mode != 0) {
            postIdx = getIntent().getLongExtra(IntentExtras.POST_IDX, 0L);
            Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
            if (post != null) {
                // The menu and every option flag come from the stored post.
                menuIdx = post.getMenuIdx();
                postOptions.setPostType(post.getPostType());
                postOptions.setHomeNoticeFlag(post.getHomeNoticeFlag());
                postOptions.setUserAlarmFlag(post.getUserAlarmFlag());
                postOptions.setCommentUseFlag(post.getCommentUseFlag());
                postOptions.setCommentSecretFlag(post.getCommentSecretFlag());
                postOptions.setCommentDuplicateFlag(post.getCommentDuplicateFlag());
                postOptions.setCommentModifyFlag(post.getCommentModifyFlag());
                postOptions.setCommentRemoveFlag(post.getCommentRemoveFlag());
                postOptions.setEmotionUseFlag(post.getEmotionUseFlag());
                List<PostItem> postItemList = post.getPostItemList();
                if (postItemList != null && postItemList.size() > 0) {
                    String description = "";
                    for (PostItem item : postItemList) {
                        // Item types match those registerPost writes: 0 emoticon, 1 and 2 photos,
                        // 3 video, 4 attachment, 5 vote, 6 location, 7 link, 8 text, 9 calendar
                        // event. Photos and attachments keep their order; for the other types a
                        // later item replaces an earlier one.
                        switch (item.getItemType()) {
                            case 0: {
                                // An emoticon id the loader does not know still gets a
                                // PackageItemInfo holding just that id.
                                emoticon = AnimatedImageLoader.getInstance()
                                        .getPackageItemInfo(this, item.getEmoticon());
                                if (emoticon == null) {
                                    emoticon = new PackageItemInfo();
                                    emoticon.setItemId(item.getEmoticon());
                                }
                                emoticonPreviewLayout.setVisibility(View.VISIBLE);
                                WebpView imageView = emoticonImageView;
                                String itemId = emoticon.getItemId();
                                if (imageView != null && itemId != null) {
                                    // The placeholder is only drawn when the preview is not
                                    // already tagged with this id.
                                    if (imageView.getTag(2131755587) == null
                                            || !imageView.getTag(2131755587).equals(itemId)) {
                                        imageView.stopWebp();
                                        imageView.setImageDrawable(null);
                                        imageView.setImageDrawable(AnimatedImageLoader.createPlaceholder(
                                                imageView.getContext(), 0.0F));
                                    }
                                    imageView.setTag(2131755587, itemId);
                                    AnimatedImageLoader.getInstance();
                                    PackageItemInfo defaultInfo = AnimatedImageLoader.findItemInfo(this, itemId);
                                    // Three sources are tried in order: a drawable resource found
                                    // by item name, an entry already cached under the id, then an
                                    // asynchronous load reported to PostWriteEmoticonLoader. Each
                                    // break leaves the switch and moves on to the next item.
                                    if (defaultInfo != null
                                            && AnimatedImageLoader.getEmoticonIconIds(this).containsKey(defaultInfo.getItemName())) {
                                        imageView.setImageDrawable(getResources().getDrawable(
                                                ((Integer) AnimatedImageLoader.getEmoticonIconIds(this).get(defaultInfo.getItemName()))
                                                        .intValue()));
                                        findViewById(2131297941).setOnClickListener(new PostWritePreviewClearListener(this));
                                        emoticonImageView.setOnClickListener(null);
                                        emoticon = defaultInfo;
                                        break;
                                    }
                                    AnimatedImageLoader.getInstance();
                                    if (AnimatedImageLoader.getItemInfo(itemId) != null) {
                                        AnimatedImageLoader.getInstance();
                                        AnimatedImageLoader.loadWebp(this, imageView,
                                                AnimatedImageLoader.getItemInfo(itemId), null);
                                        PackageItemInfo cachedInfo = AnimatedImageLoader.getInstance()
                                                .getPackageItemInfo(this, itemId);
                                        findViewById(2131297941).setOnClickListener(new PostWritePreviewClearListener(this));
                                        emoticonImageView.setOnClickListener(null);
                                        if (cachedInfo != null) {
                                            emoticon = cachedInfo;
                                        }
                                        break;
                                    }
                                    AnimatedImageLoader cacheManager = AnimatedImageLoader.getInstance();
                                    PostWriteEmoticonLoader loadCallback = new PostWriteEmoticonLoader(this, itemId, imageView);
                                    imageView.setTag(2131756788, null);
                                    cacheManager.loadIconById(this, imageView, itemId, false, 0.0F, loadCallback);
                                }
                                break;
                            }
                            case 1:
                            case 2:
                                photoItems.add(item);
                                break;
                            case 3:
                                videoItem = item;
                                break;
                            case 4:
                                addAttachment(this, item);
                                break;
                            case 5:
                                vote = item.getVote();
                                voteView.setVoteInfo(vote);
                                break;
                            case 6:
                                location = item.getLocation();
                                break;
                            case 7:
                                linkInfo = item.getLinkInfo();
                                break;
                            case 8:
                                description = item.getDescription();
                                break;
                            case 9:
                                calendarInfo = item.getMoimEvent();
                                break;
                            default:
                                break;
                        }
                    }
                    // The stored description goes through MoimUtils.linkifyMentions before it
                    // fills the content box.
                    if (description != null && description.length() > 0) {
                        contentEdit.setText(MoimUtils.linkifyMentions(this, moimIdx,
                                description, null));
                    }
                    // Photos added above need the strip's adapter notified before the panels are
                    // refreshed.
                    RecyclerView.Adapter adapter = multiImageView.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    updatePhotoView();
                    updateVideoView();
                    updateLocationView();
                    updateAttachmentView();
                    updateCalendarView();
                    updateLinkView();
                    updateVoteView();
                }
                if (post.getTitle() != null && post.getTitle().length() != 0) {
                    titleEdit.setText(post.getTitle());
                }
                // Loading text and items passed through the watchers and set modified in mode 1,
                // so it is reset here; the register button then stays off until the user really
                // changes something.
                updateThumbnailGuide();
                modified = false;
                updateRegisterButton();
            }
        } else {
            updateThumbnailGuide();
            modified = false;
            updateRegisterButton();
        }

        // In edit mode the menu cannot be changed and modeContainer is hidden.
        if (mode == 1) {
            menuSelectButton.setEnabled(false);
            modeContainer.setVisibility(View.GONE);
        } else {
            menuSelectButton.setEnabled(true);
            modeContainer.setVisibility(View.VISIBLE);
        }

        MoimManager.SingletonHolder moimManager = MoimManager.HOLDER;
        MoimMenu moimMenu = moimManager.getInstance().getMenu(moimIdx, menuIdx);
        String titleStr;
        // A menu missing from MoimManager resets menuIdx to 0, which blocks registering until
        // another menu is chosen.
        if (moimMenu == null) {
            menuIdx = 0L;
            titleStr = getString(2131756356);
        } else {
            titleStr = moimMenu.getMenuName();
            // applyMenuProperty adapts the form to the menu: property 2 makes a title-less text
            // post of at most 100 characters, property 1 shows the title and allows 10000.
            applyMenuProperty(moimMenu.getMenuProperty());
            // Unless a post is being edited in a menu that is not text-only, content over 100
            // characters or any photo brings the 100-character filter and a notice dialog.
            if (mode != 1 || moimMenu.getMenuProperty() == 2) {
                if (contentEdit.getText().length() > 100 || photoItems != null && photoItems.size() != 0) {
                    contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                    if (contentEdit.getText().length() > 100) {
                        contentEdit.getText();
                    }
                    String alertMsg = getString(2131756316);
                    MessageDialog alertDialog = new MessageDialog(this);
                    alertDialog.setContent(alertMsg, null, getString(2131756460), null);
                    alertDialog.show();
                }
            }
        }
        titleView.setText(titleStr);
        // Refreshes the menus stored under the writeAuth key, which showMenuSelectDialog later
        // reads through MoimManager.menuKey.
        moimManager.getInstance().requestMenus((Context) this, moimIdx, "writeAuth",
                (MoimManager.ResponseListener) null);

        // The write-post guide (the posting coach mark) shows until its overlay is clicked away.
        if (!ManageSetting.isPostingCoachMarkChecked(this)) {
            View popupWritePostbtn = LayoutInflater.from(this).inflate(2131493312, null);
            // A tap on the overlay goes to PostWriteHideClickListener.
            popupWritePostbtn.setOnClickListener(new PostWriteHideClickListener(this, popupWritePostbtn));

            LinearLayout registBtnLayout = popupWritePostbtn.findViewById(2131296336);
            RelativeLayout deleteBtnLayout = popupWritePostbtn.findViewById(2131296335);

            registBtnLayout.setVisibility(View.VISIBLE);
            deleteBtnLayout.setVisibility(View.VISIBLE);

            // The guide is sized like the real input area: one view gets keypadHeight and two get
            // a fifth of it, the same height updatePanelHeights gives each menu button. Example:
            // keypadHeight 800 gives 160.
            popupWritePostbtn.findViewById(2131297255).getLayoutParams().height = keypadHeight;

            int pointHeight = keypadHeight / 5;
            popupWritePostbtn.findViewById(2131297147).getLayoutParams().height = pointHeight;
            popupWritePostbtn.findViewById(2131297370).getLayoutParams().height = pointHeight;

            popupWritePostbtn.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT));
            RelativeLayout contentContainer = findViewById(2131297833);
            // The overlay is laid over the content area at full size.
            contentContainer.addView(popupWritePostbtn);
        }

        // Empties the working directory returned by
        // PostWorkFiles.getWorkDir. Video thumbnails, edited
        // photos and files imported from a URI are written there later. This runs on every
        // creation.
        deleteDirectory(PostWorkFiles.getWorkDir(this));

        // The posting service policy notice shows until the user confirms it with its check row
        // left checked (ManageSetting "POSTING_SERVICE_POLICY_AGREE").
        if (!ManageSetting.hasPostingPolicyAgreed(this)) {
            TextItem header = new TextItem(2131755071);
            // The second row is underlined, and a tap on it opens WebViewActivity in mode 12
            // unless AppUtils.isInvalid reports the activity.
            SpannableStringBuilder content = new SpannableStringBuilder(getString(2131756960));
            content.setSpan(new UnderlineSpan(), 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextItem content2 = new TextItem(content);
            content2.textSize = 14.0F;
            content2.textColor = 2131099741;
            content2.onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!AppUtils.isInvalid(AccountIdentifiers.this)
                            && AppUtils.debounce()) {
                        Intent restrictionIntent = new Intent(AccountIdentifiers.this,
                                WebViewActivity.class);
                        restrictionIntent.putExtra("dontalk_webview_mode", 12);
                        startActivity(restrictionIntent);
                    }
                }
            };
            // The item dialog (app.ContentDialog): the two text rows, a check row that starts checked,
            // and an emphasized confirm button that closes it and stores the agreement if the row is
            // still checked.
            CheckItem checkRow = new CheckItem(2131755593, true);
            PositiveButton confirmButton = new PositiveButton(v -> {
                if (checkRow.checked) {
                    ManageSetting.savePostingServicePolicyAgree(AccountIdentifiers.this);
                }
            });
            confirmButton.emphasized = true;
            ContentDialog.Builder noticeBuilder = new ContentDialog.Builder(this);
            ActionDialogView notice = noticeBuilder.content.getValue();
            ActionDialogView.getButtons(notice).add(header);
            ActionDialogView.getButtons(notice).add(content2);
            ActionDialogView.getButtons(notice).add(checkRow);
            notice.setButtons(Collections.singletonList(confirmButton));
            new ContentDialog(noticeBuilder.context, notice).show();
        }

        // onCreate ends in the default menu-panel state with the keyboard hidden.
        showMenuPanel();
    }

    /**
     * Deletes what lies under dirPath, recursing into subdirectories; any exception is caught and
     * ignored, so onCreate carries on.
     */
    private void deleteDirectory(String dirPath) {
        try {
            File file = new File(dirPath);
            File[] fileList = file.listFiles();
            if (file.exists()) {
                for (File child : fileList) {
                    if (child.isDirectory())
                        deleteDirectory(child.getAbsolutePath());
                    else
                        child.delete();
                    file.delete();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (inputState == inputStateMenu) {
            hideKeypad();
        } else if (inputState == inputStateEmoticon) {
            showEmoticonPanel();
        } else if (isTextOnlyMenu()) {
            hideKeypad();
        } else {
            showMenuPanel();
        }
    }

    /**
     * Both panels take the keyboard height of the current orientation, while the six menu buttons
     * always take a fifth of the portrait height, so 900 gives 180. Below 5 the division gives 0
     * and the buttons keep their layout height.
     */
    private void updatePanelHeights() {
        int panelHeight = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? landscapeKeypadHeight : keypadHeight;
        menuPanel.getLayoutParams().height = panelHeight;
        emoticonPanel.getLayoutParams().height = panelHeight;

        int viewHeight = keypadHeight / 5;
        if (viewHeight > 0) {
            pickImageButton.getLayoutParams().height = viewHeight;
            videoButton.getLayoutParams().height = viewHeight;
            attachmentButton.getLayoutParams().height = viewHeight;
            locationButton.getLayoutParams().height = viewHeight;
            calendarButton.getLayoutParams().height = viewHeight;
            voteButton.getLayoutParams().height = viewHeight;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Marks the activity gone for every callback that checks destroyed, then cancels any link
        // lookup.
        destroyed = true;

        if (linkPreviewTask != null) {
            linkPreviewTask.cancel(true);
        }
        linkPreviewTask = null;
    }

    @Override
    public void onBackPressed() {
        // While the photo editor, vote, album or options fragment is open, back goes to the
        // default handling, which pops that fragment from the back stack; otherwise leaving goes
        // through confirmFinish.
        if (getSupportFragmentManager().findFragmentByTag("MultiPhotoSelectViewPagerMainFragment") == null
                && getSupportFragmentManager().findFragmentByTag(VoteFragment.TAG) == null
                && getSupportFragmentManager().findFragmentByTag(AlbumFileListFragment.TAG) == null
                && getSupportFragmentManager().findFragmentByTag(PostOptionsFragment.TAG) == null) {
            confirmFinish();
        } else {
            super.onBackPressed();
        }
    }

    // Menus with property 2 only allow short text posts
    final boolean isTextOnlyMenu() {
        // False while no menu is chosen or while the menu is not loaded in MoimManager.
        if (menuIdx <= 0L)
            return false;
        MoimMenu menu = MoimManager.HOLDER.getInstance()
                .getMenu(moimIdx, menuIdx);
        if (menu == null)
            return false;
        return menu.getMenuProperty() == 2;
    }

    private void confirmFinish() {
        // An enabled register button stands for unsaved content, so only then does leaving ask for
        // confirmation; otherwise the keyboard is hidden and the activity finishes at once.
        if (registerButton.isEnabled()) {
            MessageDialog confirmDialog = new MessageDialog(this);
            confirmDialog.setContent(getString(2131757165), null, getString(2131755376), getString(2131755377),
                    new MessageDialog.ConfirmListener() {
                        @Override
                        public final void onConfirm() {
                            if (destroyed) {
                                return;
                            }
                            if (confirmDialog != null) {
                                confirmDialog.dismiss();
                            }
                            AppUtils.hideKeyboard(AccountIdentifiers.this);
                            AccountIdentifiers.this.finish();
                        }

                        @Override
                        public final void onCancel() {
                            if (destroyed) {
                                return;
                            }
                            if (confirmDialog != null) {
                                confirmDialog.dismiss();
                            }
                        }
                    });
            confirmDialog.show();
            return;
        }
        AppUtils.hideKeyboard(this);
        finish();
    }

    final void updateCalendarView() {
        // The calendar button's selected state follows whether an event is attached.
        if (calendarInfo != null) {
            calendarButton.setSelected(true);
            calendarPanel.setVisibility(View.VISIBLE);
            calendarView.setData(calendarInfo);
        } else {
            calendarButton.setSelected(false);
            calendarPanel.setVisibility(View.GONE);
        }
        updateRegisterButton();
    }

    final void updateVoteView() {
        // tagsView and voteView show only while a vote is attached.
        if (vote != null) {
            voteButton.setSelected(true);
            tagsView.setVisibility(View.VISIBLE);
            voteView.setVisibility(View.VISIBLE);
            return;
        }
        voteButton.setSelected(false);
        tagsView.setVisibility(View.GONE);
        voteView.setVisibility(View.GONE);
    }

    final void updateRegisterButton() {
        // In edit mode an unchanged post can never be registered.
        if (mode == 1 && !modified) {
            registerButton.setEnabled(false);
            return;
        }

        // Otherwise any single piece of content enables the button, checked in this order; text
        // must hold a non-blank character, so a title of only spaces does not count.
        if (titleEdit.getText() != null && titleEdit.getText().length() > 0
                && AppUtils.isNotBlank(titleEdit.getText().toString())) {
            registerButton.setEnabled(true);
        } else if (contentEdit.getText() != null && contentEdit.getText().length() > 0
                && AppUtils.isNotBlank(contentEdit.getText().toString())) {
            registerButton.setEnabled(true);
        } else if (emoticon != null) {
            registerButton.setEnabled(true);
        } else if (linkInfo != null) {
            registerButton.setEnabled(true);
        } else if (photoItems != null && photoItems.size() > 0) {
            registerButton.setEnabled(true);
        } else if (videoItem != null) {
            registerButton.setEnabled(true);
        } else if (location != null) {
            registerButton.setEnabled(true);
        } else if (attachmentItems != null && attachmentItems.size() > 0) {
            registerButton.setEnabled(true);
        } else if (calendarInfo != null) {
            registerButton.setEnabled(true);
        } else if (vote != null) {
            registerButton.setEnabled(true);
        } else {
            registerButton.setEnabled(false);
        }
    }

    private void showMenuPanel() {
        // Default state: menu panel visible, emoticon panel gone, keyboard hidden, window in mode
        // 32, panel heights refreshed.
        getWindow().setSoftInputMode(32);
        inputState = inputStateDefault;

        menuButton.setBackgroundResource(R.drawable.ic_write_menu);
        keypadToggle.setSelected(false);
        emoticonPanel.setVisibility(View.GONE);
        menuPanel.setVisibility(View.VISIBLE);

        updatePanelHeights();
        AppUtils.hideKeyboard(this);
    }

    final void showKeypad(EditText editText) {
        inputState = inputStateKeypad;

        // The photo strip is disabled while the keyboard is the active state.
        multiImageView.setEnabled(false);
        menuButton.setBackgroundResource(R.drawable.ic_write_keypad_on);
        keypadToggle.setSelected(false);

        int panelHeight = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? landscapeKeypadHeight : keypadHeight;
        // With a known panel height and a panel still visible, the window stays in mode 32 for
        // now; with no panel visible it switches to 16 straight away.
        if (panelHeight > 0) {
            boolean panelShow = emoticonPanel.getVisibility() == View.VISIBLE || menuPanel.getVisibility() == View.VISIBLE;
            if (panelShow)
                getWindow().setSoftInputMode(32);
            else
                getWindow().setSoftInputMode(16);

            // Once the keyboard has taken their place, the panels go and the window resizes again
            // (as o.BaseActivityForChatting's restoreKeyboard does).
            getWindow().getDecorView().post(() -> {
                emoticonPanel.setVisibility(View.GONE);
                menuPanel.setVisibility(View.GONE);
                getWindow().setSoftInputMode(16);
            });
        } else {
            // With no stored height the panels are hidden at once.
            emoticonPanel.setVisibility(View.GONE);
            menuPanel.setVisibility(View.GONE);
            getWindow().setSoftInputMode(16);
        }
        // Focus moves to the given box before InputMethodManager is asked for the keyboard.
        editText.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    final void hideKeypad() {
        // Menu state with the keyboard hidden: a text-only menu shows no panel at all, any other
        // menu shows the menu panel, and window mode 3 (always hidden) keeps the keyboard from
        // coming back by itself.
        inputState = inputStateMenu;
        keypadToggle.setSelected(false);

        if (isTextOnlyMenu()) {
            menuButton.setBackgroundResource(R.drawable.ic_write_keypad_off);
            emoticonPanel.setVisibility(View.GONE);
            menuPanel.setVisibility(View.GONE);
        } else {
            menuButton.setBackgroundResource(R.drawable.ic_write_menu);
            emoticonPanel.setVisibility(View.GONE);
            menuPanel.setVisibility(View.VISIBLE);
        }

        getWindow().setSoftInputMode(3);
        AppUtils.hideKeyboard(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled. Request codes: 1 photos and 3 video from
        // ImagePickerActivity, 5 a location, 6 a content URI, 7 a stored file, 8 a calendar event.
        if (resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            switch (requestCode) {
                case 1: {
                    ArrayList<ImageItem> photoList = null;
                    if (extras != null)
                        photoList = (ArrayList<ImageItem>) extras.get("multiPhotoInfoList");
                    if (photoList == null)
                        return;
                    if (mode == 1) {
                        modified = true;
                    }
                    for (ImageItem info : photoList) {
                        PostItem post = new PostItem();
                        post.setLocalPath(info.path);
                        post.setWidth(info.width);
                        post.setHeight(info.height);
                        post.setAlbumIdx(photoAlbumIdx);
                        // Picker entries of type 1 become item type 2, all others type 1; both
                        // kinds go into photoItems.
                        if (info.type == 1)
                            post.setItemType(2);
                        else
                            post.setItemType(1);
                        photoItems.add(post);
                    }
                    RecyclerView.Adapter adapter = multiImageView.adapter;
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    updatePhotoView();
                    updateThumbnailGuide();
                    updateRegisterButton();
                    break;
                }
                case 3: {
                    Bundle videoExtras = data.getExtras();
                    ArrayList<ImageItem> videoList = null;
                    if (videoExtras != null)
                        videoList = (ArrayList<ImageItem>) videoExtras.get("multiPhotoInfoList");
                    if (videoList == null)
                        return;
                    if (mode == 1) {
                        modified = true;
                    }
                    // Only one video is kept: each entry overwrites videoItem, and openVideoPicker
                    // allows a single pick.
                    for (ImageItem info : videoList) {
                        videoItem = new PostItem();
                        videoItem.setItemType(3);
                        videoItem.setLocalPath(info.path);
                        videoItem.setThumbLocalPath(PostWorkFiles.saveVideoThumbnail(info,
                                PostWorkFiles.getWorkDir(this)));
                        videoItem.setWidth(info.width);
                        videoItem.setHeight(info.height);
                        videoItem.setAlbumIdx(videoAlbumIdx);
                    }
                    updateVideoView();
                    break;
                }
                case 5:
                    // A result without a location extra leaves the current location as it was.
                    if (data.getSerializableExtra("location") != null) {
                        location = (Location) data.getSerializableExtra("location");
                        if (mode == 1) {
                            modified = true;
                        }
                        updateLocationView();
                    }
                    break;
                case 6: {
                    Uri uri = data.getData();
                    // A result without a URI shows a toast and changes nothing.
                    if (uri == null) {
                        AppUtils.showToast(this, getString(2131755261), Toast.LENGTH_SHORT);
                        return;
                    }
                    data.getType();
                    ArrayList<String> uriList = new ArrayList<>();
                    uriList.add(uri.toString());
                    progressView.setVisibility(View.VISIBLE);
                    // The URI is copied into the working directory asynchronously, and
                    // PostWritePathCallback handles the result.
                    PostWorkFiles.copyUris(this, uriList,
                            PostWorkFiles.getWorkDir(this),
                            new PostWritePathCallback(this, this));
                    break;
                }
                case 7: {
                    Serializable serializableExtra = data.getSerializableExtra("fileInfo");
                    FileInfo fileInfo = null;
                    // Anything that is not a FileInfo is treated like a missing file.
                    if (serializableExtra != null && serializableExtra instanceof FileInfo) {
                        fileInfo = (FileInfo) serializableExtra;
                    }
                    if (fileInfo == null) {
                        AppUtils.showToast(this, getString(2131755261), Toast.LENGTH_SHORT);
                        return;
                    }
                    if (mode == 1) {
                        modified = true;
                    }
                    PostItem post = new PostItem();
                    post.setItemType(4);
                    post.setFileName(fileInfo.getFileName());
                    post.setFileSize(fileInfo.getFileSize());
                    // The file's storage key becomes the item's source key, which addAttachment
                    // uses to refuse the same file twice.
                    post.setSourceAttachKey(fileInfo.getFileStorageKey());
                    addAttachment(this, post);
                    break;
                }
                case 8:
                    // Without a CalendarInfo extra the event stays as it was.
                    if (data.getParcelableExtra("CalendarInfo") == null)
                        return;
                    calendarInfo = (CalendarInfo) data.getParcelableExtra("CalendarInfo");
                    if (mode == 1) {
                        modified = true;
                    }
                    updateCalendarView();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fetches a photo that has an attach key but no usable local file: downloads it with the
     * user's token on BackgroundExecutor, copies it into the app's external pictures directory
     * under the attach key's name, records that path on the item and calls editPhoto again, which
     * now finds the file.
     */
    private void downloadPhoto(int position, PostItem item) {
        if (item == null)
            return;

        String attachKey = item.getAttachKey();
        if (attachKey == null)
            return;

        progressView.setVisibility(View.VISIBLE);
        String fileToken = UserInfoManager.inst().getMyUserInfo().getUserToken();
        new FileDownloadTask(this, new FileDownloadTask.DownloadListener() {
            @Override
            public final void onFinished(boolean success) {
                if (destroyed) {
                    return;
                }
                // Any finished download marks the post modified, in every mode.
                modified = true;
                progressView.setVisibility(View.GONE);
                if (success) {
                    File file = FileDownloadTask.getChatFile(AccountIdentifiers.this, attachKey);
                    File dir = AccountIdentifiers.this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    File newFile = new File(dir + File.separator + attachKey);
                    // The pictures directory is created when it does not exist yet.
                    if (!dir.exists())
                        dir.mkdirs();
                    if (file.exists()) {
                        common.FileCopier.copy(file.getPath(), newFile.getPath());
                        item.setLocalPath(newFile.getAbsolutePath());
                        editPhoto(position, item);
                    }
                }
            }

            @Override
            public final void onCancelled() {
                progressView.setVisibility(View.GONE);
            }

            @Override
            public final void onResult(int httpStatus) {
                progressView.setVisibility(View.GONE);
            }

            @Override
            public final void onProgress(float progress) {
            }
        }).executeOnExecutor(BackgroundExecutor.EXECUTOR, new String[]{attachKey, fileToken});
    }

    /**
     * Opens ImageEditFragment for the photo at position. A photo with no local path, or whose
     * local file is gone while it has an attach key, is downloaded first; one with neither a path
     * nor an attach key is left alone.
     */
    final void editPhoto(int position, PostItem postItem) {
        if (postItem == null)
            return;
        if (postItem.getLocalPath() == null) {
            downloadPhoto(position, postItem);
            return;
        }
        if (postItem.getLocalPath() != null && postItem.getAttachKey() != null
                && !new File(postItem.getLocalPath()).exists()) {
            downloadPhoto(position, postItem);
            return;
        }
        ArrayList<ImageItem> imgList = new ArrayList<>();
        ImageItem photoInfo = new ImageItem(null, null, 0);
        if (postItem.getLocalPath() != null)
            photoInfo.path = postItem.getLocalPath();
        imgList.add(photoInfo);
        ImageEditFragment photoSelectFragment = new ImageEditFragment();
        // On a result the editor is popped, the first returned image is copied under a new unique
        // name, and a fresh type 1 item for that copy replaces the item at position.
        photoSelectFragment.resultCallback = new ImageEditFragment.ResultCallback() {
            @Override
            public final void onResult(ArrayList<ImageItem> selectedList) {
                if (destroyed) {
                    return;
                }
                if (mode == 1) {
                    modified = true;
                }

                if (photoSelectFragment.getFragmentManager() != null) {
                    FragmentManager fragmentManager = photoSelectFragment.getFragmentManager();
                    fragmentManager.popBackStack();
                }

                if (selectedList != null && selectedList.size() > 0) {
                    String rootDir = PostWorkFiles.getWorkDir(AccountIdentifiers.this);
                    File file = new File(rootDir);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File oldFile = new File(selectedList.get(0).path);
                    File newFile = new File(rootDir + File.separator + AppUtils.newUniqueId());
                    common.FileCopier.copy(oldFile.getAbsolutePath(), newFile.getAbsolutePath());
                    PostItem newItem = new PostItem();
                    newItem.setLocalPath(newFile.getAbsolutePath());
                    newItem.setItemType(1);
                    newItem.setAlbumIdx(photoAlbumIdx);
                    photoItems.remove(position);
                    photoItems.add(position, newItem);
                    RecyclerView.Adapter adapter = multiImageView.adapter;
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                    updateRegisterButton();
                }
            }
        };
        photoSelectFragment.imageItems = imgList;
        photoSelectFragment.canEdit = false;
        photoSelectFragment.editMode = 2;
        photoSelectFragment.definitionMode = 1;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The back-stack tag is the one onBackPressed looks for, so back closes the editor first.
        transaction.add(android.R.id.content, photoSelectFragment, "MultiPhotoSelectViewPagerMainFragment");
        transaction.addToBackStack("MultiPhotoSelectViewPagerMainFragment");
        transaction.commit();
    }

    /**
     * Shows the first photo as a guide while the image-edit-guide setting is on and there are
     * photos, then turns the setting off, so the next call hides the guide. Tapping the container
     * hides it; tapping the image goes to PostWriteThumbnailClickListener.
     */
    final void updateThumbnailGuide() {
        if (ManageSetting.isImageEditGuideVisible(this) && photoItems != null && photoItems.size() > 0) {
            thumbnailContainer.setVisibility(View.VISIBLE);
            thumbnailContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!destroyed && AppUtils.debounce()) {
                        thumbnailContainer.setVisibility(View.GONE);
                    }
                }
            });
            if (photoItems.get(0) != null) {
                PostItem post = photoItems.get(0);
                // Type 2 items get the video icon on the thumbnail.
                if (post.getItemType() == 2) {
                    thumbnailVideoIcon.setVisibility(View.VISIBLE);
                } else {
                    thumbnailVideoIcon.setVisibility(View.GONE);
                }
                thumbnailImageView.setOnClickListener(new PostWriteThumbnailClickListener(this, post));
                // Image source in order: the local file, then a path built from attachKeyThumb by
                // ManageSetting.buildSecondaryPath, else the gray background with any pending
                // Glide load cleared.
                if (post.getLocalPath() != null && !post.getLocalPath().isEmpty()) {
                    String filePath = post.getLocalPath();
                    Glide.with(this)
                            .load(new File(filePath))
                            .placeholder(R.drawable.dontalk_gray_ee_background)
                            .into(thumbnailImageView);
                } else {
                    String attachKeyThumb = post.getAttachKeyThumb();
                    if (attachKeyThumb != null && !attachKeyThumb.isEmpty()) {
                        String thumbUrl = ManageSetting.buildSecondaryPath(this, post.getAttachKeyThumb());
                        Glide.with(this)
                                .load(thumbUrl)
                                .placeholder(R.drawable.dontalk_gray_ee_background)
                                .into(thumbnailImageView);
                    } else {
                        RequestManager requests = Glide.with(this);
                        requests.clear(thumbnailImageView);
                        thumbnailImageView.setImageResource(R.drawable.dontalk_gray_ee_background);
                    }
                }
            }

            ManageSetting.setImageEditGuideVisible(this, Boolean.FALSE);
        } else {
            if (thumbnailContainer.getVisibility() == View.VISIBLE) {
                thumbnailContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * While there are photos the button is selected and the panel and count are shown; at 50
     * photos the button is disabled, matching openPhotoPicker's limit.
     */
    private void updatePhotoView() {
        if (photoItems != null && photoItems.size() > 0) {
            pickImageButton.setSelected(true);
            photoPanel.setVisibility(View.VISIBLE);
            imageCountText.setVisibility(View.VISIBLE);
            String imageCount = String.format(getString(2131757002), Integer.valueOf(photoItems.size()));
            imageCountText.setText(imageCount);
        } else {
            pickImageButton.setSelected(false);
            photoPanel.setVisibility(View.GONE);
            imageCountText.setVisibility(View.GONE);
        }

        if (photoItems.size() >= 50) {
            pickImageButton.setEnabled(false);
        } else {
            pickImageButton.setEnabled(true);
        }

        updateRegisterButton();
    }

    private void updateVideoView() {
        if (videoItem != null) {
            videoButton.setSelected(true);
            videoPanel.setVisibility(View.VISIBLE);
            fileView.setFileInfo(videoItem);
            fileView.setDeleteOnClickListener(videoDeleteClickListener);
        } else {
            videoButton.setSelected(false);
            videoPanel.setVisibility(View.GONE);
        }

        updateRegisterButton();
    }

    final void updateLocationView() {
        if (location != null) {
            locationButton.setSelected(true);
            locationPanel.setVisibility(View.VISIBLE);
            locationView.setData(location);
        } else {
            locationButton.setSelected(false);
            locationPanel.setVisibility(View.GONE);
        }

        updateRegisterButton();
    }

    private void updateAttachmentView() {
        if (attachmentItems != null && attachmentItems.size() > 0) {
            attachmentButton.setSelected(true);
            attachmentPanel.setVisibility(View.VISIBLE);

            // Five or more attachments disable the attachment button; dropping below five enables
            // it again.
            if (attachmentItems.size() >= 5) {
                attachmentButton.setEnabled(false);
            } else {
                attachmentButton.setEnabled(true);
            }

            attachmentCountText.setVisibility(View.VISIBLE);
            String attachmentCount = String.format(getString(2131757002), Integer.valueOf(attachmentItems.size()));
            attachmentCountText.setText(attachmentCount);
        } else {
            attachmentButton.setSelected(false);
            attachmentPanel.setVisibility(View.GONE);
            attachmentCountText.setVisibility(View.GONE);
        }

        updateRegisterButton();
    }

    private void updateLinkView() {
        if (linkInfo != null) {
            linkView.setVisibility(View.VISIBLE);
            linkView.setData(linkInfo);
        } else {
            linkView.setVisibility(View.GONE);
        }
    }

    private void showEmoticonPanel() {
        // A package already shown in the selector is shown again; then the emoticon panel opens,
        // the keypad toggle is selected and the keyboard hidden.
        inputState = inputStateEmoticon;
        if (emoticonSelector.recyclerView != null) {
            if (emoticonSelector.recyclerView.getAdapter() != null) {
                PackageInfo packageInfo = ((ui.PackageItemAdapter) emoticonSelector.recyclerView.getAdapter())
                        .packageInfo;
                if (packageInfo != null) {
                    emoticonSelector.showPackage(packageInfo);
                }
            }
        }
        getWindow().setSoftInputMode(32);
        emoticonPanel.setVisibility(View.VISIBLE);
        menuButton.setBackgroundResource(R.drawable.ic_write_keypad_off);
        keypadToggle.setSelected(true);
        updatePanelHeights();
        AppUtils.hideKeyboard(this);
    }

    /**
     * Refuses the item with a toast when an existing attachment has the same local path or the
     * same source key. Otherwise adds it and inflates one row for it, with a remove control that
     * drops both the row and the item.
     */
    final void addAttachment(Context context, PostItem item) {
        if (attachmentItems.size() > 0) {
            for (PostItem base : attachmentItems) {
                String baseLocalPath = base.getLocalPath();
                if (baseLocalPath != null && baseLocalPath.equals(item.getLocalPath())) {
                    AppUtils.showToast(this, getString(2131755521), Toast.LENGTH_SHORT);
                    return;
                }
                String fileStorageKey = base.getSourceAttachKey();
                if (fileStorageKey != null && fileStorageKey.equals(item.getSourceAttachKey())) {
                    AppUtils.showToast(this, getString(2131755521), Toast.LENGTH_SHORT);
                    return;
                }
            }
        }

        attachmentItems.add(item);

        // context is only used to inflate the row.
        LayoutInflater inflater = LayoutInflater.from(context);
        final LinearLayout itemView = (LinearLayout) inflater.inflate(2131493313, attachmentListLayout, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = AppUtils.dpToPx(this, 4.0F);
        itemView.setLayoutParams(params);

        String fileName = item.getFileName();

        View fileImageView = itemView.findViewById(2131298993);

        FileInfoManager.getInstance();
        int extensionId = FileInfoManager.getFileType(fileName);
        int fileResId;
        // Icon by FileInfoManager's file type: 0 photo, 1 video, 2 voice, 3 document, 4 archive,
        // any other value the generic icon.
        switch (extensionId) {
            case 0:
                fileResId = R.drawable.ic_write_file_photo;
                break;
            case 1:
                fileResId = R.drawable.ic_write_file_video;
                break;
            case 2:
                fileResId = R.drawable.ic_write_file_voice;
                break;
            case 3:
                fileResId = R.drawable.ic_write_file_doc;
                break;
            case 4:
                fileResId = R.drawable.ic_write_file_zip;
                break;
            default:
                fileResId = R.drawable.ic_write_file_etc;
                break;
        }

        fileImageView.setBackgroundResource(fileResId);

        TextView fileNameTextView = itemView.findViewById(2131298565);
        fileNameTextView.setText(fileName);

        itemView.findViewById(2131296861).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                attachmentListLayout.removeView(itemView);
                attachmentItems.remove(item);

                if (mode == 1) {
                    modified = true;
                }

                updateAttachmentView();
            }
        });

        attachmentListLayout.addView(itemView);

        updateAttachmentView();
    }

    /**
     * Property 2 empties photos, video, attachments, location, event and vote, hides and empties
     * the title and caps content at 100 characters, cutting longer text to its first 100 (130
     * become 100). Property 1 opens the menu panel, shows the title and allows 10000 characters.
     * Other values change nothing.
     */
    final void applyMenuProperty(int menuProperty) {
        if (menuProperty == 2) {
            hideKeypad();
            photoAlbumIdx = -1L;
            if (photoItems != null) {
                photoItems.clear();
            }
            updatePhotoView();
            videoItem = null;
            updateVideoView();
            attachmentItems.clear();
            updateAttachmentView();
            location = null;
            updateLocationView();
            calendarInfo = null;
            updateCalendarView();
            vote = null;
            updateVoteView();
            titleEdit.setVisibility(View.GONE);
            titleEdit.setText("");
            titleContainer.setVisibility(View.GONE);
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            if (contentEdit.getText().length() > 100) {
                contentEdit.setText(contentEdit.getText().toString().substring(0, 100));
            }
        } else if (menuProperty == 1) {
            showMenuPanel();
            titleEdit.setVisibility(View.VISIBLE);
            titleContainer.setVisibility(View.VISIBLE);
            contentEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10000)});
        }
    }

    /**
     * A fragment that is already added is not added again, so repeated taps cannot stack copies;
     * new ones cover android.R.id.content and go on the back stack under their tag.
     */
    final void showFragment(Fragment fragment, String tag) {
        if (fragment.isAdded())
            return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(android.R.id.content, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    static void showLocationMenu(AccountIdentifiers activity) {
        // Only while a location is shown: a two-entry menu handled by
        // PostWriteOpenActivityListener and PostWriteResetListener, with an OptionAdapter created
        // when the dialog has none.
        if (activity.locationPanel.getVisibility() == View.VISIBLE) {
            MessageDialog menuDialog = new MessageDialog(activity);
            ArrayList<DialogItem> menuItemData = new ArrayList<>();
            DialogItem menuItem1 = new DialogItem(activity.getString(2131757171), null, false,
                    new PostWriteOpenActivityListener(activity, menuDialog));
            DialogItem menuItem2 = new DialogItem(activity.getString(2131756081), null, false,
                    new PostWriteResetListener(activity, menuDialog));
            menuItemData.add(menuItem1);
            menuItemData.add(menuItem2);
            if (menuDialog.adapter == null)
                menuDialog.adapter = new OptionAdapter(menuDialog.context);
            menuDialog.adapter.setItems(menuItemData);
            menuDialog.show();
        }
    }

    /**
     * Builds a Post from the form and returns it to the caller as the post extra with RESULT_OK,
     * then finishes; in mode 1 the post keeps postIdx.
     */
    static void registerPost(AccountIdentifiers activity) {
        Post post = new Post();
        if (activity.mode == 1)
            post.setPostIdx(activity.postIdx);
        post.setUserIdx(UserInfoManager.inst().getMyUserInfo().useridx());
        ArrayList<PostItem> items = new ArrayList<>();
        String textContent = null;
        Editable contentEditable = activity.contentEdit.getText();
        // Mentions are turned into their stored form: in a copy of the text, each intact mention
        // (its text still contains the span's value) is replaced with resolveValue(). Offsets come
        // from contentEditable and are clamped to 0..length; working from the last span back keeps
        // the copy's earlier text at those same offsets.
        if (contentEditable != null && contentEditable.length() > 0) {
            SpannableStringBuilder builder = new SpannableStringBuilder(contentEditable);
            BillingClientKotlinKt$querySkuDetails$2[] spans = contentEditable.getSpans(0, builder.length(),
                    BillingClientKotlinKt$querySkuDetails$2.class);
            for (int k = spans.length - 1; k >= 0; k--) {
                int start = contentEditable.getSpanStart(spans[k]);
                int end = contentEditable.getSpanEnd(spans[k]);
                if (start < 0)
                    start = 0;
                if (start > contentEditable.length())
                    start = contentEditable.length();
                if (end < 0)
                    end = 0;
                if (end > contentEditable.length())
                    end = contentEditable.length();

                String spanText = builder.subSequence(start, end).toString();
                if (spanText.contains(spans[k].value)) {
                    builder.replace(start, start + spanText.length(), spans[k].resolveValue());
                }
            }

            textContent = builder.toString();
        }

        // Items go in a fixed order: text, emoticon, photos, video, attachments, location, link,
        // calendar event, vote.
        if (textContent != null) {
            PostItem content = new PostItem();
            content.setItemType(8);
            content.setDescription(textContent);
            items.add(content);
        }
        if (activity.emoticon != null) {
            PostItem item = new PostItem();
            item.setItemType(0);
            item.setEmoticon(activity.emoticon.getItemId());
            items.add(item);
            // An emoticon with a name is also added to the recent list, and every emoticon use is
            // logged as post.
            if (activity.emoticon.getItemName() != null) {
                AnimatedImageLoader.addRecentIcon(activity, activity.emoticon);
            }
            app.AnalyticsLogger.logEmoticon(activity.emoticon, "post");
        }
        if (activity.photoItems != null && activity.photoItems.size() > 0) {
            items.addAll(activity.photoItems);
        }

        if (activity.videoItem != null) {
            int width = activity.videoItem.getWidth().intValue();
            int height = activity.videoItem.getHeight().intValue();
            // For a local video the size is read with MediaPlayer; when it cannot be opened, the
            // stored size is kept.
            if (activity.videoItem.getLocalPath() != null) {
                MediaPlayer mediaPlayer = MediaPlayer.create(activity,
                        Uri.fromFile(new File(activity.videoItem.getLocalPath())));
                if (mediaPlayer != null) {
                    width = mediaPlayer.getVideoWidth();
                    height = mediaPlayer.getVideoHeight();
                    mediaPlayer.release();
                }
            }
            activity.videoItem.setWidth(width);
            activity.videoItem.setHeight(height);
            items.add(activity.videoItem);
        }
        if (activity.attachmentItems != null && activity.attachmentItems.size() > 0) {
            items.addAll(activity.attachmentItems);
        }
        if (activity.location != null) {
            PostItem item = new PostItem();
            item.setItemType(6);
            item.setLatitude(activity.location.getLat().doubleValue());
            item.setLongitude(activity.location.getLng().doubleValue());
            item.setAddress(activity.location.getAddress());
            // A missing or empty place name falls back to the address.
            if (activity.location.getName() != null && !activity.location.getName().isEmpty()) {
                item.setPositionName(activity.location.getName());
            } else {
                item.setPositionName(activity.location.getAddress());
            }

            items.add(item);
        }
        if (activity.linkInfo != null) {
            PostItem item = new PostItem();
            item.setItemType(7);
            item.setUrlLink(activity.linkInfo.getLink());
            item.setUrlIcon(activity.linkInfo.getImage());
            item.setUrlTitle(activity.linkInfo.getTitle());
            item.setUrlDesc(activity.linkInfo.getDescription());

            items.add(item);
        }
        if (activity.calendarInfo != null) {
            PostItem item = new PostItem();
            item.setItemType(9);
            item.setTitle(activity.calendarInfo.getTitle());
            item.setStartDate(activity.calendarInfo.getStartDate());
            item.setEndDate(activity.calendarInfo.getEndDate());
            item.setAllDayFlag(activity.calendarInfo.getAllDayFlag());
            item.setEtcMetaData(activity.calendarInfo.getEtcMetaData());
            item.setCalendarIdx(activity.calendarInfo.getCalendarIdx());
            item.setDescription(activity.calendarInfo.getDescription());
            item.setType(activity.calendarInfo.getType());
            item.setCalendarAuth(activity.calendarInfo.getCalendarAuth());
            item.setAttendeeList(activity.calendarInfo.getAttendeeList());
            items.add(item);
        }
        if (activity.vote != null) {
            PostItem item = new PostItem();
            item.setItemType(5);
            item.setTitle(activity.vote.getTitle());
            item.setStartDate(activity.vote.getCreateDate());
            item.setEndDate(activity.vote.getEndDate());
            item.setAllowAddItem(activity.vote.getAllowAddItem());
            item.setIsAnonymity(activity.vote.getIsAnonymity());
            item.setResponseType(activity.vote.getResponseType());
            item.setVoteItemList(activity.vote.getVoteItemList());
            items.add(item);
        }
        post.setPostItemList(items);
        post.setMoimIdx(activity.moimIdx);
        post.setMenuIdx(activity.menuIdx);
        post.setTitle(activity.titleEdit.getText().toString());

        long moimIdx = activity.moimIdx;
        // Post type and home-notice flag are copied only for managers and sub-managers; the
        // remaining flags are copied for everyone.
        if (MoimUtils.isManager(activity,
                MoimManager.HOLDER.getInstance().moimInfoMap
                        .get(Long.valueOf(moimIdx)), UserInfoManager.inst().getMyUserIdx())
                || MoimUtils.isSubManager(activity,
                MoimManager.HOLDER.getInstance().moimInfoMap
                        .get(Long.valueOf(moimIdx)), UserInfoManager.inst().getMyUserIdx())) {
            post.setPostType(activity.postOptions.getPostType());
            post.setHomeNoticeFlag(activity.postOptions.getHomeNoticeFlag());
        }

        post.setCommentUseFlag(activity.postOptions.getCommentUseFlag());
        post.setUserAlarmFlag(activity.postOptions.getUserAlarmFlag());
        post.setCommentSecretFlag(activity.postOptions.getCommentSecretFlag());
        post.setCommentDuplicateFlag(activity.postOptions.getCommentDuplicateFlag());
        post.setCommentModifyFlag(activity.postOptions.getCommentModifyFlag());
        post.setCommentRemoveFlag(activity.postOptions.getCommentRemoveFlag());
        post.setEmotionUseFlag(activity.postOptions.getEmotionUseFlag());

        Intent intent = new Intent();
        intent.putExtra("post", post);
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Lists the menus this user may write in: ids stored under the writeAuth key, minus menus of
     * property 0, 3 or 4, minus those with use flag 0 unless the user is a manager, minus those
     * without write auth. Nothing is shown when there is no stored list or no menu qualifies. Each
     * row passes the current menu's property, -1 if unknown, to PostWriteMenuClickListener.
     */
    static void showMenuSelectDialog(AccountIdentifiers activity) {
        MoimManager.SingletonHolder moimManager = MoimManager.HOLDER;
        MoimManager moimData = moimManager.getInstance();
        String strAuth = MoimManager.menuKey(activity.moimIdx, "writeAuth");
        List<Long> menuIdxList = moimData.menuIdxMap.get(strAuth);
        if (menuIdxList != null) {
            List<OptionItem> menus = new ArrayList<>();
            String myUserIdx = UserInfoManager.inst().getMyUserIdx();
            boolean manager = MoimUtils.isManager(activity,
                    MoimManager.HOLDER.getInstance().moimInfoMap
                            .get(Long.valueOf(activity.moimIdx)), myUserIdx);
            MoimMenu currentMenuInfo = moimManager.getInstance().getMenu(activity.moimIdx, activity.menuIdx);
            int currentMenuProperty = currentMenuInfo != null ? currentMenuInfo.getMenuProperty() : -1;
            for (Long menuIdx : menuIdxList) {
                MoimMenu menu = MoimManager.HOLDER.getInstance()
                        .getMenu(activity.moimIdx, menuIdx.longValue());
                if (menu != null && menu.getMenuProperty() != 0 && menu.getMenuProperty() != 4
                        && menu.getMenuProperty() != 3 && (manager || menu.getUseFlag() != 0)
                        && MoimUtils.hasWriteAuth(activity, activity.moimIdx, menu.getMenuIdx(), "writeAuth")) {
                    menus.add(new OptionItem(menu.getMenuName(), true, new PostWriteMenuClickListener(activity, currentMenuProperty, menu)));
                }
            }
            if (!menus.isEmpty()) {
                // The item dialog (app.ContentDialog): the title (left aligned, 3 = Gravity.LEFT, as
                // the menu rows are), one row per menu (a tap closes it), closed by a touch outside.
                ContentDialog.Builder builder = new ContentDialog.Builder(activity);
                ActionDialogView content = builder.content.getValue();
                ToastPresetRenderer dialogTitle = new ToastPresetRenderer(2131756356);
                dialogTitle.gravity = 3;
                content.bind(dialogTitle);
                ActionDialogView.getButtons(content).addAll(menus);
                content.setOutSideAutoClose(true, null);
                new ContentDialog(builder.context, content).show();
            }
        }
    }

    /**
     * Reuses the AlbumFileListFragment found under its tag or makes one, sets its albumIdx to the
     * moim id and its listener to a PostWriteCallbackAdapter given the camera flag, and shows it
     * through showFragment.
     */
    static void openAlbumFileList(AccountIdentifiers activity, boolean camera) {
        String tag = AlbumFileListFragment.TAG;
        AlbumFileListFragment fragment = (AlbumFileListFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new AlbumFileListFragment();
        }
        fragment.albumIdx = activity.moimIdx;
        fragment.listener = new PostWriteCallbackAdapter(activity, camera);
        activity.showFragment(fragment, tag);
    }

    /**
     * Edit mode is set only for an attached vote whose voteIdx is not -1.
     */
    static void openVoteFragment(AccountIdentifiers activity) {
        String tag = VoteFragment.TAG;
        VoteFragment fragment = (VoteFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = new VoteFragment();
        }
        fragment.moimIdx = activity.moimIdx;
        if (activity.vote != null) {
            fragment.vote = activity.vote;
            if (activity.vote.getVoteIdx() != -1L) {
                fragment.editMode = true;
            } else {
                fragment.editMode = false;
            }
        } else {
            fragment.editMode = false;
        }
        fragment.listener = new PostWriteVoteChangeListener(activity);
        activity.showFragment(fragment, tag);
    }

    /**
     * Without an event a menu is required, and CalendarEventActivity starts with EVENT_MODE 4, the
     * menu and the moim, answering under request 8; with an event, a two-entry menu handled by
     * PostWriteCalendarListener and PostWriteCalendarDeleteListener is shown.
     */
    static void openCalendar(AccountIdentifiers activity) {
        if (activity.calendarInfo == null) {
            if (activity.menuIdx <= 0L) {
                MessageDialog alertDialog = new MessageDialog(activity);
                alertDialog.setMessage(activity.getString(2131756368), null, null);
                alertDialog.show();
                return;
            }
            Intent intent = new Intent(activity, app.CalendarEventActivity.class);
            intent.putExtra("EVENT_MODE", 4);
            intent.putExtra("menuIdx", activity.menuIdx);
            intent.putExtra(IntentExtras.MOIM_IDX, activity.moimIdx);
            activity.startActivityForResult(intent, 8);
            return;
        }
        MessageDialog menuDialog = new MessageDialog(activity);
        ArrayList<DialogItem> menuItemData = new ArrayList<>();
        DialogItem menuItem1 = new DialogItem(activity.getString(2131755860), null, false,
                new PostWriteCalendarListener(activity, menuDialog));
        DialogItem menuItem2 = new DialogItem(activity.getString(2131756081), null, false,
                new PostWriteCalendarDeleteListener(activity, menuDialog));
        menuItemData.add(menuItem1);
        menuItemData.add(menuItem2);
        if (menuDialog.adapter == null)
            menuDialog.adapter = new OptionAdapter(menuDialog.context);
        menuDialog.adapter.setItems(menuItemData);
        menuDialog.show();
    }

    /**
     * Text holding a ban word of this moim gets no preview. Otherwise the previous lookup is
     * cancelled, linkLoading is set, and a LinkInfoTask for the text runs on BackgroundExecutor
     * with PostWriteLinkListener receiving the result.
     */
    static void loadLinkPreview(AccountIdentifiers activity, String text) {
        if (BanWordHighlighter.containsMoimBanWord(activity, activity.moimIdx, text, null)) {
            return;
        }

        if (activity.linkPreviewTask != null) {
            activity.linkPreviewTask.cancel(true);
        }
        activity.linkPreviewTask = null;

        activity.linkLoading = true;
        LinkInfoTask previewTask = new LinkInfoTask(text, new PostWriteLinkListener(activity, text));
        previewTask.executeOnExecutor(BackgroundExecutor.EXECUTOR, new String[]{previewTask.url});
        activity.linkPreviewTask = previewTask;
    }

    static void clearMentionList(AccountIdentifiers activity) {
        activity.mentionUserList.clear();
        activity.mentionAdapter.notifyDataSetChanged();
    }

    /**
     * mention true starts over from the first page; false continues from mentionPageInfo's end
     * cursor, and only while it reports a next page. Each request asks for 50 members matching the
     * text with every @ removed, carries a new sequence number, and PostWriteMentionLoader
     * receives the answer.
     */
    static void searchMentionUsers(AccountIdentifiers activity, String text, boolean mention) {
        if (text == null) {
            return;
        }

        if (activity.destroyed) {
            return;
        }

        if (mention) {
            activity.mentionPageInfo = null;
        }

        if (activity.mentionPageInfo == null || activity.mentionPageInfo.isHasNextPage()) {
            long nextRequestIdx = activity.mentionPageInfo != null ? activity.mentionPageInfo.getEndCursor() : -1L;
            activity.mentionRequestSeq++;
            String keyword = text.replace("@", "");
            activity.mentionLoading = true;
            MoimManager.HOLDER.getInstance()
                    .requestMembers(activity, activity.moimIdx, keyword, nextRequestIdx, 50,
                            activity.mentionRequestSeq, 3, 0, new PostWriteMentionLoader(activity, mention));
        }
    }

    /**
     * True only when neither the emoticon panel nor the menu panel is visible.
     */
    static boolean isInputPanelHidden(AccountIdentifiers activity) {
        return activity.emoticonPanel.getVisibility() == View.GONE
                && activity.menuPanel.getVisibility() == View.GONE;
    }

    /**
     * PostOptionsFragment gets a reference to this activity's postOptions; the user-alarm option
     * is hidden in edit mode.
     */
    static void openPostOptions(AccountIdentifiers activity) {
        PostOptionsFragment fragment = new PostOptionsFragment();
        fragment.moimId = activity.moimIdx;
        fragment.postId = activity.postIdx;
        fragment.postOptions = activity.postOptions;
        fragment.hideUserAlarm = activity.mode == 1;

        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(android.R.id.content, fragment, PostOptionsFragment.TAG);
        String tag = PostOptionsFragment.TAG;
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * Asks for at most 50 minus the photos already attached, so 47 attached leave 3; GIFs are
     * allowed and the result comes back under request 1.
     */
    static void openPhotoPicker(AccountIdentifiers activity) {
        activity.updateThumbnailGuide();
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        int maxCount = 50;
        List<PostItem> postItemList = activity.photoItems;
        if (postItemList != null && postItemList.size() > 0) {
            maxCount = maxCount - postItemList.size();
        }
        intent.putExtra("maxSelectCount", maxCount);
        intent.putExtra("isGifEnable", true);
        intent.putExtra("mImageMode", 2);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * One video, GIFs off, mediaType 1, result under request 3.
     */
    static void openVideoPicker(AccountIdentifiers activity) {
        activity.updateThumbnailGuide();
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("maxSelectCount", 1);
        intent.putExtra("isGifEnable", false);
        intent.putExtra("mImageMode", 2);
        intent.putExtra("mediaType", 1);
        activity.startActivityForResult(intent, 3);
    }

    /**
     * Broadcasts AppUtils.ACTION_MOIM_UPDATE_POST with no extras.
     */
    static void sendActionBroadcast(AccountIdentifiers activity) {
        Intent intent = new Intent(AppUtils.ACTION_MOIM_UPDATE_POST);
        activity.sendBroadcast(intent);
    }

    /**
     * Positions outside photoItems are ignored. A type 2 item while isMoimPostingTryEditGif is on
     * first gets a confirmation dialog with its check option unchecked, handled by
     * PostWriteDeleteListener; any other photo goes straight to editPhoto.
     */
    static void requestPhotoEdit(final AccountIdentifiers activity, final int position) {
        if (activity.photoItems.size() <= position || position < 0) {
            return;
        }

        final PostItem item = activity.photoItems.get(position);

        ManageSetting.getInstance();
        boolean saveFlag = ManageSetting.isMoimPostingTryEditGif(activity);
        if (item.getItemType() == 2 && saveFlag) {
            MessageDialog confirmDialog = new MessageDialog(activity);
            confirmDialog.setContent(activity.getString(2131757167), null,
                    activity.getString(2131755593), activity.getString(2131755255),
                    activity.getString(2131756460), new PostWriteDeleteListener(activity, confirmDialog, position, item));
            if (confirmDialog.adapter == null)
                confirmDialog.adapter = new OptionAdapter(confirmDialog.context);
            confirmDialog.checkOption.setChecked(false);
            confirmDialog.show();
        } else {
            activity.editPhoto(position, item);
        }
    }

    /**
     * Does nothing once destroyed or without a vote. The edit entry is offered only while
     * getIsComplete() returns 0; the delete entry is always offered.
     */
    static void showVoteMenu(AccountIdentifiers activity) {
        if (activity.isDestroyed()) {
            return;
        }

        if (activity.vote == null) {
            return;
        }

        MessageDialog menuDialog = new MessageDialog(activity);
        ArrayList<DialogItem> menuItemData = new ArrayList<>();

        if (activity.vote.getIsComplete() == 0) {
            String modify = activity.getString(2131755860);
            menuItemData.add(new DialogItem(modify, null, false,
                    new PostWriteVoteEditListener(activity, menuDialog)));
        }

        String delete = activity.getString(2131755477);
        menuItemData.add(new DialogItem(delete, null, false, new PostWriteClearVoteListener(activity, menuDialog)));

        if (menuDialog.adapter == null)
            menuDialog.adapter = new OptionAdapter(menuDialog.context);
        menuDialog.adapter.setItems(menuItemData);
        menuDialog.show();
    }

    /**
     * These overrides only call through to the superclass.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
