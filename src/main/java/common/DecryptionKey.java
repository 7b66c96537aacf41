package common;

/**
 * The key object of the protector's string tables, which the protector reads from its encrypted
 * class data; the recovered source holds none of it (see {@link ProtectorTables}).
 */
public final class DecryptionKey {
    private DecryptionKey() {
    }
}
