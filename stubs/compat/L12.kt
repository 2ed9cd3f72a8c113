// Stand-in for androidx.core's API 34 Bundle helper under an invented name (forwards to the served Bundle.getParcelable).
package compat

import android.os.Bundle

object BundleApi34 {
    @JvmStatic fun <T> getParcelable(bundle: Bundle, key: String, clazz: Class<T>): T? = bundle.getParcelable(key, clazz)
}
