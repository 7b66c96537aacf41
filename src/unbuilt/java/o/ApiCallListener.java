/*
 * Callback for an ApiCall that receives either the error or the ApiResponse.
 */
package o;

public interface ApiCallListener<T> {
    void onFailure(ApiCall<T> apiCall, Throwable error);

    void onResponse(ApiCall<T> apiCall, ApiResponse<T> response);
}
