package app.log;

/**
 * Receives already formatted messages, one method per level; there is no error level here.
 */
public interface LogSink {
    void debug(String str);

    void info(String str);

    void warn(String str);
}
