package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.soldeno.lysn.authentication.ProtectorVerifyViewModel;

import o.ProtectorVerifyFragment;

/**
 * The protector verification: a shell that hosts the first commit's o.ProtectorVerifyFragment. The fragment
 * takes its ProtectorVerifyViewModel from this activity's store; the default factory hands the view model this
 * intent's extras ("mode" 1 from the start popups, 2 with "sub_title_description" from the user info form).
 * The view model's toast messages (a failed send) show as toasts. Result: RESULT_OK with "protectorName"/"protectorEmail" once the code is verified (what UserInfoEditFragment and the
 * start popups read); back in mode 1 gives 1000, which the start popups take as leaving the app.
 */
public class ProtectorVerifyActivity extends FragmentActivity {
    ProtectorVerifyViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        viewModel = new ViewModelProvider(this).get(ProtectorVerifyViewModel.class);
        viewModel.mutableInfoMessage.setValue(getIntent().getStringExtra("sub_title_description"));
        viewModel.toastMessage.observe(this, message -> common.AppUtils.showToast(this, message, Toast.LENGTH_SHORT));
        viewModel.verified.observe(this, verified -> {
            if (Boolean.TRUE.equals(verified)) {
                Intent data = new Intent();
                data.putExtra("protectorName", viewModel.email.getValue());
                data.putExtra("protectorEmail", viewModel.password.getValue());
                setResult(RESULT_OK, data);
                finish();
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new ProtectorVerifyFragment(), "ProtectorVerifyFragment")
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        Integer mode = viewModel.mode;
        if (mode != null && mode == 1) {
            setResult(1000);
        }
        super.onBackPressed();
    }
}
