/*
 * Room migration from 27 to 28, which runs the shared base step's migrate.
 */
package app.json;

/** Migration 27 to 28. */
public final class Migration27To28 extends DatabaseMigrationStep {
    public Migration27To28() {
        super(27);
    }
}
