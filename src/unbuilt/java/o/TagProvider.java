package o;

import java.util.List;

/**
 * Returns a list of tags for a given string and accepts TagCallback registrations.
 */
public interface TagProvider {
    void addCallback(TagCallback callback);

    List<String> getTags(String str);
}
