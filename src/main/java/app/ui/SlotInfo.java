package app.ui;

public class SlotInfo {

	public int position;
	public int count;
	public char current;
	public char previous;

}
