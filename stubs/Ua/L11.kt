// Stand-in for the logging SDK's Window.Callback wrapper under its obfuscated name (library code, not served).
package Ua

import android.view.Window

/** Forwards every call to the wrapped [a]. */
open class a_2(@JvmField val a: Window.Callback, @JvmField val kind: Int) : Window.Callback by a
