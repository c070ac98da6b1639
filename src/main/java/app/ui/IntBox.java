package app.ui;

public class IntBox {

	public int value;

}
