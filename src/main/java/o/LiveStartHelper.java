/*
 * Single-method callback that receives an activity, a view, live info, a flag and text.
 */
package o;

import android.app.Activity;
import android.view.View;

import com.soldeno.lysn.domains.LiveInfo;

public interface LiveStartHelper {
    void read(Activity activity, View view, LiveInfo liveInfo, boolean flag, String text);
}
