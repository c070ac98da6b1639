package app.ui;

public interface PayeeApi {
}
