/*
 * Holds the settings for a message popup and turns them into a common.PopupData through toAdEvent.
 * The settings are a message text or resource, an optional title, an OK button, an optional cancel
 * button, their listeners and whether a touch outside closes the popup. The public constructor
 * takes a bit mask that swaps chosen arguments for defaults, then passes everything to the private
 * all-fields constructor; the no-argument constructor applies every default. equals, hashCode and
 * toString all cover the same eight fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import common.PopupData;
import app.TextItem;
import common.PopupButton;

public final class CustomDialogPresetData {
    public int msgRes;
    public String msgStr;
    public Integer titleRes;
    public int okBtnResId;
    public View.OnClickListener okBtnOnClickListener;
    public Integer cancelBtnResId;
    View.OnClickListener cancelBtnOnClickListener;
    public boolean outSideAutoClose;

    private CustomDialogPresetData(int msgRes, String msgStr, Integer titleRes, int okBtnResID,
                                   View.OnClickListener okBtnOnClickListener, Integer cancelBtnResID,
                                   View.OnClickListener cancelBtnOnClickListener, boolean outSideAutoClose) {
        this.msgRes = msgRes;
        this.msgStr = msgStr;
        this.titleRes = titleRes;
        this.okBtnResId = okBtnResID;
        this.okBtnOnClickListener = okBtnOnClickListener;
        this.cancelBtnResId = cancelBtnResID;
        this.cancelBtnOnClickListener = cancelBtnOnClickListener;
        this.outSideAutoClose = outSideAutoClose;
    }

    // Each set bit in defMask replaces the matching argument with its default value.
    public CustomDialogPresetData(int msgRes, String msgStr, Integer titleRes, int okBtnResID, View.OnClickListener okBtnOnClickListener,
                                  Integer cancelBtnResID, View.OnClickListener cancelBtnOnClickListener, boolean outSideAutoClose, int defMask) {
        // Bits follow parameter order: 1 msgRes, 2 msgStr, 4 titleRes, 8 okBtnResID, 16 OK
        // listener, 32 cancelBtnResID, 64 cancel listener, 128 outSideAutoClose. A set bit gives a
        // fixed default id for the two int resources, null for the reference arguments and true
        // for outSideAutoClose. For example, defMask 5 (1 | 4) keeps every argument except msgRes,
        // which takes its default, and titleRes, which becomes null.
        this(
                (defMask & 1) != 0 ? 2131755826 : msgRes,
                (defMask & 2) != 0 ? null : msgStr,
                (defMask & 4) != 0 ? null : titleRes,
                (defMask & 8) != 0 ? 2131756460 : okBtnResID,
                (defMask & 16) != 0 ? null : okBtnOnClickListener,
                (defMask & 32) != 0 ? null : cancelBtnResID,
                (defMask & 64) != 0 ? null : cancelBtnOnClickListener,
                (defMask & 128) != 0 ? true : outSideAutoClose
       );
    }

    /**
     * Builds the popup (common.PopupData). The title is added only when titleRes is set, and the message list always
     * has one entry.
     */
    public final PopupData toAdEvent() {
        // A title renderer is built only when titleRes is non-null; otherwise PopupData receives
        // null in that slot.
        ToastPresetRenderer adRenderer = null;
        if (this.titleRes != null) {
            adRenderer = new ToastPresetRenderer(this.titleRes.intValue());
        }
        TextItem data = null;
        // msgStr wins over msgRes: msgRes is used only when msgStr is null, and being a primitive
        // it always has some value, possibly 0.
        if (this.msgStr != null) {
            data = new TextItem(this.msgStr);
        }
        List list = Collections.singletonList(data != null ? data : new TextItem(this.msgRes));
        Intrinsics.checkNotNullExpressionValue(list, "");
        // Buttons are ordered cancel first, added only when cancelBtnResId is set, then OK, which
        // is always added, so the list holds one or two buttons; the middle PopupButton argument
        // is always null.
        List arrayList = new ArrayList();
        if (this.cancelBtnResId != null) {
            arrayList.add(new PopupButton(this.cancelBtnResId.intValue(), null, this.cancelBtnOnClickListener));
        }
        arrayList.add(new PopupButton(this.okBtnResId, null, this.okBtnOnClickListener));
        // The second PopupData argument is always an empty list.
        return new PopupData(adRenderer, Collections.emptyList(), list, arrayList, this.outSideAutoClose);
    }

    public CustomDialogPresetData() {
        // Mask 255 sets all eight bits, so every argument passed here is ignored: both int
        // resources take their defaults, the other references are null and outSideAutoClose is
        // true.
        this(0, null, null, 0, null, null, null, false, 255);
    }

    /**
     * Listeners are compared with their own equals through the null-safe Intrinsics.areEqual, so
     * two instances with distinct listener objects are normally unequal.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CustomDialogPresetData)) {
            return false;
        }
        CustomDialogPresetData customDialogPresetData = (CustomDialogPresetData) o;
        if (this.msgRes != customDialogPresetData.msgRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msgStr, customDialogPresetData.msgStr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleRes, customDialogPresetData.titleRes)) {
            return false;
        }
        if (this.okBtnResId != customDialogPresetData.okBtnResId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.okBtnOnClickListener, customDialogPresetData.okBtnOnClickListener)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelBtnResId, customDialogPresetData.cancelBtnResId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelBtnOnClickListener, customDialogPresetData.cancelBtnOnClickListener)) {
            return false;
        }
        return this.outSideAutoClose == customDialogPresetData.outSideAutoClose;
    }

    public final int hashCode() {
        int i = 0;
        // A 31-multiplier hash over the same fields equals checks, in the same order, with each
        // null reference counting as 0.
        int hashCode = ((this.msgRes * 31) + (this.msgStr == null ? 0 : this.msgStr.hashCode())) * 31;
        int hashCode2 = this.titleRes == null ? 0 : this.titleRes.hashCode();
        hashCode2 = (((hashCode + hashCode2) * 31) + this.okBtnResId) * 31;
        hashCode = this.okBtnOnClickListener == null ? 0 : this.okBtnOnClickListener.hashCode();
        hashCode2 = (((hashCode2 + hashCode) * 31) + (this.cancelBtnResId == null ? 0 : this.cancelBtnResId.hashCode())) * 31;
        if (this.cancelBtnOnClickListener != null) {
            i = this.cancelBtnOnClickListener.hashCode();
        }
        i = (hashCode2 + i) * 31;
        // The boolean adds 1 when true and 0 when false; the following lines only choose between
        // those two values.
        hashCode = this.outSideAutoClose ? 1 : 0;
        int i2 = 1;
        if (hashCode == 0) {
            i2 = hashCode;
        }
        return i + i2;
    }

    public final String toString() {
        return "CustomDialogPresetData(msgRes=" + this.msgRes + ", msgStr=" + this.msgStr + ", titleRes=" + this.titleRes + ", okBtnResID=" + this.okBtnResId + ", okBtnOnClickListener=" + this.okBtnOnClickListener + ", cancelBtnResID=" + this.cancelBtnResId + ", cancelBtnOnClickListener=" + this.cancelBtnOnClickListener + ", outSideAutoClose=" + this.outSideAutoClose + ')';
    }
}
