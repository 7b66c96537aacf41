/*
 * Declares how a rounded background is driven for a BackgroundHost: color, corner radius,
 * elevation and maximum elevation, minimum width and height, and padding and shadow updates. Every
 * method except refresh takes the host.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;

interface RoundedBackground {
    void setColor(BackgroundHost host, ColorStateList color);

    ColorStateList getColor(BackgroundHost host);

    void invalidateShadow(BackgroundHost host);

    void setElevation(BackgroundHost host, float elevation);

    float getElevation(BackgroundHost host);

    void invalidate(BackgroundHost host);

    void setRadius(BackgroundHost host, float radius);

    float getRadius(BackgroundHost host);

    /**
     * Sets color, radius, elevation and maximum elevation for a host together in one call.
     */
    void initialize(BackgroundHost host, Context context, ColorStateList color, float radius, float elevation, float maxElevation);

    float getMinWidth(BackgroundHost host);

    float getMinHeight(BackgroundHost host);

    void setMaxElevation(BackgroundHost host, float maxElevation);

    float getMaxElevation(BackgroundHost host);

    void updatePadding(BackgroundHost host);

    void refresh();
}
