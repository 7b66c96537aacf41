/*
 * Declares listing enabled names and setting a component's enabled state, which may throw
 * ComponentException.
 */
package o;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentSwitcher {
    List<String> getEnabledNames();

    void setEnabled(Context context, ComponentName componentName, int enabled) throws ComponentException;
}
