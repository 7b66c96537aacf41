/*
 * Splits vCard text into cards: each BEGIN:VCARD starts a fresh VCardItem, and END adds it to the
 * list. Lines outside a card are ignored, and a card with no END is dropped. Property names are
 * matched after upper-casing the part before the first colon and dropping any ";" parameters. FN
 * sets the name directly, while a joined N is used only at END when no FN was seen. Null text
 * gives an empty list.
 */
package util;

import java.util.ArrayList;

/**
 * Reads the contact cards of a vCard text (BEGIN:VCARD ... END:VCARD): the FN (or N) name and
 * the TEL numbers of each card. Folded lines (a line that starts with a space) are joined first.
 */
public final class VCardParser {
    public ArrayList<VCardItem> parse(String text) {
        ArrayList<VCardItem> cards = new ArrayList<>();
        if (text == null) {
            return cards;
        }
        // CRLF is normalised first so that a fold written as "\r\n " is removed too; "TEL:010\n
        // 1234" becomes "TEL:0101234".
        String unfolded = text.replace("\r\n", "\n").replace("\n ", "").replace("\n\t", "");
        VCardItem card = null;
        String structuredName = null;
        for (String line : unfolded.split("\n")) {
            // Only the first colon splits, so "TEL;VALUE=uri:tel:+1" keeps "tel:+1" as its value.
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String key = line.substring(0, colon).toUpperCase();
            String value = line.substring(colon + 1).trim();
            // "TEL;TYPE=CELL" is upper-cased and cut to "TEL".
            String property = key.split(";")[0];
            if (property.equals("BEGIN") && value.equalsIgnoreCase("VCARD")) {
                card = new VCardItem();
                // Reset for each card, so an N line of an earlier card never names a later one.
                structuredName = null;
            } else if (card == null) {
                continue;
            } else if (property.equals("END")) {
                // FN wins whatever its order relative to N, because N only fills in here when read
                // is still null.
                if (card.read == null && structuredName != null) {
                    card.read = new VCardName(structuredName);
                }
                cards.add(card);
                card = null;
            } else if (property.equals("FN")) {
                card.read = new VCardName(value);
            } else if (property.equals("N")) {
                StringBuilder name = new StringBuilder();
                // Empty parts are skipped, so "Doe;John;;;" becomes "Doe John".
                for (String part : value.split(";")) {
                    if (!part.isEmpty()) {
                        name.append(name.length() > 0 ? " " : "").append(part);
                    }
                }
                structuredName = name.toString();
            } else if (property.equals("TEL")) {
                card.values.add(value);
            }
        }
        return cards;
    }
}
