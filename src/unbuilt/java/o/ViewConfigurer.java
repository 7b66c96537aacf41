/*
 * attachView returns a ViewConfigurer so that calls can be chained, and getBuilder exposes a
 * ViewOptions.Builder.
 */
package o;

import android.view.View;

public interface ViewConfigurer {
    ViewConfigurer attachView(View view);

    ViewOptions.Builder getBuilder();
}
