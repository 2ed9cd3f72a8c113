// Stand-in for an HTTP header validator (library internals, not served under this name): names are non-empty tokens, values have no control characters.
package validation

object HeaderValidator {
    fun checkName(name: String) {
        require(name.isNotEmpty()) { "name is empty" }
        name.forEachIndexed { i, c -> require(c in '\u0021'..'\u007e') { "Unexpected char $c at $i in header name: $name" } }
    }

    fun checkValue(value: String, name: String) {
        value.forEachIndexed { i, c -> require(c == '\t' || c in '\u0020'..'\u007e') { "Unexpected char $c at $i in $name value" } }
    }
}
