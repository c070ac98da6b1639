package app.ui;

import java.util.List;
import java.util.UUID;
import kotlin.coroutines.Continuation;

public abstract class DeviceTokenDao extends EntityDao<PreChatField2> {
  /**
   * Lookups key on a conversation UUID, and getField also takes the field name.
   */
  public abstract Object getField(UUID conversationId,
      String name, Continuation<? super PreChatField2> continuation);

  public abstract Object deleteById(UUID conversationId,
      Continuation<? super Integer> continuation);

  public abstract Object getByConversationId(UUID conversationId,
      Continuation<? super List<PreChatField2>> continuation);
}
