package app.ui

import androidx.paging.PagingData

/** The paged lists of the chat screens are the paging library's PagingData. */
typealias PagingItems<T> = PagingData<T>
