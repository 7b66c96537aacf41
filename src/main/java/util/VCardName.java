package util;

/** The display name of one contact card (its FN line, or its N line when FN is missing). */
public final class VCardName {
    public String name;

    public VCardName(String name) {
        this.name = name;
    }
}
