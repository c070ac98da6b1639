/*
 * A ChannelBuffer of ChatEvent values that adds no behaviour.
 */
package app.ui;

public final class DefaultStateHolder extends ChannelBuffer<ChatEvent> {
    public DefaultStateHolder() {

        super();
    }
}
