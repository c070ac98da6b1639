/*
 * Shared string keys used to name case message fields, including avatar and divider entries.
 */
package app.ui

object CaseFieldKeys {
    const val MESSAGE_REF = "messageRef"
    const val CREATED_AT = "createdAt"
    const val CREATED_BY = "createdBy"
    const val AVATAR = "avatar"
    const val DIVIDER_REF = "dividerRef"
}
