/*
 * Exposes a title and a subtitle as LiveData, plus a title setter; the settings sheet binds it
 * into its layout and observes the subtitle.
 */
package o;

import androidx.lifecycle.LiveData;

public interface TitleSource {
    LiveData<String> getSubtitle();

    LiveData<String> getTitle();

    void setTitle(String str);
}
