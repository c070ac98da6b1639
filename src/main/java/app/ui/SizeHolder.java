package app.ui;

public class SizeHolder {

	public int position;

}
