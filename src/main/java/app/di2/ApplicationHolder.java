/*
 * Wraps the application component as a Hilt service component; apart from storing that reference
 * it declares no members of its own.
 */
package app.di2;

import dagger.hilt.internal.GeneratedComponent;

public final class ApplicationHolder implements dagger.hilt.android.components.ServiceComponent, GeneratedComponent {
    public final AppComponentImpl app;

    public ApplicationHolder(AppComponentImpl app) {
        this.app = app;
    }

}
