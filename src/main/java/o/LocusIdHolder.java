/*
 * Holds an optional LocusId together with a string id. Equality and hashing use only the id, so
 * two holders with equal ids are equal whatever LocusId they hold. toString shows the id's length
 * but never its text.
 */
package o;

import android.content.LocusId;

public final class LocusIdHolder {
    private LocusId locusId;
    private String id;

    @Override
    public final int hashCode() {
        int i;
        String str = this.id;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // A null id hashes to 31 and any other id to 31 + id.hashCode(). Equal ids therefore give
        // equal hashes, as equals requires.
        return 31 + i;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        String str = this.id;
        String str2 = ((LocusIdHolder) obj).id;
        // Two null ids count as equal, while a null id and a non-null id do not.
        if (str == null) {
            if (str2 != null) {
                z = false;
            }
            return z;
        }
        return str.equals(str2);
    }

    @Override
    public final String toString() {
        return "LocusIdCompat[" + describeId() + "]";
    }

    public final LocusId getLocusId() {
        return this.locusId;
    }

    private String describeId() {
        if (this.id == null) {
            return "null";
        }
        // For example, the id "abc" gives "3_chars", so toString returns "LocusIdCompat[3_chars]".
        int length = this.id.length();
        return length + "_chars";
    }
}
