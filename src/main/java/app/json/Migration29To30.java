/*
 * Room migration from 29 to 30, which runs the shared base step's migrate.
 */
package app.json;

/** Migration 29 to 30. */
public final class Migration29To30 extends DatabaseMigrationStep {
    public Migration29To30() {
        super(29);
    }
}
