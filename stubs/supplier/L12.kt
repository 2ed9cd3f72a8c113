// Kotlin's Function0 under an invented name (the served type).
package supplier

typealias SlotSupplier = () -> Any?
