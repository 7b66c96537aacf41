/*
 * Declares a live-room view-model contract with read-only LiveData streams of flags, strings,
 * Bundles and a few model types for observers to watch. It also declares void commands that do
 * work and return nothing; getRetryCount is the only method that returns a plain value.
 */
package o;

import androidx.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.text.SpannableStringBuilder;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.live.player.model.ResponseLiveItemAuthority;

public interface LiveRoomViewModel extends LogFactory$Level, getInternalMetricCollector, CompleteMultipartUploadRetryCondition {

    /**
     * Observers receive LiveData, whose setValue and postValue are protected, so callers cannot
     * push values into these streams; only the implementation changes them.
     */
    LiveData<ResponseLiveItemAuthority> addOnContextAvailableListener();

    void removeOnContextAvailableListener();

    void releaseResources();

    /**
     * getRetryCount is the only method that returns neither void nor LiveData, giving a plain int
     * at the moment of the call.
     */
    int getRetryCount();

    void resetState();

    void registerForActivityResult();

    void clearSession();

    LiveData<Bundle>    reportFullyDrawn();

    LiveData<SpannableStringBuilder>    peekAvailableContext();

    LiveData<Boolean>    getOnBackPressedDispatcher();

    LiveData<String>    initViewTreeOwners();

    LiveData<Boolean>    getViewModelStore();

    LiveData<Boolean>    onRequestPermissionsResult();

    LiveData<Bundle>    setCancelable();

    LiveData<Bundle>    setContentView();

    LiveData<String>    onBackPressed();

    LiveData<Boolean>    onActivityResult();

    /**
     * This accessor alone is typed MutableLiveData<String> rather than LiveData,
     * so LiveData-specific calls do not apply to it.
     */
    MutableLiveData<String>    addContentView();

    LiveData<Boolean>    getActivityResultRegistry();

    LiveData<AudioFocusHandler>    setNegativeButton();

    LiveData<Bundle>    startIntentSenderForResult();

    LiveData<Bundle>    setIconAttribute();

    LiveData<Bundle>    setItems();

    LiveData<Boolean>    onCreate();

    LiveData<AdCue>    setCursor();

    LiveData<Bundle>    setIcon();

    LiveData<Boolean>    setMultiChoiceItems();

    LiveData<Boolean>    onRetainCustomNonConfigurationInstance();

    LiveData<Boolean>    getLastCustomNonConfigurationInstance();

    LiveData<Boolean>    getLifecycle();

    LiveData<Boolean>    getSavedStateRegistry();

    LiveData<String>    getDefaultViewModelProviderFactory();

    void onRetainNonConfigurationInstance();

    void onSaveInstanceState();

    void startActivityForResult();

    /**
     * These three observe accessors carry Bundle payloads rather than Boolean flags.
     */
    LiveData<Bundle>    observeErrorMessage();

    LiveData<Bundle>    observeLoading();

    LiveData<Bundle>    observeRoomStatus();

    void refreshRoom();

    void retryLoad();

    /**
     * markRead and sendMessage each come as an overload pair, one with an argument and one
     * without, and an implementation must supply both forms.
     */
    void markRead(boolean enabled);

    void markRead();

    void sendMessage(String message);

    void sendMessage();

    /**
     * Every observe accessor from here to the end returns LiveData<Boolean> except observeTitle,
     * which yields a String.
     */
    LiveData<Boolean> observeBanned();

    LiveData<Boolean> observeConnected();

    LiveData<Boolean> observeEnded();

    LiveData<Boolean> observeHost();

    LiveData<Boolean> observeKicked();

    LiveData<Boolean> observeLive();

    LiveData<Boolean> observeMuted();

    LiveData<Boolean> observePaused();

    LiveData<Boolean> observeReady();

    LiveData<String> observeTitle();

    LiveData<Boolean> observeVisible();
}
