/*
 * Marks and detects banned words in chat text. The word set joins a globally stored list with a
 * per-moim or per-open-chat list. BanWordLoadTask fills the global list by downloading a base64
 * payload, decoding it and splitting it on '|'. It then saves the words and a version number
 * through ManageSetting. The check methods report whether any word occurs in the given strings,
 * and the highlight methods put a BanWordSpan over each match in one or two Editables. The class
 * also acts as a click listener that hands its ClickHandler to ClickHandler.handleClick.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.content.Context;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.Spanned;
import android.util.Base64;
import android.view.View;

import androidx.core.content.ContextCompat;
import common.AppContextHolder;
import common.FileDownloader;

import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.domains.OpenChatInfo;
import com.soldeno.lysn.infomanage.ManageSetting;
import com.soldeno.lysn.moim.domain.MoimInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class BanWordHighlighter implements View.OnClickListener {
    private ClickHandler listener;

    /**
     * Expects two arguments: a non-empty String passed to FileDownloader.download and an Integer
     * saved as the ban-word version. Any other arguments, a cancelled task or a missing app
     * context end the run with nothing saved.
     */
    public static final class BanWordLoadTask extends AsyncTask<Object, Void, Void> {
        private ByteCodec reader = new ByteCodec();
        private OutputStream outputStream;

        public BanWordLoadTask() {
            // Collects the downloaded text so it can be read back with toString()
            outputStream = new OutputStream() {
                // Each written byte value becomes one char, so ASCII base64 text is rebuilt
                // unchanged before it is decoded.
                private StringBuilder buffer = new StringBuilder();

                @Override // java.io.OutputStream
                public final void write(int b) throws IOException {
                    buffer.append((char) b);
                }

                @Override // java.lang.Object
                public final String toString() {
                    return buffer.toString();
                }
            };
        }

        @Override // android.os.AsyncTask
        protected final Void doInBackground(Object[] objArr) {
            Context context;
            String banWordConvertingBase64 = null;
            if (isCancelled() || (context = AppContextHolder.getContext()) == null) {
                return null;
            }
            if (objArr == null || objArr.length < 2 || !(objArr[0] instanceof String) || !(objArr[1] instanceof Integer)) {
                return null;
            }
            String userId = (String) objArr[0];
            if (userId.isEmpty()) {
                return null;
            }
            int type = ((Integer) objArr[1]).intValue();
            // A failed download, or an IllegalArgumentException from malformed base64, leaves the
            // decoded string null, so the checks below return before anything is saved.
            try {
                FileDownloader.download(context, userId, null, this.outputStream, null);
                String base64 = this.outputStream.toString();
                banWordConvertingBase64 = ByteCodec.decode(Base64.decode(base64, 0));
                this.outputStream.close();
            } catch (IOException | IllegalArgumentException unused) {
            }
            if (banWordConvertingBase64 == null || banWordConvertingBase64.isEmpty()) {
                return null;
            }
            // The pipe is escaped because split takes a regex. For example, "foo|bar|foo" gives
            // three entries, and the HashSet passed to saveBanWords collapses them to {foo, bar}.
            List<String> banWordList = Arrays.asList(banWordConvertingBase64.split("\\|"));
            if (banWordList == null) {
                return null;
            }
            ManageSetting.getInstance().saveBanWords(context, new HashSet(banWordList));
            ManageSetting.getInstance();
            // The version is saved only after the word set, so a run that stops early leaves the
            // earlier version in place.
            ManageSetting.saveBanWordVersion(context, type);
            return null;
        }
    }

    /**
     * Returns true if any non-null, non-empty word occurs in either string. Null or empty strings
     * and an empty set give false. For example, with {"ab"}, str "xab" and str2 null, indexOf
     * returns 1, so the result is true. The while loops step through later occurrences but do not
     * change the result.
     */
    private static boolean containsBanWord(Set<String> set, String str, String str2) {
        int index;
        int index2;
        boolean updated = false;
        if (set == null || set.isEmpty()) {
            return false;
        }
        for (String word : set) {
            if (word != null && !word.isEmpty()) {
                if (str != null && !str.isEmpty() && (index = str.indexOf(word)) >= 0) {
                    updated = true;
                    while (index >= 0) {
                        index = str.indexOf(word, index + word.length());
                        updated = true;
                    }
                }
                if (str2 != null && !str2.isEmpty() && (index2 = str2.indexOf(word)) >= 0) {
                    updated = true;
                    while (index2 >= 0) {
                        index2 = str2.indexOf(word, index2 + word.length());
                    }
                }
            }
        }
        return updated;
    }

    /**
     * The text must be the current content of the editor so that its offsets match, and the editor
     * must be non-null whenever the text is. Matches are found left to right, and each search
     * resumes at the end of the previous match. For example, "aa" in "aaaa" gives [0,2) and [2,4)
     * but not [1,3). A range already overlapped by a TextColorSpan is skipped. The method returns
     * true only if it added at least one span.
     */
    private static boolean highlightWord(String word, int color, String text, Editable editor) {
        int index;
        boolean updated = false;
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int index2 = text.indexOf(word); index2 >= 0; index2 = text.indexOf(word, index)) {
            int endIndex = index2 + word.length();
            TextColorSpan[] textColorSpans = editor.getSpans(index2, endIndex, TextColorSpan.class);
            if (textColorSpans.length <= 0) {
                // Typing at either edge does not widen
                // the span.
                editor.setSpan(new BanWordSpan(color), index2, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                updated = true;
            }
            index = index2 + word.length();
        }
        return updated;
    }

    /**
     * Each Editable's text is read once, before any span is added. A null Editable gives null
     * text, which highlightWord skips. Returns true if any word added a span in either Editable.
     */
    public static boolean highlightBanWords(Set<String> words, int color, Editable editor, Editable input) {
        if (words == null || words.isEmpty()) {
            return false;
        }
        String editorText = editor != null ? editor.toString() : null;
        String inputText = input != null ? input.toString() : null;
        boolean updated = false;
        for (String word : words) {
            if (word != null && !word.isEmpty()) {
                if (highlightWord(word, color, editorText, editor)) {
                    updated = true;
                }
                if (highlightWord(word, color, inputText, input)) {
                    updated = true;
                }
            }
        }
        return updated;
    }

    /**
     * Duplicates between the global list and the moim list merge in the set. A moim missing from
     * moimInfoMap, or one with no list, adds nothing.
     */
    private static Set<String> collectMoimBanWords(Context context, long moimIdx) {
        MoimInfo moimInfo;
        Set<String> banWords = new HashSet<>();
        if (ManageSetting.getInstance().loadBanWords(context) != null) {
            banWords.addAll(ManageSetting.getInstance().loadBanWords(context));
        }
        if ((moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx)) != null && moimInfo.getMoimBanWords() != null) {
            banWords.addAll(moimInfo.getMoimBanWords());
        }
        return banWords;
    }

    /**
     * A moim index missing from moimInfoMap returns true before the strings are looked at. If both
     * strings are null, the result is false.
     */
    public static boolean containsMoimBanWord(Context context, long moimIdx, String content, String extra) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moimInfo == null) {
            return true;
        }
        if (content == null && extra == null) {
            return false;
        }
        Set<String> banWords = collectMoimBanWords(context, moimIdx);
        return containsBanWord(banWords, content, extra);
    }

    /**
     * Checks run in the same order as in containsMoimBanWord: an unknown moim returns true without
     * highlighting, and two null Editables return false.
     */
    public static boolean highlightMoimBanWords(Context context, long moimIdx, Editable editor, Editable input) {
        MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(moimIdx);
        if (moimInfo == null) {
            return true;
        }
        if (editor == null && input == null) {
            return false;
        }
        Set<String> banWords = collectMoimBanWords(context, moimIdx);
        int color = ContextCompat.getColor(context, 2131099750);
        return highlightBanWords(banWords, color, editor, input);
    }

    private static boolean highlightOpenChatBanWords(Context context, OpenChatInfo openChatInfo, Editable editor, Editable input) {
        if (context == null || openChatInfo == null) {
            return false;
        }
        // The word set joins the stored global words with the open chat's own list.
        Set<String> banWords = new HashSet<>();
        if (ManageSetting.getInstance().loadBanWords(context) != null) {
            banWords.addAll(ManageSetting.getInstance().loadBanWords(context));
        }
        if (openChatInfo.getOpenChatBanWords() != null) {
            banWords.addAll(openChatInfo.getOpenChatBanWords());
        }
        int color = ContextCompat.getColor(context, 2131099750);
        return highlightBanWords(banWords, color, editor, input);
    }

    /**
     * Only rooms found in ChatRoomManager's map and flagged as open chat are highlighted, and only
     * the single editor is passed on.
     */
    public static boolean highlightRoomBanWords(Context context, String roomId, Editable editor) {
        if (context == null || roomId == null) {
            return false;
        }
        ChatRoomManager roomStore = ChatRoomManager.getInstance(context);
        RoomInfo roomInfo = roomStore.roomInfoMap != null ? roomStore.roomInfoMap.get(roomId) : null;
        if (roomInfo == null || !roomInfo.isOpenChatRoom()) {
            return false;
        }
        return highlightOpenChatBanWords(context, roomInfo.getOpenChatInfo(), editor, null);
    }

    public static boolean highlightBanWordsInInputs(Context context, Editable editor, Editable input) {
        if (context == null || (editor == null && input == null)) {
            return false;
        }
        // Only the globally stored words are used here. The loop runs over a new HashSet rather
        // than the set returned by loadBanWords.
        Set<String> banWordsSet = ManageSetting.getInstance().loadBanWords(context);
        if (banWordsSet == null || banWordsSet.isEmpty()) {
            return false;
        }
        Set<String> copy = new HashSet<>(banWordsSet);
        int color = ContextCompat.getColor(context, 2131099750);
        return highlightBanWords(copy, color, editor, input);
    }

    /**
     * Returns false unless the room is a known open chat and the message is non-empty.
     * room.getOpenChatInfo() must be non-null for the ban-list lookup.
     */
    public static boolean hasBanWordInMessage(Context context, String roomId, TalkInfo row) {
        boolean hasBanWord;
        if (roomId == null || row == null) {
            return false;
        }
        ChatRoomManager roomStore = ChatRoomManager.getInstance(context);
        RoomInfo room = roomId != null && roomStore.roomInfoMap != null ? roomStore.roomInfoMap.get(roomId) : null;
        if (room == null || !room.isOpenChatRoom()) {
            return false;
        }
        String message = row.getMessage();
        if (message == null || message.isEmpty()) {
            return false;
        }
        Set<String> banWords = new HashSet<>();
        if (ManageSetting.getInstance().loadBanWords(context) != null) {
            banWords.addAll(ManageSetting.getInstance().loadBanWords(context));
        }
        if (room.getOpenChatInfo().getOpenChatBanWords() != null) {
            banWords.addAll(room.getOpenChatInfo().getOpenChatBanWords());
        }
        if (banWords.isEmpty()) {
            return false;
        }
        String titleText = row.getTitleText();
        String upperText = row.getUpperText();
        String upperTitleText = row.getUpperTitleText();
        // Stops at the first word found in the message, title, upper or upper-title text, and null
        // extra texts are skipped. For example, with word "x", message "ok" and titleText "xy",
        // the result is true.
        Iterator<String> it = banWords.iterator();
        while (true) {
            if (!it.hasNext()) {
                hasBanWord = false;
                break;
            }
            String word = it.next();
            if (word != null && !word.isEmpty() && (message.contains(word) || ((titleText != null && titleText.contains(word)) || ((upperText != null && upperText.contains(word)) || (upperTitleText != null && upperTitleText.contains(word)))))) {
                hasBanWord = true;
                break;
            }
        }
        return hasBanWord;
    }

    public BanWordHighlighter() {
    }

    public BanWordHighlighter(ClickHandler listener) {
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is null when the no-argument constructor was used.
        ClickHandler.handleClick(this.listener);
    }
}
