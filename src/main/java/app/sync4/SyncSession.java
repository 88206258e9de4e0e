/*
 * Bundles a list of entries with a FeatureManager, an AppDao and a ContentResolver, each stored
 * unchanged in a final field; loading the class also builds one IndexedLambda with argument 7.
 */
package app.sync4;

import android.content.ContentResolver;

import lambdas.IndexedLambda;

import java.util.List;

import dao.AppDao;

public final class SyncSession {
    public final FeatureManager dataSource;
    public final AppDao remoteSource;
    public final ContentResolver resolver;
    public final List entries;

    static {
        // Constructed only for its side effects; the instance is discarded.
        new IndexedLambda(7);
    }

    public SyncSession(List entries, FeatureManager dataSource, AppDao remoteSource, ContentResolver resolver) {
        this.dataSource = dataSource;
        this.remoteSource = remoteSource;
        this.resolver = resolver;
        this.entries = entries;
    }
}
