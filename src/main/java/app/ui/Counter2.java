package app.ui;

/**
 * unary box
 *
 */
public class Counter2 {

	public int count;

}
