package com.quaranix.messenger.android.io.persistence.data

import androidx.annotation.Keep

/**
 * The size of a headline widget's text. The constants' names are the `size` strings of the
 * widget's `_headline` in the response (read with valueOf), and they are stored under them.
 */
@Keep
enum class HeadlineTextSize {
    XL,
    L,
    M,
    S,
}
