// Stand-in for a label formatter's settings under an invented name (library code, not served under this name).
package labels

import text.DisplayText

class LabelSettings {
    /** Whether a trailing slash is dropped. */
    @JvmField var trimTrailingSlash = false

    companion object {
        @JvmField val EMPTY_TEXT = DisplayText("")
        @JvmField var instance: LabelSettings? = null
    }
}
