package o

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.soldeno.lysn.authentication.policy.data.Policy
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetPolicyList
import com.soldeno.lysn.moim.domain.MoimPolicyResponseData

/**
 * The state of o.PolicyFragment (the policies to agree to, of the moim policyId or the app's): the loaded policies go out
 * through [events] to the shared list model, the load's outcome through [errors], server
 * messages through [change] and a failed load's message through [error]. [canConfirm] turns true
 * when the list was confirmed.
 */
class PolicyStateViewModel : ViewModel() {
    var policyId: Long = -1L
    var isChecked = false
    /** Handed back with the selection: the type the policy list reply gives (-1 before it). */
    var policyType = -1
    val isLoading = MutableLiveData(false)
    val events = MutableLiveData<PolicyGroup>()
    val errors = MutableLiveData<Boolean>()
    val canConfirm = MutableLiveData(false)
    val change = MutableLiveData<String?>()
    val error = MutableLiveData<String?>()

    /**
     * The reply of the policy list: a moim's (MoimManager.requestPolicyList: with the policy type;
     * success needs ret too, as MoimPolicyLoadCallback of the moim policy screen reads it) or the
     * app's own (UserRepository.requestPolicyList): the policies and the numbers already agreed.
     */
    class PoliciesCallback(private val state: PolicyStateViewModel) :
        MoimManager.ResultListener<MoimPolicyResponseData>, IOnRequestListener<ResponseGetPolicyList> {
        override fun onResult(success: Boolean, result: MoimPolicyResponseData?) {
            result?.policyType?.let { if (success && result.ret) state.policyType = it }
            deliver(success && result != null && result.ret, result?.policyList, result?.agreeList, result?.msg)
        }

        override fun onResult(success: Boolean, response: ResponseGetPolicyList?) {
            deliver(success && response != null, response?.policyList, response?.agreeList, response?.msg)
        }

        private fun deliver(success: Boolean, policies: List<Policy>?, agreed: List<Int>?, msg: String?) {
            state.isLoading.postValue(false)
            if (success) {
                policies?.let { state.events.postValue(PolicyGroup(it, agreed?.map { n -> n.toString() })) }
                state.errors.postValue(false)
                if (!msg.isNullOrEmpty()) state.change.postValue(msg)
            } else {
                state.errors.postValue(true)
                state.error.postValue(msg)
            }
        }
    }
}
