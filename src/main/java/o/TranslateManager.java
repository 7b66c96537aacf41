package o;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.cloud.translate.Translate;
import com.google.cloud.translate.TranslateOptions;
import com.google.cloud.translate.Translation;
import com.soldeno.lysn.domains.TranslateInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Translates the texts of a message, post, comment or calendar event into a target language. The
 * work is handed to Google Cloud Translation (google-cloud-translate, the client the app ships);
 * without credentials for it, or on any failure, the listener gets null. The listener is called on
 * the main thread with a TranslateInfo whose translated list follows the order of the texts.
 */
public class TranslateManager {

    public static final class Holder {
        public static final TranslateManager instance = new TranslateManager();
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // The translations made so far, by target language and texts (o.PostDetailActivity looks them up
    // again when the target language changes back).
    private final Map<String, TranslateInfo> translations = new java.util.concurrent.ConcurrentHashMap<>();

    /** The translation made earlier of these texts into the target language, or null. */
    public TranslateInfo find(List<String> texts, String targetLang) {
        return texts == null || targetLang == null ? null : translations.get(targetLang + "\n" + texts);
    }

    /**
     * @param sourceLang the texts' language, or null to let the translator detect it
     * @param type what is translated (1 for moim posts, comments and events; 2 for a chat text with
     *             a hash; 0 otherwise)
     */
    public void translate(Context context, ArrayList<String> texts, String sourceLang, String targetLang, int type,
                          CallbackHolder.TranslateListener listener) {
        translate(context, texts, sourceLang, targetLang, type, null, null, listener);
    }

    /**
     * @param translatedBy the translator asked for ("0" or "1"), or null for the default one; it is
     *                     recorded in the result
     * @param hash         the chat message's c_hash, or null
     */
    public void translate(Context context, ArrayList<String> texts, String sourceLang, String targetLang, int type,
                          String translatedBy, String hash, CallbackHolder.TranslateListener listener) {
        if (texts == null || texts.isEmpty() || targetLang == null) {
            deliver(listener, null);
            return;
        }
        final List<String> copy = new ArrayList<>(texts);
        executor.execute(() -> {
            TranslateInfo info = null;
            try {
                Translate translate = TranslateOptions.getDefaultInstance().getService();
                List<Translation> results = sourceLang == null
                        ? translate.translate(copy, Translate.TranslateOption.targetLanguage(targetLang))
                        : translate.translate(copy, Translate.TranslateOption.sourceLanguage(sourceLang),
                                Translate.TranslateOption.targetLanguage(targetLang));
                ArrayList<String> translated = new ArrayList<>();
                String detected = sourceLang;
                for (Translation result : results) {
                    translated.add(result.getTranslatedText());
                    if (detected == null) {
                        detected = result.getSourceLanguage();
                    }
                }
                Map<String, Object> map = new HashMap<>();
                map.put("sourceLang", detected);
                map.put("targetLang", targetLang);
                map.put("translatedBy", translatedBy);
                map.put("translated", translated);
                info = new TranslateInfo(map);
                translations.put(targetLang + "\n" + copy, info);
            } catch (Exception e) {
                // No credentials, no network or a refused request: the caller gets null.
            }
            deliver(listener, info);
        });
    }

    private void deliver(CallbackHolder.TranslateListener listener, TranslateInfo info) {
        if (listener != null) {
            mainHandler.post(() -> listener.onTranslated(info));
        }
    }
}
