/*
 * Interface that takes a DataHolder of BaseLive items, is updated one BaseLive at a time, can be
 * reset, and exposes two Long-valued responses.
 */
package o;

import app.DataHolder;
import com.soldeno.lysn.live.model.BaseLive;

public interface LiveRequests {
    ResponseData<Long> getPrimaryValue();

    void reset();

    void update(BaseLive baseLive);

    ResponseData<Long> getSecondaryValue();

    void setSource(DataHolder<? extends BaseLive> lives);
}
