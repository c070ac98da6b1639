package app.ui

import com.teldelor.mobile.sdk.secure.events.Page

/** An action taken on a sign-in page: the page and what was acted on. */
data class PageAction(val page: Page, val target: Enum<*>)
