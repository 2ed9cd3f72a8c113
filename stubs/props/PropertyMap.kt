// The analytics SDK's property map under its short name: the served Kotlin Map of names to values.
package props

typealias PropertyMap = Map<String, Any?>
