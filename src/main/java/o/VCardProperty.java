package o;

/**
 * Names of vCard properties that ChatMessageUtils writes through VCardBuilder.appendProperty.
 */
public enum VCardProperty {
    /** The label of a phone number or email address of a custom type. */
    X_ABLABEL("X-ABLABEL");

    private final String propertyName;

    VCardProperty(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public String toString() {
        return propertyName;
    }
}
