/*
 * Casts its one argument to w8.a_2, throwing for null or any other type, then returns Unit;
 * instance is one shared copy.
 */
package app.actions

import kotlin.jvm.internal.Lambda

class IgnoreResultAction(arity: Int) :
    Lambda<Any?>(arity),
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as w8.a_2
        return Unit
    }

    companion object {
        @JvmField
        val instance = IgnoreResultAction(1)
    }
}
