package app.ui;

public interface StatementApi {
}
