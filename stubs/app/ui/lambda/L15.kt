// Stand-ins for the compiled lambdas and SDK names SwitchLambda names in its own package (Kotlin's function-reference and lambda classes, the player SDK's key-system id; not served under these names).
package app.ui.lambda

import navigation.NavArgument
import navigation.NavArgumentChain

/** A one-argument lambda chosen by [kind]; kind 12 steps from a navigation graph to its start destination (null past a plain destination, which ends the sequence). */
class SelectorLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        12 -> (p1 as? NavArgumentChain)?.let { graph -> graph.nodes.firstOrNull { it.params.id == graph.startId } }
        else -> throw IllegalArgumentException("No selector of kind $kind")
    }
}

/** A bound reference to [receiver]'s method [name] of [arity] arguments (Kotlin's FunctionReferenceImpl); [signature], [flags] and [kind] describe it. */
class MethodReferenceLambda(
    @JvmField val arity: Int,
    @JvmField val receiver: Any?,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Searches public methods by name and arity on each call; compiled Kotlin references call
        // their target directly.
        val method = owner.methods.firstOrNull { it.name == name && it.parameterCount == arity }
            ?: throw NoSuchMethodException("${owner.name}.$name")
        return method.invoke(receiver, p1)
    }
}

object KeySystemIdHolder {
    /** The DRM key systems the player SDK knows, by their UUIDs. */
    enum class KeySystemId(@JvmField val uuid: String) {
        Widevine("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"),
        PlayReady("9a04f079-9840-4286-ab92-e65be0885f95"),
        ClearKey("e2719d58-a985-b3c9-781a-b030af78d30e"),
    }
}
