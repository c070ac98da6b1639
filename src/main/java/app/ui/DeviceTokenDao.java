package app.ui;

import java.util.List;
import java.util.UUID;
import kotlin.coroutines.Continuation;

public abstract class DeviceTokenDao extends EntityDao<PreChatField2> {
  /**
   * Lookups key on a device UUID, and getDeviceToken also takes the token string.
   */
  public abstract Object getDeviceToken(UUID id,
      String token, Continuation<? super PreChatField2> continuation);

  public abstract Object deleteByDeviceId(UUID deviceId,
      Continuation<? super Integer> continuation);

  public abstract Object getAllDeviceTokens(UUID deviceId,
      Continuation<? super List<PreChatField2>> continuation);
}
