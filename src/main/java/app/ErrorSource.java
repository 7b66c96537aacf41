package app;

import android.util.Log;

import java.util.List;

/** Reports the errors app.MainActivity collects from its session: each one goes to the log. */
final class ErrorSource {
    private ErrorSource() {
    }

    static void report(List<String> errors) {
        for (String error : errors) {
            Log.w("ErrorSource", error);
        }
    }
}
