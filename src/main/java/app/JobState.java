/*
 * Minimal job-state view: an optional child handle plus an active flag.
 */
package app;

import kotlinx.coroutines.ChildHandle;

public interface JobState {
    ChildHandle getChildHandle();

    boolean isActive();
}
