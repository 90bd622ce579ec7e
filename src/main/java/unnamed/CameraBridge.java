/*
 * The app's camera channel: it hands the camera its EventForwarder callbacks (kinds 0 to 4) and
 * answers "directory" and "pictures" once the camera delivers them; the other results go to the
 * UI side as events.
 */
package unnamed;

public final class CameraBridge implements ChannelCallHandler {
    public final EventEmitter events;
    public final CameraDevice camera;
    public ChannelReply pendingDirectory;
    public ChannelReply pendingPictures;

    public CameraBridge(UiEngine engine) {
        this.events = new EventEmitter(engine, "camera");
        this.camera = new CameraDevice(new EventForwarder(this, 0), new EventForwarder(this, 1), new EventForwarder(this, 2),
                new EventForwarder(this, 3), new EventForwarder(this, 4));
    }

    @Override
    public final void onMethodCall(ChannelCall call, ChannelResult result) {
        if (call.method.equals("directory")) {
            this.pendingDirectory = (ChannelReply) result;
        } else if (call.method.equals("pictures")) {
            this.pendingPictures = (ChannelReply) result;
        } else {
            result.notImplemented();
        }
    }
}
