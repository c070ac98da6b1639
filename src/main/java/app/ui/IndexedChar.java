package app.ui;

public class IndexedChar {

	public char value;
	public int index;

}
