package o;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import common.AppUtils;

/**
 * Stand-in for the emoticon store screen (the store's web page with its purchase, subscription and
 * package download calls), whose code is not in the tree: it says that the service is being
 * prepared and closes. The router starts it for the store (StoreActivity) and for a store package
 * link (ShareActivity).
 */
public class StoreWebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.showDefaultErrorToast(this);
        finish();
    }
}
