/*
 * Room migration from 25 to 26, which runs the shared base step's migrate.
 */
package app.json;

/** Migration 25 to 26. */
public final class Migration25To26 extends DatabaseMigrationStep {
    public Migration25To26() {
        super(25);
    }
}
