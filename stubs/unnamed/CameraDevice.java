/*
 * Stand-in for the camera device (not rebuilt here): it holds the callbacks that the app hands it
 * and calls the one of a kind with a value when it is driven.
 */
package unnamed;

public final class CameraDevice {
    public final ResultCallback[] callbacks;

    public CameraDevice(ResultCallback... callbacks) {
        this.callbacks = callbacks;
    }

    public Object deliver(int kind, Object value) {
        return callbacks[kind].invoke(value);
    }
}
