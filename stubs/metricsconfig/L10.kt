// Stand-in for a metrics library's metrics config (library code, not served).
package metricsconfig

class MetricsConfig {
    @JvmField var configManager: config.ConfigManager? = null
}
