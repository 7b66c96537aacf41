/*
 * Contract to configure a surface, bounding box and image path, to control start, stop and
 * release, and to observe size and results.
 */
package o;

import app.StateHolder;
import android.view.Surface;

import androidx.lifecycle.LiveData;

public interface FilterRule {
    void start();

    StateHolder<Pair<Integer, Integer>> getSize();

    void setSurface(Surface surface);

    void setBoundingBox(EmailAddressGrantee bboxSize);

    void setImagePath(String imgPath);

    LiveData<CopyObjectResult> getResult();

    void release();

    void stop();
}
