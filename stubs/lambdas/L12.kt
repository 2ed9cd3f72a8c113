// Kotlin's coroutine bodies under invented names (the obfuscated rb stand-ins: ContinuationImpl, SuspendLambda, RestrictedSuspendLambda).
package lambdas

typealias ContinuationFrame = rb.c_2
typealias SuspendBlock = rb.i_2
typealias RestrictedLambda = rb.i_2
