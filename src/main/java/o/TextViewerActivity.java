package o;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import com.soldeno.lysn.TalkInfo;
import com.tordanex.bubble.sports.R;

import common.BaseActivity;

/**
 * Shows a long text on a screen of its own: the text given as EXTRA_TEXT, else the message left in
 * TextViewerData. With "isUseMovementMethod" its links (web, e-mail, phone) can be tapped.
 */
public class TextViewerActivity extends BaseActivity {
    public static final String EXTRA_TEXT = "text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_viewer);
        String text = getIntent().getStringExtra(EXTRA_TEXT);
        TalkInfo talkInfo = TextViewerData.talkInfo;
        TextViewerData.talkInfo = null;
        if (text == null && talkInfo != null) {
            text = talkInfo.getMessage();
        }
        TextView textView = findViewById(R.id.text_view);
        textView.setText(text);
        if (getIntent().getBooleanExtra("isUseMovementMethod", false)) {
            Linkify.addLinks(textView, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        findViewById(R.id.back).setOnClickListener(view -> finish());
    }
}
