/*
 * Holds one synchronization record keyed by a UUID identifier and a developer name.
 */
package app.ui

import java.util.UUID

/**
 * Only lastActivityTimestamp defaults to 0; every other optional field defaults to null.
 */
data class SyncRecord(val identifier: UUID, val developerName: String, val createdAt: Long? = null, val inboundHighWatermarkEntryId: String? = null, val outboundHighWatermarkEntryId: String? = null, val lastActivityTimestamp: Long = 0, val preChatSubmissionTimestamp: Long? = null, val termsAndConditionsState: TermsAndConditionsState? = null)
