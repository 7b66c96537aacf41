package o;

import com.soldeno.lysn.domains.TranslateInfo;

public interface CallbackHolder {

    public interface Callback {
        String getId();

        void onSuccess(CallbackResult result);
    }

    /**
     * The result of a translation request: the translated texts, or null when it failed.
     */
    public interface TranslateListener {
        void onTranslated(TranslateInfo translateInfo);
    }
}
