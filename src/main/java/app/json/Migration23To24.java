/*
 * Room migration from 23 to 24, which runs the shared base step's migrate.
 */
package app.json;

/** Migration 23 to 24. */
public final class Migration23To24 extends DatabaseMigrationStep {
    public Migration23To24() {
        super(23);
    }
}
