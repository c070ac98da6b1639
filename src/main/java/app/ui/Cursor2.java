package app.ui;

public class Cursor2 {

	public int count;
	public int index;
	public char first;
	public char last;
	public char second;
	public int firstRow;
	public int secondRow;
	public int firstColumn;
	public int secondColumn;
	public int level;
	public int colStart;
	public int rowStart;
	public int row, col, rowOffset, colOffset, x;

}
