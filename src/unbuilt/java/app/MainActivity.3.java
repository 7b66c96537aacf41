package app;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetAdmins;
import com.soldeno.lysn.data.model.api.ResponsePostCertikey;
import com.soldeno.lysn.domains.AppVersionInfo;
import com.soldeno.lysn.domains.CombinationInfo;
import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends BaseActivity {

    public static int KEY_A = 3;
    public static int KEY_B = 4;
    static int sIndexA;
    static int sIndexB;

    private static byte[] sEncodedBytes;

    private AsyncTask<Void, Integer, Integer> loadTask;
    private boolean started = false;
    private boolean requesting = false;
    EventHolder sessionStream = null;

	public interface Callback {
        void onSelected(int userId);
    }

    enum Mode {
        NONE,
        UNSIGNED,
        PROFILE_EDIT,
        NOTICE_PAGE, NOTICE_PAGE_SECOND
    }

    private View rootView;
	private boolean hasOwner = false;
    private ListenerHolder listenerHolder = null;
    private boolean resultPending = false;
    private ImageView thumbView;

    private ResultLauncher<Intent> launcher;

    private void openEditInput() {
        Intent intent = new Intent(this, EditInputActivity.class);
        // These extras are string resource ids. Result code 1303 identifies this launch when the
        // result comes back.
        intent.putExtra("title_string", 2131755740);
        intent.putExtra("subtitle_string", 2131755745);
        intent.putExtra("add_firend_btn_visible", true);
        // 65536 is FLAG_ACTIVITY_NO_ANIMATION.
        intent.setFlags(65536);
        startActivityForResult(intent, 1303);
        int i = sIndexB + 81;
        sIndexA = i % 128;
        int i2 = i % 2;
    }

    private void checkOwner(OwnerInfo owners) {
        int i = sIndexA + 29;
        sIndexB = i % 128;
        int i2 = i % 2;
        if (ActivityUtils.isInactive(this)) {
            int i7 = sIndexB + 35;
            sIndexA = i7 % 128;
            if (i7 % 2 == 0) {
                return;
            }
            int i8 = 16 / 0;
            return;
        }
        // An index of -1 means there is no owner to handle.
        if (owners.index != -1) {
            handleOwner();
        }
    }

    private void openContentActivity() {
        Intent intent = new Intent(this, ContentActivity.class);
        // 536870912 is FLAG_ACTIVITY_SINGLE_TOP, so a ContentActivity already on top is reused
        // instead of stacked.
        intent.addFlags(536870912);
        startActivity(intent);
        int i = sIndexB + 21;
        sIndexA = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    private void requestCertification() {
        // A new certikey request starts only if none is in flight, the user is signed in and no
        // result is pending. Every other case goes straight to proceedToMain.
        if (!requesting && RequestManager.Companion.getInstance().signedIn) {
            int i = sIndexA + 7;
            sIndexB = i % 128;
            int i1 = i % 2;
            if (!resultPending) {
                // Set before posting so repeated calls cannot start a second request while the
                // first is outstanding.
                requesting = true;
                // The activity is captured as the Context that onPermissionResult passes to
                // ForceUpdateHelper.
                MainActivity paused = this;
                RequestManager.Companion.getInstance().postCertikey(
                        (z, data) -> {
                            int i2 = sIndexA + 31;
                            sIndexB = i2 % 128;
                            boolean even = i2 % 2 == 0;
                            onPermissionResult(paused, z, data);
                            if (even) {
                                int length = ((Object[]) null).length;
                            }
                            int i3 = sIndexB + 61;
                            sIndexA = i3 % 128;
                            if (i3 % 2 == 0) {
                                return;
                            }
                            int length = ((Object[]) null).length;
                        });
                // Admins and startup data load right after posting. They do not wait for the
                // certikey result.
                loadAdmins();
                loadStartupData();
                int i4 = sIndexB + 97;
                sIndexA = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 74 / 0;
                }
                return;
            }
        }
        proceedToMain();
        int i = sIndexA + 49;
        sIndexB = i % 128;
        if (i % 2 == 0) {
            int i1 = 32 / 0;
        }
    }

    /**
     * Handles the certikey response. On failure it clears requesting so a later call can post
     * again. On success it checks the installed version, then applies the key and continues
     * startup.
     */
    private void onPermissionResult(Context context, boolean z, ResponsePostCertikey responsePostCertikey) {
        try {
            if (ActivityUtils.isInactive(this)) {
                return;
            }
            // Only this failure path resets requesting. The success path leaves it set.
            if (!z) {
                requesting = false;
                return;
            }
            PackageInfo packageInfo = null;
            PackageManager packageManager = getPackageManager();
            String packageName = getPackageName();
            int i2 = sIndexB + 37;
            sIndexA = i2 % 128;
            int i3 = i2 % 2;
            int i4 = sIndexB + 103;
            sIndexA = i4 % 128;
            int i5 = i4 % 2;
            // reflective call on the package manager, class and method names decoded at runtime
            try {
                // Argument order must match the (String, int) lookup below: package name first,
                // then flags 0.
                Object[] args = new Object[2];
                args[1] = 0;
                args[0] = packageName;
                byte b = sEncodedBytes[4];
                byte b1 = sEncodedBytes[4];
                Object[] className = new Object[1];
                // decodeString stores its result in slot 0 of the one-element array, and that
                // result is used as the class name.
                decodeString(b, (byte) (b | 0xc), b1, className);
                Class<?> c = Class.forName((String) className[0]);
                byte b2 = sEncodedBytes[26];
                byte b3 = sEncodedBytes[20];
                byte b4 = sEncodedBytes[26];
                Object[] methodName = new Object[1];
                decodeString(b2, b3, b4, methodName);
                packageInfo = (PackageInfo) c.getMethod((String) methodName[0], String.class, int.class)
                        .invoke(packageManager, args);
            } catch (Throwable e) {
                // Reflection wraps the target's exception, so the cause is rethrown to reach this
                // catch. Only NameNotFoundException is absorbed here, which leaves packageInfo
                // null. Anything else goes to the outer catch.
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (PackageManager.NameNotFoundException e2) {
                    e2.printStackTrace();
                }
            }
            AppVersionInfo appVersionInfo = AppInfoRepository.Companion.getInstance().appVersionInfo;
            //compare with local version
            int i7 = 0;
            if (appVersionInfo != null) {
                Number android_fu_num = appVersionInfo.android_fu_num;
                if (android_fu_num != null) {
                    int i6 = sIndexA + 83;
                    sIndexB = i6 % 128;
                    int i8 = i6 % 2;
                    i7 = android_fu_num.intValue();
                }
            }
            // Missing package info, or a version code at or above the required one, counts as up
            // to date. For example, versionCode 120 against android_fu_num 125 shows the forced
            // update, while 125 against 125 sends the "update" event.
            if (packageInfo == null || packageInfo.versionCode >= i7) {
                EventHolder stream = sessionStream;
                // The "update" preference is cleared before listeners get the event. sessionStream
                // must already be set here, or this line throws.
                Prefs.put("update", "");
                stream.listener.onEvent("update");
            } else {
                int i9 = sIndexB + 15;
                sIndexA = i9 % 128;
                int i10 = i9 % 2;
                ForceUpdateHelper.show(context);
            }
            // These steps run whether or not the forced-update prompt was shown.
            applyCertikey(responsePostCertikey);
            proceedToMain();
            continueStartup();
        } catch (Throwable thrown) {
            // Rethrows any throwable, checked or not, without declaring it on the method.
            throw sneakyThrow(thrown);
        }
    }

    final void loadAdmins() {
        MainActivity activity = this;
        RequestManager.Companion.getInstance().getAdmins(new IOnRequestListener() {

            @Override
            public final void onResult(boolean z, BaseResponse data) {
                ResponseGetAdmins admins = (ResponseGetAdmins) data;
                // The list refreshes only after a successful response, while the activity is still
                // active and its main screen exists.
                if (!ActivityUtils.isInactive(activity) && z && activity.getMainScreen() != null) {
                    activity.getMainScreen().refresh();
                }
            }

        });
        int i = sIndexB + 67;
        sIndexA = i % 128;
        if (i % 2 != 0) {
            int i1 = 0 / 0;
        }
    }

    /**
     * Builds one TalkInfo from the "action" entry and its companion keys, then opens
     * SendTalkActivity. A null action, an unknown action, or a missing required msg or imageUrl
     * returns without starting anything.
     */
    private void handleCustomAction(HashMap<String, String> map) {
        String str = map.get("action");
        String str2 = null;
        if (str != null) {
            TalkInfo adapter = new TalkInfo();
            int i = -1;
            int hashCode = str.hashCode();
            // The hash selects a candidate action, and equals confirms it so a colliding string
            // cannot match. The indexes are 0 SendMessage, 1 SendExpandCombination, 2
            // SendCombination and 3 SendImage, with -1 for anything else.
            if (hashCode != -1935644865) {
                if (hashCode != -1170243315) {
                    if (hashCode != -116439545) {
                        if (hashCode == 2010152595 && str.equals("SendImage")) {
                            int i3 = sIndexB + 93;
                            sIndexA = i3 % 128;
                            int i4 = i3 % 2;
                            i = 3;
                        }
                    } else if (str.equals("SendCombination")) {
                        int i2 = sIndexB + 43;
                        sIndexA = i2 % 128;
                        int i3 = i2 % 2;
                        i = 2;
                    }
                } else if (str.equals("SendExpandCombination")) {
                    i = 1;
                }
            } else if (str.equals("SendMessage")) {
                i = 0;
            }
            switch (i) {
                case 0:
                    String str3 = map.get("msg");
                    if (str3 == null) {
                        return;
                    }
                    adapter.setType("text");
                    adapter.setContentText(str3);
                    break;
                case 1:
                // Both combination actions share one path, and only the type string differs.
                case 2:
                    String str4 = "combination";
                    if (!str.equals("SendCombination")) {
                        str4 = "expandCombination";
                    }
                    adapter.setType(str4);
                    String str5 = map.get("msg");
                    if (str5 != null) {
                        adapter.setMessage(str5);
                    }
                    CombinationInfo combinationInfo = adapter.getCombinationInfo();
                    if (combinationInfo == null) {
                        // The combination is created with a null argument when the TalkInfo has
                        // none yet.
                        combinationInfo = new CombinationInfo(str2);
                        adapter.setCombinationInfo(combinationInfo);
                    }
                    String str6 = map.get("title");
                    if (str6 != null) {
                        combinationInfo.setTitleText(str6);
                        combinationInfo.setSenderTitleText(str6);
                    }
                    String str7 = map.get("imageUrl");
                    if (str7 != null) {
                        adapter.setUrl(str7);
                        adapter.setThumbUrl(str7);
                        combinationInfo.setSenderThumbUrl(str7);
                    }
                    String str8 = map.get("contractText");
                    if (str8 != null) {
                        combinationInfo.setContractText(str8);
                    }
                    String str9 = map.get("metaFlag");
                    if (str9 != null) {
                        // A non-numeric metaFlag throws NumberFormatException and ends the method
                        // before any activity starts.
                        adapter.setMetaFlag(Integer.valueOf(str9).intValue());
                    }
                    String str10 = map.get("mVer");
                    if (str10 != null) {
                        adapter.setTalkVersion(str10);
                    }
                    break;
                case 3:
                    String str11 = map.get("imageUrl");
                    if (str11 == null) {
                        return;
                    }
                    adapter.setType("image");
                    adapter.setUrl(str11);
                    adapter.setThumbUrl(str11);
                    break;
                default:
                    return;
            }
            // metaData is set even when absent, so it may be null.
            adapter.setMetaData(map.get("metaData"));
            Intent intent = new Intent(this, SendTalkActivity.class);
            // SendTalkActivity receives the message as a one-element list under "talkInfo".
            ArrayList arrayList = new ArrayList();
            arrayList.add(adapter);
            intent.putExtra("talkInfo", arrayList);
            startActivity(intent);
        }
    }

    /**
     * Same rules as handleCustomAction, except the values come from the URI's query parameters
     * instead of a map.
     */
    private void handleUri(Uri uri) {
        String queryParameter = uri.getQueryParameter("action");
        String str = null;
        if (queryParameter != null) {
            TalkInfo adapter = new TalkInfo();
            int i3 = -1;
            int hashCode = queryParameter.hashCode();
            if (hashCode != -1935644865) {
                if (hashCode != -1170243315) {
                    if (hashCode != -116439545) {
                        if (hashCode == 2010152595 && queryParameter.equals("SendImage")) {
                            int i4 = sIndexB + 111;
                            sIndexA = i4 % 128;
                            int i5 = i4 % 2;
                            i3 = 3;
                        }
                    } else if (queryParameter.equals("SendCombination")) {
                        i3 = 2;
                    }
                } else if (queryParameter.equals("SendExpandCombination")) {
                    int i6 = sIndexA + 87;
                    sIndexB = i6 % 128;
                    int i7 = i6 % 2;
                    i3 = 1;
                }
            } else if (queryParameter.equals("SendMessage")) {
                i3 = 0;
            }
            // Index 0 (SendMessage) is handled in the final else branch. Any other unmatched value
            // returns.
            if (i3 != 0) {
                if (i3 == 1 || i3 == 2) {
                    String str2 = "combination";
                    if (!queryParameter.equals("SendCombination")) {
                        str2 = "expandCombination";
                    }
                    adapter.setType(str2);
                    String queryParameter2 = uri.getQueryParameter("msg");
                    if (queryParameter2 != null) {
                        int i13 = sIndexB + 31;
                        sIndexA = i13 % 128;
                        adapter.setMessage(queryParameter2);
                        if (i13 % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                    }
                    CombinationInfo combinationInfo = adapter.getCombinationInfo();
                    if (combinationInfo == null) {
                        combinationInfo = new CombinationInfo(str);
                        adapter.setCombinationInfo(combinationInfo);
                    }
                    String queryParameter3 = uri.getQueryParameter("title");
                    if (queryParameter3 != null) {
                        combinationInfo.setTitleText(queryParameter3);
                        combinationInfo.setSenderTitleText(queryParameter3);
                    }
                    String queryParameter4 = uri.getQueryParameter("imageUrl");
                    if (queryParameter4 != null) {
                        adapter.setUrl(queryParameter4);
                        adapter.setThumbUrl(queryParameter4);
                        combinationInfo.setSenderThumbUrl(queryParameter4);
                    }
                    String queryParameter5 = uri.getQueryParameter("contractText");
                    if (queryParameter5 != null) {
                        combinationInfo.setContractText(queryParameter5);
                    }
                    String queryParameter6 = uri.getQueryParameter("metaFlag");
                    if (queryParameter6 != null) {
                        // As in handleCustomAction, a non-numeric metaFlag throws before the
                        // activity starts.
                        adapter.setMetaFlag(Integer.valueOf(queryParameter6).intValue());
                    }
                    String queryParameter7 = uri.getQueryParameter("mVer");
                    if (queryParameter7 != null) {
                        adapter.setTalkVersion(queryParameter7);
                    }
                } else if (i3 == 3) {
                    String queryParameter8 = uri.getQueryParameter("imageUrl");
                    if (queryParameter8 == null) {
                        return;
                    }
                    adapter.setType("image");
                    adapter.setUrl(queryParameter8);
                    adapter.setThumbUrl(queryParameter8);
                } else {
                    return;
                }
            } else {
                String queryParameter9 = uri.getQueryParameter("msg");
                if (queryParameter9 == null) {
                    return;
                }
                adapter.setType("text");
                adapter.setContentText(queryParameter9);
            }
            adapter.setMetaData(uri.getQueryParameter("metaData"));
            Intent intent = new Intent(this, SendTalkActivity.class);
            ArrayList arrayList = new ArrayList();
            arrayList.add(adapter);
            intent.putExtra("talkInfo", arrayList);
            startActivity(intent);
        }
    }

    private void handleUrlScheme() {
        Intent intent = getIntent();
        if (intent.hasExtra("urlScheme")) {
            // The URI is parsed up front but is used only when the intent parameters are null or
            // empty.
            Uri parse = Uri.parse(intent.getStringExtra("urlScheme"));
            HashMap<String, String> intentParam = getIntentParams();
            // The extra is removed so that the same intent, read again, does not send the message
            // twice.
            intent.removeExtra("urlScheme");
            // Intent parameters take precedence over the URI's query string.
            if (intentParam != null && intentParam.size() > 0) {
                int i = sIndexB + 77;
                sIndexA = i % 128;
                boolean z = i % 2 != 0;
                handleCustomAction(intentParam);
                if (z) {
                    int i1 = 58 / 0;
                }
                int i2 = sIndexA + 49;
                sIndexB = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
            handleUri(parse);
        } else {
            int i = sIndexA + 71;
            sIndexB = i % 128;
            if (i % 2 == 0) {
                int i1 = 59 / 0;
            }
        }
    }


}
