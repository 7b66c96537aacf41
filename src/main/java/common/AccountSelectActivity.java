package common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.tordanex.bubble.sports.R;

import java.util.ArrayList;
import java.util.List;

import app.BaseActivity;
import app.CalendarAccountActivity;
import o.CalendarHelper;
import o.MessageDialog;

/**
 * The calendar export account chooser: the linked calendar accounts (o.CalendarHelper), the ones
 * chosen for the export checked (at first the last export's). A row toggles its account, a long
 * press offers to remove it, the add button links one more through app.CalendarAccountActivity
 * (request 1000), the submit button hands the chosen names back under "selected_users".
 */
public class AccountSelectActivity extends BaseActivity {
    ArrayAdapter<String> adapter;
    ArrayList<String> selectedUsers;
    private View submitButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_select);
        selectedUsers = new ArrayList<>(CalendarHelper.getInstance().getLastExportAccounts(this));
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, new ArrayList<>()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
                row.setChecked(selectedUsers.contains(getItem(position)));
                return row;
            }
        };
        ListView list = findViewById(R.id.account_select_list);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new ItemToggleListener(this));
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            MessageDialog dialog = new MessageDialog(this);
            dialog.setContent(adapter.getItem(position), null, getString(R.string.cancel), getString(R.string.delete),
                    new RemoveAccountListener(this, dialog, adapter.getItem(position)));
            dialog.show();
            return true;
        });
        findViewById(R.id.account_select_close).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.account_select_add).setOnClickListener(new OpenPickerClickListener(this));
        submitButton = findViewById(R.id.account_select_submit);
        submitButton.setOnClickListener(new SubmitSelectionClickListener(this));
        refreshAccounts(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CalendarAccountActivity returns the account it checked under "authAccount".
        if (requestCode == 1000 && resultCode == RESULT_OK && data != null && data.getStringExtra("authAccount") != null) {
            CalendarHelper.getInstance().addAccountName(this, data.getStringExtra("authAccount"));
            refreshAccounts(this);
        }
    }

    /** Shows the linked accounts again; a removed account leaves the selection. */
    static void refreshAccounts(AccountSelectActivity activity) {
        List<String> names = CalendarHelper.getInstance().getAccountNames(activity);
        activity.selectedUsers.retainAll(names);
        activity.adapter.clear();
        activity.adapter.addAll(names);
        activity.updateSelectionViews();
    }

    /** The chosen accounts can be handed back only when there is one. */
    void updateSelectionViews() {
        submitButton.setEnabled(!selectedUsers.isEmpty());
    }
}
