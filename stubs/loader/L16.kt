// Stand-ins for Coil's ImageLoader, its real implementation and component registry under invented names (library code, not served under these names).
package loader

import keys.KeyMaker
import memory.MemoryCacheImpl

interface Loader

/** An image loader: its memory cache, made on first use, and its components. */
class LoaderImpl(@JvmField val memoryCacheLazy: Lazy<MemoryCacheImpl?>, @JvmField val components: Components) : Loader

/** The keyers, each with the data type it keys. */
class Components(@JvmField val keyers: List<Pair<KeyMaker<*>, Class<*>>>)
