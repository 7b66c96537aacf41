/*
 * A one-argument function that maps an inclusive index range to the matching substring of the
 * captured text. For example, on "hello" the range 1..3 gives "ell".
 */
package o;

import kotlin.jvm.internal.Lambda;

public final class StringSearchMapper extends Lambda implements UnaryFunction {
    private CharSequence text;

    public StringSearchMapper(CharSequence charSequence) {
        super(1);
        this.text = charSequence;
    }

    @Override
    public final Object write(Object obj) {
        SteppedIntRange range = (ClosedIntRange) obj;
        NullChecks.write(range, "");
        CharSequence charSequence = this.text;
        NullChecks.write(charSequence, "");
        NullChecks.write(range, "");
        return charSequence.subSequence(range.first, range.last + 1).toString();
    }
}
