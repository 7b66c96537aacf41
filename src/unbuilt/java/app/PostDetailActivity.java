package app;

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

public class PostDetailActivity extends BaseActivity {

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
                // A broadcast without the extra reads as 0, so it only matches a room id of 0.
                long postIdx = intent.getLongExtra(EventDispatcher.EXTRA_IDX, 0L);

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

    final class MentionLengthFilter implements InputFilter {
        private final int maxLength;

        MentionLengthFilter() {
            maxLength = 300;
        }
    
        @Override
        public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Room left once the replaced range is freed. With 295 chars in dest, nothing replaced
            // and 10 chars typed, 300 - 295 = 5, so only the first 5 are kept.
            int availChars = maxLength - (dest.length() - (dend - dstart));
            if (availChars <= 0) {
                notifyMentionLimit();
                return "";
            }
    
            // Returning null tells the framework to accept the source unchanged.
            if (availChars >= end - start) {
                return null; // keep original
            }
    
            int keep = availChars + start;
            // Never cut between a surrogate pair. If the last kept char is a high surrogate, it is
            // dropped too; when that leaves nothing, the insertion is rejected.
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

    ArrayList<String> mentionedUserIds = new ArrayList<>();
    ArrayList<TextColorSpan> removedSpans = new ArrayList<>();
    MentionAdapter mentionAdapter;
    MentionEditText messageEditText;
    private SimpleTextWatcher mentionWatcher = new SimpleTextWatcher() {

        // While set, the watcher ignores changes. afterTextChanged clears it and returns, so
        // exactly one afterTextChanged is skipped after a mention is deleted.
        private boolean spanRemoved = false;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            super.onTextChanged(s, start, before, count);

            if (spanRemoved) {
                return;
            }

            int cursorPos = start;
            // A pure deletion clears mentionUserIds, which is a different list from
            // mentionedUserIds, and refreshes the adapter.
            if (count == 0) {
                mentionUserIds.clear();
                mentionAdapter.notifyDataSetChanged();
            } else if (count > before) {
                // After an insertion the cursor sits after the new text: start 5 with 3 chars
                // added gives 8.
                cursorPos += count;
            } else {
                cursorPos += before - count;
            }
            mentionListView.setVisibility(View.GONE);

            if (isSending()) {
                return;
            }
            // No more searches once 10 users are mentioned; the item click enforces the same cap.
            if (mentionedUserIds.size() >= 10) {
                return;
            }

            String mentionText = MentionUtils.findMentionText(s.toString(), "@[^\\s]+", cursorPos);
            // Only search when there is text after the "@".
            if (mentionText != null && mentionText.length() > 1) {
                // 타겟을 찾은 다음 키워드로 검색
                searchMention(mentionText, true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            super.beforeTextChanged(s, start, count, after);
            int end = start + count;
            Editable messageET = messageEditText.getEditableText();

            // Remember the mention spans touched by this change so afterTextChanged can clean them up.
            if (spanRemoved) {
                return;
            }
            TextColorSpan arrColorSpan[] = messageET.getSpans(start, end, TextColorSpan.class);
            if (arrColorSpan.length > 0) {
                int arrColorSpanLength = arrColorSpan.length;
                for (int i = 0; i < arrColorSpanLength; i++) {
                    int SpanStart = messageET.getSpanStart(arrColorSpan[i]);
                    int SpanEnd = messageET.getSpanEnd(arrColorSpan[i]);
                    // Keeps spans overlapping the changed range. For a pure insertion start equals
                    // end, so only spans that strictly contain the insertion point are kept.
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

            int SpanIndex = -1;
            if (removedSpans.size() > 0) {
                // Span offsets are read again for every span, so deleting one mention does not
                // leave stale offsets for the next.
                for (int i = removedSpans.size() - 1; i >= 0; i--) {
                    SpanIndex = 0;
                    TextColorSpan ts = removedSpans.get(i);
                    if (ts == null) {
                        continue;
                    }
                    int spanStart = s.getSpanStart(ts);
                    int spanEnd = s.getSpanEnd(ts);
                    // A detached span no longer has text, so only its user id is dropped.
                    if (spanStart == -1 || spanEnd == -1) {
                        if (mentionedUserIds.contains(ts.userId)) {
                            mentionedUserIds.remove(ts.userId);
                        }
                        continue;
                    }

                    String currentStr = s.subSequence(spanStart, spanEnd).toString();
                    // Mentions whose text is unchanged are kept as they are. A partly edited
                    // mention is deleted whole, together with its user id.
                    if (ts.mentionText == null || ts.mentionText.equals(currentStr)) {
                        continue;
                    }
                    String tid = ts.userId;
                    if (mentionedUserIds.contains(tid)) {
                        mentionedUserIds.remove(tid);
                    }

                    s.removeSpan(ts);
                    s.delete(spanStart, spanEnd);
                    spanRemoved = true;
                }
                removedSpans.clear();
            }
            // SpanIndex is 0 only when the loop ran, so the cursor moves only after a mention was
            // deleted here.
            if (spanRemoved && SpanIndex >= 0) {
                messageEditText.setSelection(0);
            }

            updateAdapter();
        }
    };
    private CancelListener onCancelListener = new MentionCancelListener(PostDetailActivity.this);
    // Runs a reflective consistency check, then reloads the posts.
    private RefreshLayout.OnRefreshListener reflectionTask = new RefreshLayout.OnRefreshListener() {
        // Step tables read by decodeNameAlt and decodeName. Each decoded byte is built from the
        // previous one, so editing one entry changes every later character of that name.
        private static byte[] SECONDARY_NAMES = {120, 126, 74, -25, 7, 1, -7, -4, 13, -9, -3, 51, -23,
                -16, 13, 39, -42, 13, 1, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -36, 8, 1, 17, -6};
        public static final int FIRST_SEED;
        private static byte[] ENCODED_NAMES;
        public static final int SECOND_SEED;

        static {
            FIRST_SEED = 250;
            ENCODED_NAMES = new byte[]{2, 78, -125, 34, -20, 3, -21, -4, -1, -2, 47, -58, -22,
                    -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13,
                    44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
            SECOND_SEED = 212;
        }

        @Override
        public void onRefresh() {
            // Refreshes the posts after a consistency check. It reuses a checker cached less than
            // 1875 ms ago, or builds and caches a new one. It then compares two values from the
            // checker and posts a ChangeEvent if they differ. The posts are reloaded either way
            // unless the activity has been destroyed.
            try {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The class index comes from platform calls on default or zero inputs. With a
                // positive scroll friction, 14 - 1 gives 13, and Gravity.getAbsoluteGravity(0, 0)
                // adds 0 to 186. Changing any operand changes which class is loaded.
                long checkedAt = ((Class) ReflectiveClassLoader.loadClass(14
                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        Gravity.getAbsoluteGravity(0, 0) + 186, (char) (27672 - (android.os.Process.myPid() >> 22))))
                        .getField("IconCompatParcelizer").getLong(null);
                check: {
                    Object checker;
                    // -1 means no timestamp has been stored. A stored timestamp counts as fresh
                    // for 1875 ms of elapsedRealtime, so a refresh within that window reuses the
                    // cached checker.
                    if (checkedAt != -1L && checkedAt + 1875L >= SystemClock.elapsedRealtime()) {
                        checker = ((Class) ReflectiveClassLoader.loadClass(12
                                - TextUtils.indexOf("", '0', 0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 186,
                                (char) (View.resolveSize(0, 0) + 27672)))
                                .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                    } else {
                        // Class and method names are decoded at run time from the tables. Offset,
                        // start and length all feed the decoder, so they must change together.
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
                        // Without an application context the block is left early. No checker is
                        // built or compared, but the reload below still runs.
                        if (context == null) {
                            break check;
                        }
                        int seed;
                        try {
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
                            // Reflection wraps the invoked method's exception. Any exception that
                            // carries a cause is unwrapped so the caller sees the underlying one.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        try {
                            Object[] createArgs = new Object[2];
                            createArgs[1] = seed;
                            createArgs[0] = context;
                            int createClassIndex = View.resolveSize(0, 0) + 13;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            checker = ((Class) ReflectiveClassLoader.loadClass(createClassIndex,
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
                        ((Class) ReflectiveClassLoader.loadClass(holderIndex, holderOffset,
                                (char) (27672 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))))
                                .getField("MediaBrowserCompat$CustomActionResultReceiver").set(null, checker);
                        Long now = SystemClock.elapsedRealtime();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
                        ((Class) ReflectiveClassLoader.loadClass((complexToFloat > 0.0F
                                ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13,
                                185 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                (char) (27671
                                - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1))))
                                .getField("IconCompatParcelizer").set(null, now);
                    }
                    int expected;
                    try {
                        expected = (Integer) ((Class) ReflectiveClassLoader.loadClass((ViewConfiguration.getJumpTapTimeout()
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
                        actual = (Integer) ((Class) ReflectiveClassLoader.loadClass(classIndex,
                                classOffsetValue, (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1)))
                                .getMethod("write", (Class<?>[]) null).invoke(checker, (Object[]) null);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // A mismatch is only reported through EventDispatcher. It does not stop the
                    // reload below.
                    if (actual != expected) {
                        EventDispatcher.post(new ChangeEvent(actual, expected, 4));
                    }
                }
                // The check can outlast the activity, so destruction is tested again before
                // reloading.
                if (destroyed) {
                    return;
                }
                loadPosts(true, true, chatRoomId, true);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Builds a string of 26 - 8 * namesOffset bytes, so namesOffset 1 gives 18 bytes. Each
        // byte is the previous one minus a table entry minus 7, read from position offset * 25 +
        // 4. namesOffset must keep the length positive, and the positions read must stay inside
        // ENCODED_NAMES.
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
                    // The hibyte constructor maps each byte to a char with a zero high byte.
                    objArr[0] = new String(data, 0);
                    return;
                }
                index++;
                byte step = names[position];
                position++;
                value = value + -step - 7;
            }
        }

        // Same scheme over SECONDARY_NAMES, with length b * 4 + 16 (b = 1 gives 20 bytes), a start
        // of s * 15 + 4, and steps of minus entry plus 2.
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
                    searchMention(null, false);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (destroyed) {
                return;
            }
            // Near the end when at most loadMoreThreshold items lie past the last visible one.
            // With 50 items, first 35 and 6 visible, 9 are left, so this is true. An empty list is
            // never near its end.
            nearListEnd = (totalItemCount > 0 && (totalItemCount - (firstVisibleItem + visibleItemCount) <= loadMoreThreshold));
        }
    };
    boolean nearListEnd = false;
    boolean mentionLoading = false;
    int loadMoreThreshold = 10;
    private AdapterView.OnItemClickListener mentionItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Clicks after destruction, or without a view, are ignored.
            if (destroyed || null == view) {
                return;
            }

            if (position < 0 || position >= mentionAdapter.getCount()) {
                return;
            }

            // Caps mentions at 10. The toast formats the same number, so both must change
            // together.
            if (mentionedUserIds.size() >= 10) {
                ChatUtils.showToast(PostDetailActivity.this, String.format(getString(2131757000), Integer.valueOf(10)), 0);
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
            // Looks for the "@" word that ends just before the cursor.
            List<Integer> range = MentionUtils.findMentionRange(text, "@[^\\s]+", messageEditText.getSelectionStart() - 1);
            if (range != null && range.size() == 2) {
                int start = range.get(0);
                int end = range.get(1);
                // Checks against the same 300-char limit as MentionLengthFilter. The mention
                // replaces the typed "@" word, so only the difference in length counts.
                if ((text.length() - (end - start)) + mentionText.length() <= 300) {
                    SpannableStringBuilder builder = new SpannableStringBuilder(mentionText);
                    TextColorSpan colorSpan = new TextColorSpan(target, mentionText);
                    // Exclusive on both ends, so text typed next to the mention doesn't join its
                    // span.
                    builder.setSpan(colorSpan, 0, mentionText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(" ");
                    editable.replace(start, end, builder);
                    messageEditText.setText(editable);
                    // Puts the cursor after the mention and its trailing space.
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
    long chatRoomId = 0;
    long moimIdx = 0;
    ListView mentionListView;
    TranslateInfo translateInfo = null;
    boolean showTranslation = false;
    HashMap<Long, Boolean> commentTranslationShown = new HashMap<>();
    HashMap<Long, TranslateInfo> commentTranslations = new HashMap<>();
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (destroyed) {
                return;
            }
            // Offline, every button is ignored, the close button included.
            if (!ChatUtils.isNetworkAvailable()) {
                return;
            }

            final int vId = v.getId();

            if (vId == closeButton.getId()) {
                // finish() does not return early; the id is still checked against the buttons
                // below.
                finish();
            }
            if (!isViewAllowed(v.getId())) {
                return;
            }

            if (vId == pickButton.getId()) {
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
            // Read after the insert, so selStart to selEnd covers the inserted text that the image
            // span draws over.
            int selEnd = messageEditText.getSelectionEnd();
            Drawable d = getResources().getDrawable(emotionRes);
            d.setBounds(0, 0, ChatUtils.dpToPx(PostDetailActivity.this, 25f), ChatUtils.dpToPx(PostDetailActivity.this, 25f));
            messageET.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM), selStart, selEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    };
    List<Comment> comments = new ArrayList<>();
    CommentAdapter commentAdapter;
    BottomPanel emptyView;
    PackageItemInfo selectedItemInfo;
    PostItem currentPost;
    View progressView;

    View closeButton;
    private PostsViewOptions postsViewOptions;
    int selectedPosition = -1;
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

            // Page moves are dropped while the chat state is busy.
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

            // The first toggle fetches the translation; later toggles only switch showing it.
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

            TranslateInfo info = commentTranslations.get(commentId);
            // Without a cached translation this fetches one and leaves the shown flag unchanged.
            if (info == null) {
                // 번역기능이 없다면
                onTranslateFetch(commentId);
                return;
            }

            boolean isShow = false;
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

        @Override
        public void onPostSend(PostItem postItem) {
            try {
                if (destroyed) {
                    return;
                }
                ChatUtils.hideKeyboard(PostDetailActivity.this);
                progressView.setVisibility(View.VISIBLE);

                MoimRepository repository = MoimRepository.Companion.getInstance();
                long targetMoimIdx = moimIdx;
                long joinIdx = postItem.getJoinIdx();
                MoimRepository.ResultCallback callback = new ApplyResultCallback(PostDetailActivity.this, postItem);
                // With no valid moim index the callback fails at once and no request is sent.
                if (targetMoimIdx <= 0L) {
                    callback.onResult(false, null);
                    return;
                }
                BaseRequest request = new RequestApplyResult(targetMoimIdx);
                Object service = repository.api.getService();
                Map<String, String> params = request.toMap();
                ApiCall call;
                try {
                    // The invoked method takes the join index first and the request parameters
                    // second.
                    Object[] args = new Object[2];
                    args[1] = params;
                    args[0] = joinIdx;
                    float length = PointF.length(0.0F, 0.0F);
                    call = (ApiCall) ((Class) ClassResolver.resolve((char) (57519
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
                throw rethrow(thrown);
            }
        }

        @Override
        public void onPostEdit(PostItem postItem) {
            try {
                if (destroyed) {
                    return;
                }
                ChatUtils.hideKeyboard(PostDetailActivity.this);
                progressView.setVisibility(View.VISIBLE);

                MoimRepository repository = MoimRepository.Companion.getInstance();
                long targetMoimIdx = moimIdx;
                long joinIdx = postItem.getJoinIdx();
                MoimRepository.ResultCallback callback = new AppliedCallback(PostDetailActivity.this);
                // Same rule as in onPostSend: an invalid moim index fails at once without a
                // request.
                if (targetMoimIdx <= 0L) {
                    callback.onResult(false, null);
                    return;
                }
                BaseRequest request = new RequestApplied(targetMoimIdx);
                Object service = repository.api.getService();
                Map<String, String> params = request.toMap();
                ApiCall call;
                try {
                    Object[] args = new Object[2];
                    args[1] = params;
                    args[0] = joinIdx;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    call = (ApiCall) ((Class) ClassResolver.resolve((char) (57520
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
     * Used while input is disabled. User actions go to onIgnored, but progress and page-loaded
     * events are still forwarded. Item count and deletion changes are dropped, and translations
     * always read as hidden.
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

}
