// Stand-in for a metrics library's provider-attributes settings (library code, not served).
package metrics

class ProviderAttributes(@JvmField val timeout: Long, @JvmField val enable: Boolean)
