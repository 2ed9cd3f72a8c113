// Stand-in for the tracing SDK's config constants (library code, not served).
package U8

object c_2 {
    /** The setting the tracing interceptor's tracer config takes. */
    @JvmField val T1: Any = Any()
}

/** Reads boolean settings from system properties ("dd." + key), then from the aliases given. */
class ConfigProvider {
    fun getBoolean(key: String, default: Boolean, vararg aliases: String): Boolean =
        (sequenceOf(key) + aliases.asSequence()).firstNotNullOfOrNull { System.getProperty("dd.$it") }?.toBoolean() ?: default

    fun getSimpleBoolean(key: String, default: Boolean): Boolean = System.getProperty(key)?.toBoolean() ?: default
}

/** A tracer's config, read through [configProvider]. */
class TracerConfig(@JvmField val configProvider: ConfigProvider)
