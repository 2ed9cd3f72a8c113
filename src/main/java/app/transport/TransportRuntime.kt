/*
 * Builds transport factories and holds the process-wide runtime. createFactory derives the
 * supported encodings and a transport context from an optional backend, then passes both and this
 * runtime to the factory. The companion keeps one lazily built dependency component, and the
 * runtime comes from that component. initialize must run before getInstance, which throws
 * otherwise.
 */
package app.transport

import android.content.Context
import app.backend.Backend
import app.encoding.Encoding
import app.factory.TransportFactory
import app.persistence.EventStore
import app.scheduling.WorkInitializer
import app.scheduling.WorkScheduler
import app.time.Clock
import java.util.Collections

class TransportRuntime(
    private val eventClock: Clock,
    private val uptimeClock: Clock,
    private val eventStore: EventStore,
    private val workScheduler: WorkScheduler,
    initializer: WorkInitializer,
) {
    fun createFactory(backend: Backend?): TransportFactory {
        // With a backend, this is a read-only view of the backend's own set, so later changes to
        // that set stay visible. Without a backend, only proto is offered.
        val supportedEncodings: Set<Encoding> =
            if (backend != null) {
                Collections.unmodifiableSet(backend.supportedEncodings())
            } else {
                Collections.singleton(Encoding.of("proto"))
            }
        // Without a backend the context has no backend name or extras.
        val transportContext: TransportContext =
            TransportContext.builder().setBackendName(backend?.getName()).setExtras(backend?.getExtras()).build()

        return TransportFactory(
            supportedEncodings,
            transportContext,
            this,
        )
    }

    companion object {
        /**
         * Volatile so a component assigned inside the lock is seen fully built by threads that
         * read it without taking the lock.
         */
        @Volatile private var instance: TransportRuntimeComponent? = null

        @JvmStatic
        fun getInstance(): TransportRuntime {
            val currentInstance = instance
            if (currentInstance != null) {
                return currentInstance.transportRuntime()
            } else {
                throw IllegalStateException("Not initialized!")
            }
        }

        @JvmStatic
        fun initialize(context: Context) {
            if (instance == null) {
                synchronized(TransportRuntime::class.java) {
                    // Checked again inside the lock so that two threads racing past the first
                    // check build only one component. Later calls with another context are
                    // ignored.
                    if (instance == null) {
                        instance =
                            DaggerTransportRuntimeComponent.builder().setApplicationContext(context).build()
                    }
                }
            }
        }
    }

    init {
        // Hands the pending work to the initializer's executor as soon as the runtime exists.
        initializer.ensureScheduled()
    }
}
