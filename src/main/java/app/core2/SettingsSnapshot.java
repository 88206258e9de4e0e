/*
 * Holds a mutable apiUrl that starts as the id of Channel2.EMPTY.
 */
package app.core2;

import app.chat.Channel2;

public final class SettingsSnapshot {
    public String apiUrl;

    public SettingsSnapshot() {
        Channel2.Companion.getClass();
        this.apiUrl = Channel2.EMPTY.id;
    }
}
