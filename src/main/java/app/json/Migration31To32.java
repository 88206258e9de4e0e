/*
 * Room migration from 31 to 32, which runs the shared base step's migrate.
 */
package app.json;

/** Migration 31 to 32. */
public final class Migration31To32 extends DatabaseMigrationStep {
    public Migration31To32() {
        super(31);
    }
}
