/*
 * A status as its source keeps it: the status, the state and when it was taken.
 */
package unnamed;

public final class StatusProvider {
    public final ProviderStatus status;
    public final StateBundle state;
    public final long timestamp;

    public StatusProvider(ProviderStatus status, StateBundle state, long timestamp) {
        this.status = status;
        this.state = state;
        this.timestamp = timestamp;
    }

    public final ProviderStatus getStatus() {
        return this.status;
    }

    public final StateBundle getState() {
        return this.state;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}
