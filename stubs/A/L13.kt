// DataStore's produceFile lambda under its obfuscated name (the served Function0).
package A

typealias D_2 = () -> Any?
