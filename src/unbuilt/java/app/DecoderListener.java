/*
 * Two callbacks, prepare and decode, and decode is given a DecoderHolder.
 */
package app;

public interface DecoderListener {
    void decode(DecoderHolder decoderHolder);

    void prepare();
}
