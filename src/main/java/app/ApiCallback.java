package app;

/**
 * The reply of one ApiClient request, delivered on the main thread: the parsed response, or
 * onFailure when the request could not be made or the server did not answer with success.
 */
public abstract class ApiCallback {
    public abstract void onSuccess(Object response);

    public abstract void onFailure();
}
