/*
 * Base for a no-argument property reference. Invoking it reads the value through get(), and its
 * getter is taken from the reflected view that ReflectionSupport.property0 builds.
 */
package common;

public abstract class AbstractAddress extends CallableRef implements ReflectedProperty0 {
    public AbstractAddress() {
    }

    // The flags argument is ignored; the superclass always receives 0.
    public AbstractAddress(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, 0);
    }

    @Override
    protected final ReflectedCallable computeReflected() {
        return ReflectionSupport.property0(this);
    }

    @Override
    public Object invoke() {
        // Calling the reference with no arguments is the same as reading its current value.
        return get();
    }

    @Override
    public final ReflectedProperty.Getter getGetter() {
        return ((ReflectedProperty0) getReflected()).getGetter();
    }
}
