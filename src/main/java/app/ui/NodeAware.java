/*
 * Contract for objects that accept a Node through a setter.
 */
package app.ui;

import org.forgerock.android.auth.Node;

public interface NodeAware {
    void setNode(Node node);
}
