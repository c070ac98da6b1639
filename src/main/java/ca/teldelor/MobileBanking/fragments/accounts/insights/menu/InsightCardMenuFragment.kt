/*
 * Shows a dashboard model's insight cards in a list and lets the user reorder them by dragging.
 * The list comes from observing the model's cards, and the adapter's handler starts a drag through
 * an ItemTouchHelper whose callback rewrites the order. Each move copies the current cards, shifts
 * one item, tells the adapter at once and hands the new order back to the model. The model must be
 * assigned before the view is created, or no observer is registered.
 */
package ca.teldelor.MobileBanking.fragments.accounts.insights.menu

import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import app.ui.BaseFragment
import app.ui.InsightCardAdapter
import app.ui.InsightsDashboardModel
import app.ui.DimensionUtils

class InsightCardMenuFragment : BaseFragment() {

    /**
     * Set from outside. When it is null, no cards are observed and every drag move is refused.
     */
    var insightsDashboardModel: InsightsDashboardModel? = null

    @BindView(R.id.recycler_view)
    internal lateinit var recyclerView: RecyclerView

    /**
     * Lifts the dragged card to 8dp, converted to pixels once on first use.
     */
    private val dragCallback: DragReorderCallback by lazy {
        DragReorderCallback(
            this,
            DimensionUtils.dpToPx(8f)
        )
    }
    private val itemTouchHelper: ItemTouchHelper by lazy { ItemTouchHelper(dragCallback) }

    /**
     * The adapter's callback starts a drag for the holder it passes. Using the adapter first
     * builds the touch helper and its callback through this chain of lazy values.
     */
    private val adapter: InsightCardAdapter by lazy {
        InsightCardAdapter { _, holder ->
            itemTouchHelper.startDrag(holder)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_manage_insights, container, false)
        ButterKnife.bind(this, view)
        recyclerView.apply {
            adapter = this@InsightCardMenuFragment.adapter
            setHasFixedSize(true)
        }
        // Attaching after the adapter is set lets the helper track this list's children and start
        // drags on them.
        itemTouchHelper.attachToRecyclerView(recyclerView)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view's lifecycle drops the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        insightsDashboardModel?.cards?.observe(viewLifecycleOwner, Observer {
            adapter.submitList(it)
        })
        AnalyticsHelper.trackPage(AnalyticsHelper.PageName.MANAGE_INSIGHT_CARDS)
    }

    /**
     * Only vertical drags are allowed. The swipe directions are zero, so no swipe is reported.
     */
    class DragReorderCallback(private val fragment: InsightCardMenuFragment, private val elevation: Float) :
        ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            val insightsDashboardModel = fragment.insightsDashboardModel ?: return false
            val liveCards = insightsDashboardModel.cards ?: return false
            // Works on a copy, so the model's current list is left as is until replaceCards.
            // Example: moving position 2 to 0 in [A, B, C] removes C, giving [A, B], then inserts
            // it at 0, giving [C, A, B].
            val cards = liveCards.value?.toMutableList() ?: return false

            val removedItem = cards.removeAt(viewHolder.adapterPosition)
            cards.add(target.adapterPosition, removedItem)

            // The adapter is told of the move now, so later moves in the same drag use current
            // positions. New lists still arrive through the cards observer.
            recyclerView.adapter?.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
            fragment.insightsDashboardModel?.replaceCards(cards)


            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

            // Super has already moved the view. While the finger is down, the fixed elevation
            // replaces any elevation that super set.
            if (isCurrentlyActive) {
                // only override the elevation once the original one has been stored
                // as a tag on the view
                val tag =
                    viewHolder.itemView.getTag(R.id.item_touch_helper_previous_elevation) ?: return
                // add our own elevation

                viewHolder.itemView.elevation = elevation
            }
        }
    }

    override fun setUpToolbar() {
        mainToolbar?.apply {
            setToolbar(
                getString(R.string.configure_insights),
                R.drawable.ic_close_dim,
                null,
                null,
                null,
                R.color.color_on_background
            )
            setBackgroundColorRes(R.color.color_background)
        }
    }

    override fun toolbarAction() {
        dismiss()
    }
}
