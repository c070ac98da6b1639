/*
 * Navigation callbacks that open either the pre-chat screen or the conversation.
 */
package app.ui;

public interface ConversationNavigator {
  void openPreChat();
  void openConversation();
}
