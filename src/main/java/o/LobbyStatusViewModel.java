/*
 * Holds lobby screen state as pairs: a MutableLiveData source that is written to and a LiveData
 * view of it that is exposed. It also loads the lobby status from the lobby repository.
 * loadLobbyStatus raises the progress flag and sends the request. Its callback lowers the flag and
 * posts exactly one event: a toast, a navigation action or the fallback dialog. Listener classes
 * in this package write to the sources through the static accessors, and the sign-up check
 * listener comes back into loadLobbyStatus through loadLobbyStatusAfterCheck.
 */
package o;

import app.UserPreferences;
import androidx.navigation.NavDirections;
import common.DialogData;
import androidx.lifecycle.MutableLiveData;
import common.LongPreference;
import common.ToastMessage;
import androidx.lifecycle.LiveData;

import com.soldeno.lysn.data.model.api.IOnLobbyRequestListener;
import com.soldeno.lysn.data.model.api.RequestGetLobbyStatus;
import com.soldeno.lysn.data.model.api.ResponseGetLobbyStatus;
import com.soldeno.lysn.infomanage.ManageSetting;

public final class LobbyStatusViewModel extends BaseViewModel {
    /**
     * Every source here is written with setValue, which LiveData allows only on the main thread,
     * so the repository and listener callbacks must be delivered there.
     */
    private final MutableLiveData<NavDirections> actionSource = new MutableLiveData<>();
    final LiveData<NavDirections> action = this.actionSource;
    private final MutableLiveData<String> messageSource = new MutableLiveData<>();
    final LiveData<String> message = this.messageSource;
    final MutableLiveData<Boolean> loadingSource = new MutableLiveData<>();
    final LiveData<Boolean> loading = this.loadingSource;
    private final MutableLiveData<DialogData> dialogSource = new MutableLiveData<>();
    final LiveData<DialogData> dialog = this.dialogSource;
    final MutableLiveData<ToastMessage> toastSource = new MutableLiveData<>();
    final LiveData<ToastMessage> toast = this.toastSource;
    /**
     * Progress starts as FALSE rather than null, so an observer gets a concrete value before any
     * request runs.
     */
    final MutableLiveData<Boolean> progressSource = new MutableLiveData<>(Boolean.FALSE);
    public final LiveData<Boolean> inProgress = this.progressSource;

    static {
        new ConstructorAccess((byte) 0);
    }

    public static final class ConstructorAccess {
        private ConstructorAccess() {
        }

        public ConstructorAccess(byte marker) {
            this();
        }
    }

    /**
     * These static accessors let the listener classes in this package write to sources; some of
     * those sources are private to this class.
     */
    public static final MutableLiveData getProgressSource(LobbyStatusViewModel lobbyStatusViewModel) {
        return lobbyStatusViewModel.progressSource;
    }

    public static final MutableLiveData getDialogSource(LobbyStatusViewModel lobbyStatusViewModel) {
        return lobbyStatusViewModel.dialogSource;
    }

    public static final MutableLiveData getMessageSource(LobbyStatusViewModel lobbyStatusViewModel) {
        return lobbyStatusViewModel.messageSource;
    }

    public static final MutableLiveData getToastSource(LobbyStatusViewModel lobbyStatusViewModel) {
        return lobbyStatusViewModel.toastSource;
    }

    public static final MutableLiveData getActionSource(LobbyStatusViewModel lobbyStatusViewModel) {
        return lobbyStatusViewModel.actionSource;
    }

    /**
     * Used by the sign-up check listener after an OK status; this path always loads with the push
     * flag off.
     */
    static void loadLobbyStatusAfterCheck(LobbyStatusViewModel lobbyStatusViewModel) {
        lobbyStatusViewModel.loadLobbyStatus(false);
    }

    /**
     * The progress flag is raised before the request is sent, and the callback lowers it before it
     * looks at the response, including a null one.
     */
    final void loadLobbyStatus(boolean callByPush) {
        this.progressSource.setValue(Boolean.valueOf(true));
        RequestGetLobbyStatus requestGetLobbyStatus = new RequestGetLobbyStatus(false, 1, null);
        requestGetLobbyStatus.setCallByPush(callByPush);
        LobbyStatusViewModel viewModel = this;
        LobbyRepository.companion.get().getLobbyStatus(requestGetLobbyStatus, new IOnLobbyRequestListener() {
            public final void onResult(boolean success, Object obj) {
                String status;
                ResponseGetLobbyStatus responseGetLobbyStatus = (ResponseGetLobbyStatus) obj;
                LobbyStatusViewModel.getProgressSource(viewModel).setValue(Boolean.valueOf(false));
                if (responseGetLobbyStatus != null) {
                    status = responseGetLobbyStatus.getLobbyStatus();
                    int hashCode = status.hashCode();
                    // Statuses EXPIRE and ERROR show toasts, READY and the two waiting statuses
                    // navigate, and anything else falls through to the fallback dialog; each match
                    // is confirmed with equals after the hash test.
                    if (hashCode != -526380146) {
                        if (hashCode != 2656629) {
                            if (hashCode != 66247144) {
                                if (hashCode != 77848963) {
                                    if (hashCode == 2059137311 && status.equals("EXPIRE")) {
                                        ToastMessage toastMessage = new ToastMessage(2131756758, null, 0);
                                        LobbyStatusViewModel.getToastSource(viewModel).setValue(toastMessage);
                                        return;
                                    }
                                } else if (status.equals("READY")) {
                                    LobbyStatusViewModel.getActionSource(viewModel).setValue(new LobbyReadyDirections());
                                    return;
                                }
                            } else if (status.equals("ERROR")) {
                                ToastMessage toastMessage2 = new ToastMessage(2131757040, null, 0);
                                LobbyStatusViewModel.getToastSource(viewModel).setValue(toastMessage2);
                                return;
                            }
                        } else if (status.equals("WAIT")) {
                            // WAIT stores the current server time as the start of the sign-up wait
                            // before navigation is posted. apply() updates the preference in
                            // memory at once and writes it to disk in the background.
                            UserPreferences lobbyPreferences = UserPreferences.getInstance();
                            long currentTime = ManageSetting.getServerTime();
                            LongPreference waitingStartTime = lobbyPreferences.signUpWaitingRegisteredTime;
                            waitingStartTime.preferences.edit().putLong(waitingStartTime.key, currentTime).apply();
                            // The waiting minutes from the response go into the navigation
                            // arguments through the bundle that the action builds.
                            LobbyStatusViewModel.getActionSource(viewModel).setValue(new WaitingPopupActions.SignUpWaitingPopup(responseGetLobbyStatus.getWaitingMinutes()));
                            return;
                        }
                    } else if (status.equals("NOT_REGISTERED")) {
                        // NOT_REGISTERED goes to the regist waiting popup with the same waiting
                        // minutes, but it records no start time.
                        LobbyStatusViewModel.getActionSource(viewModel).setValue(new WaitingPopupActions.RegistWaitingPopup(responseGetLobbyStatus.getWaitingMinutes()));
                        return;
                    }
                }
                // No response or an unknown status
                // The fallback dialog cannot be dismissed by cancelling.
                DialogData dialogRequest = new DialogData(0, null, 2131756866, null, 0, null, false);
                LobbyStatusViewModel.getDialogSource(viewModel).setValue(dialogRequest);
            }
        });
    }
}
