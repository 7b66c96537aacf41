/*
 * An unchecked NoSuchElementException subtype that carries only a caller-supplied message.
 */
package app;

import java.util.NoSuchElementException;

public final class ConfirmdException
extends NoSuchElementException {
    public ConfirmdException(String message) {
        super(message);
    }
}
