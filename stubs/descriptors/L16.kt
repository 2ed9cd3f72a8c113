// Stand-ins for kotlin-reflect's class descriptor finder under invented names (library internals, not served under these names).
package descriptors

import names.ClassRef

typealias ClassInfo = ClassDescriptor

/** Finds the descriptor of a class by its id. */
interface ClassFinder {
    fun findClassDescriptor(classId: ClassRef): ClassInfo?
}
