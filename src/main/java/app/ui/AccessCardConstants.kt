/*
 * Holds one shared string constant, the tag for the access card dropdown.
 */
package app.ui

public object AccessCardConstants {
   public const val DROPDOWN_TAG: String = "ACCESS_CARD_DROPDOWN"
}
