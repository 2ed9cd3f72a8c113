// Stand-ins for media3 bundle-list helpers under invented names (library code, not served under these names).
package mediautil

import collections.FrozenCollection

/** An operation on media (a marker the codec implements). */
interface Operation

object BundleLists {
    /** The bundles in [list], each decoded by [decoder]. */
    @JvmStatic fun fromBundleList(decoder: functions.Mapper, list: List<*>): FrozenCollection = FrozenCollection(list.map { decoder.apply(it) })
}
