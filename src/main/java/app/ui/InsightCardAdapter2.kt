/*
 * Shows insight cards in a RecyclerView, one inflated row per card with a title, icon and drag
 * handle. List updates go through ListAdapter's diffing, which treats two cards as the same row
 * when their types match and as unchanged when they are equal. Touching a row's handle reports
 * that row's view holder to the callback given at construction.
 */
package app.ui

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.accounts.insights.card.InsightCard

class InsightCardAdapter2(private val onItemTouched: (InsightCardViewHolder) -> Unit) :
    ListAdapter<InsightCard, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Looks up the row's views once per holder; the non-null assertions throw if the inflated
     * layout lacks any of the three ids.
     */
    class InsightCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleView: TextView = itemView.findViewById<TextView>(butterknife.R.id.title)!!
        val iconView: ImageView = itemView.findViewById<ImageView>(butterknife.R.id.icon)!!
        val handleView: View = itemView.findViewById<View>(R.id.handle)!!
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<InsightCard>() {
            override fun areItemsTheSame(oldItem: InsightCard, newItem: InsightCard): Boolean {
                return oldItem.cardType == newItem.cardType
            }

            override fun areContentsTheSame(oldItem: InsightCard, newItem: InsightCard): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates InsightCardViewHolder instances.
        bind(viewHolder as InsightCardViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return inflateViewHolder(parent, viewType)
    }

    fun inflateViewHolder(parent: ViewGroup, viewType: Int): InsightCardViewHolder {
        return InsightCardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.insight_row, parent, false
            )
        )
    }
    fun bind(holder: InsightCardViewHolder, position: Int) {
        val item = getItem(position)
        holder.titleView.text = item.menuTitle
        // Only ACTION_DOWN triggers the callback, and returning false leaves the event unconsumed,
        // so other touch handling on the handle still runs.
        holder.handleView.setOnTouchListener { _: View?, event: MotionEvent ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                onItemTouched(holder)
            }
            return@setOnTouchListener false
        }
        FormImageBinder.bindImage(holder.iconView, item.icon)
    }
}
