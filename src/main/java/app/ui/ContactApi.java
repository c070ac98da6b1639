package app.ui;

public interface ContactApi {
}
