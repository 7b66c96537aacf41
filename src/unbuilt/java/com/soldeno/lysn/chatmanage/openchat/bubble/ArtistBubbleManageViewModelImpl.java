/*
 * Derives the bubble font preview state from a font repository and the font-enabled preference.
 * setFontData stores the font; when the font has a non-empty download URL, it publishes the font's
 * emoji list and asks the repository to load the typeface for the current user. Three
 * MediatorLiveData combine these sources. typefaceAndEmojis pairs the emojis with the typeface.
 * fontEnabledResult is true when emojis exist and the font is selected. typefaceResult gives the
 * loaded typeface while the preference is on and Typeface.DEFAULT otherwise. getTypeface applies
 * the same typeface rule to a single message.
 */
package com.soldeno.lysn.chatmanage.openchat.bubble;

import android.graphics.Typeface;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.soldeno.lysn.domains.FontData;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.List;

import common.ArtistBubbleManageViewModel;
import common.BooleanPreferenceLiveData;
import common.BubbleFontRepository;
import common.BubbleManagePreferences;
import common.ChatMessage;
import kotlin.jvm.internal.Intrinsics;
import o.$default$onDownstreamFormatChanged;
import o.Ac3Util;
import o.bind;
import o.onDevicesAdded;

public final class ArtistBubbleManageViewModelImpl extends bind implements ArtistBubbleManageViewModel {
    /**
     * Passed to BubbleManagePreferences, so this view model and the settings view model build
     * their preferences from the same page name.
     */
    private static final String PAGE_NAME = "private_bubble_manage";

    private final MutableLiveData<List<String>> emojiList;

    /**
     * Null until setFontData runs. updateTypefaceResult passes whatever is stored here to
     * loadFont, including null.
     */
    private FontData fontData;

    private final MediatorLiveData<Boolean> fontEnabledResult;

    private final MutableLiveData<Boolean> fontSelected;

    private final LiveData<Typeface> fontTypeface;

    private BubbleManagePreferences pageInfo;

    private final BubbleFontRepository repository;

    private final MediatorLiveData<Typeface> typefaceResult;

    private final MediatorLiveData<Ac3Util<List<String>, Typeface>> typefaceAndEmojis;

    private final BooleanPreferenceLiveData fontEnabled;

    private final String userIdx;

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }

    static {
        new Companion((byte) 0);
    }

    @$default$onDownstreamFormatChanged
    public ArtistBubbleManageViewModelImpl(BubbleFontRepository repository) {
        super();
        this.repository = repository;
        this.pageInfo = new BubbleManagePreferences(PAGE_NAME);
        String myUserIdx = UserInfoManager.inst().getMyUserIdx();
        // An empty string stands in for a missing user id, and it is used as the repository key
        // for both the typeface lookup and loadFont.
        this.userIdx = myUserIdx != null ? myUserIdx : "";
        // The repository's typeface for userIdx, passed through
        // onDevicesAdded.MediaBrowserCompat$CustomActionResultReceiver. It stays null until a font
        // loads, and every consumer below treats null as not loaded.
        this.fontTypeface = onDevicesAdded.MediaBrowserCompat$CustomActionResultReceiver(repository.getTypeface(this.userIdx));
        this.fontEnabled = this.pageInfo.fontEnabled;
        // fontSelected starts as FALSE and emojiList starts as null, so the first computed
        // fontEnabledResult is false.
        this.fontSelected = new MutableLiveData<>(Boolean.FALSE);
        this.emojiList = new MutableLiveData<>(null);
        MediatorLiveData<Ac3Util<List<String>, Typeface>> mediator = new MediatorLiveData<>();
        ArtistBubbleManageViewModelImpl viewModel = this;
        // Each source callback reads the other source's current value, so the pair is recomputed
        // whichever of the two changes.
        mediator.addSource(this.fontTypeface,
                typeface -> updateTypefaceAndEmojis(mediator, viewModel.emojiList.getValue(), typeface));
        mediator.addSource(this.emojiList,
                list -> updateTypefaceAndEmojis(mediator, list, viewModel.fontTypeface.getValue()));
        this.typefaceAndEmojis = mediator;
        MediatorLiveData<Boolean> mediator2 = new MediatorLiveData<>();
        mediator2.addSource(this.fontSelected,
                selected -> updateFontEnabledResult(mediator2, viewModel.emojiList.getValue(), selected));
        mediator2.addSource(this.emojiList,
                list -> updateFontEnabledResult(mediator2, list, viewModel.fontSelected.getValue()));
        this.fontEnabledResult = mediator2;
        MediatorLiveData<Typeface> mediator3 = new MediatorLiveData<>();
        // The typeface result reacts both to a typeface arriving and to the enabled preference
        // being toggled.
        mediator3.addSource(this.fontTypeface,
                typeface -> onTypefaceChanged(this, mediator3, typeface));
        mediator3.addSource(this.fontEnabled,
                enabled -> onFontEnabledChanged(this, mediator3, enabled));
        this.typefaceResult = mediator3;
    }

    // Pairs the emoji list with the typeface; null while there are no emojis.
    private static final void updateTypefaceAndEmojis(MediatorLiveData<Ac3Util<List<String>, Typeface>> mediatorLiveData,
                                                      List<String>                                      list,
                                                      Typeface                                          typeface) {
        Ac3Util<List<String>, Typeface> value = null;
        // For example, ["a"] with a null typeface becomes a pair of ["a"] and DEFAULT. An empty or
        // null list makes the value null, whatever the typeface is.
        if (list != null && !list.isEmpty()) {
            if (typeface == null) {
                typeface = Typeface.DEFAULT;
            }
            value = new Ac3Util<>(list, typeface);
        }
        // Sets the value only when the new value differs, so observers do not get repeated
        // identical values.
        if (!Intrinsics.areEqual(mediatorLiveData.getValue(),
                value)) {
            mediatorLiveData.setValue(value);
        }
    }

    // True only when there are emojis and the font is selected.
    private static final void updateFontEnabledResult(MediatorLiveData<Boolean> mediatorLiveData,
                                                      List<String>              list,
                                                      Boolean                   selected) {
        boolean enabled = true;
        // For example, ["a"] with selected null gives false, because areEqual(null, TRUE) is
        // false.
        if (list == null || list.isEmpty() || !Intrinsics.areEqual(selected, Boolean.TRUE)) {
            enabled = false;
        }
        if (!Intrinsics.areEqual(mediatorLiveData.getValue(), Boolean.valueOf(enabled))) {
            mediatorLiveData.setValue(Boolean.valueOf(enabled));
        }
    }

    // Starts loading the font when it is enabled but not loaded yet; falls back to the default typeface.
    private static final void updateTypefaceResult(ArtistBubbleManageViewModelImpl artistBubbleManageViewModelImpl,
                                                   MediatorLiveData<Typeface>      mediatorLiveData,
                                                   boolean                         enabled,
                                                   Typeface                        typeface) {
        if (enabled) {
            if (typeface == null) {
                // If the preference is turned on before the font has loaded, this requests a load
                // and emits DEFAULT for now. When the typeface later arrives, onTypefaceChanged
                // calls this again and emits the loaded typeface. Every call made while enabled
                // with no typeface issues another load request.
                artistBubbleManageViewModelImpl.repository.loadFont(artistBubbleManageViewModelImpl.userIdx,
                        artistBubbleManageViewModelImpl.fontData);
            }
            if (typeface == null) {
                typeface = Typeface.DEFAULT;
            }
        } else {
            typeface = Typeface.DEFAULT;
        }
        if (!Intrinsics.areEqual(
                mediatorLiveData.getValue(),
                typeface)) {
            mediatorLiveData.setValue(typeface);
        }
    }

    public static void onTypefaceChanged(ArtistBubbleManageViewModelImpl artistBubbleManageViewModelImpl,
                                         MediatorLiveData<Typeface>      mediator,
                                         Typeface                        typeface) {
        updateTypefaceResult(artistBubbleManageViewModelImpl,
                mediator,
                artistBubbleManageViewModelImpl.fontEnabled.getValue().booleanValue(),
                typeface);
    }

    public static void onFontEnabledChanged(ArtistBubbleManageViewModelImpl artistBubbleManageViewModelImpl,
                                            MediatorLiveData<Typeface>      mediator,
                                            Boolean                         bool) {
        updateTypefaceResult(artistBubbleManageViewModelImpl,
                mediator,
                bool.booleanValue(),
                artistBubbleManageViewModelImpl.fontTypeface.getValue());
    }

    @Override
    public final LiveData<Ac3Util<List<String>, Typeface>> getTypefaceAndEmojis() {
        return typefaceAndEmojis;
    }

    @Override
    public final void setFontSelected(boolean selected) {
        if (!Intrinsics.areEqual(fontSelected.getValue(),
                                                                           Boolean.valueOf(selected))) {
            // postValue delivers the change later on the main thread, so getValue still returns
            // the old value until then.
            fontSelected.postValue(Boolean.valueOf(selected));
        }
    }

    @Override
    public final LiveData<Boolean> getFontEnabledResult() {
        return fontEnabledResult;
    }

    @Override
    public final void setFontData(FontData fontData) {
        // The font data is stored even when it is unavailable. In that case emojiList is left
        // unchanged and no load is requested.
        this.fontData = fontData;
        if (isFontAvailable()) {
            FontData currentFontData = this.fontData;
            // fontData cannot be null here, because isFontAvailable requires it to be non-null.
            List<String> list = currentFontData != null ? currentFontData.getEmojiList() : null;
            this.emojiList.setValue(list);
            this.repository.loadFont(this.userIdx, this.fontData);
        }
    }

    @Override
    public final boolean isFontAvailable() {
        FontData fontData = this.fontData;
        boolean z = false;
        if (fontData != null) {
            String fontDownloadUrl = fontData.getFontDownloadUrl();
            // For example, a download URL of "" or null makes the font unavailable.
            if (fontDownloadUrl != null && fontDownloadUrl.length() > 0) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean isFontEnabled() {
        // True only when the font has a download URL and the preference is on.
        return isFontAvailable() && fontEnabled.getValue().booleanValue();
    }

    @Override
    public final LiveData<Typeface> getTypefaceResult() {
        return typefaceResult;
    }

    // Only the user's own messages use the bubble font.
    @Override
    public final Typeface getTypeface(ChatMessage messages) {
        Typeface DEFAULT;
        // A null message gives a null sender, which matches only when getMyUserIdx is also null. A
        // message from another user always gets DEFAULT.
        if (!Intrinsics.areEqual(messages == null ?  null : messages.getSender(),
                UserInfoManager.inst().getMyUserIdx()) || !isFontAvailable() || !fontEnabled.getValue().booleanValue()) {
            DEFAULT = Typeface.DEFAULT;
        } else {
            // Returns the loaded typeface, or DEFAULT while the load has not completed.
            DEFAULT = fontTypeface.getValue();
            if (DEFAULT == null) {
                DEFAULT = Typeface.DEFAULT;
            }
        }
        return DEFAULT;
    }

    @Override
    public final String getPageName() {
        return PAGE_NAME;
    }
}
