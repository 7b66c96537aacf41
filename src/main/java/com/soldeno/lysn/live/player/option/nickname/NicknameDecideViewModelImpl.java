/*
 * Backs a nickname-entry screen. The constructor seeds the field from the saved-state key
 * "nickName", or from the signed-in user's username, cut to 10 characters, and publishes the first
 * counter, confirm and validity values. onTextChanged runs on each edit: it strips one leading
 * blank, resets the text color, flags '#' through highlightInvalidChars, and updates the counter,
 * confirm and validity LiveData. onDecideClicked checks the text against the ban list from
 * "liveNickNameBanList" and against BanWordHighlighter, then publishes nicknameToSave and
 * finishEvent. The clear, decide and back actions do nothing while AppUtils reports no network.
 */
package com.soldeno.lysn.live.player.option.nickname;

import kotlin.Lazy;
import javax.inject.Inject;
import androidx.lifecycle.MutableLiveData;
import android.app.Application;
import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.R;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import o.NicknameDecideViewModel;
import androidx.lifecycle.SavedStateHandle;
import o.BanWordHighlighter;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import common.AppUtils;
import kotlin.jvm.functions.Function0;

public final class NicknameDecideViewModelImpl extends BaseViewModel implements NicknameDecideViewModel {
    private final Application application;
    /**
     * Lazily holds the set of banned nicknames read from saved state, or an empty set when the key
     * is absent.
     */
    private final Lazy bannedNicknamesLazy;
    private final MutableLiveData<Integer> cursorPosition;
    private final LiveData<Integer> cursorPositionLiveData;
    private final Lazy contextLazy;
    /**
     * Gates errorMessage. While true, the next edit containing '#' posts the warning and sets it
     * false. An edit without '#' sets it true again, so the message is posted once per run of
     * invalid edits.
     */
    private boolean errorShown;
    private final MutableLiveData<Boolean> finishEvent;
    private final LiveData<Boolean> finishEventLiveData;
    private final MutableLiveData<Boolean> focused;
    private final LiveData<Boolean> focusedLiveData;
    private final MutableLiveData<Boolean> confirmEnabled;
    private final LiveData<Boolean> confirmEnabledLiveData;
    private final MutableLiveData<Boolean> errorVisible;
    private final LiveData<Boolean> errorVisibleLiveData;
    private final MutableLiveData<Boolean> hintVisible;
    private final LiveData<Boolean> hintVisibleLiveData;
    private final MutableLiveData<String> nickname;
    private final MutableLiveData<String> nicknameToSave;
    private final LiveData<String> nicknameLiveData;
    private final LiveData<String> nicknameToSaveLiveData;
    private final MutableLiveData<String> counterText;
    private final MutableLiveData<String> errorMessage;
    private final MutableLiveData<String> initialNickname;
    private final SavedStateHandle state;
    private final LiveData<String> counterTextLiveData;
    private final LiveData<String> errorMessageLiveData;
    private final LiveData<String> initialNicknameLiveData;
    /**
     * Holds the error color int produced by ErrorColorProvider, not a length. onDecideClicked
     * passes it to highlightBanWords.
     */
    private final Lazy maxLengthLazy;

    static {
        new Companion((byte) 0);
    }

    @Inject
    public NicknameDecideViewModelImpl(SavedStateHandle state, Application application) {
        super();
        this.state = state;
        this.application = application;
        this.nickname = new MutableLiveData<>();
        // Each read-only LiveData field is the same object as its mutable twin, so observers of
        // the getters see every setValue made here.
        this.nicknameLiveData = this.nickname;
        this.focused = new MutableLiveData<>();
        this.focusedLiveData = this.focused;
        this.initialNickname = new MutableLiveData<>();
        this.initialNicknameLiveData = this.initialNickname;
        this.counterText = new MutableLiveData<>();
        this.counterTextLiveData = this.counterText;
        this.errorMessage = new MutableLiveData<>();
        this.errorMessageLiveData = this.errorMessage;
        this.confirmEnabled = new MutableLiveData<>();
        this.confirmEnabledLiveData = this.confirmEnabled;
        this.errorVisible = new MutableLiveData<>();
        this.errorVisibleLiveData = this.errorVisible;
        this.nicknameToSave = new MutableLiveData<>();
        this.nicknameToSaveLiveData = this.nicknameToSave;
        this.finishEvent = new MutableLiveData<>();
        this.finishEventLiveData = this.finishEvent;
        this.hintVisible = new MutableLiveData<>();
        this.hintVisibleLiveData = this.hintVisible;
        this.cursorPosition = new MutableLiveData<>();
        this.cursorPositionLiveData = this.cursorPosition;
        // The application context is fetched from AppContextHolder on the first getValue, not
        // during construction.
        NicknameDecideViewModelImpl$ContextInitializer contextInitializer = NicknameDecideViewModelImpl$ContextInitializer.INSTANCE;
        this.contextLazy = LazyKt.lazy(contextInitializer);
        // Starts true so that the first edit containing '#' posts the warning.
        this.errorShown = true;
        final class BannedNicknamesProvider extends Lambda implements Function0 {
            private NicknameDecideViewModelImpl viewModel;

            BannedNicknamesProvider(NicknameDecideViewModelImpl viewModel) {
                super(0);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke() {
                // Runs once, on the first bannedNicknamesLazy.getValue(). The list is read at that
                // moment, and later changes to the saved-state key are not picked up.
                List nickbans = (List) viewModel.state.get("liveNickNameBanList");

                Set banSet;
                if (nickbans == null) {
                    banSet = null;
                } else {
                    // Converting to a set drops duplicate banned names.
                    banSet = CollectionsKt.toSet((Iterable) nickbans);
                }

                return banSet == null ? java.util.Collections.emptySet() : banSet;
            }
        }
        BannedNicknamesProvider bannedNicknamesProvider = new BannedNicknamesProvider(this);
        this.bannedNicknamesLazy = LazyKt.lazy(bannedNicknamesProvider);

        final class ErrorColorProvider extends Lambda implements Function0 {
            private NicknameDecideViewModelImpl viewModel;

            ErrorColorProvider(NicknameDecideViewModelImpl viewModel) {
                super(0);
                this.viewModel = viewModel;
            }

            @Override
            public final Object invoke() {
                // Reads the color through the injected Application rather than contextLazy.
                return ContextCompat.getColor(((Context) viewModel.application), R.color.CM_FFEB3B41);
            }
        }
        ErrorColorProvider errorColorProvider = new ErrorColorProvider(this);
        this.maxLengthLazy = LazyKt.lazy(errorColorProvider);
        // A missing key is treated like an empty name, so both fall through to the username below.
        String nickName = (String) this.state.get("nickName");
        if (nickName == null) {
            nickName = "";
        }

        boolean isEmpty = TextUtils.isEmpty(nickName);
        if (isEmpty) {
            // If there is no user info or no username, the name ends up empty and confirm starts
            // disabled.
            UserInfo userInfo = UserInfoManager.inst().getMyUserInfo();
            String username = null;
            if (userInfo != null) {
                username = userInfo.getUsername();
            }

            if (username == null) {
                username = "";
            }

            nickName = username;
        }

        // Enforces the same limit as the " / 10" counter. For example, "abcdefghijkl" (12
        // characters) becomes "abcdefghij".
        if (!TextUtils.isEmpty(nickName) && nickName.length() > 10) {
            nickName = nickName.substring(0, 10);
        }

        this.initialNickname.setValue(nickName);

        this.nickname.setValue(nickName);

        // errorVisible carries a validity flag. It is true when no error applies, and the error
        // paths below set it false.
        this.errorVisible.setValue(true);
        MutableLiveData<String> counter = this.counterText;
        StringBuilder builder = new StringBuilder();
        // The value is read back through the alias just set, so for "abc" the counter shows "3 /
        // 10".
        String currentNickname = this.nicknameLiveData.getValue();
        int currentLength = currentNickname == null ? 0 : currentNickname.length();
        builder.append(currentLength).append(" / 10");
        counter.setValue(builder.toString());
        // Confirm starts disabled only when both the saved name and the username are empty.
        this.confirmEnabled.setValue(nickName.length() > 0);
    }

    @Override
    public final LiveData<String> getNickname() {
        return this.nicknameLiveData;
    }

    @Override
    public final LiveData<Boolean> getFocused() {
        return this.focusedLiveData;
    }

    @Override
    public final LiveData<String> getInitialNickname() {
        return this.initialNicknameLiveData;
    }

    @Override
    public final LiveData<String> getCounterText() {
        return this.counterTextLiveData;
    }

    @Override
    public final LiveData<String> getErrorMessage() {
        return this.errorMessageLiveData;
    }

    @Override
    public final LiveData<Boolean> getConfirmEnabled() {
        return this.confirmEnabledLiveData;
    }

    @Override
    public final LiveData<Boolean> getErrorVisible() {
        return this.errorVisibleLiveData;
    }

    @Override
    public final LiveData<String> getNicknameToSave() {
        return this.nicknameToSaveLiveData;
    }

    @Override
    public final LiveData<Boolean> getFinishEvent() {
        return this.finishEventLiveData;
    }

    @Override
    public final LiveData<Boolean> getHintVisible() {
        return this.hintVisibleLiveData;
    }

    @Override
    public final LiveData<Integer> getCursorPosition() {
        return this.cursorPositionLiveData;
    }

    @Override
    public final void setFocused(boolean focused) {
        // onDecideClicked reads this flag to decide whether to show the hint and move the cursor.
        this.focused.setValue(focused);
    }

    @Override
    public final void onTextChanged(Editable editable) {
        boolean shouldOfferStripping;
        // Drop a leading blank character (space, ideographic space, filler, newline or tab)
        if (!TextUtils.isEmpty(editable)) {
            // Safe because the surrounding isEmpty check guarantees at least one character.
            CharSequence firstChar = editable.toString().substring(0, 1);
            boolean equals = Intrinsics.areEqual(firstChar, " ");
            if (!equals) {
                equals = Intrinsics.areEqual(firstChar, "　");
            }

            // The first character counts as blank if it is an ASCII or ideographic space, matches
            // the filler-or-separator class, or is a newline or tab.
            if (!equals && !Pattern.compile("[\\u3164\\p{Z}]").matcher(firstChar).matches()
                    && !Intrinsics.areEqual(firstChar, "\n")
                    && !Intrinsics.areEqual(firstChar, "\t")) {
                shouldOfferStripping = false;
            } else {
                shouldOfferStripping = true;
            }

            if (shouldOfferStripping) {
                // Removes exactly one leading character per call. For example, " abc" becomes
                // "abc", while "  abc" becomes " abc".
                editable.replace(0, editable.length(), editable.subSequence(1, editable.length()).toString());
            }
        }

        // The nickname is published after stripping, so it never starts with the character just
        // removed.
        this.nickname.setValue(editable.toString());
        Context highlightContext = ((Context) this.contextLazy.getValue());
        // Resets the whole text to the normal color before '#' is recolored, so an earlier error
        // color does not stay on.
        editable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(highlightContext, R.color.CM_FFFAFAFA)), 0, editable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        boolean inputValid;
        // highlightInvalidChars also recolors each '#' as a side effect, on top of the reset span
        // laid over the whole text.
        if (this.highlightInvalidChars(editable)) {
            if (this.errorShown) {
                this.errorMessage.setValue(((Context) this.contextLazy.getValue()).getString(R.string.nickname_text_warn));
                this.errorShown = false;
            }
            inputValid = false;
        } else {
            this.errorShown = true;
            inputValid = true;
        }

        // Confirm depends only on length, so text containing '#' can still be confirmed and is
        // caught again in onDecideClicked.
        this.confirmEnabled.setValue(editable.length() > 0);
        MutableLiveData<String> counter = this.counterText;
        StringBuilder builder = new StringBuilder();
        int length = editable.length();
        // The counter counts every character, '#' included, so "ab#" gives "3 / 10". This method
        // does not cap the length.
        builder.append(length).append(" / 10");
        counter.setValue(builder.toString());
        this.errorVisible.setValue(inputValid);
    }

    @Override
    public final void onClearClicked() {
        // With no network, none of the LiveData values change.
        if (!AppUtils.isNetworkConnected()) {
            return;
        }
        // Only LiveData values change here: the nickname empties, focus and hint turn on, and the
        // cursor goes to 0.
        this.nickname.setValue("");
        this.focused.setValue(true);
        this.hintVisible.setValue(true);
        this.cursorPosition.setValue(0);
    }

    @Override
    public final void onDecideClicked(EditText editText) {
        if (!AppUtils.isNetworkConnected()) {
            return;
        }

        Object value = this.focusedLiveData.getValue();
        // When focus was never set or is false, the hint is shown and the cursor moves to the end
        // of the current nickname, for example 3 for "abc".
        if (value == null || Intrinsics.areEqual(this.focusedLiveData.getValue(), Boolean.FALSE)) {
            this.hintVisible.setValue(true);
            boolean isEmpty = TextUtils.isEmpty(this.nicknameLiveData.getValue());
            if (!isEmpty) {
                String nicknameText = this.nicknameLiveData.getValue();
                int safeLength = nicknameText == null ? 0 : nicknameText.length();
                this.cursorPosition.setValue(safeLength);
            }
        }

        Editable editText2 = editText.getText();
        boolean isEditValueEmpty = TextUtils.isEmpty(editText2);
        // An empty field is refilled with the initial nickname, with the cursor at its end. If
        // there is no initial nickname, the method returns without publishing anything.
        if (isEditValueEmpty) {
            String initial = this.initialNicknameLiveData.getValue();
            if (initial != null && initial.length() > 0) {
                editText.setText(initial);
                int nickLength = initial.length();
                if (nickLength >= 0) {
                    this.cursorPosition.setValue(nickLength);
                }
            } else {
                return;
            }
        }

        Editable trimmedEdit = editText.getText();
        boolean isTrimmedEmpty = TextUtils.isEmpty(((CharSequence) trimmedEdit));
        if (isTrimmedEmpty) {
            String initialForTrim = this.initialNicknameLiveData.getValue();
            boolean afterTrim = TextUtils.isEmpty(((CharSequence) initialForTrim));
            if (afterTrim) {
                return;
            }
        }

        // highlightBanWords gets the ban set, the error color int and the live text. Both ban
        // checks always run, because isSpecialMatch is computed before the condition below.
        Editable trimSource = editText.getText();
        boolean isSpecialMatch = BanWordHighlighter.highlightBanWords((Set) this.bannedNicknamesLazy.getValue(),
                ((Number) this.maxLengthLazy.getValue()).intValue(), trimSource, null);
        // Only text that passes both ban checks reaches the '#' check and a save. A match in
        // either check goes to the message at the end.
        if (!BanWordHighlighter.highlightBanWordsInInputs(((Context) this.contextLazy.getValue()), trimSource, null) && !isSpecialMatch) {
            trimmedEdit = editText.getText();
            boolean hasInvalidChars = this.highlightInvalidChars(trimmedEdit);
            // Unlike onTextChanged, this posts the warning every time, without looking at
            // errorShown.
            if (hasInvalidChars) {
                Context context = (Context) this.contextLazy.getValue();
                this.errorMessage.setValue(context.getString(R.string.nickname_text_warn));
                this.errorVisible.setValue(false);
                return;
            }

            String finalNickname = editText.getText().toString();
            // nicknameToSave is set before finishEvent, so an observer reacting to finishEvent can
            // already read the saved name.
            this.nicknameToSave.setValue(finalNickname);
            this.finishEvent.setValue(true);
            return;
        }

        Context context2 = (Context) this.contextLazy.getValue();
        // Every ban-word match, from either check, shows the chat_edit_nickname_all_digit string.
        String string = context2.getString(R.string.chat_edit_nickname_all_digit);
        this.errorMessage.setValue(string);
        this.errorVisible.setValue(false);
    }

    @Override
    public final void onBackPressed() {
        // Leaving is blocked while offline, the same way clear and decide are.
        if (!AppUtils.isNetworkConnected()) {
            return;
        }
        this.finishEvent.setValue(true);
    }

    // Colors every '#' in the text and reports whether any was found
    private final boolean highlightInvalidChars(Editable editable) {
        Context context = ((Context) this.contextLazy.getValue());
        // The pattern is compiled on every call, and text without '#' returns false without adding
        // spans.
        Matcher matcher = Pattern.compile("#").matcher(editable);
        boolean hasMatch = false;
        // Each match gets its own span. For example, "a#b#" is colored at 1–2 and 3–4, and the
        // method returns true.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            int errorColor = ContextCompat.getColor(((Context) this.contextLazy.getValue()), R.color.CM_FFEB3B41);
            editable.setSpan(new ForegroundColorSpan(errorColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            hasMatch = true;
        }

        return hasMatch;
    }

    /**
     * Holds no state. The byte constructor only delegates to the private one, and the static block
     * creates an instance without storing it.
     */
    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(byte marker) {
            this();
        }
    }
}
