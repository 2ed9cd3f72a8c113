// Stand-in for Kotlin's NoWhenBranchMatchedException under the names the library code throws it by (the served exception underneath).
package G4

open class UnmatchedCaseException(kind: Int) : NoWhenBranchMatchedException()

typealias e_2 = UnmatchedCaseException
