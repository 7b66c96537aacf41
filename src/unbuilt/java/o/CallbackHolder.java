package o;

public interface CallbackHolder {

    public interface Callback {
        String getId();

        void onSuccess(CallbackResult result);
    }
}
