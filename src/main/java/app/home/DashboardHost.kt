package app.home

/**
 * A screen that hosts the dashboard: the dashboard fragment looks for it when it is attached and
 * hands it the app-bar changes.
 */
interface DashboardHost
