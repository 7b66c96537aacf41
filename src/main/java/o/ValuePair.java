/*
 * Immutable two-value pair with null-aware equality and a hash built by XOR of the two component
 * hashes.
 */
package o;

public class ValuePair<F, S> {

    public final F first;
    public final S second;

    public ValuePair(F f, S s) {
        this.first = f;
        this.second = s;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof rejects null. Type arguments are erased, so pairs with different declared
        // types but equal members compare equal.
        if (!(object instanceof ValuePair)) {
            return false;
        }

        ValuePair<?, ?> valuePair = (ValuePair<?, ?>) object;
        return ObjectCompat.equal(valuePair.first, this.first)
                && ObjectCompat.equal(valuePair.second, this.second);
    }

    @Override
    public int hashCode() {
        int code = (first == null) ? 0 : first.hashCode();
        // A null member counts as 0, so (null, x) hashes to x's hash. Swapped pairs (a, b) and (b,
        // a) get the same hash.
        return code ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }

    public static <A, B> ValuePair<A, B> of(A a, B b) {
        return new ValuePair<A, B>(a, b);
    }
}
