/*
 * Connects RingtoneCache to AlarmSoundCatalog. It stores the title-to-URI map on the catalog, then
 * posts a RingtoneListTask on the catalog's content view so the list is built on the UI thread.
 */
package o;

import android.media.Ringtone;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

final class RingtoneLoadReceiver implements RingtoneCache.Companion.RingtoneListener {
    final AlarmSoundCatalog catalog;

    RingtoneLoadReceiver(AlarmSoundCatalog alarmSoundCatalog) {
        this.catalog = alarmSoundCatalog;
    }

    @Override
    public final void onRingtonesLoaded(ArrayList<Ringtone> arrayList, HashMap<String, Uri> hashMap) {
        this.catalog.ringtoneUris = hashMap;
        this.catalog.contentView.post(new RingtoneListTask(this, arrayList));
    }
}
