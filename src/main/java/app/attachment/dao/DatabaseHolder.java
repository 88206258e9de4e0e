/*
 * Abstract base holding one non-null CoyoDatabase, set once at construction for subclasses to use.
 */
package app.attachment.dao;

import com.quaranix.messenger.android.io.persistence.CoyoDatabase;

import kotlin.jvm.internal.Intrinsics;

public abstract class DatabaseHolder {
    public final CoyoDatabase database;

    public DatabaseHolder(CoyoDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
