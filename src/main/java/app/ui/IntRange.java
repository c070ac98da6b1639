package app.ui;

public class IntRange {

	public int start, end;
	public int key, index;

}
