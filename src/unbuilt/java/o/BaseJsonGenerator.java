/*
 * Base JSON generator that keeps the feature bitmask passed at construction and builds the root
 * write context. Strict duplicate detection and numbers-as-strings are read from that mask when
 * the generator is created. It formats BigDecimal values with a bounded scale, creates a buffer
 * recycler lazily, and marks itself closed on close.
 */
package o;

import java.io.IOException;
import java.math.BigDecimal;

public abstract class BaseJsonGenerator extends JsonGenerator {
    static final int MAX_BIG_DECIMAL_SCALE = 9999;
    private boolean closed;
    public int features;
    private IOContext ioContext;
    public WriteContext writeContext;
    public boolean writeNumbersAsStrings;

    static {
        Feature.WRITE_NUMBERS_AS_STRINGS.getMask();
        Feature.ESCAPE_NON_ASCII.getMask();
        Feature.STRICT_DUPLICATE_DETECTION.getMask();
    }

    public BaseJsonGenerator(int i, IOContext iOContext) {
        this.features = i;
        this.ioContext = iOContext;
        // The root context has a duplicate detector only when the STRICT_DUPLICATE_DETECTION bit
        // is set; otherwise it gets null.
        DuplicateDetector instance = Feature.STRICT_DUPLICATE_DETECTION.enabledIn(i) ? new DuplicateDetector(this) : null;
        this.writeContext = new WriteContext(0, null, instance);
        this.writeNumbersAsStrings = Feature.WRITE_NUMBERS_AS_STRINGS.enabledIn(i);
    }

    @Override
    public void close() throws IOException {
        this.closed = true;
    }

    public final String formatBigDecimal(BigDecimal bigDecimal) throws IOException {
        if (!Feature.WRITE_BIGDECIMAL_AS_PLAIN.enabledIn(this.features)) {
            return bigDecimal.toString();
        }
        // With plain output, BigDecimal 1E+3 has scale -3 and becomes "1000"; a scale outside
        // [-9999, 9999] throws instead, since plain text would expand to that many digits.
        int scale = bigDecimal.scale();
        if (scale >= -9999 && scale <= MAX_BIG_DECIMAL_SCALE) {
            return bigDecimal.toPlainString();
        }
        throw new GenerationException(String.format("Attempt to write plain `java.math.BigDecimal` (see JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN) with illegal scale (%d): needs to be between [-%d, %d]", new Object[]{Integer.valueOf(scale), Integer.valueOf(MAX_BIG_DECIMAL_SCALE), Integer.valueOf(MAX_BIG_DECIMAL_SCALE)}), this);
    }

    @Override
    public final JsonGenerator ensureBufferRecycler() {
        // The recycler is created on the first call; later calls return this without replacing it.
        if (this.bufferRecycler != null) {
            return this;
        }
        this.bufferRecycler = new BufferRecycler();
        return this;
    }
}
