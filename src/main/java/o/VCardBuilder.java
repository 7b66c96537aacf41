package o;

import java.util.List;

/**
 * Composes the text of a vCard 3.0 (a contact message): begin() and end() frame the card, each
 * append writes one property line. Text values are escaped as vCard 3.0 asks (backslash, comma,
 * semicolon, line breaks).
 */
public final class VCardBuilder {
    private static final String LINE_END = "\r\n";

    /** The card written so far. */
    public StringBuilder builder = new StringBuilder();

    public void begin() {
        builder.append("BEGIN:VCARD").append(LINE_END);
    }

    public void appendVersion() {
        builder.append("VERSION:3.0").append(LINE_END);
    }

    /** N: family name, given name, additional names, prefix (and suffix), separated by ";". */
    public void appendStructuredName(List<String> parts, String params) {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                value.append(';');
            }
            value.append(escape(parts.get(i)));
        }
        builder.append("N").append(params).append(':').append(value).append(LINE_END);
    }

    /** FN: the name as shown. */
    public void appendFormattedName(String name, String params) {
        builder.append("FN").append(params).append(':').append(escape(name)).append(LINE_END);
    }

    /** TEL with its type (HOME, CELL ...), PREF added for a preferred number. */
    public void appendPhone(String number, String type, boolean preferred) {
        builder.append("TEL").append(typeParam(type, preferred)).append(':').append(number == null ? "" : number).append(LINE_END);
    }

    /** EMAIL with its type, PREF added for a preferred address. */
    public void appendEmail(String address, String type, boolean preferred) {
        builder.append("EMAIL").append(typeParam(type, preferred)).append(':').append(escape(address)).append(LINE_END);
    }

    public void appendProperty(String name, String value) {
        builder.append(name).append(':').append(escape(value)).append(LINE_END);
    }

    public void end() {
        builder.append("END:VCARD").append(LINE_END);
    }

    /** The parameters of the name properties: the text is UTF-8. */
    public static String getNameParams() {
        return ";CHARSET=UTF-8";
    }

    /** The vCard type of a ContactsContract phone type; null for a custom or unknown type. */
    public static String getPhoneType(int type) {
        switch (type) {
            case 1:
                return "HOME";
            case 2:
                return "CELL";
            case 3:
                return "WORK";
            case 4:
                return "WORK,FAX";
            case 5:
                return "HOME,FAX";
            case 6:
                return "PAGER";
            case 7:
                return "VOICE";
            case 9:
                return "CAR";
            case 11:
                return "ISDN";
            default:
                return null;
        }
    }

    /** The vCard type of a ContactsContract email type; null for a custom or unknown type. */
    public static String getEmailType(int type) {
        switch (type) {
            case 1:
                return "HOME";
            case 2:
                return "WORK";
            case 4:
                return "CELL";
            default:
                return null;
        }
    }

    private static String typeParam(String type, boolean preferred) {
        if (type == null) {
            return preferred ? ";TYPE=PREF" : "";
        }
        return ";TYPE=" + type + (preferred ? ",PREF" : "");
    }

    private static String escape(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' || c == ',' || c == ';') {
                out.append('\\').append(c);
            } else if (c == '\n') {
                out.append("\\n");
            } else if (c != '\r') {
                out.append(c);
            }
        }
        return out.toString();
    }
}
