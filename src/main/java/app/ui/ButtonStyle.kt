package app.ui

/** The look of a screen's main button; the inbox case list sets it back to the default after each refresh. */
class ButtonStyle
