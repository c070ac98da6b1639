package app.ui

/** How an inbox form row (CreateItemModel) is shown: the label its field carries into the message. */
data class CreateLayout(
    val label: String,
)
