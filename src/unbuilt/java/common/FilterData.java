/*
 * A serializable, mostly public and mutable record of display fields for one filter entry. The
 * constructor fixes code and resIds, keeping the caller's list itself rather than a copy. name,
 * value and key start as empty strings, the other strings start null, and buffer is a new
 * BoundedBuffer built with 100.
 */
package common;

import java.io.Serializable;
import java.util.ArrayList;

public final class FilterData implements Serializable {
    private final int code;
    public String text;
    public String name;
    public String value;
    public boolean selected;
    public int position;
    public boolean checked;
    public String subtitle;
    public String hint;
    public String key;
    public final BoundedBuffer buffer;
    public String label;
    public String detail;
    public String summary;
    public final ArrayList<Integer> resIds;

    public FilterData(int code, ArrayList<Integer> resIds) {
        this.code = code;
        this.resIds = resIds;
        this.name = "";
        this.value = "";
        this.key = "";
        this.buffer = new BoundedBuffer(100);
    }
}
