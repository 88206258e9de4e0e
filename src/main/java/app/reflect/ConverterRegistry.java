package app.reflect;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import tt.a_2;

import w7.b0_2;
import w7.m_2;

import z0.e_2;

/**
 * Holds one shared default converter plus a per-instance cache and a slot for pending work.
 */
public final class ConverterRegistry {
    public static final b0_2 defaultConverter;

    static {
        // The inner converter maps Object to Object with no nested entries and is built first
        // because the outer one wraps it.
        m_2 converter = new m_2(
            Object.class,
            Object.class,
            Object.class,
            Collections.emptyList(),
            new a_2(),
            null
        );

        b0_2 defaultsConverter = new b0_2(
            Object.class,
            Object.class,
            Object.class,
            Collections.singletonList(converter),
            null
        );

        // Assigned once in the static block, so every registry instance shares this converter.
        defaultConverter = defaultsConverter;
    }

    public final e_2 cache = new e_2();
    public final AtomicReference pending = new AtomicReference<>();
}
