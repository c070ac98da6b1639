package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The promo pager's page changes: asked for by its pages, followed by PromoFragment. */
object PromoPageEvents {
    private val pageChanges = MutableLiveData<LiveEvent<Int>>()

    fun pageChangeEvents(): LiveData<LiveEvent<Int>> = pageChanges

    fun changePage(position: Int) {
        pageChanges.value = LiveEvent(position)
    }
}
