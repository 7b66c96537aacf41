package o

import androidx.lifecycle.Observer

/** Hands the list's confirm (PolicyAgreementViewModel.results) to the policy screen's state. */
class ListObserver(private val state: PolicyStateViewModel) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        state.canConfirm.value = value
    }
}
