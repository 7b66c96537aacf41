/*
 * Flag for devices at API level 27 or higher, evaluated once when the interface is initialized.
 */
package o;

import android.os.Build;

public interface SdkVersions {
    boolean IS_API_27_OR_HIGHER = (Build.VERSION.SDK_INT >= 27);
}
