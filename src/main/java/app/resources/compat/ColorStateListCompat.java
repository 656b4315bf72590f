/*
 * Resolves a color state list for a resource id in three stages. It first looks in a shared cache
 * keyed by resources and theme, then inflates from XML when the value is not a plain color, and
 * finally falls back to the framework loader. A cached entry is used only while its configuration
 * and theme hash still match, and is removed otherwise. Each successful inflation is added to the
 * cache for later calls, while drawables go straight to AppCompat's resource manager.
 */
package app.resources.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;

import cache.ColorStateListInflater;
import cache.ResourceCache;

import content.ColorResources;

@SuppressLint({"RestrictedAPI"})
public final class ColorStateListCompat {

    public static ColorStateList loadColorStateList(final Context context, final int resId) {
        Object ANDROID_RES_SENTINEL = ColorResources.SENTINEL;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();

        final ResourceCache.CacheKey key = new ResourceCache.CacheKey(resources, theme);
        ColorStateList csl;
        // The cache is shared, so lookup and stale removal happen under the common lock, while
        // inflation below runs outside it.
        synchronized (ResourceCache.cacheLock) {
            SparseArray<ResourceCache.CacheEntry> themedEntries =  ResourceCache.colorStateCaches.get(key);

            if (themedEntries == null || themedEntries.size() <= 0) {
                csl = null;
            } else {
                ResourceCache.CacheEntry entry = themedEntries.get(resId);
                if (entry == null) {
                    csl = null;
                } else if (entry.configuration.equals(resources.getConfiguration())
                        && ((theme == null && entry.themeHash == 0)
                        || (theme != null && entry.themeHash == theme.hashCode()))) {
                    // Reached only when the entry's configuration equals the current one and its
                    // theme hash matches: zero with no theme, or theme.hashCode() otherwise.
                    csl = entry.value;
                } else {
                    // Stale entry for another configuration or theme
                    themedEntries.remove(resId);
                    csl = null;
                }
            }
        }

        if (csl != null) {
            return csl;
        }

        // The holder's TypedValue is reused. When it holds none, a new one is created and stored
        // for later calls.
        android.util.TypedValue value = ResourceCache.typedValueHolder.get();
        boolean isColorDrawable;
        if (value == null) {
            value = new TypedValue();
            ResourceCache.typedValueHolder.set(value);
        }

        // Passing true resolves references, so the type check below sees the final value rather
        // than a reference.
        resources.getValue(resId, value, true);
        // Types 28 to 31 are TypedValue's color integer range. Such a value is a single color with
        // no XML to parse, so inflation is skipped.
        if(value.type >= 28 && value.type <= 31) {
            isColorDrawable = true;
        } else {
            isColorDrawable = false;
        }

        if (!isColorDrawable) {
            XmlResourceParser parser = resources.getXml(resId);
            try {
                csl = ColorStateListInflater.inflate(resources, parser, theme);
            } catch (Exception e) {
                // Any inflation failure is logged and swallowed, so the framework path below still
                // gets a chance.
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                csl = null;
            } finally {
                // The parser is closed whether inflation succeeded or threw.
                parser.close();
            }
        }

        if (csl != null) {
            ResourceCache.addToCache(key, resId, csl, theme);
            return csl;
        }

        // Framework fallback, whose results are not cached here. API 23 and later passes the
        // theme; older versions use the unthemed overload.
        if(Build.VERSION.SDK_INT >= 23) {
            return ResourceCache.Api23.getColorStateList(resources, resId, theme);
        } else {
            return resources.getColorStateList(resId);
        }
    }

    public static Drawable loadDrawable(final Context context, final int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

}
