/*
 * Checks a migration against an in-memory SQLite database created at version 16, with a channel
 * table that has only an id column and one row. After migrate runs, that row reads muted as 0.
 * Both channel sync markers are also gone from the "session" preferences, which the migration
 * reaches through a SessionStore built over the same SharedPreferences object.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.squareup.moshi.Moshi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelMutedMigrationTest {

    @Test
    public void existingChannelsAreUnmutedAndResyncAfterTheUpgrade() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        // commit writes synchronously, so both markers are present before the store and the
        // migration ever see the preferences.
        prefs.edit().putLong("channel-sync-marker-min", 5L).putLong("channel-sync-marker-max", 9L).commit();
        // Passing a null name gives an in-memory database. onCreate runs on the first
        // getWritableDatabase call, and onUpgrade stays empty because the version never changes
        // here.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(new SupportSQLiteOpenHelper.Callback(16) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE channel (id TEXT PRIMARY KEY)");
                        db.execSQL("INSERT INTO channel (id) VALUES ('general')");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();

        // The store wraps the same prefs instance that the assertions below read, so any marker it
        // removes shows up in prefs.contains.
        new ChannelMutedMigration(new SessionStore(prefs, context.getResources(), new Moshi.Builder().build())).migrate(db);

        try (Cursor cursor = db.query("SELECT muted FROM channel WHERE id = 'general'")) {
            cursor.moveToFirst();
            // The muted column was not in the created table, so reading it at all depends on the
            // migration adding it, with 0 for the existing row.
            assertEquals(0, cursor.getInt(0));
        }
        assertFalse(prefs.contains("channel-sync-marker-min"));
        assertFalse(prefs.contains("channel-sync-marker-max"));
        helper.close();
    }
}
