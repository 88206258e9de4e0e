/*
 * Room migration from 24 to 25, which runs the shared base step's migrate.
 */
package app.json;

/** Migration 24 to 25. */
public final class Migration24To25 extends DatabaseMigrationStep {
    public Migration24To25() {
        super(24);
    }
}
