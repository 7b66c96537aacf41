package o;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.soldeno.lysn.R;
import com.soldeno.lysn.TalkInfo;
import com.soldeno.lysn.calendar.domains.EventSystemAlarmInfo;

import common.BaseActivity;

/**
 * The popup screen that comes up over other apps: a new chat message (extra "push_message", from
 * BubblePopups), an event alarm ("popup_mode" 1 with "ITTalk_EventSystemAlarmInfo") or a plain
 * message ("message", from a link the launcher opens). It shows the push popup's title and text;
 * back closes it (no line says what a tap on it opens).
 */
public class PopupActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_push_popup);
        Intent intent = getIntent();
        TextView title = findViewById(R.id.tvId);
        TextView contents = findViewById(R.id.tvContents);
        title.setText(R.string.app_name);
        String text = intent.getStringExtra("message");
        if (intent.getIntExtra("popup_mode", 0) == 1) {
            EventSystemAlarmInfo alarm = (EventSystemAlarmInfo) intent.getSerializableExtra("ITTalk_EventSystemAlarmInfo");
            if (alarm != null) {
                text = alarm.getTitle();
            }
        } else if (intent.getSerializableExtra("push_message") instanceof TalkInfo) {
            TalkInfo talk = (TalkInfo) intent.getSerializableExtra("push_message");
            if (talk.getRoomname() != null) {
                title.setText(talk.getRoomname());
            }
            text = talk.getMessage();
        }
        contents.setText(text == null || text.isEmpty() ? getString(R.string.strNoContent) : text);
    }
}
