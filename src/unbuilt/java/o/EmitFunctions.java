package o;

public final class EmitFunctions {
    /**
     * Created once when the class loads and shared by every caller.
     */
    private static final setOpenPungCheckTime<newArray<Object>, Object, getLastChatIdx<? super subscriptionOnHoldPopup>, Object> emitFunction = (setOpenPungCheckTime) getContactName.IconCompatParcelizer(EmitFunction.instance, 3);

    public static final setOpenPungCheckTime getEmitFunction() {
        return emitFunction;
    }
}
