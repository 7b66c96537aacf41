/*
 * Drives the sign-up step that asks for the member type. The constructor reads the sign-up mode
 * from the saved-state arguments and sets the title resource to match it. The view observes the
 * title, loading flag and action events as LiveData, and the two click handlers post either a
 * navigate action carrying that mode or a back action.
 */
package com.soldeno.lysn.authentication.signup.membertype;

import javax.inject.Inject;
import common.SingleLiveEvent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;
import common.ObservableValue;
import kotlin.jvm.internal.Intrinsics;

import o.BaseViewModel;
import o.SignUpMemberTypeAction;
import o.SignUpMemberTypeViewModel;
import o.SignUpMode;

public final class SignUpMemberTypeViewModelImpl extends BaseViewModel implements SignUpMemberTypeViewModel {
    /**
     * The initial title is the join title, so the constructor only changes it when the mode is
     * something other than join.
     */
    private final ObservableValue<Integer> titleRes = new ObservableValue(2131756129);
    private SignUpMode mode;
    /**
     * Starts false, and nothing in this class ever sets it.
     */
    private final ObservableValue<Boolean> loading = new ObservableValue<>(Boolean.valueOf(false));
    private final SingleLiveEvent<SignUpMemberTypeAction> events = new SingleLiveEvent();

    @Inject
    public SignUpMemberTypeViewModelImpl(SavedStateHandle viewModelArgs) {
        Intrinsics.checkNotNullParameter(viewModelArgs, "");
        Object obj = viewModelArgs.get("mode");
        // A missing "mode" argument falls back to MODE_JOIN; a stored value that is not a
        // SignUpMode makes the cast throw.
        this.mode = obj == null ? SignUpMode.MODE_JOIN : (SignUpMode) obj;
        ObservableValue observableValue = this.titleRes;
        SignUpMode signUpMode = this.mode;
        // Any mode other than joining uses the alternative title.
        observableValue.setValue(Integer.valueOf(signUpMode != SignUpMode.MODE_JOIN ? 2131756130 : 2131756129));
    }

    @Override
    public LiveData<Boolean> isLoading() {
        return this.loading;
    }

    @Override
    public LiveData<Integer> title() {
        return this.titleRes;
    }

    @Override
    public LiveData<SignUpMemberTypeAction> events() {
        return this.events;
    }

    @Override
    public void onJoinClick() {
        // Passes on the mode resolved in the constructor, so the next step gets the same mode this
        // screen was opened with.
        this.events.setValue(new SignUpMemberTypeAction.Navigate(this.mode));
    }

    @Override
    public void onBackClick() {
        this.events.setValue(SignUpMemberTypeAction.Back.INSTANCE);
    }
}
