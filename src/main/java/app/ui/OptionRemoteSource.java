package app.ui;

import java.net.URL;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The DAO of the DatabaseWebView rows (EndpointConfig); DatabaseWebViewDao supplies the SQL.
 */
public abstract class OptionRemoteSource extends EntityDao<EndpointConfig> {
  public abstract Object updateFormattedUrl(String id, URL url, Continuation<? super Integer> continuation);

  public abstract Object findById(String id, Continuation<? super EndpointConfig> continuation);

  public abstract Object findByParentEntryId(String parentEntryId,
      Continuation<? super List<EndpointConfig>> continuation);
}
