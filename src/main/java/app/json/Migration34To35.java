/*
 * Room migration from 34 to 35, the last step before the columns added from 35 on.
 */
package app.json;

/** Migration 34 to 35. */
public final class Migration34To35 extends DatabaseMigrationStep {
    public Migration34To35() {
        super(34);
    }
}
