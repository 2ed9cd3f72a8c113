// Stand-in for the logging SDK's no-op feature storage (library code, not served).
package noop

import cache.registry.FeatureStorage

/** Feature storage that keeps nothing. */
class NoopFeatureStorage : FeatureStorage
