package app.graphql.errors

import kotlin.jvm.internal.Lambda

/** Supplies the log message used when a response body can't be peeked for GraphQL errors. */
internal class GraphqlPeekErrorMessage(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any = "Failed to peek response body for GraphQL errors."

    companion object {
        /**
         * One stateless zero-argument instance serves every log call, so callers never need to
         * allocate it.
         */
        @JvmField
        val INSTANCE = GraphqlPeekErrorMessage(0)
    }
}
