package o;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tordanex.bubble.sports.R;

import common.BaseActivity;

/**
 * Edits one line of text (a name, a room name, a wording): the caller gives the title ("title", a
 * string resource), the text to start from ("edit_data"), the hint ("hint", a text or a string
 * resource), the most characters ("max") and whether an empty text may be returned ("blank_prmit").
 * Done returns the trimmed text as "result" with RESULT_OK; back returns nothing.
 */
public class TextInputActivity extends BaseActivity {
    private EditText editText;
    private TextView countText;
    private View doneButton;
    private int max;
    private boolean blankPermitted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_input);
        Intent intent = getIntent();
        int title = intent.getIntExtra("title", 0);
        max = intent.getIntExtra("max", 0);
        blankPermitted = intent.getBooleanExtra("blank_prmit", false);
        TextView titleText = findViewById(R.id.title_text);
        if (title != 0) {
            titleText.setText(title);
        }
        editText = findViewById(R.id.edit_text);
        countText = findViewById(R.id.count_text);
        doneButton = findViewById(R.id.done_button);
        // Callers give the hint as a text or as a string resource (o.MyProfileFragmentActivity's status message).
        Object hint = intent.getExtras() == null ? null : intent.getExtras().get("hint");
        editText.setHint(hint instanceof Integer ? getString((Integer) hint) : (CharSequence) hint);
        if (max > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        }
        String text = intent.getStringExtra("edit_data");
        editText.setText(text);
        editText.setSelection(editText.length());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateState();
            }
        });
        findViewById(R.id.back).setOnClickListener(view -> finish());
        doneButton.setOnClickListener(view -> {
            Intent result = new Intent();
            result.putExtra("result", editText.getText().toString().trim());
            setResult(RESULT_OK, result);
            finish();
        });
        updateState();
    }

    /** The count reads "5/20"; done is off for an empty text unless one is permitted. */
    private void updateState() {
        int length = editText.length();
        countText.setText(max > 0 ? length + "/" + max : String.valueOf(length));
        doneButton.setEnabled(blankPermitted || editText.getText().toString().trim().length() > 0);
    }
}
