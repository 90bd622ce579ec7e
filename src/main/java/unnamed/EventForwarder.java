/*
 * Callback that forwards camera bridge results by kind: kinds 0 to 2 post a MainThreadTask to the
 * main looper, while kind 3 and any other value call emit directly with a named event map. Every
 * kind returns UnitValue.INSTANCE.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public final class EventForwarder implements ResultCallback {
    public final int kind;
    public final CameraBridge bridge;

    public EventForwarder(CameraBridge bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String dir = (String) obj;
                new Handler(Looper.getMainLooper()).post(new MainThreadTask(28, this.bridge, dir));
                return UnitValue.INSTANCE;
            case 1:
                List uris = (List) obj;
                new Handler(Looper.getMainLooper()).post(new MainThreadTask(27, this.bridge, uris));
                return UnitValue.INSTANCE;
            case 2:
                String resultText = (String) obj;
                EventEmitter emitter = this.bridge.events;
                // Kind 2 hands the bridge's event emitter, not the bridge, to the task.
                new Handler(Looper.getMainLooper()).post(new MainThreadTask(2, emitter, resultText));
                return UnitValue.INSTANCE;
            case 3:
                Integer torchState = (Integer) obj;
                // Event maps carry the event name under "name" and the value under "data"; a torch
                // state of 1 emits name torchState with data 1.
                this.bridge.events.emit(MapFactory.mapOf(new KeyValuePair("name", "torchState"), new KeyValuePair("data", torchState)));
                return UnitValue.INSTANCE;
            default:
                Double zoomScale = (Double) obj;
                this.bridge.events.emit(MapFactory.mapOf(new KeyValuePair("name", "zoomScaleState"), new KeyValuePair("data", zoomScale)));
                return UnitValue.INSTANCE;
        }
    }
}
