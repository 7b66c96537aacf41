package o;

import androidx.lifecycle.LiveData;

/**
 * The member type screen's view model (implemented by
 * com.soldeno.lysn.authentication.signup.membertype.SignUpMemberTypeViewModelImpl; written).
 */
public interface SignUpMemberTypeViewModel {
    LiveData<Boolean> isLoading();

    LiveData<Integer> title();

    LiveData<SignUpMemberTypeAction> events();

    void onJoinClick();

    void onBackClick();
}
