// Stand-in for appcompat's toolbar action-bar menu listener (androidx.appcompat, not served).
package l

import android.view.Window

/** The action bar whose window callback takes menu items. */
class ActionBar(@JvmField val windowCallback: Window.Callback)

class ActionBarMenuListener(@JvmField val actionBar: ActionBar)
