package o;

/**
 * Stateless singleton. The descriptor passed up names emit taking a value and a Continuation and
 * returning Object.
 */
final class EmitFunction extends getAddressInfo implements setOpenPungCheckTime<newArray<? super Object>, Object, subscriptionOnHoldPopup> {
    public static final EmitFunction instance = new EmitFunction();

    EmitFunction() {
        super(newArray.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override // o.setOpenPungCheckTime
    public final Object IconCompatParcelizer(Object obj, Object obj2, Object obj3) {
        // The first argument must be a newArray and the third a getLastChatIdx, or the casts
        // throw.
        return ((newArray) obj).IconCompatParcelizer(obj2, (getLastChatIdx) obj3);
    }
}
