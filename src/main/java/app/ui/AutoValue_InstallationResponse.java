package app.ui;

import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;

public final class AutoValue_InstallationResponse extends InstallationResponse {

  private final String uri;
  private final String fid;
  private final String refreshToken;
  private final TokenResult authToken;
  private final InstallationResponse.ResponseCode responseCode;

  private AutoValue_InstallationResponse(
      String uri,
      String fid,
      String refreshToken,
      TokenResult authToken,
      ResponseCode responseCode) {
    this.uri = uri;
    this.fid = fid;
    this.refreshToken = refreshToken;
    this.authToken = authToken;
    this.responseCode = responseCode;
  }

  @Override
  public String RemoteActionCompatParcelizer() {
    return uri;
  }

  @Override
  public String IconCompatParcelizer() {
    return fid;
  }

  @Override
  public String write() {
    return refreshToken;
  }

  @Override
  public TokenResult MediaBrowserCompatCustomActionResultReceiver() {
    return authToken;
  }

  @Override
  public ResponseCode read() {
    return responseCode;
  }

  @Override
  public String toString() {
    return "InstallationResponse{"
        + "uri=" + uri + ", "
        + "fid=" + fid + ", "
        + "refreshToken=" + refreshToken + ", "
        + "authToken=" + authToken + ", "
        + "responseCode=" + responseCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstallationResponse) {
      InstallationResponse that = (InstallationResponse) o;
      // Compares through the other object's accessors, so any InstallationResponse with equal
      // fields is equal. Null fields match only null.
      return (this.uri == null ? that.RemoteActionCompatParcelizer() == null : this.uri.equals(that.RemoteActionCompatParcelizer()))
           && (this.fid == null ? that.IconCompatParcelizer() == null : this.fid.equals(that.IconCompatParcelizer()))
           && (this.refreshToken == null ? that.write() == null : this.refreshToken.equals(that.write()))
           && (this.authToken == null ? that.MediaBrowserCompatCustomActionResultReceiver() == null : this.authToken.equals(that.MediaBrowserCompatCustomActionResultReceiver()))
           && (this.responseCode == null ? that.read() == null : this.responseCode.equals(that.read()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hash uses the same five fields as equals, so equal objects hash alike. Each null field adds
    // 0 before the next multiply.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (uri == null) ? 0 : uri.hashCode();
    h$ *= 1000003;
    h$ ^= (fid == null) ? 0 : fid.hashCode();
    h$ *= 1000003;
    h$ ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
    h$ *= 1000003;
    h$ ^= (authToken == null) ? 0 : authToken.hashCode();
    h$ *= 1000003;
    h$ ^= (responseCode == null) ? 0 : responseCode.hashCode();
    return h$;
  }

  @Override
  public InstallationResponse.Builder MediaMetadataCompat() {
    // The new builder starts from this response's values, so unchanged fields carry over into the
    // next build().
    return new AutoValue_InstallationResponse.Builder(this);
  }

  public static final class Builder extends InstallationResponse.Builder {
    private String uri;
    private String fid;
    private String refreshToken;
    private TokenResult authToken;
    private ResponseCode responseCode;
    /**
     * All fields start null until set.
     */
    public Builder() {
    }

    private Builder(InstallationResponse source) {
      this.uri = source.RemoteActionCompatParcelizer();
      this.fid = source.IconCompatParcelizer();
      this.refreshToken = source.write();
      this.authToken = source.MediaBrowserCompatCustomActionResultReceiver();
      this.responseCode = source.read();
    }

    @Override
    public InstallationResponse.Builder IconCompatParcelizer(String uri) {
      this.uri = uri;
      return this;
    }

    @Override
    public InstallationResponse.Builder RemoteActionCompatParcelizer(String fid) {
      this.fid = fid;
      return this;
    }

    @Override
    public InstallationResponse.Builder write(String refreshToken) {
      this.refreshToken = refreshToken;
      return this;
    }

    @Override
    public InstallationResponse.Builder setAuthToken(TokenResult authToken) {
      this.authToken = authToken;
      return this;
    }

    @Override
    public InstallationResponse.Builder setResponseCode(ResponseCode responseCode) {
      this.responseCode = responseCode;
      return this;
    }

    @Override
    public InstallationResponse build() {
      return new AutoValue_InstallationResponse(
          this.uri,
          this.fid,
          this.refreshToken,
          this.authToken,
          this.responseCode);
    }
  }

}
