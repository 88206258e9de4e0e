package app.di2;

import app.di.b_2;

/**
 * Keeps an owner and an index. Nothing here turns the index into a value.
 */
public final class IndexedProvider implements b_2 {
    public final int index;
    public final SwitchingProvider owner;

    public IndexedProvider(SwitchingProvider owner, int index) {
        this.index = index;
        this.owner = owner;
    }

}
