/*
 * Operations that a step-up step offers around its Node.
 */
package app.ui;

import org.forgerock.android.auth.Node;

public interface StepupStep {

    void clear();

    void setLevel(int level);

    Node getNode();

    void proceed();

    void onChannelSelected(int channel);
}
