// Stand-ins for the tracing SDK's tracer builder and its no-op builder (library code, not served), and ViewModelProvider.create under the same obfuscated name (forwards to the served provider).
package Q8

/** A tracer builder: [e] sets the header types, [h] keeps traces apart from RUM, [build] makes the tracer. */
abstract class b_2 {
    abstract fun e(tracingHeaderTypes: Set<*>): b_2
    abstract fun h(): b_2
    abstract fun build(): Any
}

/** The builder used when no SDK core is there: it builds a tracer that records nothing. */
class d_2(kind: Int) : b_2() {
    override fun e(tracingHeaderTypes: Set<*>): b_2 = this
    override fun h(): b_2 = this
    override fun build(): Any = NoOpTracer

    companion object {
        /** ViewModelProvider.create(owner, factory) (the provider is the served one). */
        @JvmStatic fun j(owner: androidx.lifecycle.ViewModelStoreOwner, factory: androidx.lifecycle.ViewModelProvider.Factory, mask: Int) =
            Provider(androidx.lifecycle.ViewModelProvider.create(owner, factory))
    }
}

/** A view-model provider: [a] gets the view model of a class. */
class Provider(@JvmField val provider: androidx.lifecycle.ViewModelProvider) {
    fun a(type: kotlin.reflect.KClass<out androidx.lifecycle.ViewModel>): androidx.lifecycle.ViewModel = provider[type]
}

object NoOpTracer
