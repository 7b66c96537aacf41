/*
 * Turns the sign-in OAuth URL response into one UI event on the owning view model. It always
 * clears the progress flag first, then uses the first of these that applies: the URL, a toast with
 * the server message, or the generic error dialog.
 */
package o;

import common.DialogData;
import common.ToastMessage;
import com.soldeno.lysn.data.model.api.ResponseGetSignInOAuthURL;

public final class LobbyStatusViewModel$OAuthUrlListener implements com.soldeno.lysn.data.model.api.IOnRequestListener {
    private LobbyStatusViewModel owner;

    LobbyStatusViewModel$OAuthUrlListener(LobbyStatusViewModel lobbyStatusViewModel) {
        this.owner = lobbyStatusViewModel;
    }

    public final void onResult(boolean success, com.soldeno.lysn.data.model.api.BaseResponse baseResponse) {
        ResponseGetSignInOAuthURL responseGetSignInOAuthURL = (ResponseGetSignInOAuthURL) baseResponse;
        LobbyStatusViewModel.getProgressSource(this.owner).setValue(Boolean.valueOf(false));
        // A URL counts only when it is non-null and has at least one character; an empty string
        // falls through to the message check.
        boolean hasOAuthUrl = false;
        if (responseGetSignInOAuthURL != null) {
            CharSequence oAuthUrl = responseGetSignInOAuthURL.getOAuthUrl();
            if (oAuthUrl != null) {
                if (oAuthUrl.length() > 0) {
                    hasOAuthUrl = true;
                }
                if (hasOAuthUrl) {
                    LobbyStatusViewModel.getMessageSource(this.owner).setValue(responseGetSignInOAuthURL.getOAuthUrl());
                    return;
                }
            }
        }
        // This starts true and is cleared for an empty message, so a null response, a null message
        // and an empty message all skip the toast.
        boolean hasMessage = true;
        if (responseGetSignInOAuthURL != null) {
            CharSequence msg = responseGetSignInOAuthURL.getMsg();
            if (msg != null) {
                if (msg.length() <= 0) {
                    hasMessage = false;
                }
                if (hasMessage) {
                    ToastMessage toastMessage = new ToastMessage(0, responseGetSignInOAuthURL.getMsg(), 0);
                    LobbyStatusViewModel.getToastSource(this.owner).setValue(toastMessage);
                    return;
                }
            }
        }
        // With no URL and no message, a successful call ends quietly. For example, success=false
        // with an empty URL and an empty message posts the dialog.
        if (success) {
            return;
        }
        DialogData dialogRequest = new DialogData(0, null, 2131756866, null, 0, null, false);
        LobbyStatusViewModel.getDialogSource(this.owner).setValue(dialogRequest);
    }
}
