/*
 * Handler callback that runs two deferred jobs against the connection manager's status map, keyed
 * by the ConnectionKey in message.obj. Message 0 removes an entry that shouldRemove approves,
 * unbinding it first if it is bound. Message 1 logs a timeout and reports a disconnect for an
 * entry still in state 3. Both jobs run while holding the status map's monitor.
 */
package app.ui;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.google.android.gms.common.internal.Preconditions;

/** Handles delayed unbinding and connection timeouts for the connection manager. */
final class ServiceConnectionHandler implements Handler.Callback {
  final ConnectionManager connectionManager;

  @Override
  public final boolean handleMessage(Message message) {
    switch (message.what) {
      case 0:
        synchronized (ConnectionManager.getStatusMap(connectionManager)) {
          ConnectionKey connectionKey = (ConnectionKey) message.obj;
          ConnectionStatus connectionStatus = (ConnectionStatus) ConnectionManager.getStatusMap(connectionManager).get(connectionKey);
          // A missing entry, or one that shouldRemove rejects, is left in place; the message still
          // counts as handled.
          if (connectionStatus != null && connectionStatus.shouldRemove()) {
            if (connectionStatus.isBound()) {
              connectionStatus.unbind("GmsClientSupervisor");
            }
            ConnectionManager.getStatusMap(connectionManager).remove(connectionKey);
          }
          return true;
        }
      case 1:
        synchronized (ConnectionManager.getStatusMap(connectionManager)) {
          ConnectionKey connectionKey2 = (ConnectionKey) message.obj;
          ConnectionStatus connectionStatus2 = (ConnectionStatus) ConnectionManager.getStatusMap(connectionManager).get(connectionKey2);
          if (connectionStatus2 != null) {
            if (connectionStatus2.getState() == 3) {
              String strValueOf = String.valueOf(connectionKey2);
              // The extra 47 is the exact length of the fixed text appended next, so the builder
              // never has to grow.
              StringBuilder sb = new StringBuilder(strValueOf.length() + 47);
              sb.append("Timeout waiting for ServiceConnection callback ");
              sb.append(strValueOf);
              LogInstrumentation.e("GmsClientSupervisor", sb.toString(), new Exception());
              // The component name falls back in order: the status's own name, then the key's
              // component, then the key's package with the class name "unknown". In that last case
              // checkNotNull requires the package to be non-null.
              ComponentName componentName = connectionStatus2.getComponentName();
              if (componentName == null) {
                componentName = connectionKey2.getComponent();
              }
              if (componentName == null) {
                String packageName = connectionKey2.getPackageName();
                Preconditions.checkNotNull(packageName);
                componentName = new ComponentName(packageName, "unknown");
              }
              connectionStatus2.onServiceDisconnected(componentName);
            }
          }
          return true;
        }
      default:
        // Returning false lets the Handler process any other message code itself.
        return false;
    }
  }

  /**
   * The ConnectionConstants argument is not stored.
   */
  ServiceConnectionHandler(ConnectionManager connectionManager, ConnectionConstants managerHandlerCallback) {
    this.connectionManager = connectionManager;
  }
}
