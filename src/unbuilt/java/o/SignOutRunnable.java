/*
 * Runnable wrappers that defer calls on a WebViewActivity.CommonJavascriptFunction until run() is
 * invoked. SignOutRunnable triggers the sign-out lambda method. The nested
 * CheckAvailabilityRunnable captures a package name at construction and passes it to the
 * availability-check lambda method.
 */
package o;

public final class SignOutRunnable implements Runnable {
    /**
     * The target must be non-null by the time run() executes, since run() dereferences it
     * unconditionally.
     */
    private WebViewActivity.CommonJavascriptFunction target;

    public SignOutRunnable(WebViewActivity.CommonJavascriptFunction target) {
        this.target = target;
    }

    public final void run() {
        target._lambda$signOut$2$DontalkWebViewActivity$DontalkCommonJavascriptFunction();
    }

    public static final class CheckAvailabilityRunnable implements Runnable {
        private WebViewActivity.CommonJavascriptFunction target;

        public static final int enable_system_alarm_service_default = 2131034115;
        public static final int enable_system_foreground_service_default = 2131034116;
        public static final int enable_system_job_service_default = 2131034117;
        public static final int workmanager_test_configuration = 2131034119;

        private String packageName;

        public CheckAvailabilityRunnable(WebViewActivity.CommonJavascriptFunction target, String packageName) {
            this.target = target;
            // The package name is stored unchanged and forwarded as-is when run() fires.
            this.packageName = packageName;
        }

        public final void run() {
            target._lambda$checkApplicationAvailability$5$DontalkWebViewActivity$DontalkCommonJavascriptFunction(
                    packageName);
        }
    }
}
