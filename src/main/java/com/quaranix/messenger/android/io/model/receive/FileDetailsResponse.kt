package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.FileDetails

/** The file details as the server sends them: read straight into [FileDetails], the row the file_details table stores. */
typealias FileDetailsResponse = FileDetails
