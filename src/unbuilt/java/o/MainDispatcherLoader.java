/*
 * Picks the main coroutine dispatcher once, during class initialization, and exposes it as
 * mainDispatcher. A system property decides whether factories come from QuickServiceLoader or from
 * java.util.ServiceLoader. The factory with the highest load priority is used. If no factory is
 * found or any step throws, a MissingMainDispatcher is used instead, holding the error when there
 * is one.
 */
package o;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class MainDispatcherLoader {
    private static final boolean fastServiceLoader;
    public static final MainDispatcher mainDispatcher;

    private MainDispatcherLoader() {
    }

    private static MainDispatcher load() {
        MainDispatcher dispatcher;
        try {
            List factories;
            if (fastServiceLoader) {
                factories = QuickServiceLoader.INSTANCE.loadMainDispatcherFactories();
            } else {
                factories = SequenceHelpers.toList(SequenceHelpers.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
            }
            // pick the factory with the highest load priority
            Iterator it = factories.iterator();
            Object obj = null;
            if (it.hasNext()) {
                obj = it.next();
                if (it.hasNext()) {
                    int priority = ((MainDispatcherFactory) obj).getLoadPriority();
                    do {
                        Object next = it.next();
                        int priority2 = ((MainDispatcherFactory) next).getLoadPriority();
                        // Strict less-than keeps the earliest factory on a tie. For priorities 1,
                        // 3, 3 the second factory is selected.
                        if (priority < priority2) {
                            obj = next;
                            priority = priority2;
                        }
                    } while (it.hasNext());
                }
            }
            MainDispatcherFactory mainDispatcherFactory = (MainDispatcherFactory) obj;
            // tryCreateDispatcher receives both the chosen factory and the full list of factories.
            return mainDispatcherFactory == null ? new MissingMainDispatcher(null, null) : Factories.tryCreateDispatcher(mainDispatcherFactory, factories);
        } catch (Throwable th) {
            dispatcher = new MissingMainDispatcher(th, null);
        }
        return dispatcher;
    }

    static {
        new MainDispatcherLoader();
        // The fast loader is on by default. Only a property value other than "true" (case ignored)
        // turns it off, since Boolean.parseBoolean returns false for anything else.
        boolean enabled = true;
        String property = SystemProps.getProperty("kotlinx.coroutines.fast.service.loader");
        if (property != null) {
            enabled = Boolean.parseBoolean(property);
        }
        fastServiceLoader = enabled;
        // load runs after fastServiceLoader is assigned because it reads that field.
        mainDispatcher = load();
    }
}
