/*
 * Declares an empty marker interface; ConnectionStatus implements it.
 */
package app.ui;

public interface ConnectionListener { }
