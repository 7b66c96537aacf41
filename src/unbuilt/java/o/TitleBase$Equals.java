package o;

public final class TitleBase$Equals extends getMetaDataMap implements isOpenChatRoom {
    private String value;

    @Override
    public final Object write(Object obj) {
        // Throws ClassCastException when the argument is not a String.
        String str = (String) obj;
        getOsMetaDataItem.write(str, "");
        // Returns what getOsMetaDataItem.IconCompatParcelizer gives for the stored value and the
        // argument.
        return getOsMetaDataItem.IconCompatParcelizer(this.value, (Object) str);
    }

    public TitleBase$Equals(String str) {
        super(1);
        this.value = str;
    }
}
