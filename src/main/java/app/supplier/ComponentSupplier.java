package app.supplier;

import app.di.DataModule;
import app.di.ImageTarget;
import app.di.ProviderHost;
import app.di.UtilModule;
import app.di2.AppComponentImpl;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Hands Hilt's ApplicationComponentManager the component it builds on first use. The kind picks
 * what is built; 15 is the application component of the application given as owner, with one
 * instance of each of its modules.
 */
public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    public final Object owner;
    public final int kind;

    public ComponentSupplier(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 15:
                return new AppComponentImpl(new DataModule(), new ImageTarget(), new DataModule(),
                        new DataModule(), new DataModule(), new ApplicationContextModule((Application) this.owner),
                        new UtilModule(), new UtilModule(), new ImageTarget(), new UtilModule(),
                        new ProviderHost(), new ProviderHost(), new ProviderHost(), new ImageTarget());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
