/*
 * Holds a toast's message, as a resource id or a text, together with a duration, with value
 * equality over all three fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ToastPreset {
    public int duration;
    public int msgRes;
    public String msgStr;

    private ToastPreset(int msgRes, String msgStr, int duration) {
        this.msgRes = msgRes;
        this.msgStr = msgStr;
        this.duration = 0;
    }

    // Bit 1 of defaultsMask selects the default message resource, bit 2 drops the message text.
    public ToastPreset(int msgRes, String msgStr, int defaultsMask, byte unused) {
        this((defaultsMask & 1) != 0 ? 2131755826 : msgRes, (defaultsMask & 2) != 0 ? null : msgStr, 0);
    }

    public ToastPreset() {
        // Mask 7 sets bits 1 and 2: 7 & 1 = 1 picks the default resource id, and 7 & 2 = 2 leaves
        // msgStr null.
        this(0, null, 7, (byte) 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToastPreset)) {
            return false;
        }
        ToastPreset toastPreset = (ToastPreset) obj;
        if (this.msgRes != toastPreset.msgRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msgStr, toastPreset.msgStr)) {
            return false;
        }
        return this.duration == toastPreset.duration;
    }

    public final int hashCode() {
        int i = this.msgRes;
        String str = this.msgStr;
        // Example: msgRes 5, a null msgStr and duration 0 give (5 * 31 + 0) * 31 + 0 = 4805. The
        // fields are public, so changing one changes the hash.
        return (((i * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.duration;
    }

    public final String toString() {
        return "ToastPresetData(msgRes=" + this.msgRes + ", msgStr=" + this.msgStr + ", duration=" + this.duration + ')';
    }
}
