/*
 * Copies a use case config's session settings and Camera2 options into a SessionConfig.Builder.
 * The unpack method first applies the SessionConfig stored in the config, if there is one. It then
 * layers values resolved through Camera2Options on top, each given an empty or default fallback,
 * so a config without session settings still fills the builder.
 */
package app.ui;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;

/**
 * 将用例配置中的会话配置应用到 {@link SessionConfig.Builder}。
 * 此类为包级私有，并非用户 API。
 */
final class SessionConfigApplier implements SessionConfig.OptionUnpacker {

    /**
     * 单例实例。
     */
    static final SessionConfigApplier INSTANCE = new SessionConfigApplier();

    /**
     * The class keeps no state, so the single INSTANCE can serve every call.
     */
    @Override
    public void MediaBrowserCompatCustomActionResultReceiver(UseCaseConfig<?> config, SessionConfig.Builder builder) {
        SessionConfig sessionConfig = config.getSessionConfig(null);

        // 构建 SessionConfig
        Config implOptions = OptionsBundle.emptyBundle();
        // The template type starts from a default SessionConfig and is replaced only when the
        // config supplies its own SessionConfig.
        int templateType = SessionConfig.read().MediaSessionCompatResultReceiverWrapper();
        if (sessionConfig != null) {
            templateType = sessionConfig.MediaSessionCompatResultReceiverWrapper();
            builder.MediaBrowserCompatCustomActionResultReceiver(sessionConfig.RemoteActionCompatParcelizer());
            builder.IconCompatParcelizer(sessionConfig.MediaBrowserCompatMediaItem());
            builder.read(sessionConfig.MediaBrowserCompatItemReceiver());
            implOptions = sessionConfig.MediaBrowserCompatCustomActionResultReceiver();
        }

        builder.MediaBrowserCompatCustomActionResultReceiver(implOptions);

        // Camera2Options reads the same use case config; its template resolution is given the
        // templateType chosen above.
        Camera2Options configX = new Camera2Options(config);

        // 构建 Camera2 配置，并更新模板类型
        builder.write(configX.resolveTemplate(templateType));

        builder.Or_(
                configX.resolveCallbacks(CaptureCallbacksFactory.empty()));
        builder.Os_(configX.resolveOptions(OptionsFactory.empty()));
        builder.write(
                SessionOptionsWrapper.wrap(
                        configX.resolveSessionOptions(SessionOptionsFactory.empty())));

        // The three keys get fallbacks of the default provider instance, null and -1L when the
        // config does not set them.
        OptionsBuilder optionsBuilder = OptionsBuilder.create();
        optionsBuilder.put(Camera2Options.KEY_FIRST,
                configX.resolveDefault(DefaultOptionsProvider.getInstance()));
        optionsBuilder.put(Camera2Options.KEY_SECOND, configX.resolveName(null));
        optionsBuilder.put(Camera2Options.KEY_THIRD, configX.resolveLong(-1L));
        builder.write(optionsBuilder);

        builder.write(configX.getOptions());
    }

}
