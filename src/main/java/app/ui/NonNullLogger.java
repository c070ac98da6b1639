/*
 * Implements Logger by discarding every message: each of the twelve methods only checks that its
 * arguments are non-null and records nothing. A null group, message or throwable makes the Kotlin
 * intrinsic throw. Callers must therefore pass non-null values for every argument, even though
 * nothing is written.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/**
 * Package-private, so only code in app.ui can name this class; its public constructor takes no
 * arguments and sets no state.
 */
final class NonNullLogger implements Logger {
  public NonNullLogger() {
  }

  @Override
  public void verbose(String group, String message, Throwable throwable) {
    // The three-argument overloads also require a throwable, so passing null for a missing cause
    // throws instead of being accepted.
    Intrinsics.checkNotNullParameter(group, "");
    Intrinsics.checkNotNullParameter(message, "");
    Intrinsics.checkNotNullParameter(throwable, "");
  }

  @Override
  public void verbose(String group, String message) {
    // The two-argument overloads check only group and message.
    Intrinsics.checkNotNullParameter(group, "");
    Intrinsics.checkNotNullParameter(message, "");
  }

  @Override
  public void debug(String group, String message, Throwable throwable) {
    Intrinsics.checkNotNullParameter(group, "");
    Intrinsics.checkNotNullParameter(message, "");
    Intrinsics.checkNotNullParameter(throwable, "");
  }

  @Override
  public void debug(String group, String message) {
    Intrinsics.checkNotNullParameter(group, "");
    Intrinsics.checkNotNullParameter(message, "");
  }

  @Override
  public void info(String group, String message, Throwable throwable) {
    Intrinsics.checkNotNullParameter(group, "");
    Intrinsics.checkNotNullParameter(message, "");
    Intrinsics.checkNotNullParameter(throwable, "");
  }

  @Override
  public void info(String group, String message) {
    Intrinsics.checkNotNullParameter(group, "");
    Intrinsics.checkNotNullParameter(message, "");
  }

  @Override
  public void warn(String group, String message, Throwable throwable) {
    Intrinsics.checkNotNullParameter(group, "");
    Intrinsics.checkNotNullParameter(message, "");
    Intrinsics.checkNotNullParameter(throwable, "");
  }

  @Override
  public void warn(String group, String message) {
    Intrinsics.checkNotNullParameter(group, "");
    Intrinsics.checkNotNullParameter(message, "");
  }

  @Override
  public void error(String group, String message, Throwable throwable) {
    Intrinsics.checkNotNullParameter(group, "");
    Intrinsics.checkNotNullParameter(message, "");
    Intrinsics.checkNotNullParameter(throwable, "");
  }

  @Override
  public void error(String group, String message) {
    Intrinsics.checkNotNullParameter(group, "");
    Intrinsics.checkNotNullParameter(message, "");
  }

  @Override
  public void wtf(String group, String message, Throwable throwable) {
    // wtf follows the same pattern as the other levels: null checks only and no output.
    Intrinsics.checkNotNullParameter(group, "");
    Intrinsics.checkNotNullParameter(message, "");
    Intrinsics.checkNotNullParameter(throwable, "");
  }

  @Override
  public void wtf(String group, String message) {
    Intrinsics.checkNotNullParameter(group, "");
    Intrinsics.checkNotNullParameter(message, "");
  }
}
