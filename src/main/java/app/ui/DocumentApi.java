package app.ui;

public interface DocumentApi {
}
