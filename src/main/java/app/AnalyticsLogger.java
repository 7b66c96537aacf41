/*
 * Sends the app's analytics events and user properties to Firebase Analytics, and the user id to
 * Firebase Crashlytics as well. A singleton, created on first use through companion.getInstance(),
 * holds the FirebaseAnalytics handle, which initAnalytics fills in from the Application. Until
 * then setUserProperty and logEvent skip the Firebase call. Most static helpers build a Bundle of
 * fixed keys from their arguments and pass it to logEvent, which shortens long String values
 * before sending. The purchase and restore steps all use the event name INAPP and are told apart
 * by their step key. Many helpers also update the shared static fields flowCounter and flowState
 * without locking.
 */
package app;

import support.CipherState;
import android.os.Bundle;
import android.app.Application;
import android.graphics.Color;
import android.widget.ExpandableListView;
import com.soldeno.lysn.domains.PackageItemInfo;
import com.soldeno.lysn.userobject.UserInfoManager;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps FirebaseAnalytics and cuts String values to maxValueLength. Calls do nothing while
 * firebaseAnalytics is null. The static helpers build Firebase Analytics bundles and log them
 * through the shared instance; optional arguments that are null are left out of the bundle, and
 * keys are never written with a null value, except in logJsonException.
 */
public final class AnalyticsLogger {
    /**
     * The only Companion. Its getInstance creates the shared logger on first use, and its byte
     * constructor only forwards to the private one.
     */
    public static final Companion companion = new Companion((byte) 0);
    // String values longer than this are cut before they are passed on.
    private static final int maxValueLength = 99;
    /**
     * Volatile, so that a logger published inside Companion.getInstance's lock is seen fully built
     * by threads that read it outside the lock.
     */
    private static volatile AnalyticsLogger instance;
    /**
     * Null until initAnalytics runs. It is package-private so the static helpers in this class can
     * read and set it directly on the singleton.
     */
    FirebaseAnalytics firebaseAnalytics;

    /**
     * Raw accessors for the singleton field. Unlike Companion.getInstance, getInstance here can
     * return null and never creates a logger.
     */
    public static final void setInstance(AnalyticsLogger analyticsLogger) {
        instance = analyticsLogger;
    }

    public static final AnalyticsLogger getInstance() {
        return instance;
    }

    /**
     * Both arguments must be non-null, because checkNotNullParameter throws otherwise. A value
     * longer than maxValueLength keeps only its first 99 chars: a 120-char value is sent as chars
     * 0 to 98. Shorter values pass unchanged. Nothing is sent before initAnalytics.
     */
    public final void setUserProperty(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            String saveValue = value;
            if (value.length() > maxValueLength) {
                saveValue = value.substring(0, maxValueLength);
                Intrinsics.checkNotNullExpressionValue(saveValue, "saveValue");
            }
            analytics.setUserProperty(key, saveValue);
        }
    }

    /**
     * A null bundle is allowed and is sent as an event with no parameters. String entries are
     * shortened in place in the caller's own Bundle, so the caller sees the cut values afterwards.
     * Non-String entries, such as the int status or line, pass untouched. The trimming runs even
     * when firebaseAnalytics is still null.
     */
    public final void logEvent(String key, Bundle bundle) {
        Intrinsics.checkNotNullParameter(key, "key");
        Bundle params = bundle;
        if (params != null) {
            // putString below only replaces the value of a key that is already present, so the key
            // set being walked keeps its size during the loop.
            for (String paramKey : params.keySet()) {
                Object value = params.get(paramKey);
                if (value instanceof String) {
                    String string = (String) value;
                    if (string.length() > maxValueLength) {
                        string = string.substring(0, maxValueLength);
                        Intrinsics.checkNotNullExpressionValue(string, "string");
                    }
                    params.putString(paramKey, string);
                }
            }
        }
        FirebaseAnalytics analytics = firebaseAnalytics;
        if (analytics != null) {
            analytics.logEvent(key, params);
        }
    }

    public AnalyticsLogger() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The first read skips the lock once the logger exists. The second read inside the lock
         * stops two threads that both saw null from each creating and publishing its own logger.
         */
        public final AnalyticsLogger getInstance() {
            AnalyticsLogger instance = AnalyticsLogger.getInstance();
            if (instance == null) {
                synchronized (this) {
                    instance = AnalyticsLogger.getInstance();
                    if (instance == null) {
                        instance = new AnalyticsLogger();
                        AnalyticsLogger.setInstance(instance);
                    }
                }
            }
            return instance;
        }

        public Companion(byte b) {
            this();
        }
    }

    // Counters that drive the opaque branch predicates below
    private static int flowCounter = 0;
    private static int flowState = 1;
    // Key table for the string decoding in decode()
    private static int[] keys = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Must run before any event or property can reach Firebase. It creates the singleton if needed
     * and stores FirebaseAnalytics.getInstance for the given application. A second call replaces
     * the stored handle. Any exception is rethrown unchanged.
     */
    public static final void initAnalytics(Application application) {
        int i = (flowCounter + 117) % 128;
        flowState = i;
        boolean z = i % 2 == 0;
        try {
            Intrinsics.checkNotNull(application, z ? "application" : "");
            AnalyticsLogger tracker = AnalyticsLogger.companion.getInstance();
            Intrinsics.checkNotNull(application, "");
            tracker.firebaseAnalytics = FirebaseAnalytics.getInstance(application);
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * A null id is sent as an empty string to both Firebase Analytics and Crashlytics. Analytics
     * is updated only after initAnalytics, while Crashlytics is updated on every call.
     */
    public static final void setUserId(String str) {
        String str2;
        FirebaseAnalytics firebaseAnalytics = AnalyticsLogger.companion.getInstance().firebaseAnalytics;
        if (firebaseAnalytics != null) {
            // '%' is chosen only when str is null, so this branch is the null case and sends "" in
            // place of the id.
            if ((str == null ? '%' : '+') != '+') {
                int i = (flowCounter + 33) % 128;
                flowState = i;
                boolean z = i % 2 == 0;
                str2 = "";
                if (z) {
                    Object obj = null;
                    obj.hashCode();
                }
            } else {
                str2 = str;
            }
            firebaseAnalytics.setUserId(str2);
        }
        // This runs whether or not analytics has been initialised, so the Crashlytics user id is
        // always set.
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        // Replaces str itself, so Crashlytics gets "" for a null id, the same value Analytics got
        // above.
        if (str == null) {
            int i2 = (flowState + 75) % 128;
            flowCounter = i2;
            boolean z2 = i2 % 2 != 0;
            str = "";
            if (z2) {
                Object obj2 = null;
                obj2.hashCode();
            }
        }
        instance.setUserId(str);
    }

    /**
     * Stores str as the user property member_type through setUserProperty, which cuts it to 99
     * chars. str must be non-null.
     */
    public static final void setMemberType(String str) {
        int i = (flowState + 19) % 128;
        flowCounter = i;
        boolean z = i % 2 != 0;
        try {
            if (z) {
                Intrinsics.checkNotNull(str, "");
                AnalyticsLogger.companion.getInstance().setUserProperty("member_type", str);
                int i1 = 45 / 0;
            } else {
                Intrinsics.checkNotNull(str, "value");
                AnalyticsLogger.companion.getInstance().setUserProperty("member_type", str);
            }
            int i2 = (flowState + 31) % 128;
            flowCounter = i2;
            int i3 = i2 % 2;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Maps the flag to the user property fanclub as the text TRUE for true and FALSE for false.
     */
    public static final void setFanclub(boolean z) {
        AnalyticsLogger tracker = AnalyticsLogger.companion.getInstance();
        String str = "TRUE";
        if (z) {
            int i = (flowState + 31) % 128;
            flowCounter = i;
            boolean z2 = i % 2 != 0;
            if (z2) {
                Object obj = null;
                obj.hashCode();
            }
        } else {
            str = "FALSE";
            int i2 = (flowState + 51) % 128;
            flowCounter = i2;
            int i3 = i2 % 2;
        }
        tracker.setUserProperty("fanclub", str);
    }

    /**
     * Logs app_open with no parameters; logEvent accepts the null bundle.
     */
    public static final void logAppOpen() {
        int i = (flowCounter + 115) % 128;
        flowState = i;
        int i1 = i % 2;
        AnalyticsLogger.companion.getInstance().logEvent("app_open", null);
        int i2 = (flowState + 89) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
    }

    /**
     * str, the at value, must be non-null even when packageItemInfo is null. In that case the
     * method returns before building a bundle, and nothing is logged.
     */
    public static final void logEmoticon(PackageItemInfo packageItemInfo, String str) {
        int i = (flowCounter + 33) % 128;
        flowState = i;
        int i2 = i % 2;
        Intrinsics.checkNotNull(str, "");
        if (packageItemInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        String itemId = packageItemInfo.getItemId();
        // '^' is chosen only for a non-null id, so item_id is left out rather than written as
        // null. set_id below follows the same rule.
        if ((itemId != null ? '^' : '6') == '^') {
            bundle.putString("item_id", itemId);
        }
        String packageId = packageItemInfo.getPackageId();
        if ((packageId != null ? '#' : '0') != '0') {
            bundle.putString("set_id", packageId);
            int i3 = (flowCounter + 1) % 128;
            flowState = i3;
            int i4 = i3 % 2;
        }
        String itemType = packageItemInfo.getItemType();
        boolean z = Intrinsics.areEqual((Object) itemType, (Object) "102");
        // '\\' is chosen when z is false, so the second comparison runs only when the item type
        // was not 102. The result is animated for 102 or 2 and image otherwise: 102 gives
        // animated, 2 gives animated, and 1 or null gives image.
        if ((!z ? '\\' : '!') != '!') {
            z = Intrinsics.areEqual((Object) itemType, (Object) "2");
            int i5 = (flowCounter + 77) % 128;
            flowState = i5;
            int i6 = i5 % 2;
        }
        bundle.putString("type", z ? "animated" : "image");
        bundle.putString("at", str);
        AnalyticsLogger.companion.getInstance().logEvent("emoticon", bundle);
    }

    /**
     * Both strings must be non-null. The same bundle of language and at goes to translate_on when
     * z is true and to translate_off when it is false.
     */
    public static final void logTranslate(boolean z, String str, String str2) {
        Intrinsics.checkNotNull(str, "");
        Intrinsics.checkNotNull(str2, "");
        Bundle bundle = new Bundle();
        bundle.putString("language", str);
        bundle.putString("at", str2);
        // '\r' is chosen only when z is true, so this branch logs translate_on and returns early.
        if ((z ? '\r' : (char) 20) != 20) {
            int i = (flowCounter + 37) % 128;
            flowState = i;
            int i2 = i % 2;
            AnalyticsLogger.companion.getInstance().logEvent("translate_on", bundle);
            return;
        }
        AnalyticsLogger.companion.getInstance().logEvent("translate_off", bundle);
        int i3 = (flowState + 99) % 128;
        flowCounter = i3;
        int i4 = i3 % 2;
    }

    /**
     * Adds the current user's id from UserInfoManager next to the script url, the message and the
     * line number. The line is stored as an int, which logEvent leaves as it is.
     */
    public static final void logJavascriptException(String str, int i, String str2) {
        Intrinsics.checkNotNull(str, "");
        Intrinsics.checkNotNull(str2, "");
        Bundle bundle = new Bundle();
        bundle.putString("user_id", UserInfoManager.inst().getMyUserIdx());
        bundle.putString("url", str);
        bundle.putInt("line", i);
        bundle.putString("message", str2);
        AnalyticsLogger.companion.getInstance().logEvent("javascript_exception", bundle);
        int i2 = (flowCounter + 73) % 128;
        flowState = i2;
        boolean z = i2 % 2 == 0;
        if (z) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * The community id is sent as decimal text, for example 42 gives "42". fanclub is "1" when z
     * is true and "0" when it is false. from is added only when str2 is non-null.
     */
    public static final void logCommunityJoinRequest(long j, String str, boolean z, String str2) {
        String str3;
        Intrinsics.checkNotNull(str, "");
        Bundle bundle = new Bundle();
        bundle.putString("community_id", String.valueOf(j));
        bundle.putString("community_name", str);
        // The left side is 1 only when z is false, so this branch sets "0".
        if ((z ? (char) 0 : (char) 1) != 0) {
            str3 = "0";
        } else {
            int i = (flowCounter + 63) % 128;
            flowState = i;
            int i2 = i % 2;
            int i3 = (flowState + 63) % 128;
            flowCounter = i3;
            str3 = "1";
            int i4 = i3 % 2;
        }
        bundle.putString("fanclub", str3);
        if ((str2 != null ? 'G' : (char) 22) != 22) {
            bundle.putString("from", str2);
        }
        AnalyticsLogger.companion.getInstance().logEvent("community_join_request", bundle);
    }

    /**
     * Forwards to logTempOrderScript with no billing response code, so only purchase_type, status
     * and an optional message reach the INAPP event.
     */
    public static final void logTempOrder(String str, boolean z, String str2) {
        int i = (flowCounter + 13) % 128;
        flowState = i;
        int i1 = i % 2;
        Intrinsics.checkNotNull(str, "");
        logTempOrderScript(str, z, null, str2);
        int i2 = (flowCounter + 1) % 128;
        flowState = i2;
        int i3 = i2 % 2;
    }

    /**
     * Logs the INAPP step step_tempOrder_script. status is 1 for true and 0 for false.
     * billingResponseCode and message are added only when they are non-null.
     */
    private static void logTempOrderScript(String str, boolean z, Integer num, String str2) {
        Intrinsics.checkNotNull(str, "purchase_type");
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_tempOrder_script");
        bundle.putString("purchase_type", str);
        bundle.putInt("status", z ? 1 : 0);
        if ((num != null ? '>' : '0') != '0') {
            bundle.putInt("billingResponseCode", num.intValue());
        }
        if ((str2 != null ? '8' : '&') == '8') {
            int i = (flowState + 35) % 128;
            flowCounter = i;
            int i1 = i % 2;
            bundle.putString("message", str2);
        }
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
        int i2 = (flowState + 53) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
    }

    /**
     * Logs step_setOrderTempOrder_start. productID is added only when str2 is non-null.
     */
    public static final void logSetOrderTempOrderStart(String str, String str2) {
        Intrinsics.checkNotNull(str, "");
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_setOrderTempOrder_start");
        bundle.putString("purchase_type", str);
        if ((str2 != null ? (char) 0 : (char) 1) != 1) {
            int i = (flowState + 71) % 128;
            flowCounter = i;
            boolean z = i % 2 != 0;
            bundle.putString("productID", str2);
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
        }
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
        int i2 = (flowState + 117) % 128;
        flowCounter = i2;
        int i3 = i2 % 2;
    }

    /**
     * Only purchase_type is required. code, message, productID, OSID and dStoreOrderID are each
     * added only when non-null, so a missing value is absent from the event rather than empty.
     */
    public static final void logSetOrderTempOrderEnd(boolean z, String str, String str2, String str3, String str4, String str5, String str6) {
        Intrinsics.checkNotNull(str, "");
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_setOrderTempOrder_end");
        bundle.putString("purchase_type", str);
        bundle.putInt("status", z ? 1 : 0);
        if ((str2 != null ? '@' : '7') != '7') {
            int i = (flowCounter + 97) % 128;
            flowState = i;
            boolean z2 = i % 2 == 0;
            bundle.putString("code", str2);
            if (z2) {
                Object obj = null;
                obj.hashCode();
            }
        }
        if ((str3 != null ? 'A' : 'I') != 'I') {
            int i2 = (flowCounter + 67) % 128;
            flowState = i2;
            int i3 = i2 % 2;
            bundle.putString("message", str3);
        }
        if ((str4 != null ? (char) 4 : '4') != '4') {
            int i4 = (flowState + 39) % 128;
            flowCounter = i4;
            boolean z3 = i4 % 2 != 0;
            bundle.putString("productID", str4);
            if (z3) {
                int i5 = 41 / 0;
            }
        }
        if (str5 != null) {
            int i6 = (flowState + 113) % 128;
            flowCounter = i6;
            boolean z4 = i6 % 2 != 0;
            bundle.putString("OSID", str5);
            if (z4) {
                int i7 = 31 / 0;
            }
        }
        if ((str6 != null ? '\n' : '.') != '.') {
            bundle.putString("dStoreOrderID", str6);
        }
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
    }

    /**
     * Logs step_store_can_payment with status as 1 or 0. The billing response code is added as an
     * int only when num is non-null.
     */
    public static final void logStoreCanPayment(boolean z, Integer num) {
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_store_can_payment");
        bundle.putInt("status", z ? 1 : 0);
        if ((num != null ? '\\' : ']') != ']') {
            int i = (flowState + 65) % 128;
            flowCounter = i;
            int i1 = i % 2;
            bundle.putInt("billingResponseCode", num.intValue());
            int i2 = (flowCounter + 59) % 128;
            flowState = i2;
            int i3 = i2 % 2;
        }
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
    }

    /**
     * Logs step_store_purchase_start. productID, OSID and dStoreOrderID are added only when
     * non-null.
     */
    public static final void logStorePurchaseStart(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNull(str, "");
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_store_purchase_start");
        bundle.putString("purchase_type", str);
        if ((str2 != null ? '%' : '$') != '$') {
            int i = (flowState + 21) % 128;
            flowCounter = i;
            boolean z = i % 2 != 0;
            bundle.putString("productID", str2);
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
        }
        if (str3 != null) {
            bundle.putString("OSID", str3);
        }
        if ((str4 != null ? (char) 30 : (char) 6) != 6) {
            int i3 = (flowState + 59) % 128;
            flowCounter = i3;
            int i4 = i3 % 2;
            bundle.putString("dStoreOrderID", str4);
        }
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
    }

    /**
     * Seven-argument form. It forwards to the nine-argument overload with behavior and useridx
     * passed as null, so those keys are left out.
     */
    public static void logStorePurchaseEnd(String str, boolean z, Integer num, String str2, String str3, String str4, String str5) {
        int i = (flowState + 99) % 128;
        flowCounter = i;
        int i1 = i % 2;
        logStorePurchaseEnd(str, z, num, str2, str3, str4, str5, null, null);
        int i2 = (flowState + 97) % 128;
        flowCounter = i2;
        boolean z2 = i2 % 2 != 0;
        if (z2) {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Logs step_store_purchase_end with purchase_type and status. The code, productID, OSID,
     * dStoreOrderID, message, behavior and useridx are each added only when non-null.
     */
    public static final void logStorePurchaseEnd(String str, boolean z, Integer num, String str2, String str3, String str4, String str5, String str6, String str7) {
        Intrinsics.checkNotNull(str, "");
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_store_purchase_end");
        bundle.putString("purchase_type", str);
        bundle.putInt("status", z ? 1 : 0);
        if ((num != null ? '!' : (char) 26) != 26) {
            int i = (flowState + 23) % 128;
            flowCounter = i;
            boolean z2 = i % 2 != 0;
            bundle.putInt("billingResponseCode", num.intValue());
            if (z2) {
                Object obj = null;
                obj.hashCode();
            }
        }
        if ((str2 != null ? '+' : ':') != ':') {
            int i2 = (flowCounter + 107) % 128;
            flowState = i2;
            boolean z3 = i2 % 2 == 0;
            bundle.putString("productID", str2);
            if (z3) {
                Object obj2 = null;
                obj2.hashCode();
            }
            int i3 = (flowState + 61) % 128;
            flowCounter = i3;
            int i4 = i3 % 2;
        }
        if ((str3 != null ? 'P' : '\b') != '\b') {
            bundle.putString("OSID", str3);
        }
        if ((str4 != null ? '8' : ';') != ';') {
            bundle.putString("dStoreOrderID", str4);
            int i6 = (flowState + 29) % 128;
            flowCounter = i6;
            int i7 = i6 % 2;
        }
        if ((str5 != null ? (char) 4 : '=') != '=') {
            bundle.putString("message", str5);
            int i10 = (flowState + 1) % 128;
            flowCounter = i10;
            int i11 = i10 % 2;
        }
        if (str6 != null) {
            bundle.putString("behavior", str6);
        }
        if ((str7 != null ? '2' : '4') != '4') {
            bundle.putString("useridx", str7);
        }
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
    }

    /**
     * Logs step_confirm_order_start. productID and dStoreOrderID are added only when non-null.
     */
    public static final void logConfirmOrderStart(String str, String str2, String str3) {
        Intrinsics.checkNotNull(str, "");
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_confirm_order_start");
        bundle.putString("purchase_type", str);
        if ((str2 != null ? 'Z' : (char) 23) != 23) {
            int i = (flowCounter + 27) % 128;
            flowState = i;
            boolean z = i % 2 == 0;
            bundle.putString("productID", str2);
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
        }
        // (char) 2 is chosen only for a non-null str3, so dStoreOrderID is left out when it is
        // null.
        if ((str3 != null ? (char) 2 : 'a') == 2) {
            int i2 = (flowState + 5) % 128;
            flowCounter = i2;
            int i3 = i2 % 2;
            bundle.putString("dStoreOrderID", str3);
        }
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
    }

    /**
     * Logs step_confirm_order_end with status as 1 or 0. code, message, productID and
     * dStoreOrderID are each added only when non-null.
     */
    public static final void logConfirmOrderEnd(String str, boolean z, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNull(str, "");
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_confirm_order_end");
        bundle.putString("purchase_type", str);
        bundle.putInt("status", z ? 1 : 0);
        if (str2 != null) {
            bundle.putString("code", str2);
        }
        if ((str3 != null ? '4' : (char) 17) != 17) {
            int i5 = (flowState + 17) % 128;
            flowCounter = i5;
            int i6 = i5 % 2;
            bundle.putString("message", str3);
        }
        if ((str4 != null ? 'R' : (char) 19) != 19) {
            bundle.putString("productID", str4);
        }
        if ((str5 != null ? 'a' : '[') != '[') {
            bundle.putString("dStoreOrderID", str5);
            int i8 = (flowCounter + 103) % 128;
            flowState = i8;
            int i9 = i8 % 2;
        }
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
    }

    /**
     * Logs step_confirm_order_script. str must be non-null, while productID and dStoreOrderID are
     * optional.
     */
    public static final void logConfirmOrderScript(String str, String str2, String str3) {
        Intrinsics.checkNotNull(str, "purchase_type");
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_confirm_order_script");
        bundle.putString("purchase_type", str);
        if ((str2 != null ? '5' : 'E') == '5') {
            int i = (flowState + 75) % 128;
            flowCounter = i;
            boolean z = i % 2 != 0;
            bundle.putString("productID", str2);
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
        }
        if ((str3 != null ? '\b' : 'N') != 'N') {
            bundle.putString("dStoreOrderID", str3);
            int i4 = (flowCounter + 53) % 128;
            flowState = i4;
            int i5 = i4 % 2;
        }
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
    }

    /**
     * Takes no input. purchase_type is always subs for this step.
     */
    public static final void logRestoreScript() {
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_restore_script");
        bundle.putString("purchase_type", "subs");
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
        int i = (flowState + 125) % 128;
        flowCounter = i;
        int i2 = i % 2;
    }

    /**
     * Logs step_restore_start with the caller's purchase type, which must be non-null.
     */
    public static final void logRestoreStart(String str) {
        Intrinsics.checkNotNull(str, "purchase_type");
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_restore_start");
        bundle.putString("purchase_type", str);
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
        int i = (flowCounter + 81) % 128;
        flowState = i;
        int i2 = i % 2;
    }

    /**
     * Logs step_restore_complete with status as 1 or 0. billingResponseCode is added only when num
     * is non-null.
     */
    public static final void logRestoreComplete(boolean z, String str, Integer num) {
        Intrinsics.checkNotNull(str, "");
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_restore_complete");
        bundle.putInt("status", z ? 1 : 0);
        bundle.putString("purchase_type", str);
        if ((num != null ? '9' : (char) 0) != 0) {
            int i = (flowState + 7) % 128;
            flowCounter = i;
            boolean z2 = i % 2 != 0;
            bundle.putInt("billingResponseCode", num.intValue());
            if (z2) {
                Object obj = null;
                obj.hashCode();
            }
        }
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
    }

    /**
     * Takes no input. It logs the start of setAppStoreRestoreOrder with purchase_type subs.
     */
    public static final void logRestoreSetOrderStart() {
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_restore_setAppStoreRestoreOrder_start");
        bundle.putString("purchase_type", "subs");
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
        int i = (flowCounter + 7) % 128;
        flowState = i;
        if ((i % 2 == 0 ? 'N' : '@') != '@') {
            Object obj = null;
            obj.hashCode();
        }
    }

    /**
     * Logs the end of setAppStoreRestoreOrder with purchase_type fixed to subs. code and message
     * are added only when non-null.
     */
    public static final void logRestoreSetOrderEnd(boolean z, String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_restore_setAppStoreRestoreOrder_end");
        bundle.putString("purchase_type", "subs");
        bundle.putInt("status", z ? 1 : 0);
        if ((str != null ? 'N' : (char) 0) != 0) {
            int i = (flowCounter + 73) % 128;
            flowState = i;
            int i2 = i % 2;
            bundle.putString("code", str);
        }
        if ((str2 != null ? 'J' : (char) 15) != 15) {
            int i3 = (flowCounter + 61) % 128;
            flowState = i3;
            boolean z2 = i3 % 2 == 0;
            bundle.putString("message", str2);
            if (z2) {
                Object obj = null;
                obj.hashCode();
            }
        }
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
    }

    /**
     * Takes no input. It logs the start of the Play Store order check with purchase_type inapp.
     */
    public static final void logRestoreCheckPlayStoreStart() {
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_restore_checkPlayStoreOrder_start");
        bundle.putString("purchase_type", "inapp");
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
        int i = (flowCounter + 57) % 128;
        flowState = i;
        if ((i % 2 == 0 ? '3' : 'H') == 'H') {
            return;
        }
        int i1 = 43 / 0;
    }

    /**
     * Logs the end of the Play Store order check with status as 1 or 0. code and message are added
     * only when non-null.
     */
    public static final void logRestoreCheckPlayStoreEnd(boolean z, String str, String str2) {
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_restore_checkPlayStoreOrder_end");
        bundle.putString("purchase_type", "inapp");
        bundle.putInt("status", z ? 1 : 0);
        if ((str != null ? 'N' : (char) 0) != 0) {
            int i = (flowCounter + 3) % 128;
            flowState = i;
            boolean z2 = i % 2 == 0;
            bundle.putString("code", str);
            if (z2) {
                Object obj = null;
                obj.hashCode();
            }
        }
        if (str2 != null) {
            bundle.putString("message", str2);
            int i5 = (flowState + 5) % 128;
            flowCounter = i5;
            int i6 = i5 % 2;
        }
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
    }

    /**
     * Logs step_onRestoreSubscribeOrderComplete with purchase_type subs and status as 1 or 0.
     */
    public static final void logRestoreSubscribeOrderComplete(boolean z) {
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_onRestoreSubscribeOrderComplete");
        bundle.putString("purchase_type", "subs");
        bundle.putInt("status", z ? 1 : 0);
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
        int i = (flowCounter + 41) % 128;
        flowState = i;
        int i2 = i % 2;
    }

    /**
     * The bundle has only the step key, with no purchase_type or status.
     */
    public static final void logFinish() {
        Bundle bundle = new Bundle();
        bundle.putString("step", "step_finish");
        AnalyticsLogger.companion.getInstance().logEvent("INAPP", bundle);
        int i = (flowCounter + 35) % 128;
        flowState = i;
        int i2 = i % 2;
    }

    /**
     * Unlike the other helpers, message, url and method are put even when they are null; only from
     * must be non-null. After logging, the method compares two strings that decode produces from
     * the same packed ints. When they differ, it throws the message wrapped in an Exception, and
     * sneakyThrow lets that checked exception leave a method that declares none.
     */
    public static final void logJsonException(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNull(str, "");
        Bundle bundle = new Bundle();
        bundle.putString("from", str);
        bundle.putString("message", str2);
        bundle.putString("url", str3);
        bundle.putString("method", str4);
        AnalyticsLogger.companion.getInstance().logEvent("jsonException", bundle);
        int[] iArr = {85241789, -2097819878, 1927525188, 1347534338};
        Object[] objArr = new Object[1];
        decode(iArr, 6 - ExpandableListView.getPackedPositionChild(0L), objArr);
        String intern = ((String) objArr[0]).intern();
        int[] iArr2 = {85241789, -2097819878, 1927525188, 1347534338};
        Object[] objArr2 = new Object[1];
        decode(iArr2, Color.argb(0, 0, 0, 0) + 7, objArr2);
        if (Intrinsics.areEqual((Object) intern, (Object) ((String) objArr2[0]).intern())) {
            int i = (flowState + 41) % 128;
            flowCounter = i;
            int i2 = i % 2;
        } else {
            throw sneakyThrow(new Exception(str2));
        }
    }

    /**
     * roomIdx is added only for a non-null id, so a null id logs chatroom_opened with an empty
     * bundle.
     */
    public static final void logChatroomOpened(String str) {
        Bundle bundle = new Bundle();
        if ((str != null ? 'P' : '.') == 'P') {
            int i = (flowState + 63) % 128;
            flowCounter = i;
            boolean z = i % 2 != 0;
            bundle.putString("roomIdx", str);
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
            int i3 = (flowCounter + 11) % 128;
            flowState = i3;
            int i4 = i3 % 2;
        }
        AnalyticsLogger.companion.getInstance().logEvent("chatroom_opened", bundle);
    }

    /**
     * Logs RASP with an eventType key. A null event type is replaced by etc, so the key is always
     * present.
     */
    public static final void logRasp(String str) {
        Bundle bundle = new Bundle();
        // (char) 30 is chosen only when str is null.
        if ((str != null ? 'c' : (char) 30) == 30) {
            int i = (flowCounter + 1) % 128;
            flowState = i;
            boolean z = i % 2 == 0;
            if (z) {
                Object obj = null;
                obj.hashCode();
            }
            str = "etc";
        }
        bundle.putString("eventType", str);
        AnalyticsLogger.companion.getInstance().logEvent("RASP", bundle);
    }

    // Decodes an int-packed string with a 16-round Feistel network over the key table
    private static void decode(int[] iArr, int i, Object[] objArr) {
        // decode returns its result through objArr[0]. i is the number of chars kept from the
        // decoded buffer.
        String str;
        // Holds the shared lock for the whole decode because position, left and right are static
        // fields on CipherState. Two concurrent calls would otherwise overwrite each other's
        // block and cursor.
        synchronized (CipherState.lock) {
            char[] cArr = new char[4];
            // The output buffer holds two chars per input int. new String below keeps the first i
            // chars, so i must not exceed twice iArr.length.
            char[] cArr2 = new char[iArr.length << 1];
            // Works on a copy, so whatever reverseKeys does to the array leaves the static keys
            // table as it was for the next call.
            int[] iArr2 = (int[]) keys.clone();
            CipherState.index = 0;
            // Each pass reads two ints as one 64-bit block and writes four chars, so iArr must
            // hold an even number of ints.
            while (CipherState.index < iArr.length) {
                // Each int is split into its high and low 16-bit halves as chars, which are then
                // joined back into the left and right words.
                cArr[0] = (char) (iArr[CipherState.index] >> 16);
                cArr[1] = (char) iArr[CipherState.index];
                cArr[2] = (char) (iArr[CipherState.index + 1] >> 16);
                cArr[3] = (char) iArr[CipherState.index + 1];
                CipherState.left = (cArr[0] << 16) + cArr[1];
                CipherState.right = (cArr[2] << 16) + cArr[3];
                CipherState.reverseKeys(iArr2);
                // Each of the 16 rounds XORs left with the round key, mixes it into right through
                // roundFunction, and then swaps the two halves.
                for (int i2 = 0; i2 < 16; i2++) {
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= iArr2[i2]) ^ CipherState.right;
                    int i3 = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = i3;
                }
                // Undoes the last round's swap, then XORs in key entries 16 and 17, so all 18
                // entries of the table are used.
                int i4 = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = i4;
                CipherState.right = i4 ^ iArr2[16];
                CipherState.left ^= iArr2[17];
                int i5 = CipherState.left;
                int i6 = CipherState.right;
                cArr[0] = (char) (CipherState.left >>> 16);
                cArr[1] = (char) CipherState.left;
                cArr[2] = (char) (CipherState.right >>> 16);
                cArr[3] = (char) CipherState.right;
                CipherState.reverseKeys(iArr2);
                // Block k, starting at int index k, fills chars k to k+3 of the output, because
                // index advances by 2 and is doubled.
                cArr2[CipherState.index << 1] = cArr[0];
                cArr2[(CipherState.index << 1) + 1] = cArr[1];
                cArr2[(CipherState.index << 1) + 2] = cArr[2];
                cArr2[(CipherState.index << 1) + 3] = cArr[3];
                CipherState.index += 2;
            }
            str = new String(cArr2, 0, i);
        }
        // Published outside the lock, because str is a local that no other call can change.
        objArr[0] = str;
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
