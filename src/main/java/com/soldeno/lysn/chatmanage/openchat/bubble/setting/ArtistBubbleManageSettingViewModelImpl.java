/*
 * Drives the artist bubble settings screen: it reads an auto-message web URL and a
 * bubble-font-support flag from saved state, maps the current user's info into a profile image
 * path and a display name, and holds the font-enabled preference. Each tap handler passes a
 * debounce gate and then fires a one-shot SingleLiveEvent for the view to handle. The view-more
 * tap builds a popup whose two options write true or false into the preference, and getFontEnabled
 * observers then see the new value.
 */
package com.soldeno.lysn.chatmanage.openchat.bubble.setting;

import androidx.lifecycle.Transformations;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import android.view.View;

import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import common.AppContextHolder;
import common.AppUtils;
import common.ArtistBubbleManageSettingViewModel;
import common.BooleanPreferenceLiveData;
import common.BubbleManagePreferences;
import common.PopupData;
import app.OptionItem;
import o.ToastPresetRenderer;
import common.SingleLiveEvent;
import o.BaseViewModel;

public final class ArtistBubbleManageSettingViewModelImpl extends BaseViewModel implements ArtistBubbleManageSettingViewModel {
    /**
     * SavedStateHandle key for the web URL. If the key is absent, the field stays null and
     * onWebUrlClick emits nothing.
     */
    private static final String PARAM_AUTO_MESSAGE_WEB = "autoMessageWebUrl";

    private final Application application;

    private final SingleLiveEvent<Boolean> autoMessageClick;

    private final String autoMessageWebUrl;

    private final SingleLiveEvent<PopupData> menuEvent;

    private final SingleLiveEvent<String> urlEvent;

    private final SingleLiveEvent<Boolean> bubbleFontClick;

    private final boolean bubbleFontSupported;

    private final SingleLiveEvent<Boolean> emojiClick;

    private final BooleanPreferenceLiveData pageInfo;

    private final LiveData<String> userName;

    private final LiveData<String> userProfileThumb;

    @Inject
    public ArtistBubbleManageSettingViewModelImpl(Application application, SavedStateHandle saveStateHandle) {
        super();
        Boolean valueOf;
        this.application = application;
        // There is no default here, unlike the font flag below, so a missing entry leaves
        // autoMessageWebUrl null.
        this.autoMessageWebUrl = (String) saveStateHandle.get(PARAM_AUTO_MESSAGE_WEB);
        Boolean bool = (Boolean) saveStateHandle.get("isBubbleFontSupported");
        if (bool == null) {
            valueOf = false;
        } else {
            valueOf = bool.booleanValue();
        }
        this.bubbleFontSupported = valueOf;
        UserRepository.Companion companion = UserRepository.Companion;
        // Recomputed on every user-info emission. For example, a thumbnail key of "" and a photo
        // key of null lead to buildFilePath(context, ""), so the path builder always gets a
        // non-null key.
        LiveData<String> profileThumb = Transformations.map(companion.getInstance().getMyUserInfo(), info -> {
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
            return ManageSetting.buildFilePath(AppContextHolder.getContext(), str);
        });
        this.userProfileThumb = profileThumb;
        // A null user info or a null name maps to "", so observers of getUserName never receive
        // null.
        LiveData<String> name = Transformations.map(companion.getInstance().getMyUserInfo(), info -> {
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
        // Built with the same page name string as PAGE_NAME in ArtistBubbleManageViewModelImpl.
        // Only its fontEnabled live data is kept; the preferences object itself is not stored.
        this.pageInfo = new BubbleManagePreferences("private_bubble_manage").fontEnabled;
        this.autoMessageClick = new SingleLiveEvent<>();
        this.menuEvent = new SingleLiveEvent<>();
        this.bubbleFontClick = new SingleLiveEvent<>();
        this.emojiClick = new SingleLiveEvent<>();
        this.urlEvent = new SingleLiveEvent<>();
    }

    /**
     * Static helper called from the popup's second option; it passes false to the preference live
     * data's update, and getFontEnabled observers see that change.
     */
    public static void disableFont(ArtistBubbleManageSettingViewModelImpl artistBubbleManageSettingViewModelImpl) {
        artistBubbleManageSettingViewModelImpl.pageInfo.update(false);
    }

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
        // The debounce drops rapid repeated taps before any event is sent. Every click handler here
        // checks it first.
        if (!AppUtils.debounce()) {
            return;
        }
        autoMessageClick.setValue(Boolean.TRUE);
    }

    @Override
    public final void onBubbleFontClick() {
        if (!AppUtils.debounce()) {
            return;
        }
        bubbleFontClick.setValue(Boolean.TRUE);
    }

    @Override
    public final void onEmojiClick() {
        if (!AppUtils.debounce()) {
            return;
        }
        emojiClick.setValue(Boolean.TRUE);
    }

    @Override
    public final void onWebUrlClick() {
        if (!AppUtils.debounce()) {
            return;
        }
        // The debounce slot is already used at this point, so a tap with a null or empty URL is
        // swallowed without any event.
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
        if (!AppUtils.debounce()) {
            return;
        }
        // The sheet has one header, then the enable option and the disable option. The disable
        // option is last.
        ToastPresetRenderer header = new ToastPresetRenderer(2131755497);
        OptionItem[] items = new OptionItem[2];
        // Both listeners capture this view model. Tapping the first option calls enableFont(this),
        // which updates pageInfo to true and reaches observers of getFontEnabled.
        View.OnClickListener enableListener = view -> enableFont(this);
        items[0] = new OptionItem(2131756094, 20, true, enableListener);
        View.OnClickListener disableListener = view -> disableFont(this);
        items[1] = new OptionItem(2131756095, 20, true, disableListener);
        List<OptionItem> itemList = Arrays.asList(items);
        // Only the header and the two options are filled; the two other list arguments are empty,
        // and the final flag is passed as true.
        PopupData data = new PopupData(header, itemList, Collections.emptyList(), Collections.emptyList(), true);
        menuEvent.setValue(data);
    }

    @Override
    public final LiveData<Boolean> getAutoMessageClick() {
        return autoMessageClick;
    }

    @Override
    public final LiveData<Boolean> getFontEnabled() {
        // Returns the preference live data itself rather than a copy, so it reflects every
        // enableFont or disableFont call.
        return pageInfo;
    }

    @Override
    public final LiveData<String> getUrlEvent() {
        return urlEvent;
    }

    @Override
    public final LiveData<PopupData> getMenuEvent() {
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
