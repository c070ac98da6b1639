/*
 * Carries an optional session id as API options. A builder creates or copies the id, and toBundle
 * exports it under the "session_id" key.
 */
package app.ui;

import android.os.Bundle;
import com.google.android.gms.common.internal.Preconditions;

public final class SessionId2 implements Api.ApiOptions.Optional {

    private final String sessionId;

    public static final class SessionIdBuilder {
        private String sessionId;

        /**
         * The id is copied only when it is non-null, because setSessionId rejects null through
         * checkNotNull.
         */
        public static SessionIdBuilder from(SessionId2 sessionId) {
            SessionIdBuilder builder = new SessionIdBuilder();
            String id = sessionId.getSessionId();
            if (id != null) {
                builder.setSessionId(id);
            }
            return builder;
        }

        private SessionIdBuilder() {
        }

        public final SessionIdBuilder setSessionId(String sessionId) {
            this.sessionId = Preconditions.checkNotNull(sessionId);
            return this;
        }

        /**
         * If setSessionId was never called, the built instance has a null session id.
         */
        public final SessionId2 build() {
            return new SessionId2(this.sessionId);
        }
    }

    public static SessionIdBuilder builder() {
        return new SessionIdBuilder();
    }

    public SessionId2(String sessionId) {
        this.sessionId = sessionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    // Every instance counts as equal, regardless of its session id.
    @Override
    public final boolean equals(Object o) {
        return o instanceof SessionId2;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the class alone, so all instances share one hash code, which keeps
        // it consistent with equals.
        return Equality.hash(SessionId2.class);
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A null id is stored as a null value under "session_id".
        bundle.putString("session_id", this.sessionId);
        return bundle;
    }
}
