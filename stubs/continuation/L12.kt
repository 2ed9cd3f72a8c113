// Kotlin's Continuation under an invented name (the obfuscated pb.d_2, whose values are served Continuations).
package continuation

typealias Resumable = pb.d_2
