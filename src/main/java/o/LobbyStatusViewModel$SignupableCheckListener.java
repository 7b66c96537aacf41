/*
 * Routes the result of the lobby sign-up check. Progress is cleared, and then the status string
 * picks one outcome: loading the full lobby status, navigating to the lobby-ready destination, or
 * showing one of two dialogs. Those two dialogs share a title and a button but differ in body
 * text.
 */
package o;

import common.DialogData;
import com.soldeno.lysn.data.model.api.ResponseGetLobbySignupableCheck;

public final class LobbyStatusViewModel$SignupableCheckListener implements com.soldeno.lysn.data.model.api.IOnLobbyRequestListener {
    private LobbyStatusViewModel owner;

    LobbyStatusViewModel$SignupableCheckListener(LobbyStatusViewModel lobbyStatusViewModel) {
        this.owner = lobbyStatusViewModel;
    }

    public final void onResult(boolean success, Object obj) {
        ResponseGetLobbySignupableCheck responseGetLobbySignupableCheck = (ResponseGetLobbySignupableCheck) obj;
        LobbyStatusViewModel.getProgressSource(this.owner).setValue(Boolean.valueOf(false));
        if (responseGetLobbySignupableCheck != null) {
            String status = responseGetLobbySignupableCheck.getStatus();
            // Each branch tests the status hash first and acts only once equals confirms the exact
            // text, so a different string with the same hash still reaches the fallback dialog.
            int hashCode = status.hashCode();
            if (hashCode != 2524) {
                if (hashCode != 77848963) {
                    if (hashCode != 279277395) {
                        if (hashCode == 2058745780 && status.equals("EXCEED")) {
                            DialogData dialogRequest = new DialogData(2131756760, null, 2131756759, null, 2131755352, null, false);
                            LobbyStatusViewModel.getDialogSource(this.owner).setValue(dialogRequest);
                            return;
                        }
                    } else if (status.equals("OPEN_YET")) {
                        DialogData dialogRequest = new DialogData(2131756760, null, 2131756753, null, 2131755352, null, false);
                        LobbyStatusViewModel.getDialogSource(this.owner).setValue(dialogRequest);
                        return;
                    }
                } else if (status.equals("READY")) {
                    // READY navigates straight to the lobby-ready destination, which is the same
                    // action the lobby status load posts for its own READY status.
                    LobbyStatusViewModel.getActionSource(this.owner).setValue(new LobbyReadyDirections());
                    return;
                }
            } else if (status.equals("OK")) {
                // OK is the only status that sends another request; it loads the lobby status with
                // callByPush false.
                LobbyStatusViewModel.loadLobbyStatusAfterCheck(this.owner);
                return;
            }
        }
        // No response or an unknown status
        DialogData dialogRequest = new DialogData(0, null, 2131756866, null, 0, null, false);
        LobbyStatusViewModel.getDialogSource(this.owner).setValue(dialogRequest);
    }
}
