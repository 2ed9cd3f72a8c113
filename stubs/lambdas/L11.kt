// Stand-in for Compose runtime's composable lambda (its implementation class is internal to Compose runtime): a composable body [block] under group [key].
package lambdas

class ComposableLambda(@JvmField val key: Int, @JvmField val block: functions.SuspendAction, @JvmField val tracked: Boolean) :
    functions.SuspendAction, core.AnyFunction {
    /** Runs the body with a composer and its changed flags. */
    override fun invoke(composer: Any?, changed: Any?): Any? = block(composer, changed)
}
