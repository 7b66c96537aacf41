/*
 * Serializable holder of a compiled regex Pattern, with replace-all and a split that keeps
 * trailing empty pieces. On serialization, writeReplace puts a SerializedPattern with the
 * pattern's source text and flags in place of the wrapper. That object's readResolve then compiles
 * them into a new PatternWrapper during deserialization.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternWrapper implements Serializable {
    /**
     * The compiled pattern used by every operation; it is set once in a constructor.
     */
    public final Pattern pattern;

    static {
        new Marker((byte) 0);
    }

    static final class SerializedPattern implements Serializable {
        /**
         * Together with the pattern text, this holds all the data needed to rebuild the Pattern.
         */
        private final int flags;
        private final String pattern;

        static {
            new Marker((byte) 0);
        }

        public SerializedPattern(String str, int i) {
            Intrinsics.checkNotNullParameter(str, "str");
            this.pattern = str;
            this.flags = i;
        }

        /**
         * Deserialization returns this method's result in place of the SerializedPattern, so
         * callers get a PatternWrapper back.
         */
        private final Object readResolve() {
            Pattern compile = Pattern.compile(this.pattern, this.flags);
            Intrinsics.checkNotNullExpressionValue(compile, "compile");
            return new PatternWrapper(compile);
        }

        public static final class Marker {
            public Marker(byte b) {
                this();
            }

            private Marker() {
            }
        }
    }

    public static final class Marker {
        public Marker(byte b) {
            this();
        }

        private Marker() {
        }
    }

    public PatternWrapper(Pattern pattern) {
        Intrinsics.checkNotNullParameter(pattern, "pattern");
        this.pattern = pattern;
    }

    public PatternWrapper(String str) {
        Intrinsics.checkNotNullParameter(str, "str");
        // Compiled with no flags; invalid syntax throws PatternSyntaxException.
        Pattern compile = Pattern.compile(str);
        Intrinsics.checkNotNullExpressionValue(compile, "compile");
        this.pattern = compile;
    }

    public final String replace(CharSequence charSequence, String str) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        Intrinsics.checkNotNullParameter(str, "str");
        // replaceAll treats $ and backslash in the replacement as group references and escapes.
        // For example, pattern "a" on "banana" with "o" gives "bonono".
        String replaceAll = this.pattern.matcher(charSequence).replaceAll(str);
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll");
        return replaceAll;
    }

    public final List<String> split(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
        getTalkVersion.MediaBrowserCompat$CustomActionResultReceiver(0);
        Matcher matcher = this.pattern.matcher(charSequence);
        // With no match, the whole input comes back as an immutable one-element list.
        if (!matcher.find()) {
            List<String> singletonList = Collections.singletonList(charSequence.toString());
            Intrinsics.checkNotNullExpressionValue(singletonList, "singletonList");
            return singletonList;
        }
        ArrayList<String> arrayList = new ArrayList<>(10);
        int i = 0;
        // Each piece runs from the end of the previous match to the start of the next one. Pattern
        // "," on "a,,b," yields "a", "", "b" and then "" for the tail.
        do {
            arrayList.add(charSequence.subSequence(i, matcher.start()).toString());
            i = matcher.end();
        } while (matcher.find());
        // The text after the last match is always added, even when it is empty.
        arrayList.add(charSequence.subSequence(i, charSequence.length()).toString());
        return arrayList;
    }

    @Override
    public final String toString() {
        // Pattern.toString gives the source text of the regex.
        String text = this.pattern.toString();
        Intrinsics.checkNotNullExpressionValue(text, "text");
        return text;
    }

    /**
     * Java serialization writes this method's return value in place of the wrapper, keeping only
     * the source text and the flags.
     */
    private final Object writeReplace() {
        String source = this.pattern.pattern();
        Intrinsics.checkNotNullExpressionValue(source, "source");
        return new SerializedPattern(source, this.pattern.flags());
    }
}
