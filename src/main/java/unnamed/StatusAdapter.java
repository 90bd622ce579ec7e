/*
 * Adapts a StatusProvider to StatusInfo: state and timestamp pass straight through, the status
 * enum's ordinal is renumbered into a code, and flags are always zero.
 */
package unnamed;

public final class StatusAdapter implements StatusInfo {
    public final StatusProvider delegate;

    public StatusAdapter(StatusProvider provider) {
        this.delegate = provider;
    }

    @Override
    public final int getStatusCode() {
        // Ordinals 0, 1, 2 and 3 map to codes 0, 2, 3 and 1; any other ordinal also yields 0.
        int ordinal = this.delegate.getStatus().ordinal();
        if (ordinal == 0) {
            return 0;
        }
        if (ordinal == 1) {
            return 2;
        }
        if (ordinal == 2) {
            return 3;
        }
        if (ordinal != 3) {
            return 0;
        }
        return 1;
    }

    @Override
    public final StateBundle getState() {
        return this.delegate.getState();
    }

    @Override
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }

    @Override
    public final int getFlags() {
        return 0;
    }
}
