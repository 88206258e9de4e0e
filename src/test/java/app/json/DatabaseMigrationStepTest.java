/*
 * Builds a version-23 schema by hand, runs the whole chain of migrations over it and checks the
 * result against the schema a Room helper expects at version 39. The starting data is one contact
 * row and an empty channel table. After the chain, that row keeps its first name and reads 0 in an
 * interactions column that the version-23 table lacked.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import repository.CommentableRepository;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatabaseMigrationStepTest {

    @Test
    public void aVersion23DatabaseMigratesToTheCurrentSchemaAndKeepsItsRows() {
        Context context = RuntimeEnvironment.getApplication();
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(new SupportSQLiteOpenHelper.Callback(23) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE contact (id TEXT NOT NULL, firstName TEXT, cover TEXT, PRIMARY KEY(id))");
                        db.execSQL("INSERT INTO contact (id, firstName) VALUES ('c1', 'Ada')");
                        db.execSQL("CREATE TABLE channel (id TEXT NOT NULL, name TEXT, muted INTEGER DEFAULT 0, PRIMARY KEY(id))");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();

        // The array must stay in version order. The loop checks that each startVersion equals the
        // previous endVersion, starting at 23, so a gap, a repeated step or a misplaced step fails
        // at that point.
        Migration[] migrations = {new Migration23To24(), new Migration24To25(), new Migration25To26(),
                new Migration26To27(), new Migration27To28(), new Migration28To29(),
                new Migration29To30(), new Migration30To31(), new Migration31To32(),
                new Migration32To33(), new Migration33To34(), new Migration34To35(),
                new AnalyticsContextMigration(), new ContactPronounsMigration(), new AttachmentOrientationMigration(),
                new ContactMessagingPermissionMigration()};
        int version = 23;
        for (Migration migration : migrations) {
            assertEquals(version, migration.startVersion);
            migration.migrate(db);
            version = migration.endVersion;
        }
        // The final version must match the 39 passed to the repository below, so adding a
        // migration means changing both numbers.
        assertEquals(39, version);

        // The repository is used only for its onValidateSchema, which compares the tables in db
        // against the schema it expects. Any mismatch is described in expectedFoundMsg, which then
        // serves as the assertion message.
        RoomOpenHelper.ValidationResult result = new CommentableRepository(null, 39, 1).onValidateSchema(db);
        assertTrue(result.expectedFoundMsg, result.isValid);
        try (Cursor cursor = db.query("SELECT firstName, interactions FROM contact WHERE id = 'c1'")) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Ada", cursor.getString(0));
            // The contact row existed before interactions was added, so reading 0 here requires
            // the chain to give that column a default of 0 or to fill it.
            assertEquals(0, cursor.getInt(1));
        }
        helper.close();
    }
}
