/*
 * Work posted to the main thread by kind: 28 answers the bridge's waiting "directory" call with a
 * directory, 27 its waiting "pictures" call with the picture URIs, and 2 emits a recognized text as
 * a "text" event.
 */
package unnamed;

public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public MainThreadTask(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        if (this.kind == 2) {
            ((EventEmitter) this.target).emit(MapFactory.mapOf(new KeyValuePair("name", "text"), new KeyValuePair("data", this.value)));
            return;
        }
        CameraBridge bridge = (CameraBridge) this.target;
        ChannelReply reply;
        if (this.kind == 28) {
            reply = bridge.pendingDirectory;
            bridge.pendingDirectory = null;
        } else {
            reply = bridge.pendingPictures;
            bridge.pendingPictures = null;
        }
        if (reply != null) {
            reply.success(this.value);
        }
    }
}
