package o;

/**
 * Text checks of the edit fields (o.VoteItemEditView's row; the class stands nowhere in the first
 * commit). Written from that caller.
 */
public final class Utils {
    private Utils() {
    }

    /**
     * Whether typed text may stay in a field: it holds no character that the row's own input filter
     * refuses (surrogates and other symbols, such as emoji), which text set without typing would
     * otherwise bring in. Null is not valid.
     */
    public static boolean isValidInput(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            int type = Character.getType(text.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return false;
            }
        }
        return true;
    }
}
