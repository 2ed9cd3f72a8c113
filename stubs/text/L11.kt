// Kotlin's outlined string concatenation and UTF-8 charset under invented names.
package text

object StringConcat {
    @JvmStatic fun concat(first: String?, second: String?, third: String?): String = "$first$second$third"
}

object Encodings {
    @JvmField val utf8: java.nio.charset.Charset = Charsets.UTF_8
}
