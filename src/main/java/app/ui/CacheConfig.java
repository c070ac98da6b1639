package app.ui;

/** Cache configuration. */
abstract class CacheConfig {

  /**
   * 10 * 1024 * 1024 = 10,485,760 bytes.
   */
  private static final long MAX_CACHE_SIZE = 10 * 1024 * 1024; // 10 MB
  /**
   * 3600 * 24 * 7 = 604,800 seconds; multiplying by 1000L makes the result a long of 604,800,000
   * ms.
   */
  private static final long MAX_AGE = 3600 * 24 * 7 * 1000L; // Number of milliseconds in a week
  private static final int MAX_ENTRIES = 200; // Limit to the number of entries.
  private static final int MAX_EVENT_COUNT = 10000; // Limit to the number of events.
  /**
   * 80 * 1024 = 81,920 bytes.
   */
  private static final int MAX_BUFFER_SIZE = 80 * 1024; // 80 KB

  /**
   * Built once at class initialization from the limits above.
   */
  static final CacheConfig DEFAULT = builder()
                                             .setMaxCacheSize(MAX_CACHE_SIZE)
                                             .setMaxEntries(MAX_ENTRIES)
                                             .setMaxEventCount(MAX_EVENT_COUNT)
                                             .setMaxAge(MAX_AGE)
                                             .setBufferSize(MAX_BUFFER_SIZE)
                                             .build();

  static Builder builder() {
    return new CacheFactory.DefaultBuilder();
  }

  /**
   * Copies all five values, so a caller can change one setting and build a new config without
   * losing the others.
   */
  Builder toBuilder() {
    return CacheConfig.builder()
        .setMaxCacheSize(getMaxCacheSize())
        .setMaxEntries(getMaxEntries())
        .setMaxEventCount(getMaxEventCount())
        .setMaxAge(getMaxAge())
        .setBufferSize(getBufferSize());
  }

  /** Maximum size in bytes of cache. */
  abstract long getMaxCacheSize();

  /** Maximum number of entries in the cache. */
  abstract int getMaxEntries();

  /** Maximum number of events. */
  abstract int getMaxEventCount();

  /** Maximum age for entries. In milliseconds. */
  abstract long getMaxAge();

  /** Buffer size. In bytes. */
  abstract int getBufferSize();

  /** Builds CacheConfig. */
  abstract static class Builder {
    abstract Builder setMaxCacheSize(long maxCacheSize);

    abstract Builder setMaxEntries(int maxEntries);

    abstract Builder setMaxEventCount(int maxEventCount);

    abstract Builder setMaxAge(long maxAge);

    abstract Builder setBufferSize(int bufferSize);

    abstract CacheConfig build();
  }
}
