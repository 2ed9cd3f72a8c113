// Stand-ins for the field ranges app/country/model/IntTriplet is built from (library code, not served; unused by the app): a provided field's [start] and [end], and a derived field.
package app.country.model

open class ProvidedField(@JvmField val start: Int, @JvmField val end: Int)

class DerivedField(start: Int, end: Int) : ProvidedField(start, end)
