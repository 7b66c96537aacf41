/*
 * Base for items tied to an Operation, ordered by the operation's sequence number and printed as
 * simple class name plus hex address.
 */
package o;

public abstract class ExportItem {
    public abstract Operation<?> getOperation();

    public abstract Object perform(Object obj);

    @Override
    public String toString() {
        return DebugNames.simpleClassName((Object) this) + '@' + DebugNames.hexAddress(this);
    }

    public final boolean isBefore(ExportItem exportItem) {
        Operation<?> operation = getOperation();
        if (operation == null) {
            return false;
        }
        Operation<?> otherOperation = exportItem.getOperation();
        if (otherOperation == null) {
            return false;
        }
        // Strict comparison: equal sequences or a null operation give false, so isBefore never
        // holds both ways.
        return operation.getSequence() < otherOperation.getSequence();
    }
}
