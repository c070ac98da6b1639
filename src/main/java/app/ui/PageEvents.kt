package app.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.teldelor.mobile.sdk.secure.events.Page
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The secure SDK's events for the app (MobileSecureSdk.pageEvents): the pages shown, the actions
 * taken on them, and the sign-in requests, which the app's navigation handler may stop (by
 * throwing) or hold (by suspending, e.g. until terms are accepted).
 */
class PageEvents {
    private val pageViews = MutableLiveData<LiveEvent<Page>>()
    private val actions = MutableLiveData<LiveEvent<ActionOnPage>>()
    private val navigation = Navigation()

    fun navigation(): Navigation = navigation

    fun pageViews(): LiveData<LiveEvent<Page>> = pageViews

    fun actions(): LiveData<LiveEvent<ActionOnPage>> = actions

    fun track(page: Page) = pageViews.postValue(LiveEvent(page))

    fun track(action: ActionOnPage) = actions.postValue(LiveEvent(action))

    /** Asks the app to sign in from [page]; [onResult] gets a failure when the handler threw. */
    fun signIn(page: Page, onResult: (Result<Unit>) -> Unit) = navigation.request(page, onResult)

    class Navigation {
        private val handlers = LinkedHashMap<LifecycleOwner, suspend (Page) -> Unit>()
        private val jobs = HashMap<LifecycleOwner, Job>()

        /** The handler is dropped when [owner] is destroyed, so a gone screen never holds a later sign-in. */
        fun collect(owner: LifecycleOwner, handler: suspend (Page) -> Unit) {
            if (handlers.put(owner, handler) == null) {
                owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) cancel(owner) })
            }
        }

        fun cancel(owner: LifecycleOwner) {
            handlers.remove(owner)
            jobs.remove(owner)?.cancel()
        }

        internal fun request(page: Page, onResult: (Result<Unit>) -> Unit) {
            val (owner, handler) = handlers.entries.lastOrNull()?.toPair() ?: return onResult(Result.success(Unit))
            jobs[owner] = owner.lifecycleScope.launch {
                onResult(runCatching { handler(page) })
            }
        }
    }
}
