/*
 * Exposes a renderer and a text setter that returns the builder for chaining.
 */
package o;

public interface ItemBuilder {
    RenderSupport.Renderer getRenderer();

    ItemBuilder setText(DisplayText text);
}
