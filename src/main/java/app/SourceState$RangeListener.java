package app;

import androidx.lifecycle.MutableLiveData;

public final class SourceState$RangeListener implements RangeCallback {
    private SourceState pe;
    /**
     * Fixed start value written into every RangeInfo this listener produces.
     */
    private int start;

    SourceState$RangeListener(SourceState pe, int start) {
        this.pe = pe;
        this.start = start;
    }

    @Override
    public final void onCheckedChanged(boolean b) {
        this.pe.checked.setValue((Object)b);
    }

    @Override
    public final void onIntValue(int n) {
        // Replaces only the int part and keeps the stored long. With no range yet, the long starts
        // at 0.
        final MutableLiveData<RangeInfo> range = this.pe.range;
        final RangeInfo current = (RangeInfo) this.pe.range.getValue();
        RangeInfo next;
        if (current == null) {
            next = null;
        }
        else {
            next = new RangeInfo(this.start, n, current.longValue);
        }
        ((MutableLiveData)range).postValue((Object)((next == null) ? new RangeInfo(this.start, n, 0L) : next));
    }

    @Override
    public final void onLongValue(final long n) {
        // Mirror of onIntValue: replaces only the long part. The int starts at 0 when no range
        // exists yet.
        final MutableLiveData<RangeInfo> range = this.pe.range;
        final RangeInfo current = (RangeInfo) this.pe.range.getValue();
        RangeInfo next;
        if (current == null) {
            next = null;
        }
        else {
            next = new RangeInfo(this.start, current.intValue, n);
        }
        ((MutableLiveData)range).postValue((Object)((next == null) ? new RangeInfo(this.start, 0, n) : next));
    }
}
