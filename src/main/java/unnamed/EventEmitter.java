/*
 * Sends event maps to the UI side on one channel.
 */
package unnamed;

import java.util.Map;

public final class EventEmitter {
    public final UiEngine engine;
    public final String channel;

    public EventEmitter(UiEngine engine, String channel) {
        this.engine = engine;
        this.channel = channel;
    }

    public final void emit(Map event) {
        this.engine.send(this.channel, event);
    }
}
