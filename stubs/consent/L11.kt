// Stand-in for the logging SDK's tracking consent (library code, not served).
package consent

enum class ConsentState { GRANTED, NOT_GRANTED, PENDING }
