package o;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filters the saved emails by the typed text off the main thread: execute(savedEmails, input)
 * keeps the addresses that start with the input (ignoring case) and hands them to the listener.
 */
final class EmailSuggestionTask extends AsyncTask<Object, Void, ArrayList<String>> {
    interface OnResultListener {
        void onResult(ArrayList<String> result);
    }

    private final OnResultListener listener;

    EmailSuggestionTask(OnResultListener listener) {
        this.listener = listener;
    }

    @Override
    protected ArrayList<String> doInBackground(Object... params) {
        ArrayList<String> result = new ArrayList<>();
        String input = ((String) params[1]).toLowerCase();
        for (Object email : (Collection<?>) params[0]) {
            if (email != null && email.toString().toLowerCase().startsWith(input)) {
                result.add(email.toString());
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(ArrayList<String> result) {
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
