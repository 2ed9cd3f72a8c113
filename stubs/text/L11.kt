// Kotlin's outlined string concatenation under an invented name.
package text

object StringConcat {
    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"
}
