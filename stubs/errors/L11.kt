// Stand-in for the logging SDK's error tracker (library code, not served).
package errors

interface ErrorTracker
