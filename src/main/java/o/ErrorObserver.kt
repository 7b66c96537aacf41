package o

import androidx.lifecycle.Observer

/** Marks the shared policy list loaded, or not, from the outcome of the policy screen's load. */
class ErrorObserver(private val listViewModel: PolicyAgreementViewModel) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        listViewModel.isLoaded.value = !value
    }
}
