/*
 * Receives a member-list result from MoimManager and ends the picker with it. In multi-select mode
 * the result never reaches the activity. Otherwise the empty view is hidden. A successful,
 * non-empty list is copied into selectedNames and returned as RESULT_OK under a decoded extra key.
 * Every other outcome finishes with result 0 and an empty intent. decode rebuilds the key from
 * byteData or shortData, reading backwards under the DecodeState lock.
 */
package o;

import android.view.View;
import android.content.Intent;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.soldeno.lysn.moim.domain.PageInfo;

import java.util.ArrayList;
import java.util.List;
import common.DecodeState;

final class MediaPickerActivityMemberListListener
        implements MoimManager.MemberListListener {
    private MediaPickerActivity activity;

    MediaPickerActivityMemberListListener(MediaPickerActivity activity) {
        try {
            this.activity = activity;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onResult(boolean success, List<String> names, List<String> otherNames, PageInfo pageInfo,
            int firstValue, int secondValue, int thirdValue, int fourthValue) {
        int counter = opCount + 105;
        opState = counter % 128;
        MediaPickerActivity target;
        checkState:
        {
            if (counter % 2 != 0) {
                target = this.activity;
                boolean multiSelect = target.multiSelect;
                try {
                    ((MediaPickerActivityMemberListListener) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (!multiSelect) {
                    break checkState;
                }
            } else {
                target = this.activity;
                // Only a single-select picker takes this result; in multi-select mode nothing
                // below this check runs.
                if (!target.multiSelect) {
                    break checkState;
                }
            }
            int skipCounter = opState + 83;
            opCount = skipCounter % 128;
            if ((skipCounter % 2 == 0 ? 19 : 87) != 19) {
                return;
            }
            try {
                int quotient = 42 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The empty view is hidden before the outcome is known, on both the success and the
        // failure path.
        target.emptyView.setVisibility(View.GONE);
        if (success && (names != null ? 1 : 0) == 1) {
            int resultCounter = opState + 111;
            opCount = resultCounter % 128;
            int resultParity = resultCounter % 2;
            if (!names.isEmpty()) {
                // The names are copied into a new list, so later changes to the caller's list do
                // not reach the activity.
                this.activity.selectedNames = new ArrayList<>(names);
                if (this.activity.selectedNames.size() > 0) {
                    Intent intent = new Intent();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int start = 681583133 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    int lengthSeed = TextUtils.indexOf("", '0', 0) - 97;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    byte mask = (byte) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                    int firstChar = 1885978859 - ExpandableListView.getPackedPositionType(0L);
                    short shift = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                    Object[] dec = new Object[1];
                    // The five arguments come from fixed numbers adjusted by platform calls.
                    // decode needs all five to rebuild the extra key.
                    decode(start, lengthSeed, mask, firstChar, shift, dec);
                    intent.putExtra(((String) dec[0]).intern(), this.activity.selectedNames);
                    this.activity.setResult(-1, intent);
                    this.activity.finish();
                    return;
                }
            }
        }
        // A failure, a null list or an empty list all end here with result 0
        // (Activity.RESULT_CANCELED).
        Intent intent = new Intent();
        this.activity.setResult(0, intent);
        this.activity.finish();
        int endCounter = opState + 73;
        opCount = endCounter % 128;
        int endParity = endCounter % 2;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * offset is added both to lengthSeed and to a length read from the tables.
     */
    private static int offset = 103;
    private static short[] shortData;
    private static int opCount = 1;
    private static int opState;
    /**
     * keyA is added to firstChar to make the first character, and keyB shifts start into the
     * tables.
     */
    private static int keyA = -1885978742;
    private static int keyB = -681583133;
    private static byte[] byteData = {};

    // Decodes an encoded string and stores it in out[0]
    private static void decode(int start, int lengthSeed, byte mask, int firstChar, short shift, Object[] out) {
        String result;
        synchronized (DecodeState.LOCK) {
            StringBuilder stringBuilder = new StringBuilder();
            int length = lengthSeed + offset;
            // A computed length of exactly -1 means the real length is stored in the table at keyB
            // + start.
            boolean fromTable = length == -1;
            if (fromTable) {
                // byteData is used whenever it is non-null; shortData is read only when byteData
                // is null.
                if (byteData != null) {
                    length = (byte) (byteData[keyB + start] + offset);
                } else {
                    length = (short) (shortData[keyB + start] + offset);
                }
            }
            // A length of zero or less gives an empty string.
            if (length > 0) {
                // The cursor starts at the end of the run and moves down. With start + keyB = 10
                // and a length of 4 not taken from the table, it reads indices 12, 11 and 10. A
                // length taken from the table moves the start up by one.
                DecodeState.cursor = start + length - 2 + keyB + (fromTable ? 1 : 0);
                DecodeState.current = (char) (firstChar + keyA);
                stringBuilder.append(DecodeState.current);
                DecodeState.previous = DecodeState.current;
                DecodeState.index = 1;
                // Each character is the previous one plus ((value + shift) XOR mask). For example,
                // 100 + (3 ^ 1) gives 102.
                while (DecodeState.index < length) {
                    if (byteData != null) {
                        byte value = byteData[DecodeState.cursor--];
                        DecodeState.current = (char) (DecodeState.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = shortData[DecodeState.cursor--];
                        DecodeState.current = (char) (DecodeState.previous + ((short) (value + shift) ^ mask));
                    }
                    stringBuilder.append(DecodeState.current);
                    DecodeState.previous = DecodeState.current;
                    DecodeState.index++;
                }
            }
            result = stringBuilder.toString();
        }
        out[0] = result;
    }
}
