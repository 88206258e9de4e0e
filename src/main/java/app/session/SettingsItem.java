/*
 * Settings screen states and destinations that SettingsItemHandler index 0 dispatches on.
 */
package app.session;

public enum SettingsItem {
    SETTINGS,
    PROGRESS,
    LOGOUT,
    LEGAL_INFORMATION,
    TERMS_OF_USE,
    PRIVACY_POLICY,
    LICENSES,
    FEEDBACK,
    CONTENT_LANGUAGE
}
