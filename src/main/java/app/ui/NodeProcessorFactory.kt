/*
 * Builds a fresh NodeProcessor on every call; none is shared.
 */
package app.ui

import com.teldelor.mobile.sdk.secure.NodeProcessor

internal object NodeProcessorFactory : Function0<NodeProcessor> {
  override operator fun invoke(): NodeProcessor {
    return NodeProcessor()
  }

}
