/*
 * Holds a delegate object so it can be passed where a TouchExplorationCallback is expected.
 */
package listeners;

import app.compat.TouchExplorationCallback;

/**
 * A touch exploration owner that stands for the delegate whose end icon TouchExplorationListener
 * updates.
 */
public final class DelegatingListener implements TouchExplorationCallback {
    public final Object delegate;

    public DelegatingListener(Object delegate) {
        this.delegate = delegate;
    }
}
