/*
 * Holds the type strings that notification items carry and the drawable resource used for each,
 * exposed through getter functions. NotificationManager2 matches incoming types against these
 * constants, then later compares icons to classify items. Types that share a drawable, such as
 * outage and technicalDifficulty, can no longer be told apart once the icon is set.
 */
package app.ui

import ca.teldelor.principal.R

object NotificationTypes {

    // This is the list of all notification types
    const val CALL_TO_ACTION = "callToAction"
    const val INFORMATIVE = "informative"
    const val WARNING = "warning"
    const val TECHNICAL_DIFFICULTY = "technicalDifficulty"
    const val TECHNICAL_DIFFICULTY_BLOCKING = "technicalDifficultyBlocking"
    const val OUTAGE = "outage"
    const val PROMOTION = "promotion"

    // This is a list of predefined icon for different notification types
    // Informative
    private val INFORMATIVE_ICON = R.drawable.ic_info_blue
    private val WARNING_ICON = R.drawable.ic_warning
    private val OUTAGE_ICON = R.drawable.ic_outage
    /**
     * Call-to-action, promotion and default share one drawable, so an icon comparison cannot
     * distinguish them.
     */
    private val CALL_TO_ACTION_ICON = R.drawable.ic_notification
    private val PROMOTION_ICON = R.drawable.ic_notification
    private val TECHNICAL_DIFFICULTY_ICON = R.drawable.ic_outage
    /**
     * This drawable belongs to technicalDifficultyBlocking alone, and items carrying it are
     * classed as Info.
     */
    private val TECHNICAL_DIFFICULTY_BLOCKING_ICON = R.drawable.ic_warning_large_gray
    private val DEFAULT_ICON = R.drawable.ic_notification

    fun informativeIcon(): Int {
        return INFORMATIVE_ICON
    }

    fun warningIcon(): Int {
        return WARNING_ICON
    }

    fun outageIcon(): Int {
        return OUTAGE_ICON
    }

    fun callToActionIcon(): Int {
        return CALL_TO_ACTION_ICON
    }

    fun promotionIcon(): Int {
        return PROMOTION_ICON
    }

    fun technicalDifficultyIcon(): Int {
        return TECHNICAL_DIFFICULTY_ICON
    }

    fun technicalDifficultyBlockingIcon(): Int {
        return TECHNICAL_DIFFICULTY_BLOCKING_ICON
    }

    fun defaultIcon(): Int {
        return DEFAULT_ICON
    }
}
