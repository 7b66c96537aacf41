package app;

import java.io.File;

/**
 * File that uses the given text for its string form, hash and equality.
 */
public final class TextFile extends File {
    private final String text;

    /**
     * The path comes from the first argument; the second only drives toString, hashCode and
     * equals.
     */
    TextFile(String str, String str2) {
        super(str);
        this.text = str2;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof TextFile && this.text.equals(((TextFile) obj).text);
    }
}
