/*
 * Holds a string key with a boxed id and gives the pair value equality: two pairs are equal when
 * their keys are equal and their ids are both null or equal, and the hash is the key hash times 31
 * plus the id hash.
 */
package o;

public final class KeyIdPair {
    public String key;
    public Long id;
    public KeyIdPair(String key, long id) {
        this.key = key;
        this.id = Long.valueOf(id);
    }

    // The flag is not used; the id starts at 0.
    public KeyIdPair(String key, boolean ignored) {
        this(key, 0L);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyIdPair)) {
            return false;
        }
        KeyIdPair keyIdPair = (KeyIdPair) obj;
        // A null key on this pair throws NullPointerException here and in hashCode.
        if (!this.key.equals(keyIdPair.key)) {
            return false;
        }
        Long thisId = this.id;
        Long otherId = keyIdPair.id;
        if (thisId != null) {
            return thisId.equals(otherId);
        }
        return otherId == null;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        Long thisId = this.id;
        return hashCode + (thisId != null ? thisId.hashCode() : 0);
    }
}
