package app;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The view model of the contents viewer's layout (activity_contents_viewer, bound by
 * app.ContentBindingImpl over app.ChatFrameBinding): whether the content shows. Written from the
 * binding's reads; the contents viewer that would set it stands nowhere in the source.
 */
public class FrameViewState extends ViewModel {
    public final MutableLiveData<Boolean> showContent = new MutableLiveData<>();
}
