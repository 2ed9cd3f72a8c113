// Stand-ins for mediarouter's route selector and route descriptor (androidx.mediarouter, not served), kept in their bundles as the library does.
package app.discovery

import android.os.Bundle

/** A route selector: the control categories a route must support, stored in [bundle]. */
class Selector private constructor(@JvmField val bundle: Bundle, private var categories: List<String?>?) {
    val controlCategories: List<String?>
        get() = categories ?: emptyList()

    /** Reads the categories from the bundle the first time they are needed. */
    fun ensureControlCategories() {
        if (categories == null) {
            categories = bundle.getStringArrayList("controlCategories") ?: emptyList()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Selector) return false
        ensureControlCategories()
        other.ensureControlCategories()
        return categories == other.categories
    }

    override fun hashCode(): Int {
        ensureControlCategories()
        return categories.hashCode()
    }

    override fun toString(): String {
        ensureControlCategories()
        return "MediaRouteSelector{ controlCategories=$categories }"
    }

    companion object {
        @JvmField val EMPTY = Selector(Bundle(), null)

        @JvmStatic fun fromBundle(bundle: Bundle?): Selector? = if (bundle != null) Selector(bundle, null) else null
    }
}

/** A route descriptor over its bundle; valid when it names an id and a name. */
class MediaRouteDescriptor(@JvmField val bundle: Bundle) {
    /**
     * Control filters are not checked here, unlike mediarouter's descriptor, which also treats one
     * holding a null as invalid.
     */
    fun isValid(): Boolean = !bundle.getString("id").isNullOrEmpty() && !bundle.getString("name").isNullOrEmpty()

    override fun toString(): String = "MediaRouteDescriptor{ id=${bundle.getString("id")}, name=${bundle.getString("name")} }"
}
