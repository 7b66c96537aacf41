package app;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import common.BaseActivity;

/**
 * The friends tab's friend registration: search a user by id (a profile or a moim page opens,
 * SearchIdSearchResultCallback) and register one's own search id (o.UserIdInputFragment, the first
 * commit's form that the inner classes name DontalkSearchIdRegisterFragment).
 * Shell written from its first-commit inner classes (SearchId*Listener,
 * SearchIdTextWatcher); built in code: no layout of the first commit fits. app.MainActivity starts it
 * as FriendRegisterActivity ("friend_regist_mode" 0, read by nothing).
 * Open: the search request (RequestGetSearchUsers(id, searchType)) is sent by nothing in the first
 * commit and its service method is hidden, so onSubmit sends nothing yet and the result callback is
 * created by nothing.
 */
public class SearchIdActivity extends BaseActivity {
    boolean destroyed;
    EditText searchEditText;
    View clearButton;
    View searchButton;
    View searchTypeButton;
    View progressView;
    TextView myIdText;
    View registerButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        addButton(root, R.string.common_close, new SearchIdCloseClickListener(this));
        searchTypeButton = addButton(root, R.string.search_user, new SearchIdSearchClickListener(this));
        searchEditText = new EditText(this);
        searchEditText.setHint(R.string.search_hint);
        searchEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEditText.addTextChangedListener(new SearchIdTextWatcher(this));
        root.addView(searchEditText);
        clearButton = addButton(root, R.string.cancel, new SearchIdClearClickListener(this));
        clearButton.setVisibility(View.GONE);
        searchButton = addButton(root, R.string.button_label_search, new SearchIdSubmitClickListener(this));
        searchButton.setEnabled(false);
        progressView = new ProgressBar(this);
        progressView.setVisibility(View.GONE);
        root.addView(progressView);
        myIdText = new TextView(this);
        myIdText.setOnClickListener(new SearchIdRefreshClickListener(this));
        root.addView(myIdText);
        registerButton = addButton(root, R.string.search_id_register, new SearchIdRegisterClickListener(this));
        setContentView(root);
        refresh();
    }

    private Button addButton(LinearLayout root, int text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        root.addView(button);
        return button;
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    /** Shows the user's own search id; registering one is offered while there is none. */
    void refresh() {
        UserInfo me = UserInfoManager.inst().getMyUserInfo();
        String myId = me == null ? null : me.getUserId();
        boolean registered = myId != null && !myId.isEmpty();
        myIdText.setText(registered ? myId : null);
        registerButton.setVisibility(registered ? View.GONE : View.VISIBLE);
    }

    /** The search type button: by id, or (selected) the other search whose error text the result callback picks. */
    static void onSearchClick(SearchIdActivity activity) {
        activity.searchTypeButton.setSelected(!activity.searchTypeButton.isSelected());
    }

    /** The typed id's search; its request stands nowhere (see above). */
    static void onSubmit(SearchIdActivity activity) {
    }

    static void onIdRegistered(SearchIdActivity activity) {
        activity.refresh();
    }
}
