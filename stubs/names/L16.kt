// kotlin-reflect's class id under this name (names.ClassIdentifier).
package names

typealias ClassRef = ClassIdentifier
