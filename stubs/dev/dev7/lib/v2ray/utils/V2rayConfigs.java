package dev.dev7.lib.v2ray.utils;

/**
 * Stand-in for the v2ray library's configuration holder: the config of the running core, whose
 * local SOCKS port the app's lookups go through.
 */
public final class V2rayConfigs {
    public static final Config currentConfig = new Config();

    /** The running core's config; the port is 0 until the core first starts. */
    public static final class Config {
        public volatile int localSocksPort;
        public volatile String remark;
        public volatile String fullJsonConfig;
    }
}
