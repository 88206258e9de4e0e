/*
 * Room migration from 30 to 31, which runs the shared base step's migrate.
 */
package app.json;

/** Migration 30 to 31. */
public final class Migration30To31 extends DatabaseMigrationStep {
    public Migration30To31() {
        super(30);
    }
}
