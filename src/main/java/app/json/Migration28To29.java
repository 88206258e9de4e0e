/*
 * Room migration from 28 to 29, which runs the shared base step's migrate.
 */
package app.json;

/** Migration 28 to 29. */
public final class Migration28To29 extends DatabaseMigrationStep {
    public Migration28To29() {
        super(28);
    }
}
