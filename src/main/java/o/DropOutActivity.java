package o;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.data.model.api.RequestPostDropOut;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.tordanex.bubble.sports.R;

import common.BaseActivity;

/**
 * The drop-out (leave the service) screen: the user ticks the agreement, types the password (not
 * asked for id type 3) and confirms; the request goes out with the intent's "checkManager" value.
 */
public class DropOutActivity extends BaseActivity {
    boolean destroyed;
    View progressView;
    View errorView;
    View inputLine;
    View agreeCheck;
    EditText passwordEdit;
    View confirmButton;
    private int checkManager;
    private UserInfo userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drop_out_activity);
        this.checkManager = getIntent().getIntExtra("checkManager", 1);
        this.userInfo = UserInfoManager.inst().getMyUserInfo();
        if (this.userInfo == null) {
            finish();
            return;
        }
        this.progressView = findViewById(R.id.drop_out_progress);
        this.errorView = findViewById(R.id.drop_out_error);
        this.inputLine = findViewById(R.id.drop_out_input_line);
        this.agreeCheck = findViewById(R.id.drop_out_agree_check);
        this.passwordEdit = findViewById(R.id.drop_out_password);
        this.confirmButton = findViewById(R.id.drop_out_confirm);
        // Id type 3 has no password: its field is not shown.
        if (this.userInfo.getIdType() == 3) {
            this.passwordEdit.setVisibility(View.GONE);
        }
        this.passwordEdit.addTextChangedListener(new DropOutActivityPasswordWatcher(this));
        this.agreeCheck.setOnClickListener(new DropOutActivityAgreeClickListener(this));
        this.confirmButton.setOnClickListener(new DropOutActivityConfirmClickListener(this, this.userInfo));
        updateConfirmButton();
    }

    @Override
    protected void onDestroy() {
        this.destroyed = true;
        super.onDestroy();
    }

    static View getProgressView(DropOutActivity activity) {
        return activity.progressView;
    }

    /**
     * Confirm is enabled once the agreement is ticked and, where a password is asked, one is typed.
     */
    void updateConfirmButton() {
        boolean needsPassword = this.userInfo.getIdType() != 3;
        this.confirmButton.setEnabled(this.agreeCheck.isSelected()
                && (!needsPassword || this.passwordEdit.getText().length() > 0));
    }

    static void requestDropOut(DropOutActivity activity, String userToken, String password) {
        RequestPostDropOut request = new RequestPostDropOut(userToken, password, activity.checkManager);
        UserRepository.getInstance().postDropOut(request, new DropOutActivityDropOutListener(activity));
    }

    /**
     * After a failed request the screen stays as it is, with confirm open for another try.
     */
    static void handleDropOutFailure(DropOutActivity activity) {
        activity.updateConfirmButton();
    }
}
