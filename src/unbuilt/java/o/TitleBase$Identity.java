package o;

public final class TitleBase$Identity extends getMetaDataMap implements isOpenChatRoom {
    /**
     * One shared instance; it has no state, so reuse is fine.
     */
    public static final TitleBase$Identity INSTANCE = new TitleBase$Identity();

    @Override
    public final Object write(Object obj) {
        String str = (String) obj;
        getOsMetaDataItem.write(str, "");
        // Returns the argument unchanged once it has been cast to String.
        return str;
    }

    TitleBase$Identity() {
        super(1);
    }
}
