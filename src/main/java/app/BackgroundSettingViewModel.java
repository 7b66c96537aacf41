package app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.soldeno.lysn.userobject.UserInfoManager;

import o.ImageItem;

/**
 * The state of the space background settings page (app.BackgroundSettingFragment, which keeps it per
 * activity; the class stands nowhere in the first commit, and neither does the service that stores a
 * space's settings). Written from that page: the owner's space (the signed-in user's) keeps its
 * greeting wording, description and background image key on the device, read when the model is made
 * and written as the page reports each shown change; the default background dialog sets the key. A
 * picked photo would be uploaded to become the background: that upload stands nowhere, so the
 * background stays as it is. The space has no link while none is set.
 */
public class BackgroundSettingViewModel extends AndroidViewModel {
    private final String ownerUserIdx = UserInfoManager.inst().getMyUserIdx();
    private final MutableLiveData<String> wording = new MutableLiveData<>(read("wording"));
    private final MutableLiveData<String> backgroundImageKey = new MutableLiveData<>(read("background"));
    private final MutableLiveData<String> description = new MutableLiveData<>(read("description"));
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    private String linkUrl;

    public BackgroundSettingViewModel(Application application) {
        super(application);
    }

    private SharedPreferences preferences() {
        return getApplication().getSharedPreferences("bubblesports", Context.MODE_PRIVATE);
    }

    private String key(String name) {
        return String.format("space_%s_%s", ownerUserIdx, name);
    }

    private String read(String name) {
        return preferences().getString(key(name), null);
    }

    private void write(String name, String value) {
        preferences().edit().putString(key(name), value).apply();
    }

    public MutableLiveData<String> getWording() {
        return wording;
    }

    public LiveData<String> getBackgroundImageKey() {
        return backgroundImageKey;
    }

    public LiveData<String> getDescription() {
        return description;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public String getOwnerUserIdx() {
        return ownerUserIdx;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void onWordingChanged(String value) {
        write("wording", value);
    }

    public void onBackgroundImageKeyChanged(String value) {
        write("background", value);
    }

    public void onDescriptionChanged(String value) {
        write("description", value);
    }

    /** The wording typed on the input screen. */
    public void updateWording(String value) {
        wording.setValue(value);
    }

    /** A photo picked for the background (its upload stands nowhere: the background stays). */
    public void setSelectedPhoto(ImageItem photo) {
    }

    /** One of the open chats' default images, picked at random by app.DefaultImageListener. */
    public void setDefaultBackground(String bgImageKey, String bgThumbKey) {
        backgroundImageKey.setValue(bgImageKey);
    }
}
