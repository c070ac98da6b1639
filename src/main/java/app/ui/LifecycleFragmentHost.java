/*
 * Stands in for an activity used by lifecycle fragments. Fragments are added and looked up by tag
 * and class, and the host reports the activity's destroyed and stopped state and starts activities
 * for results.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

public interface LifecycleFragmentHost {

  void addFragment(String tag, LifecycleFragment fragment);

  <T extends LifecycleFragment> T getFragment(String tag, Class<T> fragmentClass);

  Activity getActivity();

  boolean isDestroyed();

  boolean isStopped();

  void startActivityForResult(Intent intent, int requestCode);
}
