// Kotlin's Continuation under its obfuscated name, as a sub-interface Java files can name (Java cannot see a typealias); its values are served Continuations.
package pb

import kotlin.coroutines.Continuation

interface d_2 : Continuation<Any?>
