/*
 * Turns a submitted sign-up form into a sign-up request and sends it asynchronously. onSubmit
 * stores the form data on the SignUpActivity and shows the progress view. It then builds a
 * RequestPostSignUp from the activity's account fields plus the form. One of two service methods,
 * chosen by requestType, sends it, and the call is enqueued with a ChildrenSignUpListener that
 * handles the reply. onBack hands back navigation to the activity.
 */
package o;

import retrofit2.Call;
import app.ResultRelayCallback;
import common.GsonHolder;
import com.soldeno.lysn.data.UserRepository;
import common.AppUtils;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import com.soldeno.lysn.data.model.api.RequestPostSignUp;
import com.soldeno.lysn.domains.MultiProfile;
import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.List;

final class ChildrenLoadListener implements SignUpFormView.Listener {
    private SignUpActivity owner;
    private SignUpFormView binding;

    ChildrenLoadListener(SignUpActivity owner, SignUpFormView binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public void onSubmit(SignUpInfo response) {
        try {
            // A destroyed activity gets no request and no progress view.
            if (owner.destroyed) return;

            owner.signUpInfo = response;
            AppUtils.hideKeyboard(owner);

            // ChildrenSignUpListener hides this again when the reply arrives.
            binding.progressView.setVisibility(View.VISIBLE);

            String strugs = null;
            String OS = null;
            String profileObj = null;

            // With no form data, the name, the OS and the profile JSON are all sent as null.
            if (owner.signUpInfo != null) {
                List<MultiProfile> multyProfiles = null;
                // profileType 1 serializes the primary profiles with index 0, and type 2 the
                // secondary profiles with index 1. Any other type sends no profile JSON.
                if (owner.signUpInfo.profileType == 1) {
                    multyProfiles = MultiProfile.makeMultiProfile(owner.signUpInfo.primaryProfiles, owner.signUpInfo.profileImages, 0);
                } else if (owner.signUpInfo.profileType == 2) {
                    multyProfiles = MultiProfile.makeMultiProfile(owner.signUpInfo.secondaryProfiles, owner.signUpInfo.profileImages, 1);
                }

                profileObj = (multyProfiles == null) ? null : GsonHolder.gson.toJson(multyProfiles);
                strugs = owner.signUpInfo.displayName;
                OS = owner.signUpInfo.osName;
            }

            RequestPostSignUp reqData;
            // Only accountType 1 sends the linked account id and token; every other type passes
            // null for both.
            if (owner.accountType == 1) {
                reqData = new RequestPostSignUp(owner.loginId, owner.password, strugs, owner.phoneNumber,
                        OS, profileObj, ManageSetting.getInstance().isAutoSyncFriend(), owner.countryCode, owner.accountType, owner.linkedAccountId, owner.linkedAccountToken, owner.agreedPolicyTypes);
            } else {
                reqData = new RequestPostSignUp(owner.loginId, owner.password, strugs, owner.phoneNumber,
                        OS, profileObj, ManageSetting.getInstance().isAutoSyncFriend(), owner.countryCode, owner.accountType, null, null, owner.agreedPolicyTypes);
            }

            ChildrenSignUpListener listener = new ChildrenSignUpListener(owner, binding);
            // requestType 2 picks a different service method. Both branches send the same request
            // object and share one listener.
            if (owner.requestType == 2) {
                UserRepository client = UserRepository.Companion.getInstance();
                Object service = client.authApi.getValue();
                Call call;
                // The service class is resolved at runtime and its sign-up method is invoked by name
                try {
                    Object[] args = {reqData};
                    char c = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 21827);
                    int i = (ViewConfiguration.getEdgeSlop() >> 16) + 20;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    call = (Call) ((Class) ClassResolver.resolve(c, i,
                            1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", RequestPostSignUp.class).invoke(service, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps an exception from the called method in an
                    // InvocationTargetException, so its cause is rethrown to surface the original
                    // exception. A throwable with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // enqueue returns at once; the reply reaches the listener through
                // ResultRelayCallback.
                call.enqueue(new ResultRelayCallback(listener));
                return;
            }

            UserRepository client = UserRepository.Companion.getInstance();
            Object service = client.authApi.getValue();
            Call call;
            // The service class is resolved at runtime and its sign-up method is invoked by name
            try {
                Object[] args = {reqData};
                call = (Call) ((Class) ClassResolver.resolve((char) (Color.blue(0) + 21827),
                        20 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), AndroidCharacter.getMirror('0') - 48))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", RequestPostSignUp.class)
                        .invoke(service, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            call.enqueue(new ResultRelayCallback(listener));
        } catch (Throwable undeclared) {
            // Lets checked throwables from the reflective calls leave onSubmit, which declares
            // none, without being wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onBack() {
        // Guarded by AppUtils.debounce(); when it returns false the back press is dropped, not
        // deferred.
        if (!AppUtils.debounce()) return;

        SignUpActivity.handleBack(owner);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable itself is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
