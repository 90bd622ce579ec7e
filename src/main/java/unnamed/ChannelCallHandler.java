/*
 * Receives the method calls that the UI engine sends over one named channel.
 */
package unnamed;

public interface ChannelCallHandler {
    void onMethodCall(ChannelCall call, ChannelResult result);
}
