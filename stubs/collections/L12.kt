// Kotlin's empty list and map under invented names (objects that are the served empty collections' behaviour, nameable from Java).
package collections

object EmptyLists : List<Any?> by emptyList()
object EmptyMap : Map<Any?, Any?> by emptyMap()
