/*
 * Contracts for presenters that attach and detach a view host, which exposes its LifecycleOwner,
 * and that hold a replaceable resource manager typed by R.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;

public interface PresenterContracts {
   public interface Presenter<V extends PresenterContracts.ViewPresenterHost, R extends PresenterContracts.ResourceManager> {
      void attachView(V view);

      void detachView();

      R getResourceManager();

      V getView();

      boolean isViewAttached();

      void onPresenterDestroyed();

      void setResourceManager(R resourceManager);
   }

   public interface ResourceManager {
   }

   public interface ViewPresenterHost {
      LifecycleOwner getLifecycleOwner();
   }
}
