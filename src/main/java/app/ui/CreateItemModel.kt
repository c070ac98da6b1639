/*
 * Holds the data for one create-screen row: its id, type, layout and alert options, which default
 * to empty.
 */
package app.ui

import ca.teldelor.MobileBanking.inbox.ui.create.model.Type

data class CreateItemModel(
    val rowId: String,
    val type: Type,
    val layout: CreateLayout,
    val options: List<AlertStep> = emptyList()
)
