/*
 * Sends fragment lifecycle events to the listeners registered with one fragment manager. Each
 * dispatch method first forwards the same event, with onlyRecursive true, to the dispatcher of the
 * manager that holds this manager's parent fragment. Listeners of the outermost ancestor therefore
 * hear it first, then this manager's listeners, in registration order. When onlyRecursive is true,
 * only listeners registered as recursive are called. The copy-on-write list means a listener can
 * register or unregister during a dispatch without breaking the iteration in progress.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentLifecycleDispatcher {
    private final FragmentManagerCore host;
    /**
     * Copy-on-write: each iterator sees a snapshot taken when the dispatch starts, so listeners
     * added or removed mid-dispatch only take part from the next event.
     */
    public final CopyOnWriteArrayList<LifecycleCallback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Pairs a listener with whether it also wants events for fragments held by descendant
     * managers.
     */
    public static final class LifecycleCallback {
        final FragmentManagerCore.LifecycleListener callback;
        /**
         * When false, the listener hears only fragments of its own manager, because forwarded
         * dispatches pass onlyRecursive true and skip it.
         */
        final boolean recursive;

        public LifecycleCallback(FragmentManagerCore.LifecycleListener callback, boolean recursive) {
            this.callback = callback;
            this.recursive = recursive;
        }
    }

    FragmentLifecycleDispatcher(FragmentManagerCore fragmentManager) {
        this.host = fragmentManager;
    }

    /**
     * onlyRecursive is false when called for the fragment's own manager and true when forwarded
     * from a child. Example: fragment F sits in manager C, whose parent fragment P sits in manager
     * M. C's dispatcher first calls M's with true, where only M's recursive listeners hear F. Then
     * all of C's listeners hear F.
     */
    final void dispatchPreAttached(BaseFragment fragment, boolean onlyRecursive) {
        // Every listener at this level gets the context of this manager's host.
        Context context = this.host.fragmentHost.context;
        BaseFragment parent = this.host.parentFragment;
        if (parent != null) {
            // Forwarded before the local listeners run, so ancestors are told first; the chain
            // stops at a manager whose parentFragment is null.
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchPreAttached(fragment, true);
        }
        Iterator<LifecycleCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallback next = it.next();
            // A local call reaches every listener; a forwarded call reaches only the recursive
            // ones.
            if (!onlyRecursive || next.recursive) {
                // The manager passed is the one this dispatcher belongs to, even when the fragment
                // lives in a descendant manager.
                next.callback.onFragmentPreAttached(this.host, fragment, context);
            }
        }
    }

    /**
     * Uses the same parent-first order and recursive filter as dispatchPreAttached, again passing
     * this manager's host context.
     */
    final void dispatchAttached(BaseFragment fragment, boolean onlyRecursive) {
        Context context = this.host.fragmentHost.context;
        BaseFragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchAttached(fragment, true);
        }
        Iterator<LifecycleCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallback next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentAttached(this.host, fragment, context);
            }
        }
    }

    /**
     * Passes the same bundle to every level; unlike the attach events, no context is read here.
     */
    final void dispatchPreCreated(BaseFragment fragment, Bundle bundle, boolean onlyRecursive) {
        BaseFragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchPreCreated(fragment, bundle, true);
        }
        Iterator<LifecycleCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallback next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentPreCreated(this.host, fragment, bundle);
            }
        }
    }

    /**
     * Uses the same bundle-forwarding chain as dispatchPreCreated.
     */
    final void dispatchCreated(BaseFragment fragment, Bundle bundle, boolean onlyRecursive) {
        BaseFragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchCreated(fragment, bundle, true);
        }
        Iterator<LifecycleCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallback next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentCreated(this.host, fragment, bundle);
            }
        }
    }

    final void dispatchActivityCreated(BaseFragment fragment, Bundle bundle, boolean onlyRecursive) {
        BaseFragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchActivityCreated(fragment, bundle, true);
        }
        Iterator<LifecycleCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallback next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentActivityCreated(this.host, fragment, bundle);
            }
        }
    }

    /**
     * Passes the fragment's view along with the bundle to the listeners at every level.
     */
    final void dispatchViewCreated(BaseFragment fragment, View view, Bundle bundle, boolean onlyRecursive) {
        BaseFragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchViewCreated(fragment, view, bundle, true);
        }
        Iterator<LifecycleCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallback next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentViewCreated(this.host, fragment, view, bundle);
            }
        }
    }

    /**
     * Started, resumed, paused and stopped carry only the manager and the fragment, and each keeps
     * the ancestor-first order.
     */
    final void dispatchStarted(BaseFragment fragment, boolean onlyRecursive) {
        BaseFragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchStarted(fragment, true);
        }
        Iterator<LifecycleCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallback next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentStarted(this.host, fragment);
            }
        }
    }

    final void dispatchResumed(BaseFragment fragment, boolean onlyRecursive) {
        BaseFragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchResumed(fragment, true);
        }
        Iterator<LifecycleCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallback next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentResumed(this.host, fragment);
            }
        }
    }

    final void dispatchPaused(BaseFragment fragment, boolean onlyRecursive) {
        BaseFragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchPaused(fragment, true);
        }
        Iterator<LifecycleCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallback next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentPaused(this.host, fragment);
            }
        }
    }

    final void dispatchStopped(BaseFragment fragment, boolean onlyRecursive) {
        BaseFragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchStopped(fragment, true);
        }
        Iterator<LifecycleCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallback next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentStopped(this.host, fragment);
            }
        }
    }

    /**
     * The same Bundle instance reaches every level, so entries a listener puts into it are visible
     * to the listeners called after it.
     */
    final void dispatchSaveInstanceState(BaseFragment fragment, Bundle bundle, boolean onlyRecursive) {
        BaseFragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchSaveInstanceState(fragment, bundle, true);
        }
        Iterator<LifecycleCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallback next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentSaveInstanceState(this.host, fragment, bundle);
            }
        }
    }

    /**
     * Unlike dispatchViewCreated, no view or bundle is passed here.
     */
    final void dispatchViewDestroyed(BaseFragment fragment, boolean onlyRecursive) {
        BaseFragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchViewDestroyed(fragment, true);
        }
        Iterator<LifecycleCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallback next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentViewDestroyed(this.host, fragment);
            }
        }
    }

    /**
     * Same ancestor-first chain, with only the manager and the fragment passed.
     */
    final void dispatchDestroyed(BaseFragment fragment, boolean onlyRecursive) {
        BaseFragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchDestroyed(fragment, true);
        }
        Iterator<LifecycleCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallback next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentDestroyed(this.host, fragment);
            }
        }
    }

    /**
     * Same order as the other events: recursive listeners of ancestor managers first, then every
     * listener of this manager.
     */
    final void dispatchDetached(BaseFragment fragment, boolean onlyRecursive) {
        BaseFragment parent = this.host.parentFragment;
        if (parent != null) {
            parent.getParentFragmentManager().lifecycleDispatcher.dispatchDetached(fragment, true);
        }
        Iterator<LifecycleCallback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            LifecycleCallback next = it.next();
            if (!onlyRecursive || next.recursive) {
                next.callback.onFragmentDetached(this.host, fragment);
            }
        }
    }
}
