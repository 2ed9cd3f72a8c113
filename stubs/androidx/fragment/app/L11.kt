// Stand-ins for androidx.fragment's Fragment and its transition internals (androidx.fragment, not served): the called members only.
package androidx.fragment.app

/** A fragment, holding the callback of its shared-element enter transition. */
open class Fragment {
    @JvmField var mEnterTransitionCallback: Any? = null

    fun getEnterTransitionCallback(): Any? = mEnterTransitionCallback
}

/** A special-effects operation on fragment [c]. */
class y0_2(@JvmField val c: Fragment)

/** The fragment transition helpers; [a] is the platform transition implementation in use. */
object n0_2 {
    @JvmField var a: Any? = null
}
