// Stand-in for the logging SDK's feature storage (library code, not served).
package cache.registry

/** Storage of one SDK feature's data. */
interface FeatureStorage
