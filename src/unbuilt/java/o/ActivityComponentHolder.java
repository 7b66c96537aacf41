/*
 * Lazily builds and caches one component per activity. The first getComponent call looks up the
 * ComponentProvider entry point on the parent component manager made from the activity, builds a
 * component with the activity, and stores it in a volatile field guarded by a lock. Later calls
 * return the cached object without locking.
 */
package o;

import android.app.Activity;
import android.app.Application;

public final class ActivityComponentHolder implements ComponentManager<Object> {
    private Activity activity;
    private volatile Object component;
    private final ComponentManager<ComponentTypes.ParentComponent> componentManagerProvider;
    private final Object lock = new Object();

    public interface ComponentProvider {
        ComponentBuilder builder();
    }

    public ActivityComponentHolder(Activity activity) {
        this.activity = activity;
        // The activity must be a BaseComponentActivity, or this cast throws ClassCastException.
        this.componentManagerProvider = new ParentComponentManager((BaseComponentActivity) activity);
    }

    @Override // o.ComponentManager
    public final Object getComponent() {
        // Double-checked locking so the component is built only once
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    // Building needs an Application that implements ComponentManager. Otherwise an
                    // IllegalStateException is thrown, and its message tells a plain Application
                    // apart from another subclass, which it names.
                    if (this.activity.getApplication() instanceof ComponentManager) {
                        this.component = EntryPointLookup.get(this.componentManagerProvider, ComponentProvider.class).builder().activity(this.activity).build();
                    } else if (Application.class.equals(this.activity.getApplication().getClass())) {
                        throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
                    } else {
                        StringBuilder sb = new StringBuilder("Hilt Activity must be attached to an @AndroidEntryPoint Application. Found: ");
                        sb.append(this.activity.getApplication().getClass());
                        throw new IllegalStateException(sb.toString());
                    }
                }
            }
        }
        return this.component;
    }
}
