/*
 * Exposes one shared scheduler value, built once when the class loads.
 */
package app.flow.internal;

import v2.i_2;

public abstract class FlowHolder {
    public static final i_2 defaultScheduler;

    static {
        defaultScheduler = yi.f_2.B(c.b_2.H0);
    }
}
