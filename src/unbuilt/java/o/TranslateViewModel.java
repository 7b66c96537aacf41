/*
 * Holds one room's translation state for the UI as LiveData and keeps it in step with the per-room
 * settings map from ManageSetting (keys SET_TRANSLATE_LANG, IS_TRANSLATE_ON,
 * _SET_TRANSLATE_PROGRAM_LANG_). refreshTranslate is the central step: it reads those settings and
 * posts the enabled flag, the on state, the language display name and the translator choice.
 * Toggling, picking a language and choosing a translator each write the settings first and then
 * call refreshTranslate, so observers always follow the stored values. roomInfo must be assigned
 * before any method runs. Values go out through postValue, so observers receive them later on the
 * main thread.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import common.BooleanPreference;
import android.view.MenuItem;
import android.content.Context;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.R;
import com.soldeno.lysn.RoomInfo;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TranslateViewModel extends BaseViewModel {
    /**
     * Read by every method without a null check; only a null room index is tolerated, and only by
     * refreshTranslate and the language callback.
     */
    public RoomInfo roomInfo;
    final Context context = AppContextProvider.getAppContext();
    /**
     * Each private MutableLiveData is paired with a read-only LiveData view. translateResult and
     * translating stay mutable at package level so other classes in the package can post to them.
     */
    private final MutableLiveData<Boolean> translateEnabled = new MutableLiveData<>();
    public final LiveData<Boolean> translateEnabledData = translateEnabled;
    private final MutableLiveData<String> translateLang = new MutableLiveData<>();
    final LiveData<String> translateLangData = translateLang;
    private final MutableLiveData<Boolean> translateOn = new MutableLiveData<>();
    final LiveData<Boolean> translateOnData = translateOn;
    private final MutableLiveData<TranslateRequest> translateRequest = new MutableLiveData<>();
    final LiveData<TranslateRequest> translateRequestData = translateRequest;
    final MutableLiveData<TranslateResult> translateResult = new MutableLiveData<>();
    final LiveData<TranslateResult> translateResultData = translateResult;
    final MutableLiveData<Boolean> translating = new MutableLiveData<>();
    public final LiveData<Boolean> translatingData = translating;
    private final MutableLiveData<String> translateProgramLang = new MutableLiveData<>();
    final LiveData<String> translateProgramLangData = translateProgramLang;
    private final MutableLiveData<TranslateMenuItems> translateMenuItems = new MutableLiveData<>();
    final LiveData<TranslateMenuItems> translateMenuItemsData = translateMenuItems;

    /**
     * A non-null sendEvent only triggers the analytics event; its value is ignored.
     * toggleTranslate passes one, and the other callers pass null.
     */
    final void refreshTranslate(Boolean sendEvent) {
        if (roomInfo.getRoomIdx() == null) {
            return;
        }
        // Translation is not offered in rooms of type 6
        if (roomInfo.getRoomType() != 6) {
            translateEnabled.postValue(true);
            boolean isTranslateOn = isTranslateOn();
            translateOn.postValue(isTranslateOn);
            // A display name is derived only when the room has settings and a saved language;
            // otherwise nothing is posted and translateLang keeps its earlier value.
            String langName = ManageSetting.getInstance().getRoomSetting(context, roomInfo.getRoomIdx()) != null && ManageSetting.getInstance().getRoomSetting(context, roomInfo.getRoomIdx()).get("SET_TRANSLATE_LANG") != null ? MoimPurchaseCallback.getLangName(context, (String) ManageSetting.getInstance().getRoomSetting(context, roomInfo.getRoomIdx()).get("SET_TRANSLATE_LANG")) : null;
            if (langName != null) {
                translateLang.postValue(langName);
            }
            // With no saved language, updateProgramLang(null, null) returns at once, so the
            // translator choice stays unchanged.
            if (ManageSetting.getInstance().getRoomSetting(context, roomInfo.getRoomIdx()) == null || ManageSetting.getInstance().getRoomSetting(context, roomInfo.getRoomIdx()).get("SET_TRANSLATE_LANG") == null) {
                updateProgramLang(null, null);
            } else {
                String programLang = (String) ManageSetting.getInstance().getRoomSetting(context, roomInfo.getRoomIdx()).get("SET_TRANSLATE_LANG");
                // The worker's translate result for the saved code becomes the translator choice;
                // if it is null, updateProgramLang falls back to a per-language default.
                updateProgramLang(programLang, TranslateWorker.INSTANCE.getWorker().translate((String) ManageSetting.getInstance().getRoomSetting(context, roomInfo.getRoomIdx()).get("SET_TRANSLATE_LANG"), null));
            }
            if (sendEvent != null) {
                String lang2 = translateLangData.getValue();
                if (lang2 != null) {
                    TranslateAnalytics.sendEvent(isTranslateOn, lang2, "chat");
                }
            }
        } else {
            translateEnabled.postValue(false);
        }
    }

    /**
     * Posts nothing for a null or empty lang, and an explicit programLang wins. Otherwise, for
     * example, lang "ja" posts "1" and lang "en" posts "0".
     */
    private void updateProgramLang(String lang, String programLang) {
        if (lang == null || lang.length() == 0) {
            return;
        }
        if (programLang != null) {
            translateProgramLang.postValue(programLang);
        } else if ("ko".equals(lang) || "ja".equals(lang)) {
            // Korean and Japanese default to translator "1", all others to "0"
            translateProgramLang.postValue("1");
        } else {
            translateProgramLang.postValue("0");
        }
    }

    /**
     * Posts a request carrying the saved language code, or null when none is saved. When its
     * callback fires, onDone is told first; then, if the room still has an index, the chosen
     * language is saved with the current on state and stored translator, and everything is
     * refreshed.
     */
    final void loadTranslateRequest(final MoimPurchaseCallback.ResultListener onDone) {
        String str = null;
        if (ManageSetting.getInstance().getRoomSetting(this.context, this.roomInfo.getRoomIdx()) != null && ManageSetting.getInstance().getRoomSetting(this.context, this.roomInfo.getRoomIdx()).get("SET_TRANSLATE_LANG") != null) {
            str = (String) ManageSetting.getInstance().getRoomSetting(this.context, this.roomInfo.getRoomIdx()).get("SET_TRANSLATE_LANG");
        }
        final TranslateViewModel vm = this;
        this.translateRequest.postValue(new TranslateRequest(str, lang -> {
            if (onDone != null) {
                onDone.onResult(lang);
            }
            if (vm.roomInfo.getRoomIdx() != null) {
                // Reusing the stored translator value keeps a language change from resetting the
                // translator choice.
                String value = (String) ManageSetting.getInstance().getRoomSetting(vm.context, vm.roomInfo.getRoomIdx()).get("_SET_TRANSLATE_PROGRAM_LANG_");
                ManageSetting.getInstance().setRoomTranslateWithLang(vm.context, vm.roomInfo.getRoomIdx(), vm.isTranslateOn(), lang, value);
                vm.refreshTranslate(null);
            }
        }));
    }

    /**
     * Returns the saved language code under SET_TRANSLATE_LANG, the same key refreshTranslate
     * reads, or null when the room has no settings or no such entry.
     */
    private String getProgramLang() {
        String programLang = null;
        if (ManageSetting.getInstance().getRoomSetting(this.context, this.roomInfo.getRoomIdx()) != null && ManageSetting.getInstance().getRoomSetting(this.context, this.roomInfo.getRoomIdx()).get("SET_TRANSLATE_LANG") != null) {
            programLang = (String) ManageSetting.getInstance().getRoomSetting(this.context, this.roomInfo.getRoomIdx()).get("SET_TRANSLATE_LANG");
        }
        return programLang;
    }

    private boolean isTranslateOn() {
        // The flag is stored as a string; parseBoolean is true only for "true" in any case, so a
        // missing or null value reads as off.
        return ManageSetting.getInstance().getRoomSetting(this.context, this.roomInfo.getRoomIdx()) != null && Boolean.parseBoolean((String) ManageSetting.getInstance().getRoomSetting(this.context, this.roomInfo.getRoomIdx()).get("IS_TRANSLATE_ON"));
    }

    final void toggleTranslate() {
        // The old state is read before writing its inverse. refreshTranslate then re-reads the
        // settings, so the analytics event reports the new state; z serves only as the non-null
        // trigger.
        boolean z = isTranslateOn();
        ManageSetting.getInstance().setRoomTranslate(this.context, this.roomInfo.getRoomIdx(), !z);
        refreshTranslate(Boolean.valueOf(z));
    }

    /**
     * Builds a title formatted with two translator names, a switch, and a "next" action whose
     * listener receives this view model and the same switch instance.
     */
    private TranslateMenuItems buildTranslateMenu() {
        TranslateSwitch translateSwitchItem = new TranslateSwitch();
        String sub = this.context.getString(R.string.lysn_translate_will_be_removed);
        TranslateTitleItem translateTitleItemToItem = new TranslateTitleItem(String.format(sub, "Papago", "Google Translate"));
        TranslateActionItem actionItem = new TranslateActionItem(R.string.lysn_next, new TranslateActionListener(this, translateSwitchItem));
        MenuItem[] items = {translateTitleItemToItem, translateSwitchItem};
        List itemsToList = Arrays.asList(items);
        return new TranslateMenuItems(itemsToList, Collections.singletonList(actionItem));
    }

    private void selectTranslator(String translator) {
        String str = translateProgramLangData.getValue();
        // Choosing the value already shown only re-posts it and skips saving and refreshing.
        if (str != null && str.equals(translator)) {
            translateProgramLang.postValue(translator);
            return;
        }
        translateProgramLang.postValue(translator);
        if ("1".equals(translator)) {
            BooleanPreference pref = TranslateWorker.INSTANCE.getWorker().translateSwitchPref;
            // Show the translator menu unless its switch was saved as on
            if (!pref.preferences.getBoolean(pref.key, pref.defaultValue)) {
                translateMenuItems.postValue(buildTranslateMenu());
            }
        }
        boolean z = isTranslateOn();
        // getProgramLang supplies the saved language code, so only the translator value changes in
        // the stored settings.
        ManageSetting.getInstance().setRoomTranslateWithLang(this.context, this.roomInfo.getRoomIdx(), z, getProgramLang(), translator);
        refreshTranslate(null);
    }

    /**
     * Static entry points for the UI: the Google item selects "0", the Papago item selects "1",
     * and onToggle flips the on state.
     */
    public static final void clickGoogleItem(TranslateViewModel translateViewModel) {
        translateViewModel.selectTranslator("0");
    }

    public static final void clickPapagoItem(TranslateViewModel translateViewModel) {
        translateViewModel.selectTranslator("1");
    }

    public static void saveTranslateOn(TranslateViewModel translateViewModel, TranslateSwitch translateSwitch) {
        boolean enabled = translateSwitch.enabled;
        BooleanPreference pref = TranslateWorker.INSTANCE.getWorker().translateSwitchPref;
        // Stores the switch's enabled flag in the worker preference that selectTranslator checks;
        // it does not touch room settings or refresh the LiveData.
        pref.preferences.edit().putBoolean(pref.key, enabled).apply();
    }

    public static void onToggle(TranslateViewModel translateViewModel) {
        translateViewModel.toggleTranslate();
    }
}
