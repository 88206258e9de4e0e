/*
 * Room migration from 33 to 34, which runs the shared base step's migrate.
 */
package app.json;

/** Migration 33 to 34. */
public final class Migration33To34 extends DatabaseMigrationStep {
    public Migration33To34() {
        super(33);
    }
}
