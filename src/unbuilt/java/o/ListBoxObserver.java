package o;

import java.util.List;

public final class ListBoxObserver implements ValueObserver {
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
