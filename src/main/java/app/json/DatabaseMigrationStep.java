package app.json;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import repository.CommentableRepository;

/**
 * A step of the migrations from version 23 to 35, whose own statements were not recovered: it
 * brings the database up to the schema of version 35, the current tables less the columns that
 * the migrations from 35 on add. The first step that runs does all of it; the later ones find
 * nothing missing.
 */
public abstract class DatabaseMigrationStep extends androidx.room.migration.Migration {

    /** The columns that AnalyticsContextMigration and the later migrations add. */
    static final Set<String> ADDED_FROM_35 = new HashSet<>(Arrays.asList("analytics_data.context",
            "contact.haiiloPronouns", "attachment.orientation", "contact.hasMessagingPermission"));

    protected DatabaseMigrationStep(int startVersion) {
        super(startVersion, startVersion + 1);
    }

    @Override
    public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        CommentableRepository.addMissing(database, ADDED_FROM_35);
    }
}
