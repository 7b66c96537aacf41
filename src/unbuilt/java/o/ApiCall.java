/*
 * A cloneable, cancelable call that runs synchronously through execute or asynchronously through
 * enqueue.
 */
package o;

import java.io.IOException;

public interface ApiCall<T> extends Cloneable {
    ApiCall<T> clone();

    void enqueue(Callback<T> callback);

    Response<T> execute() throws IOException;

    void cancel();

    Request request();

    boolean isCanceled();
}
