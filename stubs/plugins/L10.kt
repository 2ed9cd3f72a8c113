// Stand-in for a library's plugin loader (library code, not served): the plugins registered through java.util.ServiceLoader.
package plugins

import java.util.ServiceLoader

object Plugins {
    @JvmStatic fun loadAll(): List<Any> = ServiceLoader.load(pluginimpl.DefaultPlugin::class.java).toList()
}
