/*
 * An immutable InstallationResponse holding five values (uri, fid, refresh token, auth token and
 * response code) that are fixed at construction and read back through the getters. Instances come
 * only from the nested Builder: build() passes the builder's current fields to the private
 * constructor. toBuilder() goes the other way, seeding a new Builder from an existing response so
 * a caller can change some fields and build a fresh value. equals, hashCode and toString all cover
 * the same five fields, and any of them may be null.
 */
package app.ui;

import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;

public final class AutoValue_InstallationResponse extends InstallationResponse {

  private final String uri;
  private final String fid;
  private final String refreshToken;
  private final TokenResult authToken;
  private final InstallationResponse.ResponseCode responseCode;

  /**
   * Private, so the nested Builder's build() is the only way in; no argument is checked, so nulls
   * are stored as given.
   */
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
  public String getUri() {
    return uri;
  }

  @Override
  public String getFid() {
    return fid;
  }

  @Override
  public String getRefreshToken() {
    return refreshToken;
  }

  @Override
  public TokenResult getAuthToken() {
    return authToken;
  }

  @Override
  public ResponseCode getResponseCode() {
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
    // Compares through the other object's getters, so any InstallationResponse with equal values
    // counts as equal, not only this class; each field test is null-safe, and two nulls match.
    if (o instanceof InstallationResponse) {
      InstallationResponse that = (InstallationResponse) o;
      return (this.uri == null ? that.getUri() == null : this.uri.equals(that.getUri()))
           && (this.fid == null ? that.getFid() == null : this.fid.equals(that.getFid()))
           && (this.refreshToken == null ? that.getRefreshToken() == null : this.refreshToken.equals(that.getRefreshToken()))
           && (this.authToken == null ? that.getAuthToken() == null : this.authToken.equals(that.getAuthToken()))
           && (this.responseCode == null ? that.getResponseCode() == null : this.responseCode.equals(that.getResponseCode()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in turn, multiplies by 1000003 then xors in that field's
    // hash (0 for null), so both field values and their order shape the result; int overflow
    // simply wraps.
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
  public InstallationResponse.Builder toBuilder() {
    return new AutoValue_InstallationResponse.Builder(this);
  }

  public static final class Builder extends InstallationResponse.Builder {
    private String uri;
    private String fid;
    private String refreshToken;
    private TokenResult authToken;
    private ResponseCode responseCode;
    /**
     * A fresh builder starts with every field null, and build() does not reject fields left unset.
     */
    public Builder() {
    }

    /**
     * Reads through the getters, so any InstallationResponse can seed a builder.
     */
    private Builder(InstallationResponse source) {
      this.uri = source.getUri();
      this.fid = source.getFid();
      this.refreshToken = source.getRefreshToken();
      this.authToken = source.getAuthToken();
      this.responseCode = source.getResponseCode();
    }

    /**
     * Each setter returns this so calls chain, e.g. new
     * Builder().setFid(f).setResponseCode(c).build().
     */
    @Override
    public InstallationResponse.Builder setUri(String uri) {
      this.uri = uri;
      return this;
    }

    @Override
    public InstallationResponse.Builder setFid(String fid) {
      this.fid = fid;
      return this;
    }

    @Override
    public InstallationResponse.Builder setRefreshToken(String refreshToken) {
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
