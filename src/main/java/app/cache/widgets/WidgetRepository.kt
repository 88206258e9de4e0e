package app.cache.widgets

/** The widget loaders of this package work on the one WidgetRepository implementation. */
typealias WidgetRepository = WidgetRepositoryImpl
