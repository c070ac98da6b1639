package app.ui;

public class SlotInfo {

	public int offset;
	public int size;
	public char tag;
	public char flag;

}
