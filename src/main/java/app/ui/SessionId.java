/*
 * Options value carrying an optional session id, built through its nested builder and exported as
 * a Bundle.
 */
package app.ui;

import app.ui.Api.ApiOptions;

import android.os.Bundle;
import com.google.android.gms.common.internal.Preconditions;

public class SessionId implements ApiOptions.Optional {
    private final String sessionId;

    public static SessionIdBuilder builder() {
        return new SessionIdBuilder();
    }

    public SessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    // Every instance counts as equal, whatever its session id.
    @Override
    public boolean equals(Object obj) {
        return obj instanceof SessionId;
    }

    @Override
    public int hashCode() {
        // Constant for the class, which matches equals treating every instance as equal.
        return Equality.hash(SessionId.class);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Written under "session_id" even when the id is null.
        bundle.putString("session_id", this.sessionId);
        return bundle;
    }


    public static final class SessionIdBuilder {
        private String sessionId;

        private SessionIdBuilder() {
        }

        /**
         * Copies only a non-null id, because setSessionId rejects null. A source whose id is null
         * yields a builder that builds a null id.
         */
        public static SessionIdBuilder from(SessionId sessionid) {
            SessionIdBuilder builder = new SessionIdBuilder();
            String sessionId = sessionid.getSessionId();
            if (sessionId != null) {
                builder.setSessionId(sessionId);
            }

            return builder;
        }

        public final SessionIdBuilder setSessionId(String sessionId) {
            // checkNotNull throws NullPointerException for null, so build() only passes null when
            // this setter was never called.
            this.sessionId = Preconditions.checkNotNull(sessionId);
            return this;
        }

        public final SessionId build() {
            return new SessionId(sessionId);
        }
    }
}
