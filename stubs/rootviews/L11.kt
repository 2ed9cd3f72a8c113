// Stand-ins for the root-view spy the logging SDK uses (curtains library, not served): root views read from WindowManagerGlobal, window of a decor view.
package rootviews

import android.view.View
import android.view.Window

/** The registered root-view listeners and the window manager's current root views. */
class RootViewRegistry {
    @JvmField val listeners = java.util.concurrent.CopyOnWriteArrayList<Any?>()

    @Suppress("UNCHECKED_CAST")
    val rootViews: List<View>
        get() {
            val globalClass = Class.forName("android.view.WindowManagerGlobal")
            val global = globalClass.getMethod("getInstance").invoke(null)
            val field = globalClass.getDeclaredField("mViews").apply { isAccessible = true }
            return (field.get(global) as List<View>).toList()
        }
}

object RootViewAccess {
    @JvmField val registry: Lazy<RootViewRegistry> = lazy { RootViewRegistry() }
}

object WindowLookup {
    /** The window of a decor view (its mWindow field), or null for any other view. */
    @JvmStatic fun windowOf(view: View): Window? {
        val field = generateSequence<Class<*>>(view.javaClass) { it.superclass }
            .firstNotNullOfOrNull { c -> c.declaredFields.firstOrNull { it.name == "mWindow" && Window::class.java.isAssignableFrom(it.type) } }
            ?: return null
        field.isAccessible = true
        return field.get(view) as Window?
    }
}
