/*
 * Declares a client's connection lifecycle and call dispatch: connect, disconnect, reconnect or
 * block until connected, query state and per-API results, hand API method objects to execute or
 * submit, and dump state to a writer.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

public interface ConnectionClient {

    boolean isConnected();

    boolean isConnecting();

    ConnectionResult getConnectionResult(Api api);

    ApiMethods.ApiMethodImpl execute(ApiMethods.ApiMethodImpl apiMethodImpl);

    ApiMethods.ApiMethodImpl submit(ApiMethods.ApiMethodImpl apiMethodImpl);

    void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr);

    ConnectionResult blockingConnect();

    boolean addReadyListener(ReadyListener readyListener);

    /**
     * Timed form of blockingConnect, with the wait bounded by j in timeUnit.
     */
    ConnectionResult blockingConnect(long j, TimeUnit timeUnit);

    void connect();

    void disconnect();

    void reconnect();

    void onStart();
}
