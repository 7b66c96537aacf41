/*
 * Background task that filters a set of strings by prefix and delivers the matches to a
 * ResultListener on the UI thread. The caller passes the set as the first execute argument and the
 * prefix as the second. The result is null when the input is missing or empty, so the listener
 * must accept null.
 */
package o;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Set;

public final class PrefixMatchTask extends AsyncTask {
    private ResultListener listener;

    public interface ResultListener {
        void read(ArrayList<String> arrayList);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        // Delivery is skipped silently when no listener was given.
        ResultListener listener = this.listener;
        if (listener != null) {
            listener.read(arrayList);
        }
    }

    public PrefixMatchTask(ResultListener listener) {
        this.listener = listener;
    }

    // Collects the entries of the set that start with, but differ from, the given prefix
    @Override
    protected final Object doInBackground(Object[] params) {
        // A missing argument, an empty or null set, or an empty prefix all yield null instead of
        // an empty list.
        if (params != null && params.length >= 2) {
            Set candidates = (Set) params[0];
            if (candidates != null && candidates.size() > 0) {
                String prefix = (String) params[1];
                if (prefix == null || prefix.isEmpty()) {
                    return null;
                }
                ArrayList arrayList = new ArrayList();
                for (String candidate : (Set<String>) candidates) {
                    // Null entries and exact matches are dropped. For example, {"ab", "abc", "b"}
                    // with prefix "ab" gives ["abc"], in the set's iteration order.
                    if (!(candidate == null || !candidate.startsWith(prefix) || candidate.equals(prefix))) {
                        arrayList.add(candidate);
                    }
                }
                return arrayList;
            }
        }
        return null;
    }
}
