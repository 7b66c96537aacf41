package o;

import android.os.Bundle;

import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.ResponsePostSignUp;

import java.util.List;

import common.BaseActivity;

/**
 * The sign-up screen. Shell written from its first-commit inner classes
 * (o/Children*Listener): the form (SignUpFormView) submits through ChildrenLoadListener, the
 * answer comes to ChildrenSignUpListener, and ChildrenStateListener ends the screen (1000 on
 * cancel, RESULT_OK on completed or closed: the codes app.MainMenuActivity's member type launcher
 * takes). Nothing starts it yet: the member type screen that leads here (SignUpMemberTypeViewModelImpl)
 * waits behind the stand-in app.MemberTypeActivity.
 * Open: the account fields of the request (loginId ... agreedPolicyTypes, requestType) were filled by
 * steps of the screen that stand nowhere in the first commit, so they keep their defaults; the
 * dialogs that ChildrenPrimaryActionListener / ChildrenSecondaryActionListener / ChildrenDismissListener
 * answer (through ChildrenResultListener) stand nowhere either, so nothing creates those four. The
 * request's service is hidden (o.ClassResolver) and fails where its table is missing.
 */
public class SignUpActivity extends BaseActivity {
    boolean destroyed;
    SignUpInfo signUpInfo;
    String loginId;
    String password;
    String phoneNumber;
    int countryCode;
    int accountType;
    String linkedAccountId;
    String linkedAccountToken;
    List<String> agreedPolicyTypes;
    int requestType;
    final SignUpResultListener stateListener = new ChildrenStateListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignUpFormView form = new SignUpFormView(this);
        form.setListener(new ChildrenLoadListener(this, form));
        setContentView(form);
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /** The form's back button: the sign-up is given up (1000). */
    static void handleBack(SignUpActivity owner) {
        owner.stateListener.onCanceled();
    }

    /** The account is made: its user info becomes the signed-in user's, and the screen ends done. */
    static void handleSignUpSuccess(SignUpActivity owner, ResponsePostSignUp response, SignUpFormView form) {
        UserRepository.Companion.getInstance().getMyUserInfo().setValue(response.getMyUserInfo());
        owner.stateListener.onCompleted();
    }

    /** After a yes/no answer (ChildrenResultListener): the screen closes. */
    void closeSignUp() {
        stateListener.onClosed();
    }
}
