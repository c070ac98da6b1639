/*
 * Bundles an Api with its options and a name so the three can act as one value key. Equality and
 * hashing both use all three fields, and the hash is computed once, at construction.
 */
package app.ui;

public final class ApiKey2<O extends Api.ApiOptions> {
  private final Api api;
  private final Api.ApiOptions options;
  private final String name;
  private final int hashCodeValue;

  private ApiKey2(Api<O> api, O options, String name) {
    this.api = api;
    this.options = options;
    this.name = name;
    // Cached because every field is final, so hashCode never has to recompute it.
    hashCodeValue = Equality.hashCodeOf(api, options, name);
  }

  public static <O extends Api.ApiOptions> ApiKey2<O> of(Api<O> api, O options, String name) {
    return new ApiKey2<>(api, options, name);
  }

  public final String getName() {
    // Returns the Api's name, not the name field passed to of.
    return api.getName();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == null) {
      return false;
    } else if (obj == this) {
      return true;
    } else if (!(obj instanceof ApiKey2)) {
      return false;
    }
    ApiKey2<?> key = (ApiKey2<?>) obj;
    return Equality.equal(api, key.api)
        && Equality.equal(options, key.options)
        && Equality.equal(name, key.name);
  }

  @Override
  public final int hashCode() {
    return hashCodeValue;
  }
}
