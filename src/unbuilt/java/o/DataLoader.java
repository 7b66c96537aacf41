/*
 * Loads a T for a Request with LoadOptions, reporting the value or an Exception to Callback.
 */
package o;

public interface DataLoader<T> {
    void cancel();

    Request getRequest();

    Class<T> getType();

    void release();

    void load(LoadOptions loadOptions, Callback<? super T> callback);

    interface Callback<T> {
        void onFailed(Exception exception);

        void onLoaded(T data);
    }
}
