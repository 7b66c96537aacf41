package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.soldeno.lysn.domains.CountryData

/**
 * The state of the sign-up's optional profile form (o.SignUpNotRequiredInfoFragment), shared in its activity: written
 * with only what the form reads and writes. The picked region ([selectedIsoCode], [countrySelected]),
 * the birthday ([pageText] "MM / DD", [pageIndicator] "MMDD") and the events the form answers (sections to show,
 * the pickers, dialogs and the policy page). What raised those events (the form layout's expressions) stands
 * nowhere, so nothing emits them yet.
 */
class SignUpNotRequiredInfoViewModel : ViewModel() {
    val visibilityEvent: LiveData<Void?> = MutableLiveData()
    val dismissEvent: LiveData<Void?> = MutableLiveData()
    val toggleEvent: LiveData<Void?> = MutableLiveData()
    val countryEvent: LiveData<Void?> = MutableLiveData()
    val finishEvent: LiveData<Void?> = MutableLiveData()
    val showEvent: LiveData<Void?> = MutableLiveData()
    val tabSelected: LiveData<String> = MutableLiveData()
    val listEvent: LiveData<String?> = MutableLiveData()
    val dialogEvent: LiveData<DialogModels.DialogSpec> = MutableLiveData()
    val secondDialogEvent: LiveData<DialogModels.DialogSpec> = MutableLiveData()
    val policyEvent: LiveData<String> = MutableLiveData()
    val pageCountEvent: LiveData<DialogModels.MonthDay> = MutableLiveData()

    var selectedIsoCode: String? = null
    val currentCountry: LiveData<CountryData> = MutableLiveData()
    val countrySelected = MutableLiveData<CountryData>()
    val pageText = MutableLiveData<String>()
    var pageIndicator: String? = null
}
