/*
 * Feeds range callbacks into a SourceState: checked flags go straight to its checked LiveData,
 * while int and long values are merged into one RangeInfo posted to its range LiveData. Each merge
 * keeps the other half of the last known RangeInfo, so separate int and long updates combine
 * instead of overwriting each other.
 */
package app;

import androidx.lifecycle.MutableLiveData;

public final class SourceState$RangeListener implements RangeCallback {
    private SourceState pe;
    private int start;
    /**
     * Most recent RangeInfo handed to postValue, which may not have been delivered yet.
     */
    private RangeInfo latest;

    SourceState$RangeListener(SourceState pe, int start) {
        this.pe = pe;
        this.start = start;
    }

    @Override
    public final void onCheckedChanged(boolean b) {
        this.pe.checked.setValue((Object)b);
    }

    @Override
    public final synchronized void onIntValue(int n) {
        final MutableLiveData<RangeInfo> range = this.pe.range;
        // Prefers latest because postValue delivers later, so getValue may still return an older
        // value and lose a half posted just before.
        final RangeInfo current = (this.latest != null) ? this.latest : (RangeInfo) this.pe.range.getValue();
        RangeInfo next;
        if (current == null) {
            next = null;
        }
        else {
            next = new RangeInfo(this.start, n, current.longValue);
        }
        // With nothing known yet the missing half is zero: onIntValue(5) with start 2 posts
        // RangeInfo(2, 5, 0).
        this.latest = (next == null) ? new RangeInfo(this.start, n, 0L) : next;
        ((MutableLiveData)range).postValue((Object)this.latest);
    }

    @Override
    public final synchronized void onLongValue(final long n) {
        final MutableLiveData<RangeInfo> range = this.pe.range;
        final RangeInfo current = (this.latest != null) ? this.latest : (RangeInfo) this.pe.range.getValue();
        RangeInfo next;
        if (current == null) {
            next = null;
        }
        else {
            next = new RangeInfo(this.start, current.intValue, n);
        }
        this.latest = (next == null) ? new RangeInfo(this.start, 0, n) : next;
        ((MutableLiveData)range).postValue((Object)this.latest);
    }
}
