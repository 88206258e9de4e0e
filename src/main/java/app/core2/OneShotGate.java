/*
 * Holds an atomic flag that starts open (true) and is claimed with getAndSet.
 */
package app.core2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotGate {
    public final AtomicBoolean open = new AtomicBoolean(true);
}
