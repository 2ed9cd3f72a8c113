// Stand-ins for Compose text internals the recovered text files name (library code, not recovered here).
package text

import snapshot.StateList

/** A text field's state [state] and the observers of its value. */
class TextFieldValueHolder {
    @JvmField val state = androidx.compose.runtime.mutableStateOf<Any?>(null)
    @JvmField val observers = StateList()
}

/** A formatted label [text]. */
class DisplayText(@JvmField val text: String) {
    override fun toString() = text

    companion object {
        @JvmStatic fun of(text: CharSequence): DisplayText = DisplayText(text.toString())
    }
}
