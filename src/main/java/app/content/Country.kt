/*
 * Pairs a country's code and name with its phone dialing prefix.
 */
package app.content

data class Country(
    val code: String,
    val name: String,
    val dialCode: String,
)
