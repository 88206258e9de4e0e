package app.snackbar

/** Builds and keeps the snackbars a screen shows. */
interface SnackbarFactory
