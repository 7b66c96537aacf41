package com.soldeno.lysn.infomanage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.soldeno.lysn.moim.domain.PostsViewOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import runtime.AppContextProvider;
import o.ClassResolver;
import runtime.EventDispatcher;
import o.ValueChangeEvent;

/**
 * Keeps per-user flags and per-moim view options in the "bubblesports" preferences file. View
 * options are stored as one JSON object per key, mapping the moim id to its options.
 */
public class ManageSetting {
    private static long cachedTime;
    // branch counters, updated on every call
    private static int accessCounter;

    // key material for decodeString
    private static byte[] encodedKeys;

    private static int accessIndex;
    private static ManageSetting instance;
    private String tokenText;
    private String searchText;
    private String lastText;
    private String controllerText;
    private String descriptionText;
    private String ratingText;
    private String pendingText;

    /**
     * Read-modify-write of the whole posts map. A null context makes this do nothing.
     */
    public final void savePostsViewOptions(Context context, long moimId, PostsViewOptions postsViewOptions) {
        int i = accessIndex + 33;
        accessCounter = i % 128;
        if (i % 2 != 0) {
            // deliberately throws ArithmeticException
            int trap = 60 / 0;
        }
        if (context == null) {
            accessCounter = (accessIndex + 105) % 128;
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        Map<Long, PostsViewOptions> optionsMap = null;
        String info = sharedPreferences.getString("moim_posts_view_options", null);
        Gson gson = new Gson();
        if (info != null) {
            // Gson writes Long map keys as JSON strings, and this TypeToken parses them back into
            // Long. Without it the keys would not match Long.valueOf(moimId).
            optionsMap = gson.fromJson(info, new TypeToken<HashMap<Long, PostsViewOptions>>() {
            }.getType());
        }
        // Covers a missing key and a stored JSON null, so the first save starts from an empty map.
        if (optionsMap == null) {
            optionsMap = new HashMap<>();
        }
        // An existing entry for the same moim is replaced, and other moims' entries are written
        // back unchanged.
        optionsMap.put(Long.valueOf(moimId), postsViewOptions);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_posts_view_options", gson.toJson(optionsMap));
        // apply() writes to disk asynchronously. A read in the same process right after sees the
        // new value from memory.
        editor.apply();
    }

    public final void removePostsViewOptions(Context context, long moimId) {
        int i = accessIndex + 79;
        accessCounter = i % 128;
        if (i % 2 != 0) {
            // deliberately throws NullPointerException
            ((ManageSetting) null).superHashCode();
        }
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        Map<Long, PostsViewOptions> optionsMap = null;
        String info = sharedPreferences.getString("moim_posts_view_options", null);
        Gson gson = new Gson();
        if (info != null) {
            optionsMap = gson.fromJson(info, new TypeToken<HashMap<Long, PostsViewOptions>>() {
            }.getType());
        }
        // With nothing stored there is nothing to remove, and no write happens.
        if (optionsMap == null) {
            return;
        }
        accessCounter = (accessIndex + 23) % 128;
        // An absent id returns without rewriting the preference.
        if (!optionsMap.containsKey(Long.valueOf(moimId))) {
            return;
        }
        optionsMap.remove(Long.valueOf(moimId));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_posts_view_options", gson.toJson(optionsMap));
        editor.apply();
    }

    /**
     * Returns the stored comment options for the moim, or a new default PostsViewOptions when none
     * is stored. Returns null only when the context is null.
     */
    public final PostsViewOptions getCommentsViewOptions(Context context, long moimId) {
        Map<Long, PostsViewOptions> optionsMap = null;
        if (context == null) {
            accessIndex = (accessCounter + 15) % 128;
            int j = accessCounter + 53;
            accessIndex = j % 128;
            if (j % 2 == 0) {
                int trap = 58 / 0;
            }
            return null;
        }
        // This reads the comments key, not the posts key used by the posts methods.
        String info = context.getSharedPreferences("bubblesports", 0).getString("moim_comments_view_options", null);
        Gson gson = new Gson();
        if (info != null) {
            optionsMap = (HashMap) gson.fromJson(info, new TypeToken<HashMap<Long, PostsViewOptions>>() {
            }.getType());
        }
        if (optionsMap != null) {
            accessCounter = (accessIndex + 19) % 128;
            if (optionsMap.containsKey(Long.valueOf(moimId))) {
                int j = accessIndex + 61;
                accessCounter = j % 128;
                if (j % 2 == 0) {
                    return (PostsViewOptions) optionsMap.get(Long.valueOf(moimId));
                }
                PostsViewOptions res = (PostsViewOptions) optionsMap.get(Long.valueOf(moimId));
                int trap = 79 / 0;
                return res;
            }
        }
        PostsViewOptions res2 = new PostsViewOptions();
        int k = accessCounter + 109;
        accessIndex = k % 128;
        if (k % 2 == 0) {
            int trap = 19 / 0;
        }
        return res2;
    }

    /**
     * Same merge as savePostsViewOptions, but under the comments key.
     */
    public final void saveCommentsViewOptions(Context context, long moimId, PostsViewOptions postsViewOptions) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        Map<Long, PostsViewOptions> optionsMap = null;
        String info = sharedPreferences.getString("moim_comments_view_options", null);
        Gson gson = new Gson();
        if (info != null) {
            optionsMap = gson.fromJson(info, new TypeToken<HashMap<Long, PostsViewOptions>>() {
            }.getType());
            accessIndex = (accessCounter + 101) % 128;
        }
        if (optionsMap == null) {
            optionsMap = new HashMap<>();
        }
        optionsMap.put(Long.valueOf(moimId), postsViewOptions);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_comments_view_options", gson.toJson(optionsMap));
        editor.apply();
        int i = accessCounter + 111;
        accessIndex = i % 128;
        if (i % 2 == 0) {
            int trap = 23 / 0;
        }
    }

    /**
     * Removes one moim's comment options. It writes only when the id was present.
     */
    public final void removeCommentsViewOptions(Context context, long moimId) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("bubblesports", 0);
        Map<Long, PostsViewOptions> optionsMap = null;
        String info = sharedPreferences.getString("moim_comments_view_options", null);
        Gson gson = new Gson();
        if (info != null) {
            optionsMap = gson.fromJson(info, new TypeToken<HashMap<Long, PostsViewOptions>>() {
            }.getType());
            accessCounter = (accessIndex + 57) % 128;
        }
        if (optionsMap == null) {
            return;
        }
        int i = accessIndex + 25;
        accessCounter = i % 128;
        if (i % 2 != 0) {
            boolean containsKey = optionsMap.containsKey(Long.valueOf(moimId));
            int trap = 0 / 0;
            if (!containsKey) {
                return;
            }
        } else if (!optionsMap.containsKey(Long.valueOf(moimId))) {
            return;
        }
        optionsMap.remove(Long.valueOf(moimId));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("moim_comments_view_options", gson.toJson(optionsMap));
        editor.apply();
    }

    public static void saveMainNoticeNotReshow(Context ctx, long saveValue) {
        int i = accessCounter + 101;
        accessIndex = i % 128;
        if (i % 2 == 0) {
            ctx.getSharedPreferences("bubblesports", 1).edit().putLong("main_notice_not_reshow", saveValue).apply();
        } else {
            ctx.getSharedPreferences("bubblesports", 0).edit().putLong("main_notice_not_reshow", saveValue).apply();
        }
        int j = accessCounter + 15;
        accessIndex = j % 128;
        if (j % 2 == 0) {
            ((ManageSetting) null).superHashCode();
        }
    }

    /**
     * Reads through the application context, not a caller's. The result is -1 when nothing has
     * been saved.
     */
    public static long getMainNoticeNotReshow() {
        accessCounter = (accessIndex + 55) % 128;
        return AppContextProvider.getContext().getSharedPreferences("bubblesports", 0).getLong("main_notice_not_reshow", -1);
    }

    public static void setTordaNexVoucherPurchaseNeedToRequest(Context context, boolean flag) {
        accessIndex = (accessCounter + 31) % 128;
        context.getSharedPreferences("bubblesports", 0).edit().putBoolean("dear_u_voucher_purchase_need_to_request", flag).apply();
        accessCounter = (accessIndex + 73) % 128;
    }

    /**
     * The result is false until the flag is set.
     */
    public static boolean isTordaNexVoucherPurchaseNeedToRequest(Context context) {
        accessCounter = (accessIndex + 35) % 128;
        boolean res = context.getSharedPreferences("bubblesports", 0).getBoolean("dear_u_voucher_purchase_need_to_request", false);
        accessCounter = (accessIndex + 47) % 128;
        return res;
    }

    public static void setTordaNexSubscriptionCoachMarkHidden(Context context) {
        accessCounter = (accessIndex + 99) % 128;
        context.getSharedPreferences("bubblesports", 0).edit().putBoolean("is_visible_dear_u_subscription_date_coach_mark", false).apply();
        accessIndex = (accessCounter + 15) % 128;
    }

    /**
     * Returns the stored coach-mark flag after a check on a state object that is cached in static
     * fields. Any throwable raised on the way is passed to sneakyThrow and the result is thrown.
     */
    public final boolean isTordaNexSubscriptionCoachMarkVisible(Context context) {
        try {
            int i = accessCounter + 77;
            accessIndex = i % 128;
            Object checkState;
            // the cached check state is reused while it is at most 1948 ms old
            resolved:
            {
                stale:
                {
                    long lastCheckTime = ((Class<?>) ClassResolver.resolve(13, 186, (char) 27672))
                            .getField("RemoteActionCompatParcelizer").getLong(null);
                    if (i % 2 == 0) {
                        int trap = 3 / 0;
                    }
                    // A stored time of -1 means no state has been built yet, so the rebuild below
                    // always runs in that case.
                    if (lastCheckTime == -1L) {
                        break stale;
                    }
                    // The window is measured with elapsedRealtime, which keeps counting through
                    // sleep and ignores wall-clock changes. If a state was stored at 10000 ms, it
                    // is reused through 11948 ms and rebuilt from 11949 ms on.
                    if (lastCheckTime + 1948L >= SystemClock.elapsedRealtime()) {
                        accessIndex = (accessCounter + 3) % 128;
                        checkState = ((Class<?>) ClassResolver.resolve(13, 186, (char) 27672))
                                .getField("MediaBrowserCompat$SearchResultReceiver").get(null);
                        accessIndex = (accessCounter + 85) % 128;
                        break resolved;
                    }
                }
                int seed;
                try {
                    byte key = encodedKeys[5];
                    byte keyMinusOne = (byte) (key - 1);
                    Object[] className = new Object[1];
                    decodeString(key, keyMinusOne, keyMinusOne, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    byte second = (byte) (encodedKeys[5] - 1);
                    byte third = encodedKeys[5];
                    Object[] methodName = new Object[1];
                    decodeString(second, second, third, methodName);
                    seed = (Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, this);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception, so its cause is rethrown when
                    // there is one and the original type reaches the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    checkState = ((Class<?>) ClassResolver.resolve(13, 186, (char) 27672))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", int.class).invoke(null, seed);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((Class<?>) ClassResolver.resolve(13, 186, (char) 27672))
                        .getField("MediaBrowserCompat$SearchResultReceiver").set(null, checkState);
                ((Class<?>) ClassResolver.resolve(13, 186, (char) 27672))
                        .getField("RemoteActionCompatParcelizer").set(null, SystemClock.elapsedRealtime());
            }
            int expected;
            try {
                expected = (Integer) ((Class<?>) ClassResolver.resolve(24, 894, (char) 0))
                        .getMethod("IconCompatParcelizer").invoke(checkState);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int actual;
            try {
                actual = (Integer) ((Class<?>) ClassResolver.resolve(24, 894, (char) 0))
                        .getMethod("write").invoke(checkState);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // When the two values differ, a ValueChangeEvent is dispatched with both values and
            // the detail, and reading the flag below still goes ahead.
            if (actual != expected) {
                List details = new ArrayList<>();
                Object detail;
                try {
                    detail = ((Class<?>) ClassResolver.resolve(24, 894, (char) 0))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver").invoke(checkState);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(detail);
                EventDispatcher.dispatch(new ValueChangeEvent(actual, expected, 16, details));
            }
            // This defaults to true, so the coach mark counts as visible until
            // setTordaNexSubscriptionCoachMarkHidden has stored false.
            return context.getSharedPreferences("bubblesports", 0).getBoolean("is_visible_dear_u_subscription_date_coach_mark", true);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The key is built per id, so each id has its own agreement flag. A null id produces the key
     * ending in "null".
     */
    public static void saveTordaNexReplyTermsAgree(Context context, String tordaNexId) {
        context.getSharedPreferences("bubblesports", 0).edit().putBoolean("DEAR_U_REPLY_TERMS_AGREE_" + tordaNexId, true).apply();
        int i = accessCounter + 87;
        accessIndex = i % 128;
        if (i % 2 == 0) {
            ((ManageSetting) null).superHashCode();
        }
    }

    /**
     * The result is false for any id never saved.
     */
    public static boolean isTordaNexReplyTermsAgree(Context context, String tordaNexId) {
        boolean res = context.getSharedPreferences("bubblesports", 0).getBoolean("DEAR_U_REPLY_TERMS_AGREE_" + tordaNexId, false);
        accessIndex = (accessCounter + 107) % 128;
        return res;
    }

    public static void savePostingServicePolicyAgree(Context context) {
        int i = accessCounter + 77;
        accessIndex = i % 128;
        if (i % 2 != 0) {
            context.getSharedPreferences("bubblesports", 0).edit().putBoolean("POSTING_SERVICE_POLICY_AGREE", true).apply();
        } else {
            context.getSharedPreferences("bubblesports", 0).edit().putBoolean("POSTING_SERVICE_POLICY_AGREE", false).apply();
        }
        int j = accessCounter + 93;
        accessIndex = j % 128;
        if (j % 2 == 0) {
            int trap = 38 / 0;
        }
    }
}
