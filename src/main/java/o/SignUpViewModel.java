/*
 * Starts the OAuth sign-up URL request in the constructor and turns the reply into LiveData
 * results: a loading flag, then either the URL or an error flag, plus a notice for any server
 * message. The request goes through a service object fetched from UserRepository, and its request
 * method is called by reflection. The reply comes back to an IOnRequestListener wrapped in
 * BaseResponseCallback. The static StateOf accessors give listener classes such as
 * SignInResponseListener the holders they fill, including the sign-in and dialog results.
 */
package o;

import common.PopupData;
import com.soldeno.lysn.domains.NoticeInfo;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import com.soldeno.lysn.data.model.api.BaseRequest;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetSignUpOAuthURL;

import java.util.ArrayList;
import java.util.Map;

/**
 * Requests the OAuth sign-up URL as soon as the model is built. Each result is exposed as a
 * LiveData view over its MutableLiveData holder.
 */
public final class SignUpViewModel extends BaseViewModel {
    private final MutableLiveData<String> oauthUrlState = new MutableLiveData<>();
    final LiveData<String> oauthUrl = this.oauthUrlState;
    final MutableLiveData<Boolean> errorState = new MutableLiveData<>();
    final LiveData<Boolean> error = this.errorState;
    final MutableLiveData<Boolean> signInState = new MutableLiveData<>();
    final LiveData<Boolean> signIn = this.signInState;
    private final MutableLiveData<PopupData> dialogState = new MutableLiveData<>();
    final LiveData<PopupData> dialog = this.dialogState;
    private final MutableLiveData<NoticeInfo> urlDialogState = new MutableLiveData<>();
    final LiveData<NoticeInfo> urlDialog = this.urlDialogState;
    /**
     * A read-only view of loadingState. It is assigned in the constructor because loadingState is
     * only created there, with an initial FALSE.
     */
    public final LiveData<Boolean> isLoading;
    final MutableLiveData<Boolean> loadingState;
    /**
     * The answers that the nickname step (o.SignUpFragment) sends with the nickname
     * (RequestPostSignUpForForkVer's region, birthday, gender and policyTypeList); the steps that fill them stand
     * nowhere, so they stay null.
     */
    public String region;
    public String birthday;
    public String gender;
    public ArrayList<String> policyTypeList;

    public SignUpViewModel() {
        // Setting TRUE right after creation means observers see TRUE while the request is in
        // flight. Because LiveData requires setValue on the main thread, the model must be built
        // there.
        this.loadingState = new MutableLiveData<>(Boolean.FALSE);
        this.isLoading = this.loadingState;
        try {
            this.loadingState.setValue(Boolean.TRUE);
            com.soldeno.lysn.data.UserRepository repository = com.soldeno.lysn.data.UserRepository.Companion.getInstance();
            SignUpViewModel viewModel = this;
            IOnRequestListener listener = new IOnRequestListener() {
                // The message check and the URL check are independent, so one reply can set both a
                // notice and the URL or error. For example, msg "x" with an empty URL sets
                // urlDialog to a notice reading "x" and sets error to TRUE. Msg "" with URL "u"
                // sets only oauthUrl to "u". Loading is cleared first in every case, including a
                // null response.
                @Override
                public final void onResult(boolean success, BaseResponse baseResponse) {
                    ResponseGetSignUpOAuthURL responseGetSignUpOAuthURL = (ResponseGetSignUpOAuthURL) baseResponse;
                    SignUpViewModel.loadingStateOf(viewModel).setValue(Boolean.FALSE);
                    boolean hasUrl = true;
                    boolean hasMessage = responseGetSignUpOAuthURL != null && responseGetSignUpOAuthURL.getMsg() != null
                            && responseGetSignUpOAuthURL.getMsg().length() > 0;
                    if (hasMessage) {
                        NoticeInfo noticeInfo = new NoticeInfo();
                        noticeInfo.message = responseGetSignUpOAuthURL.getMsg();
                        SignUpViewModel.urlDialogStateOf(viewModel).setValue(noticeInfo);
                    }
                    if (responseGetSignUpOAuthURL == null || responseGetSignUpOAuthURL.getOAuthUrl() == null
                            || responseGetSignUpOAuthURL.getOAuthUrl().length() <= 0) {
                        hasUrl = false;
                    }
                    if (hasUrl) {
                        SignUpViewModel.oauthUrlStateOf(viewModel).setValue(responseGetSignUpOAuthURL.getOAuthUrl());
                    } else {
                        SignUpViewModel.errorStateOf(viewModel).setValue(Boolean.TRUE);
                    }
                }
            };
            Object service = repository.authApi.getValue();
            // The request body is a plain BaseRequest converted to a parameter map. It is passed
            // as the only argument of the invoked method.
            Map<String, String> params = new BaseRequest().toMap();
            Call call;
            try {
                Object[] args = {params};
                // The service type is resolved at runtime and its request method is invoked by name.
                call = (Call) ((Class) ClassResolver.resolveClass((char) (21827
                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), MotionEvent.axisFromString("") + 21,
                        ViewConfiguration.getLongPressTimeout() >> 16)).getMethod("MediaDescriptionCompat", Map.class)
                        .invoke(service, args);
            } catch (Throwable e) {
                // Reflection wraps a failure inside the invoked method, so the cause is rethrown
                // when present to surface the real error. Otherwise the reflection error itself is
                // thrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Enqueue returns at once, so the constructor finishes with loading TRUE and the
            // listener runs later.
            call.enqueue(new app.BaseResponseCallback(listener));
        } catch (Throwable thrown) {
            // Any throwable from this setup, checked or not, leaves the constructor unchecked,
            // which aborts construction of the model.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each accessor returns the same holder instance every time, letting code outside the class
     * set its value.
     */
    public static final MutableLiveData<Boolean> signInStateOf(SignUpViewModel signUpViewModel) {
        return signUpViewModel.signInState;
    }

    public static final MutableLiveData<Boolean> loadingStateOf(SignUpViewModel signUpViewModel) {
        return signUpViewModel.loadingState;
    }

    public static final MutableLiveData<NoticeInfo> urlDialogStateOf(SignUpViewModel signUpViewModel) {
        return signUpViewModel.urlDialogState;
    }

    public static final MutableLiveData<String> oauthUrlStateOf(SignUpViewModel signUpViewModel) {
        return signUpViewModel.oauthUrlState;
    }

    public static final MutableLiveData<Boolean> errorStateOf(SignUpViewModel signUpViewModel) {
        return signUpViewModel.errorState;
    }

    public static final MutableLiveData<PopupData> dialogStateOf(SignUpViewModel signUpViewModel) {
        return signUpViewModel.dialogState;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
