/*
 * Closed set of network failure kinds, each with a nullable message and code, so a when over
 * NetworkError can cover every variant without an else branch.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

sealed interface NetworkError {
  val message: String?
  val code: Int?

  data class UnsupportedFileTypeError(
    override val message: String?,
    override val code: Int?
  ) : NetworkError

  data class PreconditionFailedError(
    override val message: String?,
    override val code: Int?
  ) : NetworkError

  data class ExpectationFailedError(
    override val message: String?,
    override val code: Int?
  ) : NetworkError

  /**
   * The only variant with an extra field. fileSizeLimit is nullable, so callers must handle a
   * missing limit.
   */
  data class FileSizeLimitError(
    override val message: String?,
    override val code: Int?,
    val fileSizeLimit: Int?
  ) : NetworkError

  data class GeneralError(
    override val message: String?,
    override val code: Int?,
  ) : NetworkError
}
