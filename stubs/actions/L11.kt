// A library's action callback under an invented name (Kotlin's Function0, which Java classes implement through this interface).
package actions

interface ActionCallback : () -> Any?
