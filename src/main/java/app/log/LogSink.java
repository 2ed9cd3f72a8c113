/*
 * Receiver for log text at debug, info and warn levels; it has no error method.
 */
package app.log;

public interface LogSink {
    void debug(String message);

    void info(String message);

    void warn(String message);
}
