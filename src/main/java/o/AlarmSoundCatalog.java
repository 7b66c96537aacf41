/*
 * onCreate builds the screen in code (a single-choice list above a confirm button that starts
 * disabled), rereads the packaged sound keys and registers a ringtone receiver. Only
 * saveCheckedSound writes a choice, and it then always closes the screen. RingtoneAdapter puts the
 * packaged sounds before the ringtones. saveCheckedSound splits positions at that same point, so
 * both must agree on defaultAlarmNames' length. ringtoneUris maps a ringtone's title to its Uri at
 * save time. currentRingtone is stopped on destroy.
 */
package o;

import android.content.Context;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.soldeno.lysn.infomanage.ManageSetting;
import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The alarm sound picker: the sounds packaged with the app first (their keys are the raw
 * resources' names), then the device's ringtones, which RingtoneCache loads into
 * RingtoneLoadReceiver; RingtoneListTask fills the list, checks the stored sound and plays a
 * picked row. Confirm stores the checked sound: a packaged one under its key, a ringtone as
 * "default_alarm_" + its title (the keys NotificationHelper.getSoundUri reads).
 */
public class AlarmSoundCatalog extends AppCompatActivity {
    /**
     * The two arrays are parallel: index i of defaultAlarmNames is the key of the raw resource at
     * index i here.
     */
    public static int[] defaultAlarmResources = {R.raw.notification_sound};
    public static String[] defaultAlarmNames = {"notification_sound"};

    View contentView;
    ListView listView;
    View confirmButton;
    boolean destroyed;
    /**
     * Keyed by title, so two ringtones with the same title share one Uri entry.
     */
    HashMap<String, Uri> ringtoneUris;
    Ringtone currentRingtone;

    /**
     * Reads the packaged sounds' keys again from the resources.
     */
    public static void loadDefaultAlarmNames(Context context) {
        String[] names = new String[defaultAlarmResources.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = context.getResources().getResourceEntryName(defaultAlarmResources[i]);
        }
        // The whole array is replaced, so its length always follows defaultAlarmResources.
        defaultAlarmNames = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        listView = new ListView(this);
        // Single choice makes getCheckedItemPosition give the one checked row, or -1 when none is
        // checked.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Height 0 with weight 1 gives the list all the space left above the button.
        layout.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button confirm = new Button(this);
        confirm.setText(android.R.string.ok);
        confirm.setEnabled(false);
        confirm.setOnClickListener(v -> saveCheckedSound());
        layout.addView(confirm);
        confirmButton = confirm;
        contentView = layout;
        setContentView(contentView);
        loadDefaultAlarmNames(this);
        RingtoneCache.Companion.register(this, new RingtoneLoadReceiver(this));
    }

    private void saveCheckedSound() {
        int position = listView.getCheckedItemPosition();
        // Positions below the packaged count store the key and an android.resource URI built from
        // the resource id. With one packaged sound, position 0 stores notification_sound and
        // position 1 is the first ringtone.
        if (position >= 0 && position < defaultAlarmNames.length) {
            ManageSetting.getInstance().setSoundFile(this, defaultAlarmNames[position],
                    "android.resource://" + getPackageName() + "/" + defaultAlarmResources[position]);
        } else if (position >= 0 && listView.getAdapter() != null && position < listView.getAdapter().getCount()) {
            // Rows past the packaged ones are cast to Ringtone, as RingtoneAdapter's getItem
            // returns for them.
            String title = ((Ringtone) listView.getAdapter().getItem(position)).getTitle(this);
            Uri uri = ringtoneUris != null ? ringtoneUris.get(title) : null;
            // With no Uri for the title an empty string is stored, though the key is still set.
            ManageSetting.getInstance().setSoundFile(this, "default_alarm_" + title, uri != null ? uri.toString() : "");
        }
        // Reached in every case, so confirming with no row checked (-1) closes without saving.
        finish();
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        // Playback is stopped here so a sound being previewed does not outlive the screen.
        if (currentRingtone != null) {
            currentRingtone.stop();
            currentRingtone = null;
        }
        super.onDestroy();
    }

    /**
     * The rows: the packaged sounds' keys, then the ringtones' titles.
     */
    final class RingtoneAdapter extends BaseAdapter {
        private final ArrayList<Ringtone> ringtones;

        RingtoneAdapter(ArrayList<Ringtone> ringtones) {
            // A null list becomes empty, so the packaged rows still show.
            this.ringtones = ringtones != null ? ringtones : new ArrayList<>();
        }

        @Override
        public int getCount() {
            // One packaged sound and three ringtones give four rows.
            return defaultAlarmNames.length + ringtones.size();
        }

        @Override
        public Object getItem(int position) {
            // The item is a String for packaged rows and a Ringtone for the rest, so callers check
            // the position before casting.
            return position < defaultAlarmNames.length ? defaultAlarmNames[position]
                    : ringtones.get(position - defaultAlarmNames.length);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows can be cast to TextView because every row comes from
            // simple_list_item_single_choice, whose root is a CheckedTextView.
            View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
            ((TextView) view).setText(position < defaultAlarmNames.length ? defaultAlarmNames[position]
                    : ringtones.get(position - defaultAlarmNames.length).getTitle(AlarmSoundCatalog.this));
            return view;
        }
    }
}
