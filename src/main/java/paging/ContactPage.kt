package paging

import androidx.paging.PagedList
import app.json.MessageItemBase

/** A page-loaded list of a channel's message rows. */
typealias ContactPage = PagedList<MessageItemBase>
