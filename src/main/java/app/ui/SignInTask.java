/*
 * Base for tasks whose work runs through a single execute call.
 */
package app.ui;

public abstract class SignInTask {
    public abstract void execute();
}
