// Stand-ins for the data-transport runtime's context (backend name, extras, priority) and its component, under the names TransportRuntime uses.
package app.transport

import android.content.Context
import app.persistence.EventStore
import app.scheduling.WorkInitializer
import app.scheduling.WorkScheduler
import app.time.Clock
import mapping.Priority

/** Where events go: a backend by name, its extras, and a priority. */
class TransportContext(val backendName: String?, val extras: ByteArray?, val priority: Priority) {
    class Builder {
        private var backendName: String? = null
        @JvmField var extras: ByteArray? = null
        @JvmField var priority: Priority = Priority.DEFAULT

        fun setBackendName(name: String?): Builder = apply { backendName = name }
        fun setExtras(extras: ByteArray?): Builder = apply { this.extras = extras }
        /**
         * Builds with no backend name, where the library's builder throws.
         */
        fun build() = TransportContext(backendName, extras, priority)
    }

    companion object {
        @JvmStatic fun builder() = Builder()
    }
}

/** The runtime's object graph. */
interface TransportRuntimeComponent {
    fun transportRuntime(): TransportRuntime
}

/** Builds the graph for an application context: one runtime over its clocks, store and scheduler. */
object DaggerTransportRuntimeComponent {
    class Builder {
        private var context: Context? = null
        fun setApplicationContext(context: Context): Builder = apply { this.context = context }
        fun build(): TransportRuntimeComponent {
            val runtime by lazy { TransportRuntime(Clock(), Clock(), EventStore(), WorkScheduler(), WorkInitializer()) }
            return object : TransportRuntimeComponent {
                override fun transportRuntime() = runtime
            }
        }
    }

    @JvmStatic fun builder() = Builder()
}
