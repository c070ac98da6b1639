/*
 * Concrete credentials options, created only by its nested Builder. The Builder sets the inherited
 * account type and force-account-selector fields before build.
 */
package app.ui;

public final class CredentialsOptions extends AuthApi.CredentialsOptions {
    /**
     * build() returns the base type, so the cast is needed. DEFAULT comes from a builder on which
     * no setter was called.
     */
    public static final CredentialsOptions DEFAULT = (CredentialsOptions) (new CredentialsOptions.Builder()).build();

    private CredentialsOptions(CredentialsOptions.Builder builder) {
        super(builder);
    }
    public static final class Builder extends AuthApi.CredentialsOptions.CredentialsOptionsBuilder {
        public Builder() {
        }

        public final Builder setForceAccountSelector() {
            // No setter clears this flag once it is set.
            accountSelectorForced = true;
            return this;
        }

        public final CredentialsOptions buildCredentialsOptions() {
            return new CredentialsOptions(this);
        }

        @Override
        public final AuthApi.CredentialsOptions build() {
            return this.buildCredentialsOptions();
        }

        @Override
        public final AuthApi.CredentialsOptions.CredentialsOptionsBuilder setAccountType(String accountType) {
            this.accountType = accountType;
            return this;
        }

        @Override
        public final AuthApi.CredentialsOptions.CredentialsOptionsBuilder forceAccountSelector() {
            return this.setForceAccountSelector();
        }
    }

}
