/*
 * Builds Typefaces with the Font, FontFamily and CustomFallbackBuilder APIs available from API 29.
 * Fonts can come from content URIs, from the entries of a parsed font family, or from a single
 * resource. Each path loads the fonts, starts a family with the first one, adds the rest, and then
 * applies a style. Failures result in null instead of an exception. The stream-based and
 * font-picking hooks of the base factory throw, because these APIs make them unnecessary.
 */
package app;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public class FontFamilyTypefaceFactory extends BaseTypefaceFactory {
    @Override
    protected FontFetcher.FontInfoEntry pickFontInfo(FontFetcher.FontInfoEntry[] fonts, int style) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    protected Typeface typefaceFromStream(Context context, InputStream inputStream) {
        throw new RuntimeException("Do not use this function in API 29 or later.");
    }

    @Override
    public Typeface typefaceFromFontInfos(Context context, CancellationSignal cancellationSignal, FontFetcher.FontInfoEntry[] fonts, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            FontFamily.Builder builder = null;
            for (FontFetcher.FontInfoEntry fontInfo : fonts) {
                // Each URI is opened read-only with the caller's CancellationSignal, and the
                // descriptor is closed when the iteration ends.
                try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(fontInfo.getUri(), "r", cancellationSignal)) {
                    // A provider that returns no descriptor causes only that font to be skipped.
                    if (descriptor == null) {
                        continue;
                    }
                    Font font = new Font.Builder(descriptor)
                            .setWeight(fontInfo.getWeight())
                            .setSlant(fontInfo.isItalic() ? 1 : 0)
                            .setTtcIndex(fontInfo.getTtcIndex())
                            .build();
                    // FontFamily.Builder cannot be created empty, so the first loaded font seeds
                    // it. If every font fails, builder stays null.
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        // A font whose weight and slant repeat an earlier one makes addFont throw
                        // IllegalArgumentException, and the outer catch turns that into a null
                        // result.
                        builder.addFont(font);
                    }
                } catch (IOException ignored) {
                    // Fonts that fail to load are skipped.
                }
            }
            if (builder != null) {
                // Bit 1 of style selects weight 700 instead of 400, and bit 2 selects the italic
                // slant. For example, style 3 gives FontStyle(700, 1) and style 0 gives
                // FontStyle(400, 0).
                FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
                return new Typeface.CustomFallbackBuilder(builder.build()).setStyle(fontStyle).build();
            }
            return null;
        } catch (Exception unused) {
            // Any other failure, such as a cancelled signal, also yields null.
            return null;
        }
    }

    @Override
    public Typeface typefaceFromFamily(Context context, FontResourceParser.FamilyFilesEntry family, Resources resources, int style) {
        Typeface typeface = null;
        try {
            FontFamily.Builder builder = null;
            for (FontResourceParser.FileEntry entry : family.getEntries()) {
                try {
                    // Resource fonts additionally carry their variation settings, which the URI
                    // path does not set.
                    Font font = new Font.Builder(resources, entry.getResourceId())
                            .setWeight(entry.getWeight())
                            .setSlant(entry.isItalic() ? 1 : 0)
                            .setTtcIndex(entry.getTtcIndex())
                            .setFontVariationSettings(entry.getVariationSettings())
                            .build();
                    if (builder == null) {
                        builder = new FontFamily.Builder(font);
                    } else {
                        builder.addFont(font);
                    }
                } catch (IOException ignored) {
                    // Fonts that fail to load are skipped.
                }
            }
            if (builder == null) {
                return null;
            }
            // The style bits are mapped to weight and slant exactly as in typefaceFromFontInfos.
            FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
            typeface = new Typeface.CustomFallbackBuilder(builder.build()).setStyle(fontStyle).build();
        } catch (Exception unused) {
        }
        // typeface is still null if any step after the loop threw.
        return typeface;
    }

    @Override
    public Typeface typefaceFromResource(Context context, Resources resources, int id, String path, int style) {
        try {
            Font build = new Font.Builder(resources, id).build();
            FontFamily family = new FontFamily.Builder(build).build();
            // The style comes from the loaded font itself, not from the style argument.
            return new Typeface.CustomFallbackBuilder(family).setStyle(build.getStyle()).build();
        } catch (Exception unused) {
            return null;
        }
    }
}
