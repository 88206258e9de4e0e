/*
 * Runs startup initializers named in a meta-data bundle. Entries whose value equals the
 * androidx_startup string name classes; those that implement Initializer are recorded, and each is
 * created after its dependencies. One instance per process is reached through getInstance. The
 * initialized map caches each component's result, so a component needed by several others is
 * created once.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.quaranix.bito.engage.android.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import androidx.startup.Initializer;

public final class StartupInitializer {

    public static volatile StartupInitializer instance;
    public static final Object lock = new Object();

    public final Context appContext;
    public final HashMap initialized;
    public final HashSet discovered;

    public StartupInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the locked second check stops two threads from both constructing one. Only the
     * first caller's context is kept.
     */
    public static StartupInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * A null bundle does nothing. The discovered set persists between calls, so a later call
     * revisits earlier classes, which then return their cached results.
     */
    public final void discoverAndInitialize(Bundle bundle) {
        String metadataValue = appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator iterator = bundle.keySet().iterator();
                while (iterator.hasNext()) {
                    String metaKey = (String) iterator.next();
                    String metaValue = bundle.getString(metaKey, null);
                    if (metadataValue.equals(metaValue)) {
                        // The meta-data key is the class name; a name that cannot be loaded ends
                        // the whole pass with a StartupException.
                        Class clazz = Class.forName(metaKey);
                        // Classes that don't implement Initializer are skipped without error.
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz);
                        }
                    }
                }

                for (Object clazz : discovered) {
                    initializeComponent((Class) clazz, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class component, HashSet initializing) {
        boolean tracing = androidx.tracing.Trace.isEnabled();
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }

            // The initializing set holds the chain currently being built. Example: A lists B and B
            // lists A. Building A adds A, building B adds B, and the nested call for A finds A
            // here. The IllegalStateException reaches the caller wrapped in StartupException by
            // the enclosing catch blocks.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }

            Object result;
            if (!initialized.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a no-argument constructor; a failure here, in a dependency or in
                    // create is rethrown as StartupException.
                    Object instance = component.getDeclaredConstructor().newInstance();
                    Initializer profileInitializer = (Initializer) instance;

                    List dependencies = profileInitializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        Iterator iterator = dependencies.iterator();
                        while (iterator.hasNext()) {
                            Class dependencyClass = (Class) iterator.next();
                            if (!initialized.containsKey(dependencyClass)) {
                                initializeComponent(dependencyClass, initializing);
                            }
                        }
                    }

                    // create runs only after every dependency has finished, and the component
                    // leaves initializing before its result is cached.
                    result = profileInitializer.create(appContext);
                    initializing.remove(component);
                    initialized.put(component, result);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                result = initialized.get(component);
            }

            return result;
        } finally {
            Trace.endSection();
        }
    }
}
