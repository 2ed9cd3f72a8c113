// Java's Closeable under an invented name (the served type).
package resources

typealias ResourceHandle = java.io.Closeable
