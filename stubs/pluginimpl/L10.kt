// Stand-ins for a library's plugin and a plugin's slot (library code, not served).
package pluginimpl

interface DefaultPlugin

class PluginSlot
