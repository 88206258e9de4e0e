/*
 * Room migration from 26 to 27, which runs the shared base step's migrate.
 */
package app.json;

/** Migration 26 to 27. */
public final class Migration26To27 extends DatabaseMigrationStep {
    public Migration26To27() {
        super(26);
    }
}
