/*
 * Holds a Function0 that supplies a value of type T, kept as given.
 */
package app.core2;

import kotlin.jvm.functions.Function0;

public final class ProviderHolder<T> {
    public final Function0<? extends T> $block;

    public ProviderHolder(Function0<? extends T> function0) {
        this.$block = function0;
    }
}
