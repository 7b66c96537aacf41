/*
 * Holds the broadcaster's option-screen state as LiveData: like-effect and chat switches, the chat
 * language filter and a label text, seeded from SavedStateHandle arguments. Each mutable field has
 * a read-only LiveData alias that its getter hands out. toggleLikeEffect and onLastUpdated flip a
 * switch and write the new value to several streams at once, so observers of any of them see it;
 * onLastUpdated only does so after a wait and otherwise sets languageLabel. getLanguageName turns
 * the current filter code into a display name.
 */
package com.soldeno.lysn.live.broadcaster.option;

import javax.inject.Inject;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.MutableLiveData;
import android.app.Application;

import androidx.lifecycle.LiveData;

import common.BroadcastOptionViewModel;

public final class BroadcastOptionViewModelImpl extends ViewModel
        implements BroadcastOptionViewModel {
    private final Application application;
    /**
     * Each MutableLiveData field is paired with a LiveData field pointing at the same object;
     * getters return only the LiveData type, so callers cannot set values.
     */
    private final MutableLiveData<Boolean> likeEffectOn;
    private final LiveData<Boolean> likeEffectOnLive;
    private final MutableLiveData<Boolean> likeEffectToggle;
    private final LiveData<Boolean> likeEffectToggleLive;
    private final MutableLiveData<Boolean> likeEffectEnabled;
    private final LiveData<Boolean> likeEffectEnabledLive;
    /**
     * Unlike chatOnToggle and chatOnSync, this is not seeded in the constructor, so it stays null
     * until onLastUpdated flips chat.
     */
    private final MutableLiveData<Boolean> chatOn;
    private final LiveData<Boolean> chatOnLive;
    private final MutableLiveData<Boolean> chatOnToggle;
    private final LiveData<Boolean> chatOnToggleLive;
    private final MutableLiveData<String> languageFilter;
    private final LiveData<String> languageFilterLive;
    private final MutableLiveData<Boolean> chatOnSync;
    private final LiveData<Boolean> chatOnSyncLive;
    private final MutableLiveData<Boolean> enableChatSignal;
    private final LiveData<Boolean> enableChatSignalLive;
    private final MutableLiveData<Boolean> chatEnabled;
    private final LiveData<Boolean> chatEnabledLive;
    private final MutableLiveData<String> languageLabel;
    private final LiveData<String> languageLabelLive;

    @Inject
    public BroadcastOptionViewModelImpl(Application application, SavedStateHandle chatOptions) {
        this.application = application;
        this.likeEffectOn = new MutableLiveData<>();
        this.likeEffectOnLive = likeEffectOn;
        this.likeEffectToggle = new MutableLiveData<>();
        this.likeEffectToggleLive = likeEffectToggle;
        this.likeEffectEnabled = new MutableLiveData<>();
        this.likeEffectEnabledLive = likeEffectEnabled;
        this.chatOn = new MutableLiveData<>();
        this.chatOnLive = chatOn;
        this.chatOnToggle = new MutableLiveData<>();
        this.chatOnToggleLive = chatOnToggle;
        this.languageFilter = new MutableLiveData<>();
        this.languageFilterLive = languageFilter;
        this.chatOnSync = new MutableLiveData<>();
        this.chatOnSyncLive = chatOnSync;
        this.enableChatSignal = new MutableLiveData<>();
        this.enableChatSignalLive = enableChatSignal;
        this.chatEnabled = new MutableLiveData<>();
        this.chatEnabledLive = chatEnabled;
        this.languageLabel = new MutableLiveData<>();
        this.languageLabelLive = languageLabel;

        // Missing keys fall back to false for both switches and "all" for the filter; each cast
        // throws ClassCastException if its key holds another type.
        Boolean isLikeEffectOnValue = (Boolean) chatOptions.get("isLikeEffectOn");
        boolean isLikeEffectOn = isLikeEffectOnValue == null ? false : isLikeEffectOnValue;
        Boolean isChatOnValue = (Boolean) chatOptions.get("isChatOn");
        boolean isChatOn = isChatOnValue == null ? false : isChatOnValue;
        String languageFilter = (String) chatOptions.get("languageFilter");
        if (languageFilter == null) {
            languageFilter = "all";
        }

        // likeEffectToggle, likeEffectEnabled, chatOn, chatEnabled and languageLabel are left
        // unset here, so their observers receive nothing until a later call sets them.
        likeEffectOn.setValue(isLikeEffectOn);
        chatOnToggle.setValue(isChatOn);
        this.languageFilter.setValue(languageFilter);
        chatOnSync.setValue(isChatOn);
    }

    @Override
    public LiveData<Boolean> getLikeEffectOn() {
        return likeEffectOnLive;
    }

    @Override
    public LiveData<Boolean> getLikeEffectToggle() {
        return likeEffectToggleLive;
    }

    @Override
    public LiveData<Boolean> getLikeEffectEnabled() {
        return likeEffectEnabledLive;
    }

    @Override
    public LiveData<Boolean> getChatOn() {
        return chatOnLive;
    }

    @Override
    public LiveData<Boolean> getChatOnToggle() {
        return chatOnToggleLive;
    }

    @Override
    public LiveData<String> getLanguageFilter() {
        return languageFilterLive;
    }

    @Override
    public LiveData<Boolean> getChatOnSync() {
        return chatOnSyncLive;
    }

    @Override
    public LiveData<Boolean> getChatEnabled() {
        return chatEnabledLive;
    }

    @Override
    public LiveData<String> getLanguageLabel() {
        return languageLabelLive;
    }

    @Override
    public void toggleLikeEffect() {
        // A null value counts as false, so toggling an unset value yields true.
        Boolean value = likeEffectOnLive.getValue();
        if (value == null) {
            value = false;
        }
        boolean newValue = !value;
        // The new value goes to both likeEffectOn and likeEffectToggle; LiveData.setValue must be
        // called on the main thread.
        likeEffectOn.setValue(newValue);
        likeEffectToggle.setValue(newValue);
    }

    @Override
    public void enableLikeEffect() {
        // Only ever sets true; nothing in this class sets it back to false.
        likeEffectEnabled.setValue(true);
    }

    @Override
    public void enableChat() {
        // Sets chatEnabled only; the chatOn switches are not touched.
        chatEnabled.setValue(true);
    }

    @Override
    public String getLanguageName() {
        // A null filter falls back to "all", matching the constructor's default.
        String languageFilter = languageFilterLive.getValue();
        if (languageFilter == null) {
            languageFilter = "all";
        }
        String languageName = "";
        // Codes not listed, for example "fr", fall through every case and return the empty string.
        switch (languageFilter) {
            case "en":
                languageName = "English";
                break;
            case "all":
                // Only "all" reads a string resource; every other name is a fixed literal written
                // in its own language.
                languageName = application.getString(2131755201);
                break;
            case "ja":
                languageName = "日本語";
                break;
            case "zh-CN":
                languageName = "中文(简体)";
                break;
            case "zh-TW":
                languageName = "中文(繁体)";
                break;
            case "vi":
                languageName = "tiếng Việt";
                break;
            case "th":
                languageName = "ภาษาไทย";
                break;
            case "ko":
                languageName = "한국어";
                break;
            case "in":
                languageName = "Bahasa Indonesia";
                break;
            case "es":
                languageName = "Español";
                break;
        }
        return languageName;
    }

    @Override
    public void onLastUpdated(Long lastUpdated) {
        // Chat may only be toggled again once more than 30 seconds have passed since the last change
        boolean isOverDue = lastUpdated == null;
        // A null timestamp skips the wait check and allows the toggle at once.
        if (!isOverDue) {
            long now = System.currentTimeMillis();
            long at = now - lastUpdated;
            // Integer division: a change 31,000 ms ago gives 31 > 30 and allows the toggle, 30,999
            // ms gives 30 and blocks it; a timestamp in the future makes at negative and also
            // blocks it.
            isOverDue = at > 0 && (at / 1000) > 30;
        }

        if (isOverDue) {
            // The flip is based on chatOnToggle, not chatOn, because chatOn is unseeded until the
            // first flip.
            Boolean value = chatOnToggleLive.getValue();
            if (value == null) {
                value = false;
            }
            boolean isEnabled = !value;
            // Writing the same value to all three chat streams keeps chatOnToggle, chatOn and
            // chatOnSync in step.
            chatOnToggle.setValue(isEnabled);
            chatOn.setValue(isEnabled);
            chatOnSync.setValue(isEnabled);
        } else {
            // While the wait is still running, no switch changes; a string resource is posted to
            // languageLabel for observers instead.
            languageLabel.setValue(application.getString(2131756942));
        }
    }
}
