/*
 * Shows one post in full: its items, its comments, and a comment composer with @mentions,
 * emoticons, a photo or video attachment and per-comment translation. Post data is read from the
 * PostManager cache by postIdx, and group data from the MoimManager map by moimIdx. refresh copies
 * both into postItems and comments and then notifies commentAdapter. Adapter events come back
 * through one of two ChatEventListener objects: one acts on them, the other sends most of them to
 * onIgnored. Broadcasts, activity results and upload progress trigger reloads through loadPosts,
 * and nearly every callback first checks destroyed so that late callbacks do nothing once the
 * screen is torn down.
 */
package app;

import o.UploadState;
import o.TextColorSpan;
import o.MoimUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.data.model.api.RequestApplied;
import com.soldeno.lysn.data.model.api.RequestApplyResult;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.domains.PickInfo;
import com.soldeno.lysn.domains.TranslateInfo;
import com.soldeno.lysn.moim.domain.Comment;
import com.soldeno.lysn.moim.domain.PageInfo;
import com.soldeno.lysn.moim.domain.PostItem;
import com.soldeno.lysn.moim.domain.PostsViewOptions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.tordanex.bubble.sports.R;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.MoimMenu;
import com.soldeno.lysn.moim.domain.Post;
import com.soldeno.lysn.userobject.UserInfoManager;
import java.util.Collections;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import com.soldeno.lysn.domains.PackageInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.InviteInfo;
import com.soldeno.lysn.moim.domain.MoimAPIResponseData;
import o.PostDetailAdapter;
import kotlin.jvm.internal.Intrinsics;
import common.AppUtils;
import retrofit2.Call;
import o.MoimManager;
import o.ClassResolver;
import o.MoimJoinActivity;
import common.IntentExtras;

/**
 * Most fields are package-private or plain fields so that the anonymous listeners and inner
 * filters below can read and change them directly. The destroyed flag they all check is shared
 * state that the listeners only read, never write.
 */
public class PostDetailActivity extends BaseActivity {

    /**
     * Handles three group-event broadcasts. The started action reloads only when the broadcast's
     * index matches chatRoomId. The ended and no-permission actions always reload, passing true as
     * the second argument. The no-permission action clears mentions before it reloads.
     */
    private BroadcastReceiver applyEventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (destroyed) {
                return;
            }

            String action = intent.getAction();
            if (action == null) {
                return;
            }

            if (ChatUtils.ACTION_APPLY_EVENT_STARTED.equals(action)) {
                long postIdx = intent.getLongExtra(EventDispatcher.EXTRA_IDX, 0L);

                // A missing extra reads as 0L, so an intent without the extra matches only while
                // chatRoomId is still 0.
                if (postIdx != chatRoomId) {
                    return;
                }

                loadPosts(false, false, chatRoomId, true);
            } else if ("com.tordanex.bubble.sports.moim_apply_event_ended".equals(action)) {
                loadPosts(false, true, chatRoomId, true);
            } else if ("com.tordanex.bubble.sports.moim_apply_event_check_no_permission".equals(action)) {
                clearMentions();
                loadPosts(false, true, chatRoomId, true);
            }
        }
    };

    /**
     * Caps the text at 300 chars. It calls notifyMentionLimit every time it rejects or shortens an
     * insert, but not when the insert fits.
     */
    final class MentionLengthFilter implements InputFilter {
        private final int maxLength;

        MentionLengthFilter() {
            maxLength = 300;
        }
    
        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // This is the room left once the replaced range dest[dstart, dend) is taken out.
            // Example: dest has 298 chars and nothing is replaced, so the room is 2; pasting 5
            // chars (start 0, end 5) keeps 2 of them.
            int availChars = maxLength - (dest.length() - (dend - dstart));
            if (availChars <= 0) {
                notifyMentionLimit();
                return "";
            }
    
            // Under the InputFilter contract, null means the source is accepted unchanged.
            if (availChars >= end - start) {
                return null; // keep original
            }
    
            int keep = availChars + start;
            // Keeps a surrogate pair whole: if the cut would fall right after a high surrogate,
            // the cut moves back one char. Example: with 1 char of room, inserting a 2-char emoji
            // gives keep 1; the char at index 0 is a high surrogate, so keep drops to 0, which
            // equals start, and the whole insert is rejected.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                if (--keep == start) {
                    notifyMentionLimit();
                    return "";
                }
            }
    
            notifyMentionLimit();
            return source.subSequence(start, keep);
        }
    }
    private boolean needsInitialLoad = true;

    /**
     * Ids of the users mentioned in the input, in insertion order. The click listener adds one per
     * selected user. The watcher removes an id when that user's span is deleted or edited, and
     * stops searching once 10 ids are held.
     */
    ArrayList<String> mentionedUserIds = new ArrayList<>();
    /**
     * Mention spans that overlap the range about to change. beforeTextChanged fills this list, and
     * afterTextChanged consumes and clears it in the same edit.
     */
    ArrayList<TextColorSpan> removedSpans = new ArrayList<>();
    MentionAdapter mentionAdapter;
    MentionEditText messageEditText;
    /**
     * The three callbacks work together on each edit. beforeTextChanged records the spans the edit
     * touches, onTextChanged hides the suggestion list and may start a search, and
     * afterTextChanged removes any mention whose text was changed. Once a mention is removed,
     * spanRemoved makes the next onTextChanged and beforeTextChanged return at once, and the next
     * afterTextChanged only clears the flag.
     */
    private SimpleTextWatcher mentionWatcher = new SimpleTextWatcher() {

        private boolean spanRemoved = false;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);

            if (spanRemoved) {
                return;
            }

            // Works out where the cursor ends up after this change. For a pure deletion (count 0)
            // it stays at start and the suggestion ids are cleared. Typing 1 char at 5 gives 5 + 1
            // = 6. Replacing 3 chars with 1 at 5 takes the else branch: 5 + (3 - 1) = 7.
            int cursorPos = start;
            if (count == 0) {
                mentionUserIds.clear();
                mentionAdapter.notifyDataSetChanged();
            } else if (count > before) {
                cursorPos += count;
            } else {
                cursorPos += before - count;
            }
            mentionListView.setVisibility(View.GONE);

            if (isSending()) {
                return;
            }
            // Searching stops at 10 mentions; this is the same cap the click listener enforces
            // with a toast.
            if (mentionedUserIds.size() >= 10) {
                return;
            }

            // Looks for the @word around the cursor using the pattern @ followed by
            // non-whitespace. A length above 1 rules out a bare "@".
            String mentionText = MentionUtils.findMentionText(s.toString(), "@[^\\s]+", cursorPos);
            if (mentionText != null && mentionText.length() > 1) {
                // 타겟을 찾은 다음 키워드로 검색
                searchMention(mentionText, true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            super.beforeTextChanged(s, start, count, after);
            // [start, end) is the slice of the current text that is about to be replaced.
            int end = start + count;
            Editable messageET = messageEditText.getEditableText();

            // Remember the mention spans touched by this change so afterTextChanged can clean them up.
            if (spanRemoved) {
                return;
            }
            // The overlap test is strict on both sides, so a span that only touches the edited
            // range is not recorded. Example: a mention over 3..8 and typing at 8..9 gives 3 < 9
            // but not 8 > 8, so typing right after a mention leaves it intact.
            TextColorSpan arrColorSpan[] = messageET.getSpans(start, end, TextColorSpan.class);
            if (arrColorSpan.length > 0) {
                int arrColorSpanLength = arrColorSpan.length;
                for (int i = 0; i < arrColorSpanLength; i++) {
                    int SpanStart = messageET.getSpanStart(arrColorSpan[i]);
                    int SpanEnd = messageET.getSpanEnd(arrColorSpan[i]);
                    if (SpanStart < end && SpanEnd > start) {
                        removedSpans.add(arrColorSpan[i]);
                    }
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            super.afterTextChanged(s);

            if (spanRemoved) {
                spanRemoved = false;
                return;
            }

            // SpanIndex goes from -1 to 0 as soon as any recorded span is examined. The cursor
            // reset below therefore needs both a removal in this pass and at least one recorded
            // span.
            int SpanIndex = -1;
            if (removedSpans.size() > 0) {
                // Walks the list from the end, so spans later in the text are handled before
                // earlier ones.
                for (int i = removedSpans.size() - 1; i >= 0; i--) {
                    SpanIndex = 0;
                    TextColorSpan ts = removedSpans.get(i);
                    if (ts == null) {
                        continue;
                    }
                    int spanStart = s.getSpanStart(ts);
                    int spanEnd = s.getSpanEnd(ts);
                    // A span with no position was detached because its whole text was deleted, so
                    // only the user id has to be dropped.
                    if (spanStart == -1 || spanEnd == -1) {
                        if (mentionedUserIds.contains(ts.userId)) {
                            mentionedUserIds.remove(ts.userId);
                        }
                        continue;
                    }

                    String currentStr = s.subSequence(spanStart, spanEnd).toString();
                    // A span whose covered text still equals the mention text it was created with
                    // was not changed, so it is kept.
                    if (ts.mentionText == null || ts.mentionText.equals(currentStr)) {
                        continue;
                    }
                    String tid = ts.userId;
                    if (mentionedUserIds.contains(tid)) {
                        mentionedUserIds.remove(tid);
                    }

                    // A changed mention is removed entirely, span and remaining text together.
                    // Example: backspace at the end of a 4-char mention leaves 3 chars that no
                    // longer equal mentionText, so those 3 chars are deleted too.
                    s.removeSpan(ts);
                    s.delete(spanStart, spanEnd);
                    spanRemoved = true;
                }
                removedSpans.clear();
            }
            // After a mention is removed, the cursor goes back to the start of the input.
            if (spanRemoved && SpanIndex >= 0) {
                messageEditText.setSelection(0);
            }

            // updateAdapter runs on every edit that reaches this point, including edits that
            // removed a mention.
            updateAdapter();
        }
    };
    private CancelListener onCancelListener = new MentionCancelListener(PostDetailActivity.this);
    // Runs a reflective consistency check, then reloads the posts.
    private RefreshLayout.OnRefreshListener reflectionTask = new RefreshLayout.OnRefreshListener() {
        // Byte table read only by decodeNameAlt.
        private static byte[] SECONDARY_NAMES = {120, 126, 74, -25, 7, 1, -7, -4, 13, -9, -3, 51, -23,
                -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
        public static final int FIRST_SEED;
        // Assigned in the static block below and read by decodeName and by the offset arithmetic
        // in onRefresh.
        private static byte[] ENCODED_NAMES;
        public static final int SECOND_SEED;

        static {
            FIRST_SEED = 250;
            ENCODED_NAMES = new byte[]{2, 78, -125, 34, -20, 3, -21, -4, -1, -2, 47, -58, -22,
                    -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13,
                    44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
            SECOND_SEED = 212;
        }

        // Loads a long timestamp from the static field IconCompatParcelizer of a class resolved at
        // run time. If the stored object is recent it is reused; otherwise a new one is built from
        // the application context and a seed, and both the object and the time are stored back.
        // Two int results from that object are then compared, and a ValueChangeEvent is dispatched
        // if they differ. Last, the posts are reloaded unless the activity is destroyed.
        @Override
        public void onRefresh() {
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The three loadClass arguments combine fixed values with results of platform
                // queries. The class that comes back is then accessed by reflection through the
                // named static field.
                long checkedAt = ((Class) ClassResolver.loadClass(14
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        Gravity.getAbsoluteGravity(0, 0) + 186, (char) (27672 - (android.os.Process.myPid() >> 22))))
                        .getField("IconCompatParcelizer").getLong(null);
                check: {
                    Object checker;
                    // The cached checker is reused only if a timestamp is stored (not -1) and it
                    // is at most 1875 ms old. Example: stored 10,000 and now 11,500 gives 11,875
                    // >= 11,500, so it is reused; at 12,000 it is rebuilt.
                    if (checkedAt != -1L && checkedAt + 1875L >= SystemClock.elapsedRealtime()) {
                        checker = ((Class) ClassResolver.loadClass(12
                                - TextUtils.indexOf("", '0', 0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 186,
                                (char) (View.resolveSize(0, 0) + 27672)))
                                .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    } else {
                        // The class name and method name are rebuilt at run time from
                        // ENCODED_NAMES by decodeName. The static method they name returns a
                        // Context, and its application context is used from then on.
                        byte classOffset = (byte) (ENCODED_NAMES[8] + 1);
                        byte classStart = (byte) classOffset;
                        Object[] className = new Object[1];
                        decodeName(classOffset, classStart, (byte) classStart, className);
                        Class<?> holderClass = Class.forName((String) className[0]);
                        byte methodOffset = (byte) -ENCODED_NAMES[8];
                        byte methodStart = (byte) methodOffset;
                        Object[] methodName = new Object[1];
                        decodeName(methodOffset, methodStart, (byte) methodStart, methodName);
                        Context context = (Context) holderClass.getMethod((String) methodName[0])
                                .invoke(null, (Object[]) null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        if (context == null) {
                            // Leaving the labelled block skips the comparison entirely, but the
                            // reload after the block still runs.
                            break check;
                        }
                        int seed;
                        try {
                            // The seed comes from a static method that is named through
                            // decodeNameAlt and called with this listener as its only argument.
                            Object[] seedArgs = {this};
                            byte seedClassOffset = (byte) (SECONDARY_NAMES[5] - 1);
                            byte seedClassStart = (byte) SECONDARY_NAMES[5];
                            Object[] seedClassName = new Object[1];
                            decodeNameAlt(seedClassOffset, seedClassStart, (byte) (seedClassStart - 1), seedClassName);
                            Class<?> seedClass = Class.forName((String) seedClassName[0]);
                            byte seedMethodOffset = (byte) SECONDARY_NAMES[5];
                            byte seedMethodStart = (byte) (seedMethodOffset - 1);
                            Object[] seedMethodName = new Object[1];
                            decodeNameAlt(seedMethodOffset, seedMethodStart, (byte) seedMethodStart, seedMethodName);
                            seed = (Integer) seedClass.getMethod((String) seedMethodName[0], Object.class)
                                    .invoke(null, seedArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The argument order matches the (Context, int) signature looked up below,
                        // and the seed is autoboxed into the array.
                        try {
                            Object[] createArgs = new Object[2];
                            createArgs[1] = seed;
                            createArgs[0] = context;
                            int createClassIndex = View.resolveSize(0, 0) + 13;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            checker = ((Class) ClassResolver.loadClass(createClassIndex,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 186,
                                    (char) (Drawable.resolveOpacity(0, 0) + 27672)))
                                    .getMethod("IconCompatParcelizer", Context.class, int.class).invoke(null, createArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int holderIndex = 13 - View.MeasureSpec.getSize(0);
                        int holderOffset = 186 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float length = PointF.length(0.0F, 0.0F);
                        ((Class) ClassResolver.loadClass(holderIndex, holderOffset,
                                (char) (27672 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                                .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, checker);
                        Long now = SystemClock.elapsedRealtime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ClassResolver.loadClass((complexToFloat > 0.0F
                                ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13,
                                185 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (27671
                                - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1))))
                                .getField("IconCompatParcelizer").set(null, now);
                    }
                    // expected and actual are two no-argument int methods on the same checker
                    // object, IconCompatParcelizer and write.
                    int expected;
                    try {
                        expected = (Integer) ((Class) ClassResolver.loadClass((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 24, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 894,
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("IconCompatParcelizer", (Class<?>[]) null).invoke(checker, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int actual;
                    try {
                        int classIndex = View.MeasureSpec.getMode(0) + 24;
                        int classOffsetValue = (ViewConfiguration.getTouchSlop() >> 8) + 894;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        actual = (Integer) ((Class) ClassResolver.loadClass(classIndex,
                                classOffsetValue, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                                .getMethod("write", (Class<?>[]) null).invoke(checker, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A mismatch is only reported as an event with the constant 4. Nothing is
                    // thrown, so the reload below still happens.
                    if (actual != expected) {
                        runtime.EventDispatcher.dispatch(new o.ValueChangeEvent(actual, expected, 4));
                    }
                }
                if (destroyed) {
                    return;
                }
                loadPosts(true, true, chatRoomId, true);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Fills a byte array one entry at a time. The first value comes from stringParameter, and
        // each later value subtracts the next table byte plus 7. namesOffset sets the output
        // length and offset sets where reading starts. The bytes become chars through the
        // String(byte[], int hibyte) constructor with a high byte of 0, and the result is returned
        // through objArr[0].
        private static void decodeName(byte namesOffset, short offset, byte stringParameter, Object[] objArr) {
            int length = 26 - (namesOffset << 3);
            byte[] names = ENCODED_NAMES;
            int position = offset * 25 + 4;
            int value = stringParameter * 2 + 97;
            byte[] data = new byte[length];
            int last = length - 1;
            int index;
            if (names == null) {
                index = 0;
                value = position++ + -value - 7;
            } else {
                index = 0;
            }
            while (true) {
                data[index] = (byte) value;
                if (index == last) {
                    objArr[0] = new String(data, 0);
                    return;
                }
                index++;
                byte step = names[position];
                position++;
                value = value + -step - 7;
            }
        }

        // Works like decodeName but reads SECONDARY_NAMES. The length is b*4 + 16, the table index
        // starts at s*15 + 4, and each step subtracts the table byte and adds 2. The result is
        // returned in str[0].
        private static void decodeNameAlt(int n1, short s, byte b, Object[] str) {
            int start = s * 15 + 4;
            byte[] names = SECONDARY_NAMES;
            int length = b * 4 + 16;
            int value = 106 - n1;
            byte[] data = new byte[length];
            int last = length - 1;
            int position;
            int index;
            if (names == null) {
                position = start;
                position++;
                value = start - last + 2;
                index = 0;
            } else {
                index = 0;
                position = start;
            }
            while (true) {
                data[index] = (byte) value;
                int next = index + 1;
                if (index == last) {
                    str[0] = new String(data, 0);
                    return;
                }
                byte step = names[position];
                position++;
                value = value - step + 2;
                index = next;
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };
    /**
     * onScroll keeps nearListEnd up to date, and onScrollStateChanged uses it to fetch the next
     * page of mention suggestions. A fetch needs mentionPageInfo to report another page and no
     * fetch to be in progress.
     */
    private AbsListView.OnScrollListener mentionScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (destroyed) {
                return;
            }

            // 다음페이지 로드
            if (null != mentionPageInfo && mentionPageInfo.isHasNextPage()) {
                // 스크롤이 있는 경우만 호출 시도합니다.
                if (nearListEnd && !mentionLoading) {
                    // Continues the current search with no new keyword and false as the second
                    // argument, unlike the typing path, which passes the keyword and true.
                    searchMention(null, false);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (destroyed) {
                return;
            }
            // The list counts as near its end when at most loadMoreThreshold rows lie past the
            // last visible one. Example: total 50, first 35, visible 6 gives 50 - 41 = 9 <= 10, so
            // it is near the end. An empty list never is.
            nearListEnd = (totalItemCount > 0 && (totalItemCount - (firstVisibleItem + visibleItemCount) <= loadMoreThreshold));
        }
    };
    boolean nearListEnd = false;
    boolean mentionLoading = false;
    /**
     * The number of rows left below the visible area at or under which the next mention page is
     * fetched.
     */
    int loadMoreThreshold = 10;
    private AdapterView.OnItemClickListener mentionItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (destroyed || null == view) {
                return;
            }

            // Rejects positions outside the adapter range, for example a tap delivered after the
            // data has shrunk.
            if (position < 0 || position >= mentionAdapter.getCount()) {
                return;
            }

            if (mentionedUserIds.size() >= 10) {
                AppUtils.showToast(PostDetailActivity.this, String.format(getString(2131757000), Integer.valueOf(10)), 0);
                mentionListView.setVisibility(View.GONE);
                return;
            }

            String target = mentionAdapter.getItem(position);
            String mentionText = MentionUtils.makeMentionText(PostDetailActivity.this, moimIdx, target);
            Editable editable = messageEditText.getText();

            if (editable == null) {
                return;
            }

            // mentionText 를 수정한 텍스트로 삽입합니다.
            String text = editable.toString();
            // Searches from the char just before the cursor. A result counts only as a two-element
            // [start, end] list; anything else just hides the list.
            List<Integer> range = MentionUtils.findMentionRange(text, "@[^\\s]+", messageEditText.getSelectionStart() - 1);
            if (range != null && range.size() == 2) {
                int start = range.get(0);
                int end = range.get(1);
                // The new length is the old text minus the replaced @word plus the mention.
                // Example: a 295-char text, a 3-char range and an 8-char mention give 300, which
                // is allowed; a 9-char mention gives 301 and is refused.
                if ((text.length() - (end - start)) + mentionText.length() <= 300) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(mentionText);
                    TextColorSpan colorSpan = new TextColorSpan(target, mentionText);
                    // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed at either edge does not join the
                    // span. The span also keeps the user id and the exact mention text, which the
                    // watcher compares later to spot edits.
                    builder.setSpan(colorSpan, 0, mentionText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(" ");
                    editable.replace(start, end, builder);
                    messageEditText.setText(editable);
                    // Puts the cursor after the mention and its trailing space, whose length is
                    // builder.length().
                    messageEditText.setSelection(start + builder.length());
                    if (!mentionedUserIds.contains(target)) {
                        mentionedUserIds.add(target);
                    }
                } else {
                    mentionListView.setVisibility(View.GONE);
                    notifyMentionLimit();
                    return;
                }
            }
            mentionListView.setVisibility(View.GONE);
        }
    };
    /**
     * The id that ACTION_APPLY_EVENT_STARTED broadcasts are matched against, and the third
     * argument of every reload the receiver starts.
     */
    long chatRoomId = 0;
    long moimIdx = 0;
    ListView mentionListView;
    TranslateInfo translateInfo = null;
    /**
     * Whether the post-level translation is being shown. It only has an effect once translateInfo
     * has been fetched.
     */
    boolean showTranslation = false;
    /**
     * Whether each comment's translation is shown, keyed by comment index. A missing key counts as
     * hidden.
     */
    HashMap<Long, Boolean> commentTranslationShown = new HashMap<>();
    /**
     * Translation results per comment index. An entry is needed before the toggle can flip the
     * shown state.
     */
    HashMap<Long, TranslateInfo> commentTranslations = new HashMap<>();
    /**
     * Ignores all clicks while offline. The close button is checked before isViewAllowed, so
     * closing does not depend on that permission.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (destroyed) {
                return;
            }
            if (!AppUtils.isNetworkConnected()) {
                return;
            }

            final int vId = v.getId();

            if (vId == closeButton.getId()) {
                finish();
            }
            if (!isViewAllowed(v.getId())) {
                return;
            }

            if (vId == pickButton.getId()) {
                // The pick button opens the invite screen and then the settings, in that order.
                openInvite();
                openSettings();
            } else if (vId == moreButton.getId()) {
                showMoreMenu();
            } else if (vId == inviteButton.getId()) {
                closeMenu();
            } else if (vId == photoButton.getId()) {
                openPhoto();
            } else if (vId == emoticonButton.getId()) {
                clickEmoticon(v);
            }

        }
    };
    /**
     * Images and stickers are sent at once with no text. Text emoticons are inserted at the cursor
     * and drawn as a 25dp ImageSpan over the inserted text.
     */
    private EmoticonView.ImageListener emoticonListener = new EmoticonView.ImageListener() {
        @Override
        public void onImageSelected(PackageItemInfo imageItem) {
            if (destroyed) {
                return;
            }
            sendItem(null, imageItem);
            updateAdapter();
        }

        @Override
        public void onStickerSelected(PackageItemInfo stickerItem) {
            if (destroyed) {
                return;
            }
            sendItem(null, stickerItem);
            updateAdapter();
        }

        @Override
        public void onTextInserted(String text, int emotionRes) {
            if (destroyed) {
                return;
            }
            if (messageEditText.getText() == null) {
                return;
            }

            int selStart = messageEditText.getSelectionStart();
            Editable messageET = messageEditText.getText();
            messageET.insert(selStart, text);
            // The selection is read after the insert, when the cursor has moved past the new text.
            // [selStart, selEnd) therefore covers exactly what was inserted; for example, cursor 4
            // plus a 7-char code gives 4..11.
            int selEnd = messageEditText.getSelectionEnd();
            Drawable d = getResources().getDrawable(emotionRes);
            d.setBounds(0, 0, AppUtils.dpToPx(PostDetailActivity.this, 25f), AppUtils.dpToPx(PostDetailActivity.this, 25f));
            messageET.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    };
    List<Comment> comments = new ArrayList<>();
    PackageItemInfo selectedItemInfo;
    PostItem currentPost;
    View progressView;

    View closeButton;
    private PostsViewOptions postsViewOptions;
    /**
     * -1 means no item is selected.
     */
    int selectedPosition = -1;
    /**
     * Paging state for mention suggestions, kept apart from the comments' pageInfo.
     */
    PageInfo mentionPageInfo = new PageInfo();
    View pickButton;
    PageInfo pageInfo = new PageInfo();
    private int requestCount = 0;
    public boolean refreshPending = false;
    View moreButton;
    View inviteButton;
    List<PickInfo> pickInfos = new ArrayList<>();
    List<String> mentionUserIds = new ArrayList<>();
    int listOffset = 0;
    ChatState chatState;
    int firstIndex = 0;
    int lastIndex = 0;
    View photoButton;
    View emoticonButton;
    int currentPage = 1;
    boolean destroyed = false;
    /**
     * The listener that acts on adapter events. Nearly every method does nothing after destroy;
     * the translation, expansion and post-option queries skip that check. Page moves are also
     * refused while chatState.busy, which keeps a second page request from starting during a load.
     * They pass "next" or "pre" to onPageMove.
     */
    private CommentAdapter.ChatEventListener commentListener = new CommentAdapter.ChatEventListener() {
        @Override
        public void onRefresh() {
            if (destroyed) {
                return;
            }
            cancelSend();
        }

        @Override
        public void onQueryChanged(String text) {
            if (destroyed) {
                return;
            }
            onSearchText(text);
        }

        @Override
        public void onScrollEnd() {
            if (destroyed) {
                return;
            }
            showKeyboard();
        }

        @Override
        public void onProgress(int state) {
            if (destroyed) {
                return;
            }
            onProgressUpdate(state);
        }

        @Override
        public void onSelected(int index) {
            if (destroyed) {
                return;
            }
            selectItem(index);
        }

        @Override
        public void onPageLoaded() {
            if (destroyed) {
                return;
            }
            PostDetailActivity.this.onPageLoaded();
        }

        @Override
        public void onLayoutChanged(int first, int last) {
            if (destroyed) {
                return;
            }
            // A visible empty view means there are no rows to track, so the layout change closes
            // the menu instead of reporting the range.
            if (emptyView.getVisibility() != View.VISIBLE) {
                onListUpdate(first, last);
            } else {
                closeMenu();
            }
        }

        @Override
        public void onBottomReached() {
            if (destroyed) {
                return;
            }
            PostDetailActivity.this.onBottomReached();
        }

        @Override
        public void onNextClicked() {
            if (destroyed) {
                return;
            }

            if (chatState.busy) {
                return;
            }

            onPageMove("next");
        }

        @Override
        public void onPreviousClicked() {
            if (destroyed) {
                return;
            }

            if (chatState.busy) {
                return;
            }

            onPageMove("pre");
        }

        @Override
        public void onPreviousPage() {
            if (destroyed) {
                return;
            }

            if (chatState.busy) {
                return;
            }

            onPageMove("pre");
        }

        @Override
        public void onItemCount(int newCount) {
            if (destroyed) {
                return;
            }
            PostDetailActivity.this.onItemCount(newCount);
        }

        @Override
        public void onItemDeleted(int index) {
            if (destroyed) {
                return;
            }
            PostDetailActivity.this.onItemDeleted(index);
        }

        @Override
        public void onTextSent(String text) {
            if (destroyed) {
                return;
            }
            sendText(text);
        }

        @Override
        public boolean isTranslating() {
            return showTranslation && translateInfo != null;
        }

        @Override
        public void onTranslateToggle() {
            if (destroyed) {
                return;
            }

            // The first press fetches a translation. Later presses only flip the flag and redraw,
            // without fetching again.
            if (translateInfo == null) {
                // 번역하기전
                onTranslateRequest();
            } else {
                showTranslation = !showTranslation;
                refreshTranslation();
            }
        }

        @Override
        public void onCommentToggle(long commentId) {
            if (destroyed) {
                return;
            }

            // A comment with no stored translation starts a fetch, and the shown state stays as it
            // is.
            TranslateInfo info = commentTranslations.get(commentId);
            if (info == null) {
                // 번역기능이 없다면
                onTranslateFetch(commentId);
                return;
            }

            boolean isShow = false;
            // A missing entry is read as hidden, so the first toggle after a fetch shows the
            // translation.
            if (commentTranslationShown != null && commentTranslationShown.get(commentId) != null) {
                isShow = commentTranslationShown.get(commentId);
            }
            commentTranslationShown.put(commentId, !isShow);
            updateCommentTranslation(commentId);

            int position = 0;
            // 아이템 인덱스 찾아서 업데이트 하기
            for (Comment comment : comments) {
                if (comment.getCommentIdx() == commentId) {
                    break;
                }
                position++;
            }
            // 헤더가 있는경우 인덱스값 보정해 주어야 함.
            int headerCount = commentAdapter.getHeaderCount();
            position += headerCount;
            onCommentChanged(true);
            commentAdapter.notifyItemChanged(position);
        }

        @Override
        public boolean isCommentExpanded(long commentId) {
            if (destroyed) {
                return false;
            }

            boolean isShow = false;
            if (commentTranslationShown != null && commentTranslationShown.containsKey(commentId)) {
                isShow = commentTranslationShown.get(commentId);
            }
            return isShow;
        }

        @Override
        public void onEmptyState() {
            PostDetailActivity.this.onEmptyState();
        }

        @Override
        public boolean hasPostsOptions() {
            return postsViewOptions != null && postsViewOptions.isUseFilter();
        }

        // Hides the keyboard and shows progress before anything else. It then sends a
        // RequestApplyResult for moimIdx through a service method found by reflection, which
        // returns a Retrofit Call. The call is queued, and the result goes through CallbackAdapter
        // and ApplyResultHandler to an ApplyResultCallback that holds this post item. A moimIdx of
        // 0 or less reports failure to the callback without any network call.
        @Override
        public void onPostSend(PostItem postItem) {
            try {
                if (destroyed) {
                    return;
                }
                AppUtils.hideKeyboard(PostDetailActivity.this);
                progressView.setVisibility(View.VISIBLE);

                MoimRepository repository = MoimRepository.Companion.getInstance();
                long targetMoimIdx = moimIdx;
                long joinIdx = postItem.getJoinIdx();
                MoimRepository.ResultCallback callback = new ApplyResultCallback(PostDetailActivity.this, postItem);
                if (targetMoimIdx <= 0L) {
                    callback.onResult(false, null);
                    return;
                }
                BaseRequest request = new RequestApplyResult(targetMoimIdx);
                Object service = repository.api.getService();
                Map<String, String> params = request.toMap();
                Call call;
                try {
                    // The argument array matches the (long, Map) signature looked up below.
                    // joinIdx is boxed into a Long, and invoke unboxes it again.
                    Object[] args = new Object[2];
                    args[1] = params;
                    args[0] = joinIdx;
                    float length = PointF.length(0.0F, 0.0F);
                    call = (Call) ((Class) ClassResolver.resolve((char) (57519
                            - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), KeyEvent.getDeadChar(0, 0) + 167,
                            ExpandableListView.getPackedPositionType(0L) + 13))
                            .getMethod("MediaBrowserCompat$MediaItem", long.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ApplyResultHandler handler = new ApplyResultHandler(callback);
                call.enqueue(new CallbackAdapter(handler));
            } catch (Throwable thrown) {
                // Exceptions that escape the request setup go through rethrow as unchecked
                // exceptions, so the interface method needs no throws clause.
                throw rethrow(thrown);
            }
        }

        // Follows the same request pattern as onPostSend, but sends a RequestApplied through the
        // MediaMetadataCompat method and reports to an AppliedCallback.
        @Override
        public void onPostEdit(PostItem postItem) {
            try {
                if (destroyed) {
                    return;
                }
                AppUtils.hideKeyboard(PostDetailActivity.this);
                progressView.setVisibility(View.VISIBLE);

                MoimRepository repository = MoimRepository.Companion.getInstance();
                long targetMoimIdx = moimIdx;
                long joinIdx = postItem.getJoinIdx();
                MoimRepository.ResultCallback callback = new AppliedCallback(PostDetailActivity.this);
                if (targetMoimIdx <= 0L) {
                    callback.onResult(false, null);
                    return;
                }
                BaseRequest request = new RequestApplied(targetMoimIdx);
                Object service = repository.api.getService();
                Map<String, String> params = request.toMap();
                Call call;
                try {
                    Object[] args = new Object[2];
                    args[1] = params;
                    args[0] = joinIdx;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    call = (Call) ((Class) ClassResolver.resolve((char) (57520
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                            View.MeasureSpec.getSize(0) + 167, KeyEvent.getDeadChar(0, 0) + 13))
                            .getMethod("MediaMetadataCompat", long.class, Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                AppliedHandler handler = new AppliedHandler(callback);
                call.enqueue(new CallbackAdapter(handler));
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    };

    /**
     * Listener for a state where interaction is off. User-triggered events go to onIgnored, while
     * progress updates and page-loaded notices are still forwarded. Count and delete events do
     * nothing, and the translation and expansion queries always return false. hasPostsOptions
     * answers the same way as the active listener.
     */
    private CommentAdapter.ChatEventListener disabledCommentListener = new CommentAdapter.ChatEventListener() {
        @Override
        public void onRefresh() {
            if (destroyed) {
                return;
            }
            onIgnored();
        }

        @Override
        public void onQueryChanged(String text) {
            if (destroyed) {
                return;
            }
            onIgnored();
        }

        @Override
        public void onScrollEnd() {
            if (destroyed) {
                return;
            }
            onIgnored();
        }

        @Override
        public void onProgress(int state) {
            if (destroyed) {
                return;
            }
            onProgressUpdate(state);
        }

        @Override
        public void onSelected(int index) {
            if (destroyed) {
                return;
            }
            onIgnored();
        }

        @Override
        public void onPageLoaded() {
            if (destroyed) {
                return;
            }
            PostDetailActivity.this.onPageLoaded();
        }

        @Override
        public void onLayoutChanged(int first, int last) {
            if (destroyed) {
                return;
            }
            onIgnored();
        }

        @Override
        public void onBottomReached() {
            if (destroyed) {
                return;
            }
            onIgnored();
        }

        @Override
        public void onNextClicked() {
            if (destroyed) {
                return;
            }
            onIgnored();
        }

        @Override
        public void onPreviousClicked() {
            if (destroyed) {
                return;
            }
            onIgnored();
        }

        @Override
        public void onPreviousPage() {
            if (destroyed) {
                return;
            }
            onIgnored();
        }

        @Override
        public void onItemCount(int newCount) {
        }

        @Override
        public void onItemDeleted(int index) {
        }

        @Override
        public void onTextSent(String text) {
            if (destroyed) {
                return;
            }
            onIgnored();
        }

        @Override
        public boolean isTranslating() {
            return false;
        }

        @Override
        public void onTranslateToggle() {
            if (destroyed) {
                return;
            }
            onIgnored();
        }

        @Override
        public void onCommentToggle(long commentId) {
            if (destroyed) {
                return;
            }
            onIgnored();
        }

        @Override
        public boolean isCommentExpanded(long commentId) {
            return false;
        }

        @Override
        public void onEmptyState() {
            if (destroyed) {
                return;
            }
            onIgnored();
        }

        @Override
        public boolean hasPostsOptions() {
            return postsViewOptions != null && postsViewOptions.isUseFilter();
        }

        @Override
        public void onPostSend(PostItem postItem) {
            if (destroyed) {
                return;
            }
            onIgnored();
        }

        @Override
        public void onPostEdit(PostItem postItem) {
            if (destroyed) {
                return;
            }
            onIgnored();
        }
    };


    //===   sub component   ======================================
    PostDetailAdapter commentAdapter;
    androidx.recyclerview.widget.RecyclerView recyclerView;

    //===   parameter   ==========================================
    long postIdx = 0;

    /**
     * Holds a copy of the cached post's item list, replaced on every refresh.
     */
    List<PostItem> postItems = new ArrayList<>();
    int pageIndex;

    /**
     * The adapter mode set for joined viewers; updateMoimButtons switches commentAdapter.mode
     * between this and guestMode.
     */
    private PostDetailAdapter.Mode joinMode;
    private PostDetailAdapter.Mode guestMode;

    //===   write layout   =======================================
    View submitButton;
    View attachButton;
    View secretToggle;
    android.widget.EditText commentInput;
    PackageItemInfo packageItemInfo;
    o.EmotionChooseView emotionSelector;
    View emoticonPreview;
    View commentWriteButton;
    private View secretNotice;
    PostItem selectedPostItem;
    private LinearLayout inputLayout;

    //===   join layout   ========================================
    private View joinHint;
    private TextView joinButton;

    //===   write status   =======================================
    private LinearLayout writeLayout;
    private TextView requestButton;
    /**
     * Only ever cleared in the shown code: updateCommentWriteState sets it false when writing is
     * not allowed.
     */
    private boolean commentAllowed = false;
    private boolean isJoinPending = false;

    //===   process parameter   ==================================
    boolean isProcessing = false;
    boolean isEditing = false;
    Comment editingComment;
    ListView commentList;
    TextView menuNameText;

    //===   input check   ========================================
    final class MaxLengthFilter implements InputFilter {
        private final int maxLength;
        private PostDetailActivity owner = PostDetailActivity.this;
        MaxLengthFilter() {
            maxLength = 300;
        }

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int keep = maxLength - (dest.length() - (dend - dstart));

            if (keep <= 0) {
                updateCounter(owner);
                return "";
            }
            else if (keep >= end - start) {
                return null;
            }
            else {
                int keepEnd = start + keep;
                if (Character.isHighSurrogate(source.charAt(keepEnd - 1))) {
                    --keepEnd;
                    if (keepEnd == start) {
                        updateCounter(owner);
                        return "";
                    }
                }
                updateCounter(owner);
                return source.subSequence(start, keepEnd);
            }
        }
    }

    //===   refresh   ============================================
    // 갱신
    public final void refresh(boolean isAnim) {
        // Nothing changes when the post is no longer cached, so the screen keeps its previous
        // contents.
        Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
        if (post == null) {
            return;
        }

        long menuIdx = post.getMenuIdx();

        // 메뉴 이름 갱신
        MoimMenu menu = MoimManager.HOLDER.getInstance().getMenu(moimIdx, menuIdx);
        String menuName = menu == null ? null : menu.getMenuName();
        if (null == menuName) {
            // An unknown menu name triggers an asynchronous readAuth request, and
            // MoimApplyCallback receives the menu index.
            MoimRepository.Companion.get().requestAuth(this, moimIdx, "readAuth", new MoimApplyCallback(this, post.getMenuIdx()));
        } else if (null == menuName) {
            menuNameText.setText("");
        } else {
            menuNameText.setText(menuName);
        }

        // 게시물 아이템 삭제 처리
        int prevSize = postItems.size();
        postItems.clear();
        postItems.addAll(post.getPostItemList());

        int curSize = postItems.size();
        if (prevSize != curSize) {
            if (prevSize > curSize) {
                int start = commentAdapter.items.size() > 0 ? 1 : 0;
                commentAdapter.notifyItemRangeRemoved(start, prevSize - curSize);
            }
        }

        // 게시물 댓글 삭제 처리
        prevSize = comments.size();
        comments.clear();
        if (post.getComments() != null) {
            if (post.getComments().getCommentInfoList() != null && !post.getComments().getCommentInfoList().isEmpty()) {
                // Comments are shown oldest first. If the first comment is newer than the last,
                // the cached list itself is reversed in place, so later refreshes find it in
                // ascending order. Example: creation times 300, 200, 100 become 100, 200, 300.
                long yung = ConnectionUtils.toMillis(post.getComments().getCommentInfoList().get(0).getCreated());
                long nung = ConnectionUtils.toMillis(post.getComments().getCommentInfoList().get(post.getComments().getCommentInfoList().size() - 1).getCreated());
                if (yung > nung) {
                    Collections.reverse(post.getComments().getCommentInfoList());
                }
                comments.addAll(post.getComments().getCommentInfoList());
            }

            if (post.getComments().getPageInfo() != null) {
                pageInfo = post.getComments().getPageInfo();
                // The adapter's previous and next page flags follow the latest page info. They are
                // left unchanged when the response has none.
                commentAdapter.hasNextPage = pageInfo.isHasNextPage();
                commentAdapter.hasPreviousPage = pageInfo.isHasPreviousPage();
            }
        }
        curSize = comments.size();
        if (prevSize != curSize) {
            if (prevSize > curSize) {
                // Removed comment rows are counted from just after the adapter's header rows.
                int start = commentAdapter.getHeaderCount();
                commentAdapter.notifyItemRangeRemoved(start, prevSize - curSize);
            }
        }

        // 감정 표현 정보 설정
        emotionSelector.setData((post.getMyEmotionInfo() != null ? post.getMyEmotionInfo().getEmotionType() : 0));

        // Pick 데이터 추가
        pickInfos.clear();
        if (PostManager.Companion.getInstance().getPicks().get(postIdx) != null) {
            pickInfos.addAll(PostManager.Companion.getInstance().getPicks().get(postIdx));
        }

        // Update Animation
        updateAnimation(isAnim);

        // The animated path reports a range change over every row, so the 250 ms change animation
        // set just above can play. The plain path uses a full data change with a zero duration.
        if (isAnim) {
            commentAdapter.notifyItemRangeChanged(0, commentAdapter.getItemCount());
        } else {
            commentAdapter.notifyDataSetChanged();
        }

    }

    private void updateAnimation(boolean isAnim) {
        if (null == recyclerView.getItemAnimator()) return;

        if (isAnim) {
            recyclerView.getItemAnimator().setChangeDuration(250L);
        } else {
            recyclerView.getItemAnimator().setChangeDuration(0L);
        }
    }
    
    //===   moim button   ========================================
    // 모임 버튼 갱신
    public final void updateMoimButtons() {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moimInfo == null) return;

        String relation = moimInfo.getRelationStatus();
        if (null == relation) {
            writeLayout.setVisibility(View.GONE);
            joinHint.setVisibility(View.GONE);
            return;
        }

        // 가입 상태
        if ("join".equals(relation)) {
            recyclerView.setPadding(0,0,0,0);
            commentAdapter.mode = joinMode;

            if (isJoinPending) {  // 가입 승인 대기중
                Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
                // While a join check is pending, both bars are hidden if the post is missing or
                // its join check is finished. Otherwise the hint is shown in place of the
                // composer.
                if (post == null || post.isFinishJoinCheck()) {
                    writeLayout.setVisibility(View.GONE);
                    joinHint.setVisibility(View.GONE);
                } else {
                    writeLayout.setVisibility(View.GONE);
                    joinHint.setVisibility(View.VISIBLE);

                    final boolean rightTop = MoimUtils.isManager(this, MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx), UserInfoManager.inst().getMyUserIdx()) || MoimUtils.isJoined(this, MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx), UserInfoManager.inst().getMyUserIdx());
                    // Only managers or joined members get the confirm button. Everyone else has it
                    // hidden and its listener removed, so an earlier listener does not stay
                    // attached.
                    if (rightTop) {
                        joinButton.setVisibility(View.VISIBLE);
                        joinButton.setText(R.string.action_confirm);
                        joinButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (isProcessing || !AppUtils.isNetworkConnected()) return;
                                requestJoin(PostDetailActivity.this);
                            }
                        });
                    } else {
                        joinButton.setVisibility(View.GONE);
                        joinButton.setOnClickListener(null);
                    }
                    SpannableStringBuilder sb = new SpannableStringBuilder(getString(R.string.moim_invite_join_wait_message));
                    // Two placeholder chars are put in front of the message, and the ImageSpan
                    // draws the barcode icon over the first one only.
                    sb.insert(0, "\b\b");
                    sb.setSpan(new ImageSpan(this, R.drawable.ic_barcode), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    requestButton.setText(sb);
                    requestButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isProcessing || !AppUtils.isNetworkConnected()) return;
                            long invteIdx = getInviteIdx(PostDetailActivity.this);
                            // Without a positive invite index the tap does nothing.
                            if (invteIdx <= 0) return;

                            openInvite(PostDetailActivity.this, invteIdx);
                        }
                    });
                }
            } else {
                // 기본 상태 (게시물 RelationStatus = Join )
                writeLayout.setVisibility(View.VISIBLE);
                joinHint.setVisibility(View.GONE);
                updateCommentWriteState(false);
            }
            
        } else { // 미가입 상태
            int padding = getResources().getDimensionPixelSize(R.dimen.moim_form_default_padding);
            recyclerView.setPadding(0,0,0, padding);
            commentAdapter.mode = guestMode;
            writeLayout.setVisibility(View.GONE);
            joinHint.setVisibility(View.VISIBLE);
            joinButton.setText(R.string.moim_request_join);
            joinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isProcessing || !AppUtils.isNetworkConnected()) return;
                    requestMoimJoin(PostDetailActivity.this);
                }
            });

            if ("joinRequest".equals(relation)) {
                requestButton.setText(R.string.moim_join_cancel);
                requestButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isProcessing || !AppUtils.isNetworkConnected()) return;
                        cancelJoinRequest(PostDetailActivity.this);
                    }
                });
            } else {
                requestButton.setText(R.string.moim_leave);
                requestButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isProcessing || !AppUtils.isNetworkConnected()) return;
                        leaveMoim(PostDetailActivity.this);
                    }
                });
            }
            
        }
        
    }
    
    //===   comment   ==========================================

    public final void updateCommentWriteState(boolean force) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moimInfo == null) return;

        String relation = moimInfo.getRelationStatus();
        if (!"join".equals(relation)) return;

        Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
        if (post == null) return;

        if (post.getCommentUseFlag() == 0 && !force) {
            writeLayout.setVisibility(View.GONE);
            return;
        }
        writeLayout.setVisibility(View.VISIBLE);

        final boolean allowPost = MoimUtils.hasWriteAuth(this, moimIdx, post.getMenuIdx(), "commentWriteAuth");
        final boolean allow = (allowPost && !force) ? post.getCommentUseFlag() == 1 : allowPost;

        writeLayout.setEnabled(allow);
        attachButton.setEnabled(allow);
        inputLayout.setEnabled(allow);

        if (allow) {
            commentInput.setHint(R.string.moim_comment_hint);
        } else {
            // The hint tells apart missing permission (notice2) from comments being switched off
            // for a user who has permission.
            if (!allowPost) {
                commentInput.setHint(R.string.moim_comment_not_permission_notice2);
            } else {
                commentInput.setHint(R.string.moim_comment_not_permission_notice);
            }
        }

        secretNotice.setEnabled(allow);
        commentInput.setSelected(allow);
        commentInput.setEnabled(allow);
        updateSendButton();
        commentWriteButton.setEnabled(allow);

        if (allow == false) {
            commentAllowed = false;
        }

        // While editing, the input layout's selected state follows whether the edited comment is
        // secret. The secret-only check below can then override it.
        if (isEditing && editingComment != null && inputLayout.isEnabled()) {
            final boolean isSelected = editingComment.isSecretComment();
            inputLayout.setSelected(isSelected);
        }

        // 비밀댓글만 허용할 경우일 때 Secret 레이아웃 추가
        final boolean isCommentWriteBtnSelected = commentWriteButton.isSelected();
        final boolean showSecretComment = isSecretCommentVisible();
        // In secret-only mode the input is marked selected, the notice is shown and commentList is
        // hidden.
        if (showSecretComment) {
            inputLayout.setSelected(true);
            secretNotice.setVisibility(View.VISIBLE);
            commentList.setVisibility(View.GONE);
        } else {
            inputLayout.setSelected(false);
            secretNotice.setVisibility(View.GONE);
        }
        commentWriteButton.setSelected(isCommentWriteBtnSelected);

    }

    private boolean isSecretCommentVisible() {
        Post post = PostManager.Companion.getInstance().getPostsByIdx().get(postIdx);
        if (null == post) return false;

        // Requires comments to be on (any flag but 0) and the secret flag to be exactly 1.
        return (post.getCommentUseFlag() != 0) && post.getCommentSecretFlag() == 1;
    }

    private void updateSendButton() {
        if (commentInput.getText() != null) {
            // The button is enabled by text that is not blank or by a visible emoticon preview.
            // Example: "  " alone leaves it disabled.
            if (commentInput.getText().toString().trim().length() > 0 || emoticonPreview.getVisibility() == View.VISIBLE) {
                submitButton.setEnabled(true);
                return;
            }
        }
        submitButton.setEnabled(false);
    }

    private void submitComment() {
        String commentId = null;
        // The emoticon counts only while its preview is visible. Its item id is passed as the
        // comment's item, after the cache is prepared and the use is logged.
        if (null != packageItemInfo && emoticonPreview.getVisibility() == View.VISIBLE) {
            EmoticonCacheManager.prepare(PostDetailActivity.this, packageItemInfo);
            commentId = packageItemInfo.getItemId();
            ActionLogger.log(packageItemInfo, "comment");
        }

        // Pending state is cleared before the write starts, and the edit path still reads
        // pendingIds afterwards.
        clearPendingState();

        if (isEditing) {
            writeComment(editingComment.getCommentIdx(), currentParentId(), commentId, selectedPostItem, pendingIds);
        } else {
            writeFlat(commentId);
        }
    }

	List<String> pendingIds = new ArrayList<>();

    private static String schemeFrom;
    View emoticonPreviewLayout;
    com.melrevik.dontalk2.webp.WebpView emoticonPreviewView;
    View bottomBar;
    View emptyView;
    PostListAdapter postAdapter;
    PackageItemInfo selectedEmoticon;
    PostItem attachedItem;
    LinearLayout emoticonPanelLayout;
    ListView postListView;
    private View emoticonPreviewCloseButton;
    private PostsViewOptions viewOptions;
    private EmoticonPanel emoticonPanel;
    private WebpGlideModule glideModule;
    TextView titleView;
    List<PickInfo> pickInfoList = new ArrayList<>();
    List<String> tagList = new ArrayList<>();
    boolean loadingPosts = false;
    boolean emoticonToastShown = false;
    boolean forceFinished = false;
    int keyboardHeight;
    int inputModeKeyboard;
    int inputModeEmoticon;
    private int inputMode;
    public boolean emoticonPanelWasOpen;
    int emoticonPanelHeightPortrait;
    int emoticonPanelHeightLandscape;
    int scrollOffset;

    // Limits the comment input to 300 characters without splitting a surrogate pair.
    final class InputFilterMaxLength implements InputFilter {
        private PostDetailActivity activity = PostDetailActivity.this;
        private final int maxLength;

        InputFilterMaxLength() {
            maxLength = 300;
        }

        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int length = this.maxLength - (dest.length() - (dend - dstart));
            if (length <= 0) {
                PostDetailActivity.access$48100(this.activity);
                return "";
            } else if (length >= end - start) {
                return null;
            } else {
                int cut = length + start;
                // The && makes --cut run only when the char before the cut is a high surrogate. It
                // returns empty when stepping back would leave nothing.
                if (Character.isHighSurrogate(source.charAt(cut - 1)) && --cut == start) {
                    PostDetailActivity.access$48100(this.activity);
                    return "";
                }
                PostDetailActivity.access$48100(this.activity);
                return source.subSequence(start, cut);
            }
        }
    }

    /**
     * The WebP animation is stopped before its drawable is cleared. The preview layout and close
     * button become GONE (8), while the image view is left INVISIBLE (4) with its tag cleared. The
     * send button is then updated because the emoticon no longer counts.
     */
    public final void clearEmoticonPreview() {
        ImageView view = emoticonPreviewView;
        if (view != null && view instanceof com.melrevik.dontalk2.webp.WebpView) {
            ((com.melrevik.dontalk2.webp.WebpView) view).stopWebp();
            view.setImageDrawable(null);
        }
        emoticonPreviewLayout.setVisibility(8);
        emoticonPreviewCloseButton.setVisibility(8);
        emoticonPreviewView.setImageDrawable(null);
        emoticonPreviewView.setTag(2131755587, null);
        emoticonPreviewView.setVisibility(4);
        selectedEmoticon = null;
        updateSendButton();
    }

    final void startMoimJoin() {
        if (destroyed) {
            return;
        }
        Intent intent = new Intent(this, MoimJoinActivity.class);
        intent.putExtra(IntentExtras.MOIM_IDX, moimIdx);
        intent.putExtra("mode", 1);
        intent.putExtra("scheme_from", schemeFrom);
        // Request code 8000 is handled in onActivityResult, which reads a result of 100 as a
        // completed join.
        startActivityForResult(intent, 8000);
    }

    /**
     * Dispatches on request code. 1234, 8000, 1325, 5000, 6000, 7000 and 9999 each have a branch,
     * and any other code is ignored. -1 is RESULT_OK and 0 is RESULT_CANCELED.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (destroyed) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, intent);
        if (1234 == requestCode) {
            // After an OK result, other screens are told that the post changed, and the post is
            // reloaded.
            if (resultCode == -1) {
                sendBroadcast(new Intent(AppUtils.ACTION_POST_CHANGED));
                loadPosts(false, true, this.postIdx, -1L, true);
            }
            return;
        }
        int joined = 0;
        // For 8000, a result of 100 means joined. Joining reloads the view options if membership
        // is confirmed, reapplies the group info and shows a dialog while the status is still
        // "joinRequest". Error codes 2040008 and 2040017 close the screen whether or not the join
        // succeeded.
        if (requestCode == 8000 && resultCode != 0) {
            int errorCode;
            if (intent != null) {
                errorCode = intent.getIntExtra("errorCode", 0);
            } else {
                errorCode = 0;
            }
            if (resultCode == 100) {
                joined = 1;
            }
            if (!destroyed) {
                if (joined != 0) {
                    if (MoimUtils.isJoined(this.moimIdx)) {
                        viewOptions = ManageSetting.getInstance().loadPostsViewOptions(this, this.moimIdx);
                    }
                    applyMoimInfo();
                    MoimManager manager = MoimManager.HOLDER.getInstance();
                    long moimIdx = this.moimIdx;
                    MoimInfo info = manager.moimInfoMap.get(moimIdx);
                    if (info != null && info.getRelationStatus() != null
                            && info.getRelationStatus().equals("joinRequest")) {
                        MoimDialog dialog = new MoimDialog(this);
                        dialog.setMessage(getString(2131757066), null, null);
                        dialog.show();
                    }
                }
                if (errorCode == 2040008 || errorCode == 2040017) {
                    forceFinished = true;
                    finish();
                }
            }
            return;
        }
        if (requestCode != 1325) {
            if (requestCode != 5000) {
                if (requestCode != 6000) {
                    if (requestCode != 7000) {
                        // For 9999, only result 1001 refreshes posts and group info.
                        if (requestCode == 9999 && resultCode == 1001) {
                            refreshPosts(true);
                            applyMoimInfo();
                            return;
                        }
                    } else {
                        // For 7000, result 100 reloads. Result 101 also reloads unless at most one
                        // item was left, in which case the screen closes.
                        if (resultCode == 100) {
                            loadPosts(false, true, this.postIdx, -1L, true);
                            return;
                        }
                        if (resultCode == 101) {
                            if (postItems.size() <= 1) {
                                finish();
                                return;
                            }
                            loadPosts(false, true, this.postIdx, -1L, true);
                            return;
                        }
                    }
                } else if (resultCode == -1 && intent != null && intent.getSerializableExtra("post") != null) {
                    Post post = (Post) intent.getSerializableExtra("post");
                    UploadState uploadManager = UploadState.Holder.INSTANCE;
                    uploadManager.reset();
                    uploadManager.state = UploadState.State.IDLE;
                    uploadManager.post = null;
                    uploadManager.currentItem = null;
                    uploadManager.listeners.clear();
                    uploadManager.context = this;
                    uploadManager.uploadMode = 1;
                    uploadManager.post = post;
                    UploadState.Holder.INSTANCE.start();
                    progressView.setVisibility(0);
                    UploadState listenerOwner = UploadState.Holder.INSTANCE;
                    PostDetailActivity activity = this;
                    UploadState.StateListener listener = new UploadState.StateListener() {
                        @Override
                        public final void onStateChanged(UploadState.State state,
                                int progress, int total, PostItem item, int index, int count) {
                            if (activity.destroyed) {
                                return;
                            }
                            // Only the terminal states hide progress. COMPLETE reloads at the
                            // uploaded post's index, and each of the three failure states cancels
                            // tasks and clears the singleton's post and task.
                            if (state == UploadState.State.COMPLETE
                                    || state == UploadState.State.FAIL
                                    || state == UploadState.State.ENCODE_FAIL
                                    || state == UploadState.State.UPLOAD_FAIL) {
                                activity.progressView.setVisibility(8);
                                if (state != UploadState.State.FAIL
                                        && state != UploadState.State.ENCODE_FAIL
                                        && state != UploadState.State.UPLOAD_FAIL) {
                                    Post uploadedPost = post;
                                    if (uploadedPost != null) {
                                        PostDetailActivity.access$48300(activity, false, true,
                                                uploadedPost.getPostIdx(), true);
                                        return;
                                    }
                                } else {
                                    UploadState.Holder.INSTANCE.cancelTasks();
                                    UploadState.Holder.INSTANCE.reset();
                                    UploadState.Holder.INSTANCE.post = null;
                                    UploadState.Holder.INSTANCE.uploadTask = null;
                                }
                            }
                        }
                    };
                    // The listener is added after start(), so only state changes made after this
                    // point reach it.
                    listenerOwner.listeners.add(listener);
                    return;
                }
            } else {
                // For 5000, the viewer's shared item list is cleared whatever the result. An OK
                // result that names a comment rewrites or deletes that comment. Otherwise the post
                // is refreshed if it still has items, and the screen closes if it has none.
                ImageViewerCache.items.clear();
                if (resultCode == -1) {
                    if (intent != null) {
                        long commentIdx = intent.getLongExtra("image_detail_comment_delete", -1L);
                        if (commentIdx > 0L) {
                            PostManager postManager = PostManager.Companion.getInstance();
                            long postIdx = this.postIdx;
                            Post post = postManager.getPostsByIdx().get(postIdx);
                            if (post != null) {
                                Comment comment = post.getComment(commentIdx);
                                if (comment != null) {
                                    // A comment with text keeps its text; otherwise it is removed.
                                    if (comment.getDescription() != null && comment.getDescription().length() > 0) {
                                        resetCommentInput();
                                        writeComment(commentIdx, comment.getDescription(), null,
                                                attachedItem, tagList);
                                        return;
                                    }
                                    deleteComment(commentIdx);
                                }
                            }
                            return;
                        }
                    }
                    PostManager postManager = PostManager.Companion.getInstance();
                    long postIdx = this.postIdx;
                    Post post = postManager.getPostsByIdx().get(postIdx);
                    if (post != null && post.getPostItemList() != null && !post.getPostItemList().isEmpty()) {
                        refreshPosts(true);
                        return;
                    }
                    forceFinished = true;
                    finish();
                    return;
                }
            }
        } else if (resultCode == -1 && intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null && extras.containsKey("multiPhotoInfoList")) {
                ArrayList list = (ArrayList) extras.get("multiPhotoInfoList");
                if (list != null && !list.isEmpty()) {
                    (attachedItem = new PostItem())
                            .setLocalPath(((PhotoPickInfo) list.get(0)).path);
                    if (((PhotoPickInfo) list.get(0)).isVideo) {
                        attachedItem.setItemType(2);
                    } else {
                        attachedItem.setItemType(1);
                    }
                    showAttachment(attachedItem);
                }
            }
        }
    }

    /**
     * A selected emoticon button switches back to the keyboard and requests it with SHOW_IMPLICIT
     * (1). Otherwise the panel opens, and the notice toast is shown at most once for each instance
     * of this screen.
     */
    public void clickEmoticon(View view) {
        if (emoticonButton.isSelected()) {
            emoticonButton.setSelected(false);
            switchToKeyboard();
            InputMethodManager systemService = (InputMethodManager) getSystemService("input_method");
            if (systemService != null) {
                systemService.showSoftInput(commentInput, 1);
            }
            commentInput.requestFocus();
            return;
        }
        String notice = getEmoticonNotice();
        if (notice != null && !emoticonToastShown) {
            AppUtils.showToast(this, notice, 1);
            emoticonToastShown = true;
        }
        showEmoticonPanel();
    }

    /**
     * Reselects the adapter's current package if there is one. It then sets the window to
     * SOFT_INPUT_ADJUST_PAN (32), shows the panel at the height stored for the orientation (2 is
     * landscape) and hides the keyboard.
     */
    final void showEmoticonPanel() {
        EmoticonListView listView = emoticonPanel.listView;
        EmoticonAdapter adapter = null;
        if ((listView != null ? (EmoticonAdapter) listView.getAdapter() : null) != null) {
            EmoticonListView currentListView = emoticonPanel.listView;
            PackageInfo info = (currentListView != null ? (EmoticonAdapter) currentListView.getAdapter() : adapter).packageInfo;
            if (info != null) {
                emoticonPanel.selectPackage(info);
            }
        }
        getWindow().setSoftInputMode(32);
        emoticonPanelLayout.setVisibility(0);
        inputMode = inputModeEmoticon;
        emoticonButton.setSelected(true);
        int height = getResources().getConfiguration().orientation == 2 ? emoticonPanelHeightLandscape : emoticonPanelHeightPortrait;
        emoticonPanelLayout.getLayoutParams().height = height;
        AppUtils.hideKeyboard(this);
    }

    private void switchToKeyboard() {
        inputMode = inputModeKeyboard;
        // If a panel height is known, the window stays in pan mode while the panel is visible. A
        // posted runnable then switches to ADJUST_RESIZE (16) and hides the panel. With no height
        // yet, the panel is hidden at once and the keyboard is requested directly.
        if ((getResources().getConfiguration().orientation == 2 ? emoticonPanelHeightLandscape : emoticonPanelHeightPortrait) > 0) {
            if (emoticonPanelLayout.getVisibility() == 0) {
                getWindow().setSoftInputMode(32);
            } else {
                getWindow().setSoftInputMode(16);
            }
            PostDetailActivity activity = this;
            AppUtils.postDelayedToHandler(new Runnable() {
                @Override
                public final void run() {
                    if (activity.destroyed) {
                        return;
                    }
                    activity.getWindow().setSoftInputMode(16);
                    activity.emoticonPanelLayout.setVisibility(8);
                }
            });
        } else {
            emoticonPanelLayout.setVisibility(8);
            getWindow().setSoftInputMode(16);
            InputMethodManager systemService = (InputMethodManager) getSystemService("input_method");
            if (systemService != null) {
                systemService.showSoftInput(commentInput, 1);
            }
            commentInput.requestFocus();
        }
        emoticonButton.setSelected(false);
    }

    /**
     * Records whether the panel was open before it is hidden; the flag is only set here, not
     * cleared. The window gets SOFT_INPUT_STATE_ALWAYS_HIDDEN (3), and the keyboard is hidden.
     */
    final void hideEmoticonPanel() {
        if (!destroyed && getWindow() != null) {
            if (emoticonPanelLayout.getVisibility() == 0) {
                emoticonPanelWasOpen = true;
            }
            emoticonPanelLayout.setVisibility(8);
            inputMode = inputModeKeyboard;
            emoticonButton.setSelected(false);
            commentInput.requestFocus();
            getWindow().setSoftInputMode(3);
            AppUtils.hideKeyboard(this);
        }
    }

    /**
     * Error codes 2040008 and 2040017 close the screen after access$34400. Otherwise, a successful
     * result for a blocked group calls access$48700 instead. Any other success with error 0
     * reapplies the info. A viewer who is no longer a member has the view options cleared and the
     * posts reloaded.
     */
    private void refreshMoimInfo() {
        if (destroyed) {
            return;
        }
        PostDetailActivity activity = this;
        MoimManager.HOLDER.getInstance()
                .requestMoimInfo(this, moimIdx,
                UserInfoManager.inst().getMyUserIdx(), null, true, new MoimManager.MoimInfoListener() {
            @Override
            public final void onResult(boolean success, MoimInfo info, InviteInfo inviteInfo, int errorCode) {
                if (activity.destroyed) {
                    return;
                }
                if (errorCode != 2040008 && errorCode != 2040017) {
                    if (success) {
                        if (info != null && info.isBlock()) {
                            PostDetailActivity.access$48700(activity);
                            return;
                        }
                        if (errorCode == 0) {
                            activity.applyMoimInfo();
                        }
                    }
                    if (!MoimUtils.isJoined(activity.moimIdx)
                            && activity.viewOptions != null) {
                        PostDetailActivity.setViewOptions(activity, null);
                        PostDetailActivity target = activity;
                        PostDetailActivity.access$48300(target, true, true, target.postIdx, false);
                    }
                    return;
                }
                PostDetailActivity.access$34400(activity);
                activity.finish();
            }
        });
    }

    /**
     * A positive targetCommentIdx deletes that comment through a service method found by
     * reflection. Any other value deletes the post through fetchBaseRequestForContext. The shared
     * callback hides progress and acts on data.actionType: 0 shows a toast, 1 broadcasts the
     * change and closes the screen when targetCommentIdx is -1, and 2 asks for confirmation. Error
     * codes 2040006 and 2040007 also lead to confirmation.
     */
    public final void requestDelete(long targetPostIdx, long targetCommentIdx,
            String title, String message) {
        try {
            if (destroyed) {
                return;
            }
            progressView.setVisibility(0);
            PostDetailActivity activity = this;
            PostManager.ResponseListener callback = new PostManager.ResponseListener() {
                @Override
                public final void onResult(boolean success, MoimAPIResponseData data,
                        int errorCode) {
                    if (activity.destroyed) {
                        return;
                    }
                    activity.progressView.setVisibility(8);
                    if (errorCode != 2040006 && errorCode != 2040007) {
                        if (data != null) {
                            int actionType = data.actionType;
                            if (actionType == 0) {
                                Context context = activity;
                                AppUtils.showToast(context, context.getString(2131756176), 0);
                            } else if (actionType == 1) {
                                activity.sendBroadcast(new Intent(AppUtils.ACTION_POST_CHANGED));
                                Context context = activity;
                                AppUtils.showToast(context, context.getString(2131755158), 0);
                                if (targetCommentIdx == -1L) {
                                    activity.finish();
                                }
                            } else if (actionType == 2) {
                                activity.confirmDelete(targetPostIdx, targetCommentIdx,
                                        title, message);
                            }
                        }
                        if (errorCode == 2040008 || errorCode == 2040017) {
                            PostDetailActivity.access$34400(activity);
                            activity.finish();
                        }
                        return;
                    }
                    activity.confirmDelete(targetPostIdx, targetCommentIdx,
                            title, message);
                }
            };
            if (targetCommentIdx > 0L) {
                PostManager postManager = PostManager.Companion.getInstance();
                // With no valid post index the callback gets success, no data and code -1. That
                // only hides progress, because no branch matches.
                if (targetPostIdx <= 0L) {
                    callback.onResult(true, null, -1);
                    return;
                }
                Object service = postManager.getPostApi().getValue();
                Intrinsics.checkNotNull(service, "");
                Map<String, String> map = new com.soldeno.lysn.data.model.api.BaseRequest().toMap();
                Call call;
                try {
                    // The argument order matches the (long, long, Map) signature looked up below,
                    // with the post index first.
                    Object[] args = new Object[3];
                    args[2] = map;
                    args[1] = targetCommentIdx;
                    args[0] = targetPostIdx;
                    char c = (char) (View.getDefaultSize(0, 0) + 45287);
                    int i = 180 - Gravity.getAbsoluteGravity(0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The service class is resolved at runtime and the delete call is made by reflection.
                    call = (Call) ((Class) ClassResolver.resolve(c, i,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 23))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", long.class, long.class,
                            Map.class).invoke(service, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The handler gets both the callback and this activity, and CallbackAdapter-style
                // wrapping connects it to the queued Retrofit call.
                DeleteResultHandler handler = new DeleteResultHandler(callback,
                        this);
                call.enqueue(new ApiCallbackAdapter(handler));
                return;
            }
            PostManager.Companion.getInstance()
                    .fetchBaseRequestForContext(this, targetPostIdx, callback);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
