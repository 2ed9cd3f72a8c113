/*
 * A mutable holder of three ints, built from explicit values, from a field plus a third value, or
 * as all zeros.
 */
package app.country.model

class IntTriplet(
    var first: Int,
    var second: Int,
    var third: Int,
) {
    constructor(field: ProvidedField, third: Int) : this(field.start, field.end, third)
    /**
     * Delegates to the field constructor with third fixed at 1.
     */
    constructor(field: DerivedField) : this(field, 1)
    constructor() : this(0, 0, 0)
}
