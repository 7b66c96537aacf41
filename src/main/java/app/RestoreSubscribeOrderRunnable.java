/*
 * Wraps calls on a StoreJavascriptFunction as Runnables. The outer class invokes a method with no
 * arguments, and the nested NamedRunnable invokes a different method with a name captured at
 * construction.
 */
package app;

import o.StoreWebViewActivity;

public final class RestoreSubscribeOrderRunnable implements Runnable {
    private StoreWebViewActivity.StoreJavascriptFunction reader;

    /**
     * Holds both the function and the name from construction, so repeated runs always pass the
     * same name.
     */
    public static final class NamedRunnable implements Runnable {
        private String name;
        private StoreWebViewActivity.StoreJavascriptFunction reader;

        public NamedRunnable(StoreWebViewActivity.StoreJavascriptFunction function, String str) {
            this.reader = function;
            this.name = str;
        }

        @Override
        public final void run() {
            this.reader._lambda$showPackageItem$13$DontalkWebViewActivity$DontalkStoreJavascriptFunction(this.name);
        }

        public static String viewModelClassName() {
            return "com.soldeno.lysn.friendList.viewmodel.FriendsViewModelImpl";
        }
    }

    public RestoreSubscribeOrderRunnable(StoreWebViewActivity.StoreJavascriptFunction function) {
        this.reader = function;
    }

    @Override
    public final void run() {
        this.reader._lambda$restoreAllSubscribeOrder$7$DontalkWebViewActivity$DontalkStoreJavascriptFunction();
    }
}
