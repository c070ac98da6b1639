package app.ui;

/**
 * Working state of StringTable2's character decoding: the current position, the character read
 * there and the rotation applied at the end.
 */
public class StringDecryptor {

	public int index;
	public char ch;
	public int shift;

}
