/*
 * Abstract base that combines CallableBase with PropertyAccessor and passes its constructor
 * arguments straight to CallableBase.
 */
package app;

public abstract class ChatDataBase extends CallableBase implements PropertyAccessor {
    public ChatDataBase() {
    }

    public ChatDataBase(Object receiver, Class<?> owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
