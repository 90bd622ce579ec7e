/*
 * The answer to a channel call: a value, an error, or no such method.
 */
package unnamed;

public interface ChannelResult {
    void success(Object value);

    void error(String code, String message, Object details);

    void notImplemented();
}
