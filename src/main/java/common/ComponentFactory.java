/*
 * Defines how to build a component from a Context and which other factory classes it depends on.
 */
package common;

import android.content.Context;

import java.util.List;

public interface ComponentFactory<T> {
    T create(Context context);

    List<Class<? extends ComponentFactory<?>>> dependencies();
}
