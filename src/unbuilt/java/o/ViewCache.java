/*
 * Holds four lookup tables, created empty with each instance: ViewInfo values keyed by View, and
 * Views keyed by int, long and String keys.
 */
package o;

import android.util.SparseArray;
import android.view.View;

class ViewCache {
   final ArrayMapCompat<View, ViewInfo> viewInfos = new ArrayMapCompat<>();
   final SparseArray<View> ids = new SparseArray<>();
   final LongSparseArrayCompat<View> itemIds = new LongSparseArrayCompat<>();
   final ArrayMapCompat<String, View> tags = new ArrayMapCompat<>();
}
