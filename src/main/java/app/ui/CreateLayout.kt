package app.ui

/** How an inbox form row (CreateItemModel) is shown: the label its field carries into the message, and the hint a text field shows. */
data class CreateLayout(
    val label: String,
    val hint: String? = null,
)
