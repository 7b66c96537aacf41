/*
 * Orders File objects by last-modified time, oldest first, for the chat cache trim in
 * FileDownloadTask. The task passed to the constructor is stored but not read by compare.
 */
package o;

import java.io.File;
import java.util.Comparator;

final class FileModifiedComparator implements Comparator {

    private FileDownloadTask task;

    FileModifiedComparator(FileDownloadTask task) {
        this.task = task;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        File f1 = (File) lhs;
        File f2 = (File) rhs;
        long l1 = f1.lastModified();
        long l2 = f2.lastModified();
        // Explicit comparisons instead of subtracting the two longs, because casting their
        // difference to int could flip the sign.
        if (l1 == l2) return 0;
        if (l1 < l2) return -1;
        return 1;
    }

}
