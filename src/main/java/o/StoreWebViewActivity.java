package o;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import common.AppUtils;

/**
 * Stand-in for the emoticon store screen (the store's web page with its purchase, subscription and
 * package download calls), whose code is not in the tree: it says that the service is being
 * prepared and closes. The router starts it for the store (StoreActivity) and for a store package
 * link (ShareActivity). Its page's script bridge, StoreJavascriptFunction, buys, restores and
 * downloads nothing.
 */
public class StoreWebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.showDefaultErrorToast(this);
        finish();
    }

    /** Runs the store action that waited for the billing connection: none waits in the stand-in. */
    public static void runPendingAction() {
    }

    /**
     * The store page's script bridge; its actions are the steps the helpers of the page run on the
     * main thread. As a stand-in no order, subscription, restore or download is made.
     */
    public static class StoreJavascriptFunction {
        public void _lambda$downloadPackage$0$DontalkWebViewActivity$DontalkStoreJavascriptFunction(String packageId) {
        }

        public void _lambda$requestPostTempOrderInApp$5$DontalkWebViewActivity$DontalkStoreJavascriptFunction(String productId, View view) {
        }

        public void _lambda$restoreAllSubscribeOrder$7$DontalkWebViewActivity$DontalkStoreJavascriptFunction() {
        }

        public void _lambda$purchaseSubscribeProduct$8$DontalkWebViewActivity$DontalkStoreJavascriptFunction(String productId) {
        }

        public void _lambda$requestPostTempOrderSubs$9$DontalkWebViewActivity$DontalkStoreJavascriptFunction(String productId, View view) {
        }

        public void _lambda$onSubscriptionPurchaseFail$12$DontalkWebViewActivity$DontalkStoreJavascriptFunction(View view) {
        }

        public void _lambda$showPackageItem$13$DontalkWebViewActivity$DontalkStoreJavascriptFunction(String packageId) {
        }

        public void _lambda$onShowPackageItem$15$DontalkWebViewActivity$DontalkStoreJavascriptFunction(String data) {
        }
    }
}
