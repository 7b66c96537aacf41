/*
 * Runs on the catalog screen's UI thread once ringtones are loaded. It installs the adapter,
 * restores the check on the row for the saved alarm sound, then plays and selects sounds on item
 * clicks. The list shows the built-in defaultAlarmNames rows first and the system ringtones after
 * them, so every row index is turned into a default index or a ringtone index by subtracting the
 * default count. The currently playing Ringtone is kept in the catalog's currentRingtone and
 * shared between both methods.
 */
package o;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;

final class RingtoneListTask implements Runnable, AdapterView.OnItemClickListener {
    private ArrayList ringtones;
    private RingtoneLoadReceiver loadReceiver;

    RingtoneListTask(RingtoneLoadReceiver loadReceiver, ArrayList ringtones) {
        this.loadReceiver = loadReceiver;
        this.ringtones = ringtones;
    }

    @Override
    public final void run() {
        // The load callback can arrive after the screen is gone, so no views are touched then.
        if (this.loadReceiver.catalog.destroyed) {
            return;
        }
        this.loadReceiver.catalog.listView.setAdapter(this.loadReceiver.catalog.new RingtoneAdapter(this.ringtones));
        // Sound effects are turned off because each click plays the chosen sound itself.
        this.loadReceiver.catalog.listView.setSoundEffectsEnabled(false);
        this.loadReceiver.catalog.listView.setOnItemClickListener(this);
        String alarmSound = ManageSetting.getInstance().getSoundFile();
        // On API 26 and above, use the key whose URI matches the current sound URI
        if (Build.VERSION.SDK_INT >= 26) {
            String soundUri = ManageSetting.getInstance().getSoundFileUri(this.loadReceiver.catalog);
            if (soundUri != null) {
                RingtoneCache.Companion companion = RingtoneCache.Companion;
                AbstractMap ringtoneUris = companion.getTitleToUri();
                if (ringtoneUris != null) {
                    Iterator it = ringtoneUris.keySet().iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        String key = (String) it.next();
                        if (soundUri.equals(((Uri) ringtoneUris.get(key)).toString())) {
                            // A match rewrites the saved value into the prefixed form, so the
                            // title lookup below handles it.
                            alarmSound = "default_alarm_" + key;
                            break;
                        }
                    }
                }
            }
        }
        // i is only used by the retry loop of the unprefixed branch.
        int i = 0;
        if (alarmSound != null && alarmSound.length() != 0) {
            if (alarmSound.startsWith("default_alarm_")) {
                // Strip the "default_alarm_" prefix (14 characters)
                String title = alarmSound.substring(14);
                boolean found = false;
                int index = 0;
                while (true) {
                    if (index < this.ringtones.size()) {
                        Ringtone ringtone = (Ringtone) this.ringtones.get(index);
                        if (title != null && title.equals(ringtone.getTitle(this.loadReceiver.catalog.getApplicationContext()))) {
                            // Default rows come first, so a ringtone's row is its index plus the
                            // default count. For example, with 3 defaults, ringtone 2 is row 5.
                            this.loadReceiver.catalog.listView.setItemChecked(index + AlarmSoundCatalog.defaultAlarmNames.length, true);
                            this.loadReceiver.catalog.currentRingtone = ringtone;
                            found = true;
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
                // No ringtone title matched, so the names are reloaded and the whole stored
                // string, prefix included, is compared with each default name. With no match,
                // nothing is checked.
                if (!found) {
                    int nameIndex = 0;
                    AlarmSoundCatalog.loadDefaultAlarmNames(this.loadReceiver.catalog.getApplicationContext());
                    while (true) {
                        String[] names = AlarmSoundCatalog.defaultAlarmNames;
                        if (nameIndex >= names.length) {
                            return;
                        }
                        if (alarmSound.equals(names[nameIndex])) {
                            this.loadReceiver.catalog.listView.setItemChecked(nameIndex, true);
                            return;
                        }
                        nameIndex++;
                    }
                } else {
                    return;
                }
            } else {
                // An unprefixed value names a built-in sound, so it is first compared against the
                // default names as they are currently loaded.
                boolean found = false;
                int index = 0;
                while (true) {
                    String[] names = AlarmSoundCatalog.defaultAlarmNames;
                    if (index < names.length) {
                        if (alarmSound.equals(names[index])) {
                            this.loadReceiver.catalog.listView.setItemChecked(index, true);
                            found = true;
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        break;
                    }
                }
                if (!found) {
                    // Only on a miss are the names reloaded from the context and compared again.
                    AlarmSoundCatalog.loadDefaultAlarmNames(this.loadReceiver.catalog.getApplicationContext());
                    while (true) {
                        String[] names = AlarmSoundCatalog.defaultAlarmNames;
                        if (i >= names.length) {
                            return;
                        }
                        if (alarmSound.equals(names[i])) {
                            this.loadReceiver.catalog.listView.setItemChecked(i, true);
                            return;
                        }
                        i++;
                    }
                } else {
                    return;
                }
            }
        } else {
            // With no saved sound, null or empty, the first default row is checked.
            this.loadReceiver.catalog.listView.setItemChecked(0, true);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        // The previous preview is stopped before another starts, so two sounds never overlap. A
        // failure to stop is only logged.
        if (this.loadReceiver.catalog.currentRingtone != null) {
            try {
                this.loadReceiver.catalog.currentRingtone.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.loadReceiver.catalog.currentRingtone = null;
        }
        String[] names = AlarmSoundCatalog.defaultAlarmNames;
        // A default row plays a bundled resource addressed by the package name and
        // defaultAlarmResources at the same index. For example, row 1 uses
        // defaultAlarmResources[1].
        if (i < names.length) {
            try {
                Uri parse = Uri.parse(("android.resource://" + this.loadReceiver.catalog.getPackageName()) + "/" + AlarmSoundCatalog.defaultAlarmResources[i]);
                if (parse != null) {
                    this.loadReceiver.catalog.currentRingtone = RingtoneManager.getRingtone(this.loadReceiver.catalog, parse);
                    Ringtone ringtone = this.loadReceiver.catalog.currentRingtone;
                    if (ringtone != null) {
                        ringtone.play();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A ringtone row maps back to the loaded list. With 3 defaults, row 5 plays
            // ringtones[2].
            this.loadReceiver.catalog.currentRingtone = (Ringtone) this.ringtones.get(i - names.length);
            this.loadReceiver.catalog.currentRingtone.play();
        }
        // Any click, even one whose playback failed, lets the user confirm the choice.
        this.loadReceiver.catalog.confirmButton.setEnabled(true);
    }
}
