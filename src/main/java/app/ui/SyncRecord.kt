package app.ui

import java.util.UUID

/**
 * Only id and name are required; timestamp defaults to zero, everything else to null.
 */
data class SyncRecord(val id: UUID, val name: String, val revision: Long? = null, val etag: String? = null, val checksum: String? = null, val timestamp: Long = 0, val deletedAt: Long? = null, val state: TermsAndConditionsState? = null)
