/*
 * Holds the properties of one media item as plain package-visible fields; rating starts at -1,
 * enabled starts true, the other flags false.
 */
package o;

import android.app.PendingIntent;
import android.net.Uri;

public final class MediaDescriptor {
   int id;
   String mediaId;
   String title;
   String description;
   Integer titleRes;
   Uri iconUri;
   Integer iconRes;
   PendingIntent pendingIntent;
   int rating = -1;
   boolean playable = false;
   boolean enabled = true;
   boolean checked = false;
   boolean selected = false;
}
