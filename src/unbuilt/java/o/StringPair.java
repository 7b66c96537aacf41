package o;

public final class StringPair {
    public String first;
    public String second;

    public StringPair(String first, String second) {
        // The "" defaults are overwritten at once, so the fields hold the arguments, null
        // included.
        this.first = "";
        this.second = "";
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves both fields null.
     */
    public StringPair() {
    }
}
