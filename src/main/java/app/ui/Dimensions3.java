package app.ui;

public class Dimensions3 {

	public int width, height, depth;

}
