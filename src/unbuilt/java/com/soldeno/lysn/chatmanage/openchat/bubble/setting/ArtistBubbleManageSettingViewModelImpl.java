package com.soldeno.lysn.chatmanage.openchat.bubble.setting;

import androidx.lifecycle.Transformations;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.List;

import common.AppContextHolder;
import common.ArtistBubbleManageSettingViewModel;
import common.BooleanPreferenceLiveData;
import common.BottomSheetButtonItem;
import common.BottomSheetData;
import common.BottomSheetHeaderItem;
import common.BottomSheetItem;
import common.BottomSheetLastButtonItem;
import common.BubbleManagePreferences;
import common.ClickGuard;
import common.DisableFontClickListener;
import common.EnableFontClickListener;
import common.MyProfileRepository;
import common.ProfileImageUrls;
import common.SingleLiveEvent;
import o.$default$onDownstreamFormatChanged;
import o.AudioCapabilitiesReceiver$Listener;
import o.abandonAudioFocus;
import o.bind;

/**
 * Settings screen for the private bubble. It turns taps into one-shot events and writes the shared
 * font-enabled preference.
 */
public final class ArtistBubbleManageSettingViewModelImpl extends bind implements ArtistBubbleManageSettingViewModel {
    private static final String PARAM_AUTO_MESSAGE_WEB = "autoMessageWebUrl";

    private final Application application;

    private final SingleLiveEvent<Boolean> autoMessageClick;

    private final String autoMessageWebUrl;

    private final SingleLiveEvent<BottomSheetData> menuEvent;

    private final SingleLiveEvent<String> urlEvent;

    private final SingleLiveEvent<Boolean> bubbleFontClick;

    private final boolean bubbleFontSupported;

    private final SingleLiveEvent<Boolean> emojiClick;

    private final BooleanPreferenceLiveData pageInfo;

    private final LiveData<String> userName;

    private final LiveData<String> userProfileThumb;

    @$default$onDownstreamFormatChanged
    public ArtistBubbleManageSettingViewModelImpl(Application application, SavedStateHandle saveStateHandle) {
        super();
        Boolean valueOf;
        this.application = application;
        // Both values come from SavedStateHandle arguments. The URL may be null, and a missing
        // support flag is treated as false.
        this.autoMessageWebUrl = (String) saveStateHandle.get(PARAM_AUTO_MESSAGE_WEB);
        Boolean bool = (Boolean) saveStateHandle.get("isBubbleFontSupported");
        if (bool == null) {
            valueOf = false;
        } else {
            valueOf = bool.booleanValue();
        }
        this.bubbleFontSupported = valueOf;
        MyProfileRepository.Companion companion = MyProfileRepository.Companion;
        // Recomputed whenever myUserInfo changes. A null info yields a URL built from an empty
        // key.
        LiveData<String> profileThumb = Transformations.IconCompatParcelizer(companion.getInstance().myUserInfo, info -> {
            String str;
            if (info == null) {
                str = null;
            } else {
                str = info.getDefaultProfileThumbnailPhotoKey();
            }
            // Falls back to the full profile photo when there is no thumbnail key.
            if (str == null || str.length() == 0) {
                String photoKey = info != null ? info.getDefaultProfilePhotoKey() : null;
                str = photoKey == null ? "" : photoKey;
            }
            return ProfileImageUrls.getThumbnailUrl(AppContextHolder.getContext(), str);
        });
        this.userProfileThumb = profileThumb;
        // Never emits null. A missing info or name becomes "".
        LiveData<String> name = Transformations.IconCompatParcelizer(companion.getInstance().myUserInfo, info -> {
            String str;
            if (info == null) {
                str = null;
            } else {
                str = info.getUserName(AppContextHolder.getContext());
            }
            if (str == null) {
                return "";
            }
            return str;
        });
        this.userName = name;
        // Must use the same page name as ArtistBubbleManageViewModelImpl so both screens read one
        // preference.
        this.pageInfo = new BubbleManagePreferences("private_bubble_manage").fontEnabled;
        this.autoMessageClick = new SingleLiveEvent<>();
        this.menuEvent = new SingleLiveEvent<>();
        this.bubbleFontClick = new SingleLiveEvent<>();
        this.emojiClick = new SingleLiveEvent<>();
        this.urlEvent = new SingleLiveEvent<>();
    }

    /**
     * Writes false to the shared preference, so getFontEnabled observers here and the bubble
     * screen's typefaceResult both update.
     */
    public static void disableFont(ArtistBubbleManageSettingViewModelImpl artistBubbleManageSettingViewModelImpl) {
        artistBubbleManageSettingViewModelImpl.pageInfo.update(false);
    }

    /**
     * Writes true to the shared preference. On the bubble screen this can start a font load if no
     * typeface is loaded yet.
     */
    public static void enableFont(ArtistBubbleManageSettingViewModelImpl artistBubbleManageSettingViewModelImpl) {
        artistBubbleManageSettingViewModelImpl.pageInfo.update(true);
    }

    @Override
    public final boolean isBubbleFontSupported() {
        return this.bubbleFontSupported;
    }

    @Override
    public final LiveData<String> getUserProfileThumb() {
        return this.userProfileThumb;
    }

    @Override
    public final LiveData<String> getUserName() {
        return this.userName;
    }

    @Override
    public final void onAutoMessageClick() {
        // ClickGuard drops rapid repeated taps before any event is sent. Every click handler here
        // checks it first.
        if (!ClickGuard.isClickable()) {
            return;
        }
        // SingleLiveEvent carries a one-shot signal, and TRUE is only the trigger.
        autoMessageClick.setValue(Boolean.TRUE);
    }

    @Override
    public final void onBubbleFontClick() {
        if (!ClickGuard.isClickable()) {
            return;
        }
        bubbleFontClick.setValue(Boolean.TRUE);
    }

    @Override
    public final void onEmojiClick() {
        if (!ClickGuard.isClickable()) {
            return;
        }
        emojiClick.setValue(Boolean.TRUE);
    }

    @Override
    public final void onWebUrlClick() {
        if (!ClickGuard.isClickable()) {
            return;
        }
        // A null or empty URL emits nothing.
        String url = this.autoMessageWebUrl;
        if (url != null) {
            if (url.length() == 0) {
                return;
            }
            urlEvent.setValue(url);
        }
    }

    // Shows the bottom sheet with the two font options.
    @Override
    public final void onViewMoreClick() {
        if (!ClickGuard.isClickable()) {
            return;
        }
        // The sheet has one header, then the enable option and the disable option. The disable
        // option is last and uses BottomSheetLastButtonItem.
        List headers = AudioCapabilitiesReceiver$Listener.write(new BottomSheetHeaderItem(2131755497));
        BottomSheetItem[] items = new BottomSheetItem[2];
        EnableFontClickListener enableListener = new EnableFontClickListener(this);
        items[0] = new BottomSheetButtonItem(2131756094, enableListener);
        DisableFontClickListener disableListener = new DisableFontClickListener(this);
        items[1] = new BottomSheetLastButtonItem(2131756095, disableListener);
        List itemList = abandonAudioFocus.RemoteActionCompatParcelizer(items);
        BottomSheetData data = new BottomSheetData(null, headers, itemList, false,
                9);
        menuEvent.setValue(data);
    }

    @Override
    public final LiveData<Boolean> getAutoMessageClick() {
        return autoMessageClick;
    }

    @Override
    public final LiveData<Boolean> getFontEnabled() {
        // Exposes the preference LiveData itself, so changes made through enableFont or
        // disableFont reach observers directly.
        return pageInfo;
    }

    @Override
    public final LiveData<String> getUrlEvent() {
        return urlEvent;
    }

    @Override
    public final LiveData<BottomSheetData> getMenuEvent() {
        return menuEvent;
    }

    @Override
    public final LiveData<Boolean> getEmojiClick() {
        return emojiClick;
    }

    @Override
    public final LiveData<Boolean> getBubbleFontClick() {
        return bubbleFontClick;
    }
}
