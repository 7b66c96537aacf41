/*
 * An IOException subtype with no members of its own, caught and thrown like any IOException.
 */
package app;

import java.io.IOException;

public final class AppIOException extends IOException {
}
