/*
 * Holds the Callbacks used to create update operations from three ints and an object, and to
 * report them once read.
 */
package o;

final class ContentDescriptionHolder {
    final Callbacks callbacks;

    interface Callbacks {
        UpdateOperations.Operation create(int i, int i2, int i3, Object obj);

        void onRead(UpdateOperations.Operation operation);
    }

    ContentDescriptionHolder(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
