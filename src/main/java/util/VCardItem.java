package util;

import java.util.ArrayList;
import java.util.List;

/** One contact card of a contact talk: its name ({@link #read}) and its phone numbers, in order. */
public final class VCardItem {
    public VCardName read;
    final List<String> values = new ArrayList<>();

    /** The phone number at {@code index}, or null when the card has fewer. */
    public String getValue(int index) {
        return index >= 0 && index < values.size() ? values.get(index) : null;
    }
}
