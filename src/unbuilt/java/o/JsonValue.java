/*
 * Describes one step of a path into JSON data: an index, a kind, and a key supplied by subclasses.
 * find reports no location unless a subclass overrides it.
 */
package o;

public abstract class JsonValue {
    public int index;
    public int kind;

    public abstract String getKey();

    public TokenLocation find(Object pointer) {
        return TokenLocation.NOT_AVAILABLE;
    }

    /** Kind 0 prints as root, 1 as an array index, anything else as an object key. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        int kind = this.kind;
        if (kind == 0) {
            sb.append("/");
        } else if (kind != 1) {
            sb.append('{');
            String key = getKey();
            if (key != null) {
                sb.append('\"');
                // The key is escaped by CharQuoter between double quotes; a null key prints as
                // {?}.
                CharQuoter.appendQuoted(sb, key);
                sb.append('\"');
            } else {
                sb.append('?');
            }
            sb.append('}');
        } else {
            sb.append('[');
            int index = this.index;
            // A negative index prints as [0] rather than a negative number.
            if (index < 0) {
                index = 0;
            }
            sb.append(index);
            sb.append(']');
        }
        return sb.toString();
    }
}
