package o;

/**
 * The corner radius, in pixels, that o.PostFileView rounds its album tiles with. Its value is not in
 * the recovered tree: a placeholder, the radius the tree's other image corners use (8).
 */
public final class ImageConstants {
    public static final Integer ROUND_RADIUS = 8;

    private ImageConstants() {
    }
}
