/*
 * Returns the view model store of whatever owner the producer yields on each call.
 */
package app.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class AuthViewModelStoreProvider(
  private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  override operator fun invoke() = ownerProducer().viewModelStore
}
