/*
 * Creates, at class load, a single provided local whose default comes from the null-returning
 * provider.
 */
package compose.host;

import app.report.compose.CompositionLocals;

import runtime.ProvidedLocal;

public abstract class ProvidedDefaults {
    public static final ProvidedLocal defaultProvidedValue;

    static {
        defaultProvidedValue = CompositionLocals.localOf(DefaultValueProvider.NullDefault0);
    }
}
