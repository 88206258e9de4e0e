/*
 * Room migration from 32 to 33, which runs the shared base step's migrate.
 */
package app.json;

/** Migration 32 to 33. */
public final class Migration32To33 extends DatabaseMigrationStep {
    public Migration32To33() {
        super(32);
    }
}
