/*
 * Abstract consumer that takes items one at a time, each with a Retrofit callback, and is then
 * told to finish.
 */
package o;

import retrofit2.Callback;
import android.annotation.SuppressLint;

public abstract class Processor<I> {
    public abstract void process(
            @SuppressLint("UnknownNullness") I item,
            Callback callback
    );

    public abstract void finish();
}
