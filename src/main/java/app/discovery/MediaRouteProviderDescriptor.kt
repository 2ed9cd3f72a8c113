/*
 * Holds a list of route descriptors and a dynamic-group flag, and kind records which constructor
 * built it. The ArrayList constructor (kind 0), which fromBundle uses, stores an unmodifiable copy
 * and gets a toString that reports validity. The List constructor (kind 1) keeps the given list as
 * is and uses the default toString.
 */
package app.discovery

import android.os.Bundle
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

class MediaRouteProviderDescriptor {
    // 0 for a provider descriptor, 1 for a plain holder of routes and flag.
    @JvmField
    val kind: Int

    @JvmField
    val mRoutes: List<Any?>

    @JvmField
    val mSupportsDynamicGroupRoute: Boolean

    constructor(routes: ArrayList<*>, supportsDynamicGroupRoute: Boolean) {
        kind = 0
        if (routes.isEmpty()) {
            // An empty input shares the immutable empty list instead of allocating a copy.
            mRoutes = Collections.EMPTY_LIST
        } else {
            // The copy keeps later changes to the caller's list from reaching this descriptor.
            mRoutes = Collections.unmodifiableList(ArrayList<Any?>(routes))
        }
        mSupportsDynamicGroupRoute = supportsDynamicGroupRoute
    }

    constructor(routes: List<Any?>, supportsDynamicGroupRoute: Boolean) {
        kind = 1
        // Stores the caller's list reference directly, so later changes to that list show through
        // mRoutes.
        mRoutes = routes
        mSupportsDynamicGroupRoute = supportsDynamicGroupRoute
    }

    override fun toString(): String {
        when (kind) {
            0 -> {
                val result: StringBuilder = StringBuilder()
                result.append("MediaRouteProviderDescriptor{ ")
                result.append("routes=").append(Arrays.toString(mRoutes.toTypedArray()))
                // The descriptor counts as valid only if every route is non-null and valid; an
                // empty list is valid.
                var isValid = true
                for (i in 0 until mRoutes.size) {
                    val route = mRoutes[i] as MediaRouteDescriptor?
                    if (route == null || !route.isValid()) {
                        isValid = false
                        break
                    }
                }
                result.append(", isValid=").append(isValid)
                result.append(" }")
                return result.toString()
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle?): MediaRouteProviderDescriptor? {
            if (bundle == null) {
                return null
            }
            val routes: ArrayList<Any?> = ArrayList<Any?>()
            @Suppress("DEPRECATION")
            val routeBundles = bundle.getParcelableArrayList<Bundle>("routes")
            if (routeBundles != null) {
                for (i in 0 until routeBundles.size) {
                    val routeBundle = routeBundles[i]
                    routes.add(if (routeBundle != null) MediaRouteDescriptor(routeBundle) else null)
                }
            }
            val supportsDynamicGroupRoute = bundle.getBoolean("supportsDynamicGroupRoute", false)
            // Passing an ArrayList selects the more specific ArrayList constructor, so the result
            // has kind 0.
            return MediaRouteProviderDescriptor(routes, supportsDynamicGroupRoute)
        }
    }
}
