package app.ui;

public class Dimensions3 {

	public int width, height, depth;
	public int index, offset, current;
	public int rotation;
	public char write;
	public int position, shift;

}
