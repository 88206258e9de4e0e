/*
 * Four app kinds that the adapter passes unchanged to several widget holders.
 */
package app.widgets;

public enum WidgetAppType {
    APP_TYPE_BLOG,
    APP_TYPE_WIKI,
    APP_TYPE_CONTENT,
    APP_TYPE_HOMEPAGE
}
