/*
 * Finishes the picker when its done button is tapped, and what it returns depends on which page
 * the view pager is showing. The pager position picks an item from the activity's registry. A
 * friend page merges the initially selected names into its selection and returns them as an extra.
 * A room page returns the rooms its adapter has selected. A header item passes its id to
 * MediaPickerActivity.applySelection. The extra's key string comes from decode, which works under
 * the lock shared through DecodeState.
 */
package o;

import common.AppUtils;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import common.DecodeState;

final class MediaPickerActivityDoneClickListener implements View.OnClickListener {
    private MediaPickerActivity target;
    private static long seedLong;
    private static char seedChar = '\u4ba8';
    private static int opCount = 1;
    private static int seedInt;
    private static int stateCount;

    MediaPickerActivityDoneClickListener(MediaPickerActivity activity) {
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        // A tap that AppUtils.debounce() rejects returns here before any state is read, so it
        // changes nothing.
        if (!AppUtils.debounce()) {
            return;
        }

        MediaPickerActivity activity = this.target;
        MediaPickerActivity.ItemRegistry registry = activity.itemRegistry;
        int position = activity.viewPager.getCurrentItem();

        // The pager position doubles as the index into registry.items; a null entry means the tap
        // does nothing.
        ListItem item = registry.items.get(position);
        if (item == null) {
            return;
        }

        if (item instanceof FriendSelectFragment) {
            int counter = opCount + 73;
            stateCount = counter % 128;
            mergeNames:
            {
                ArrayList<String> initialNames;
                if ((counter % 2 != 0 ? 0 : 1) != 0) {
                    // selectedNames now points at the fragment's own list, not a copy, so the
                    // names added below also land in the fragment's list.
                    this.target.selectedNames = ((FriendSelectFragment) item).selectedList;
                    initialNames = this.target.initialNames;
                    // With no initial names the merge is skipped and only the fragment's selection
                    // is returned.
                    if (initialNames == null) {
                        break mergeNames;
                    }
                } else {
                    this.target.selectedNames = ((FriendSelectFragment) item).selectedList;
                    initialNames = this.target.initialNames;
                    int marker;
                    try {
                        int length = ((Object[]) null).length;
                        marker = initialNames != null ? 52 : 42;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (marker != 52) {
                        break mergeNames;
                    }
                }
                // Adds every initially selected name that is not selected yet
                Iterator<String> iterator = initialNames.iterator();
                // The contains check keeps duplicates out. For example, selected [a] and initial
                // [a, b] end as [a, b].
                while ((iterator.hasNext() ? 96 : 71) == 96) {
                    String name = iterator.next();
                    if (!this.target.selectedNames.contains(name)) {
                        int loopCounter = opCount + 111;
                        stateCount = loopCounter % 128;
                        int loopParity = loopCounter % 2;
                        this.target.selectedNames.add(name);
                    }
                }
            }
            // An empty selection finishes the activity without calling setResult.
            if (this.target.selectedNames.size() > 0) {
                Intent intent = new Intent();
                char[] state = {};
                char[] key = {};
                char seed = (char) (KeyEvent.getDeadChar(0, 0) + 59858);
                int keyOffset = -1399088346 - Color.red(0);
                char[] data = {};
                Object[] dec = new Object[1];
                // decode fills dec[0] with the extra's key, so it has to run before putExtra reads
                // it.
                decode(state, key, seed, keyOffset, data, dec);
                intent.putExtra(((String) dec[0]).intern(), this.target.selectedNames);
                // -1 is Activity.RESULT_OK, which tells the caller to read the names extra.
                this.target.setResult(-1, intent);
                this.target.finish();
                return;
            }
            this.target.finish();
            return;
        }

        if (item instanceof RoomSearchFragment) {
            MediaPickerActivity searchTarget = this.target;
            RoomSearchAdapter holder = ((RoomSearchFragment) item).adapter;
            ArrayList<String> names = null;
            // A null adapter leaves names null, and the null check below then keeps the result
            // from being sent.
            if (holder == null) {
                int counter = stateCount + 119;
                opCount = counter % 128;
                int parity = counter % 2;
                int nextCounter = stateCount + 75;
                opCount = nextCounter % 128;
                int nextParity = nextCounter % 2;
            } else {
                names = holder.selectedRooms;
            }
            searchTarget.selectedNames = names;
            // With no rooms selected, nothing is returned and the activity stays open.
            if (this.target.selectedNames != null && this.target.selectedNames.size() > 0) {
                Intent intent = new Intent();
                char[] state = {};
                char[] key = {};
                char seed = (char) (44972 - TextUtils.indexOf("", '0', 0, 0));
                int keyOffset = -634238559 - Color.red(0);
                char[] data = {};
                Object[] dec = new Object[1];
                decode(state, key, seed, keyOffset, data, dec);
                intent.putExtra(((String) dec[0]).intern(), this.target.selectedNames);
                this.target.setResult(-1, intent);
                this.target.finish();
                return;
            }
        } else if (item instanceof HeaderItem) {
            int counter = opCount + 31;
            stateCount = counter % 128;
            if ((counter % 2 != 0 ? 0 : 1) != 0) {
                long itemId = ((HeaderItem) item).itemId;
                // This path only hands the header's id to the activity. It sets no result and does
                // not finish here.
                MediaPickerActivity.applySelection(this.target, itemId);
            } else {
                long itemId = ((HeaderItem) item).itemId;
                MediaPickerActivity.applySelection(this.target, itemId);
                try {
                    int quotient = 58 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }
    }

    // Decodes an encoded string and stores it in out[0]
    private static void decode(char[] initialState, char[] initialKey, char seed, int keyOffset, char[] data,
            Object[] out) {
        String result;
        // DecodeState.index and current are static and shared, so the lock keeps concurrent
        // decodes from overwriting each other's progress.
        synchronized (DecodeState.LOCK) {
            // The arrays are cloned so the caller's arrays are never altered. The loop reads four
            // state slots and key slots 0 to 3.
            char[] state = initialState.clone();
            char[] key = initialKey.clone();
            state[0] = (char) (seed ^ state[0]);
            key[2] += (char) keyOffset;
            int dataSize = data.length;
            char[] buf = new char[dataSize];
            DecodeState.index = 0;
            // Each step rewrites a state slot and a key slot that later steps read, so the
            // characters must be produced in order. At index 5, i2 is 3 and i3 is 0, and state[1]
            // is read.
            while (DecodeState.index < dataSize) {
                int i2 = (DecodeState.index + 2) % 4;
                int i3 = (DecodeState.index + 3) % 4;
                DecodeState.current = (char) ((state[DecodeState.index % 4] * 32718 + key[i2]) % 65535);
                key[i3] = (char) ((state[i3] * 32718 + key[i2]) / 65535);
                state[i3] = DecodeState.current;
                int outIndex = DecodeState.index;
                char encoded = data[DecodeState.index];
                // Each output character is the just-updated state slot XORed with the encoded
                // character and the three static seed fields.
                buf[outIndex] = (char) (int) (state[i3] ^ encoded ^ seedLong ^ seedInt ^ seedChar);
                DecodeState.index++;
            }
            result = new String(buf);
        }
        // The result is published only after the lock is released.
        out[0] = result;
    }

}
