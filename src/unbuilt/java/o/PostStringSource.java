/*
 * Looks up a list of strings for a string argument and accepts a change listener.
 */
package o;

import java.util.List;

public interface PostStringSource {
    List<String> getValues(String str);

    void setListener(PostStringListener listener);
}
