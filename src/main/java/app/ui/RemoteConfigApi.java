package app.ui;

public interface RemoteConfigApi {
}
