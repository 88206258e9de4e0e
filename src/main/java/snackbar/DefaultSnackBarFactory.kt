package snackbar

import app.snackbar.SnackbarHelper

/** The snackbar factory the home screen uses. */
class DefaultSnackBarFactory : SnackbarHelper()
