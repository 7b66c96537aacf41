package o;

import androidx.lifecycle.LiveData;

/**
 * State for the moim policy screen. Unlike PolicyViewModel it loads nothing at construction and
 * keeps no attempt count, so errors can repeat without limit.
 */
public final class MoimPolicyViewModel extends drawableHotspotChanged {
    final LiveData<PolicyAgreementState> agreements;
    public final setOffStateDescriptionOnRAndAbove<String> description;
    final LiveData<Boolean> done;
    public final setOffStateDescriptionOnRAndAbove<Boolean> isAgreed;
    boolean isFetched;
    public final setOffStateDescriptionOnRAndAbove<Boolean> isLoading;
    long lastTimestamp;
    final LiveData<AlertData> message;
    final setOffStateDescriptionOnRAndAbove<PolicyAgreementState> mutableAgreements;
    private final setOffStateDescriptionOnRAndAbove<Boolean> mutableDone;
    private final setOffStateDescriptionOnRAndAbove<AlertData> mutableMessage;
    final setOffStateDescriptionOnRAndAbove<PolicyListData> mutablePolicyData;
    int policyType;

    public MoimPolicyViewModel() {
        Boolean bool = Boolean.FALSE;
        this.isLoading = new setOffStateDescriptionOnRAndAbove<>(bool);
        // Reads a string through the global context. Construction fails unless ContextProvider
        // already has a context.
        this.description = new setOffStateDescriptionOnRAndAbove<>(ContextProvider.getContext().getString(2131756645));
        this.mutablePolicyData = new setOffStateDescriptionOnRAndAbove<>();
        setOffStateDescriptionOnRAndAbove<PolicyAgreementState> agreementsData = new setOffStateDescriptionOnRAndAbove<>();
        this.mutableAgreements = agreementsData;
        this.agreements = agreementsData;
        this.isAgreed = new setOffStateDescriptionOnRAndAbove<>(bool);
        setOffStateDescriptionOnRAndAbove<AlertData> messageData = new setOffStateDescriptionOnRAndAbove<>();
        this.mutableMessage = messageData;
        this.message = messageData;
        setOffStateDescriptionOnRAndAbove<Boolean> doneData = new setOffStateDescriptionOnRAndAbove<>();
        this.mutableDone = doneData;
        this.done = doneData;
        // -1 means no type received yet. Only a response carrying a type replaces it.
        this.policyType = -1;
    }

    public static final setOffStateDescriptionOnRAndAbove getMessage(MoimPolicyViewModel moimPolicyViewModel) {
        return moimPolicyViewModel.mutableMessage;
    }

    /**
     * Sets done to TRUE. Nothing shown here resets it.
     */
    public static void markDone(MoimPolicyViewModel moimPolicyViewModel) {
        moimPolicyViewModel.mutableDone.IconCompatParcelizer(Boolean.TRUE);
    }

    public static final void showError(MoimPolicyViewModel moimPolicyViewModel, String str) {
        // the last argument marks which constructor parameters keep their defaults
        AlertData alertData = new AlertData(0, null, null, 0, null, null, null, false, 255);
        if (!(str == null || str.length() == 0)) {
            alertData.message = str;
        } else {
            // A single fallback text is used because there is no retry cap here.
            alertData.messageResId = 2131756866;
        }
        // The listener is attached on every error. No positive button resource is set in this
        // method.
        alertData.positiveListener = new MoimPolicyErrorListener(moimPolicyViewModel);
        alertData.cancelable = false;
        moimPolicyViewModel.mutableMessage.IconCompatParcelizer(alertData);
    }
}
