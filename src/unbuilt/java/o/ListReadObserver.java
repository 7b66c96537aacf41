/*
 * Calls TalkListModel.onTalksChanged with the stored state and list LiveData and the model each
 * time the observed value changes; the new value is not passed on.
 */
package o;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

import java.util.List;

public final class ListReadObserver implements Observer {
    private LiveData stateData;
    private LiveData listData;
    private TalkListModel model;

    public ListReadObserver(LiveData stateData, LiveData listData, TalkListModel model) {
        this.stateData = stateData;
        this.listData = listData;
        this.model = model;
    }

    @Override
    public final void onChanged(Object obj) {
        LiveData stateData = this.stateData;
        LiveData listData = this.listData;
        TalkListModel model = this.model;
        // A non-null value that is not a List throws ClassCastException here, before
        // onTalksChanged runs.
        List list = (List) obj;
        TalkListModel.onTalksChanged(stateData, listData, model);
    }
}
