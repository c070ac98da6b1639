/*
 * Shows an insight card's detail screen as Compose content inside a fragment. The card and an
 * optional nested bundle come from the fragment arguments, which the companion builds. The lazy
 * properties read those arguments back on first use during composition. The toolbar is hidden each
 * time the fragment starts.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.core.os.bundleOf
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard
import ca.teldelor.principal.R

class CardDetailFragment : ToolbarFragment() {

    /**
     * Read lazily, so arguments are only touched once composition runs. requireArguments throws if
     * no arguments were set, and the cast fails if the stored value is not an InsightCard.
     */
    private val insightCard by lazy {
        requireArguments().getSerializable(INSIGHT_CARD_ARG) as InsightCard
    }

    /**
     * Null when there are no arguments or the key holds no bundle. Otherwise it is passed
     * unchanged to the detail content.
     */
    private val childArgs: Bundle? by lazy {
        arguments?.getBundle(CHILD_ARGS_ARG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createComposeView(inflater, container, savedInstanceState)

    fun createComposeView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ComposeView {
        val composeView = ComposeView(requireContext()).apply {
            // The composition is tied to the view lifecycle rather than the fragment, so it is
            // disposed when the fragment's view is destroyed.
            val strategy = ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            setViewCompositionStrategy(strategy)
            setContent {
                insightCard.colorTheme.let { theme ->
                    // The card's background color, or the app's primary color when the card has no theme
                    val surface = theme?.backgroundColor ?: R.color.primary
                    SnackbarDemo {
                        // Only the primary color is replaced; every other color is copied from the
                        // enclosing MaterialTheme.
                        MaterialTheme(
                            colors = MaterialTheme.colors.copy(primary = colorResource(surface))
                        ) {
                            // The back callback does nothing when mFragmentNavigation is null.
                            showInsightCardDetail(insightCard, childArgs) { mFragmentNavigation?.navigateBack() }
                        }
                    }
                }
            }
        }
        return composeView
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not only the first, so the toolbar is hidden again whenever the
        // fragment returns to the foreground.
        showToolbar(false)
    }

    companion object {
        const val INSIGHT_CARD_ARG = "c.m.m.i.u.CardDetailFragment.insightCard"
        const val CHILD_ARGS_ARG = "c.m.m.i.u.CardDetailFragment.childArgs"

        fun newInstance(insightCard: InsightCard, childArgs: Bundle?): CardDetailFragment =
            CardDetailFragment().apply {
                arguments = createArgs(insightCard, childArgs)
            }

        /**
         * Both keys are always written. A null childArgs is stored as null, so childArgs reads
         * back null.
         */
        fun createArgs(insightCard: InsightCard, childArgs: Bundle?): Bundle =
            bundleOf(INSIGHT_CARD_ARG to insightCard, CHILD_ARGS_ARG to childArgs)
    }
}
