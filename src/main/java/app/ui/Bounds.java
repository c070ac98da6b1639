package app.ui;

public class Bounds {

	public int min, max;

	public int length, index;

}
