package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import util.AppInfo;

/**
 * The view model of o.ImagePreviewView (layout dear_u_subscription_coach_mark): the members its binding
 * reads and posts. The binding shows tokenLoading and message, and posts loadingEvent (the same live value: the click
 * starts the loading the footer shows), messageEvent (a string resource) and dialogEvent. Nothing in the tree creates
 * it or observes the events yet.
 */
public class PreviewViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loadingEvent = new MutableLiveData<>(Boolean.FALSE);
    public final LiveData<Boolean> tokenLoading = loadingEvent;
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Integer> messageEvent = new MutableLiveData<>();
    public final MutableLiveData<DialogRequest> dialogEvent = new MutableLiveData<>();

    /** The fetched push token is kept as the app's device token (as fcm/MyFirebaseMessagingService does); then done. */
    public static void handleToken(PreviewViewModel viewModel, Task<String> task) {
        if (task.isSuccessful()) {
            AppInfo.deviceTokenValue = task.getResult();
        }
        new TokenCompleteListener(viewModel).run();
    }

    /** Fetches the push token again (the dialog's retry). */
    public static void fetchToken(PreviewViewModel viewModel) {
        viewModel.loadingEvent.postValue(Boolean.TRUE);
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> handleToken(viewModel, task));
    }
}
