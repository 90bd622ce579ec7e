/*
 * Stand-in for the UI engine that draws the app's screen (a host program, not rebuilt here). It keeps
 * the handlers that the activity registers by channel name, delivers a call to one of them on the
 * calling (main) thread and hands back the reply it answered, and records what the Java side sends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class UiEngine {
    public final Map<String, ChannelCallHandler> handlers = new HashMap<>();
    public final List<String> sent = new ArrayList<>();

    public void register(String channel, ChannelCallHandler handler) {
        handlers.put(channel, handler);
    }

    public ChannelReply call(String channel, String method, Map arguments) {
        ChannelReply reply = new ChannelReply();
        handlers.get(channel).onMethodCall(new ChannelCall(method, arguments), reply);
        return reply;
    }

    public void send(String channel, Object message) {
        sent.add(channel + ": " + message);
    }
}
