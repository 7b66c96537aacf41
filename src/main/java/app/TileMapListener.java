/*
 * Callbacks for tile map cleared, loaded and reset events.
 */
package app;

public interface TileMapListener {
    void onTileMapCleared();

    void onTileMapLoaded();

    void onTileMapReset();
}
