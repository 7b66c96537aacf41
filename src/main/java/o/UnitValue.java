/*
 * Singleton value object whose toString returns the text "kotlin.Unit".
 */
package o;

public final class UnitValue
{
    public static final UnitValue INSTANCE;
    
    static {
        INSTANCE = new UnitValue();
    }
    
    /**
     * The private constructor keeps outside code from creating instances, so INSTANCE is the one
     * shared object.
     */
    private UnitValue() {
    }
    
    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
