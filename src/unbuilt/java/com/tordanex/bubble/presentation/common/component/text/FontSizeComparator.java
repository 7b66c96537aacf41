/*
 * Orders FontSizeHolder objects in ascending order of their size after FontSizeHolder.normalize,
 * comparing the results as boxed Floats.
 */
package com.tordanex.bubble.presentation.common.component.text;

import java.util.Comparator;

import o.FontSizeHolder;

public final class FontSizeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        FontSizeHolder fontSizeHolder = (FontSizeHolder) obj;
        FontSizeHolder fontSizeHolder2 = (FontSizeHolder) obj2;
        Comparable valueOf = Float.valueOf(FontSizeHolder.normalize(fontSizeHolder.size));
        Comparable valueOf2 = Float.valueOf(FontSizeHolder.normalize(fontSizeHolder2.size));
        // This is a reference check on freshly boxed Floats, so equal sizes usually fall through
        // to compareTo, which also returns 0 for them.
        if (valueOf == valueOf2) {
            return 0;
        }
        if (valueOf == null) {
            return -1;
        }
        return valueOf2 == null ? 1 : valueOf.compareTo(valueOf2);
    }
}
