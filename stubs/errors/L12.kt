// Kotlin's NoWhenBranchMatchedException under an invented name (a subclass of the served exception).
package errors

class UnmatchedBranchException(kind: Int) : NoWhenBranchMatchedException()
