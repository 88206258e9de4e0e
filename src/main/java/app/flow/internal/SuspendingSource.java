/*
 * Declares fetch and read operations with defaults: both fetch methods return a new m_2 wrapping
 * m_2.b at once without suspending, and both read methods return g2.c_2.c, ignoring every
 * argument.
 */
package app.flow.internal;

import o3.m_2;

public interface SuspendingSource {
    default Object fetchState(long j10, kotlin.coroutines.Continuation continuation) {
        return new m_2(m_2.b);
    }

    default long readLong(int i10, long j10) {
        return g2.c_2.c;
    }

    default long readLongPair(int i10, long j10, long j11) {
        return g2.c_2.c;
    }

    default Object fetchStateWithContext(long j10, long j11, kotlin.coroutines.Continuation continuation) {
        return new m_2(m_2.b);
    }
}
