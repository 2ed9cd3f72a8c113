// Stand-in for Glide's resource-decoder registry entry (Glide, not served).
package registry

class ClassEntry(@JvmField val dataClass: Class<*>, @JvmField val resourceClass: Class<*>)
