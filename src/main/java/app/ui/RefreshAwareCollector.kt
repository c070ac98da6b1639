package app.ui

import app.ui.iED
import app.ui.u3b9u455
import app.ui.u3b9u579
import app.ui.u3bau399
import app.ui.u3bau406

class RefreshAwareCollector(
    private val delegate: u3bau399 = u3b9u455.IconCompatParcelizer(),
    private val onRefresh: () -> Unit) : u3bau399 by delegate {

    /**
     * Only an event of the tested type triggers onRefresh, and it runs before the delegate sees that
     * event. Every other event is just passed on.
     */
    override suspend fun RemoteActionCompatParcelizer(event: u3b9u579) {
        if (event is u3bau406.u269) {
            onRefresh()
        }
        delegate.RemoteActionCompatParcelizer(event)
    }

    /**
     * write and read are forwarded unchanged, so only the suspend path reacts to refresh events.
     */
    override fun write(event: u3b9u579): Boolean {
        return delegate.write(event)
    }

    override fun read(): iED<u3b9u579> {
        return delegate.read()
    }
}
