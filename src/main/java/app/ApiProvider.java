package app;

/**
 * Stand-in: the API service app.MoimActivity.requestJoin asks for a moim join (nothing calls requestJoin). The
 * service and its request path stand nowhere in the first commit, so the request reports failure to its callback.
 */
final class ApiProvider {
    static final ApiProvider INSTANCE = new ApiProvider();

    interface Callback {
        void onFailure();
    }

    Api getApi() {
        return new Api();
    }

    static final class Api {
        void requestMoimJoin(long moimIdx, long postIdx, String userIdx, String message, long inviterIdx, Callback callback) {
            callback.onFailure();
        }
    }
}
