// Stand-ins for Compose semantics internals under invented names (library code, not served under these names; app/slider's Java lambdas name them): semantics keys, the receiver a semantics block writes to, and accessibility actions.
package semantics

/** A semantics property or action key. */
class SemanticsKey(@JvmField val name: String)

/** The properties a semantics block sets, by key. */
class SemanticsReceiver {
    @JvmField val values = LinkedHashMap<SemanticsKey, Any?>()

    fun put(key: SemanticsKey, value: Any?) {
        values[key] = value
    }
}

object SemanticsProps {
    @JvmField val DISABLED = SemanticsKey("Disabled")
    @JvmField val VALUE_TEXT = SemanticsKey("StateDescription")
}

object SemanticsActions {
    @JvmField val SET_PROGRESS = SemanticsKey("SetProgress")
    @JvmField val PRIMARY = SemanticsKey("OnClick")
    @JvmField val SECONDARY = SemanticsKey("OnLongClick")
}

/** The delegated semantics properties, as property references. */
object SemanticsKeys {
    @JvmField val PROPERTIES = arrayOf(reflect.PropertyRef("stateDescription"))
}

/** An accessibility action: its [label] and the [action] it runs. */
class AccessibilityAction(@JvmField val label: String?, @JvmField val action: Any?)
