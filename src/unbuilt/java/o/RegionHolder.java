/*
 * Pairs an id and a callback with a decoder that starts as a new SkiaImageDecoder and stays
 * publicly replaceable.
 */
package o;

public final class RegionHolder {

    public BitmapDecoder decoder;
    private boolean enabled = false;
    int id;
    public RegionCallback callback;

    public RegionHolder(int id, RegionCallback callback) {
        this.decoder = new SkiaImageDecoder();
        this.id = id;
        this.callback = callback;
    }
}
