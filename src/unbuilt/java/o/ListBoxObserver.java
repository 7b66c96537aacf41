/*
 * Passes the stored screen to TalkListModel.onScreenTalksChanged on every change of the observed
 * value, without forwarding the value itself.
 */
package o;

import androidx.lifecycle.Observer;
import java.util.List;

public final class ListBoxObserver implements Observer {
    private TalkListScreen screen;

    public ListBoxObserver(TalkListScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onChanged(Object obj) {
        TalkListScreen screen = this.screen;
        List list = (List) obj;
        TalkListModel.onScreenTalksChanged(screen);
    }
}
