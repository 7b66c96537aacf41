/*
 * Resolves color state lists and drawables for a Context. On API 23 and up it uses
 * Context.getColorStateList. On older versions it inflates XML color state lists with
 * ColorStateListInflater and caches them per Context and resource id, and leaves anything that
 * yields no list to ColorResources. Cache reads and writes share CACHE_LOCK. Each cached entry
 * carries the Configuration it was inflated under, so a changed configuration forces a fresh
 * inflate.
 */
package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

@SuppressLint({"RestrictedAPI"})
public final class ResourceLoader {
    private static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();
    // Keyed weakly by Context, so caching does not keep a Context reachable. Each Context maps
    // resource ids to entries.
    private static final WeakHashMap<Context, SparseArray<ColorStateListEntry>> colorStateListCache = new WeakHashMap<>(0);
    private static final Object CACHE_LOCK = new Object();

    public static ColorStateList getColorStateList(Context context, int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        }
        // The cached list is tried first, then a fresh inflate that is cached on success. A null
        // from both falls through to ColorResources.
        ColorStateList cachedColorStateList = getCachedColorStateList(context, resId);
        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }
        cachedColorStateList = loadColorStateList(context, resId);
        if (cachedColorStateList != null) {
            cacheColorStateList(context, resId, cachedColorStateList);
            return cachedColorStateList;
        }
        return ColorResources.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return DrawableManager.get().getDrawable(context, resId);
    }

    private static ColorStateList loadColorStateList(Context context, int resId) {
        // A plain color value has no XML to parse, so returning null hands it to the
        // ColorResources fallback.
        if (isColorResource(context, resId)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser xml = resources.getXml(resId);
        try {
            return ColorStateListInflater.createFromXml(resources, xml, context.getTheme());
        } catch (Exception e) {
            // An inflation failure is logged and turned into null, so the caller falls back
            // instead of throwing.
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        }
    }

    private static ColorStateList getCachedColorStateList(Context context, int resId) {
        synchronized (CACHE_LOCK) {
            SparseArray<ColorStateListEntry> sparseArray = colorStateListCache.get(context);
            if (sparseArray != null && sparseArray.size() > 0) {
                ColorStateListEntry colorStateListEntry = sparseArray.get(resId);
                if (colorStateListEntry != null) {
                    // Cached entries are only valid for the configuration they were inflated with.
                    if (colorStateListEntry.configuration.equals(context.getResources().getConfiguration())) {
                        ColorStateList colorStateList = colorStateListEntry.colorStateList;
                        return colorStateList;
                    }
                    // A stale entry is dropped, so the caller's reinflate and cacheColorStateList
                    // replace it.
                    sparseArray.remove(resId);
                }
            }
            return null;
        }
    }

    private static void cacheColorStateList(Context context, int resId, ColorStateList colorStateList) {
        synchronized (CACHE_LOCK) {
            WeakHashMap<Context, SparseArray<ColorStateListEntry>> weakHashMap = colorStateListCache;
            SparseArray<ColorStateListEntry> sparseArray = weakHashMap.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                weakHashMap.put(context, sparseArray);
            }
            // Stores the configuration in effect at caching time, for the check in
            // getCachedColorStateList.
            sparseArray.append(resId, new ColorStateListEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    // True when the resource resolves to a plain color value rather than an XML file.
    private static boolean isColorResource(Context context, int resId) {
        Resources resources = context.getResources();
        TypedValue obtainTypedValue = obtainTypedValue();
        resources.getValue(resId, obtainTypedValue, true);
        // 28 to 31 are TypedValue.TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT, the color int
        // types.
        if (obtainTypedValue.type < 28 || obtainTypedValue.type > 31) {
            return false;
        }
        return true;
    }

    // One TypedValue per thread is reused for lookups. getValue overwrites it on each call, so a
    // caller must not hold it across calls.
    private static TypedValue obtainTypedValue() {
        ThreadLocal<TypedValue> threadLocal = TYPED_VALUE;
        TypedValue typedValue = threadLocal.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
        }
        return typedValue;
    }

    static class ColorStateListEntry {
        final ColorStateList colorStateList;
        final Configuration configuration;

        ColorStateListEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }
}
