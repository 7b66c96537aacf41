package o;

import android.view.View;

/** Takes the clicks that an o.FilterPresets forwards. */
public interface ViewClickHandler {
    void onViewClicked(View view);
}
