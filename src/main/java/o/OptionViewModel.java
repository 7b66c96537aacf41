package o;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;

/**
 * The view model of o.OptionDialogFragment, written from the dialog's calls: the option it is opened
 * on, the load the dialog runs while it is started (job), and what the dialog observes (the title's
 * weight, a screen to open by type, a colour for the window, close and dismiss). Stand-in: which
 * option is loaded from where, and what follows from it, stand nowhere in the source, so load() finds
 * nothing and the LiveData stay unset.
 */
public final class OptionViewModel extends ViewModel {
    public long optionId;
    public Job job;
    public final MutableLiveData<Boolean> boldLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> navigateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> colorLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> closeLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dismissLiveData = new MutableLiveData<>();

    public void setOptionId(long optionId) {
        this.optionId = optionId;
    }

    /** The dialog's load (run by OptionViewModel$load in the view model's scope). */
    void load() {
    }
}
