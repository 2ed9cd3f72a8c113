/*
 * Wraps a program ID as a ContentRef, equal by that ID.
 */
package app.content

data class Program(val programId: String) : ContentRef()
