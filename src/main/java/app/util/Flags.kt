package app.util

/** The flag emoji of a two-letter country code: its letters as regional indicator symbols. */
fun flagEmoji(code: String): String =
    code.uppercase().filter { it in 'A'..'Z' }.map { Character.toChars(0x1F1E6 + (it - 'A')).concatToString() }.joinToString("")
