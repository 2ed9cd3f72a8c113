// Stand-in for a library default value under an invented name (library code, not served): one shared instance.
package shared

object Identifier
