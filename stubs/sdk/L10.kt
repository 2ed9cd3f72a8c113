// Stand-in for the logging SDK's feature wrapper (library code, not served): its core's state, context provider and storage.
package sdk

import java.util.concurrent.atomic.AtomicBoolean

/** Gives the SDK context of a set of features. */
fun interface ContextProvider {
    fun getContext(featureNames: Set<String>): Any?
}

/** Gives the scope a feature writes its events in, for a context. */
fun interface FeatureStorage {
    fun getWriteScope(context: Any?): Any?
}

class SdkFeature(@JvmField val core: Core, @JvmField val contextProvider: ContextProvider, @JvmField val storage: FeatureStorage) {
    /** The core's state: whether it is initialized. */
    class Core {
        @JvmField val initialized = AtomicBoolean()
    }
}
