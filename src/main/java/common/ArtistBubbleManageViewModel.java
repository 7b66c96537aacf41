/*
 * Contract for a view model that manages a bubble font. It takes font data and the selection flag,
 * answers availability and enabled checks at once, and publishes typeface and emoji results as
 * LiveData.
 */
package common;

import android.graphics.Typeface;
import androidx.lifecycle.LiveData;
import com.soldeno.lysn.domains.FontData;
import java.util.List;
import com.soldeno.lysn.TalkInfo;
import kotlin.Pair;

public interface ArtistBubbleManageViewModel {
    LiveData<Pair<List<String>, Typeface>> getTypefaceAndEmojis();
    void setFontSelected(boolean selected);
    LiveData<Boolean> getFontEnabledResult();
    void setFontData(FontData fontData);
    boolean isFontAvailable();
    boolean isFontEnabled();
    LiveData<Typeface> getTypefaceResult();
    Typeface getTypeface(TalkInfo messages);
    String getPageName();
}
