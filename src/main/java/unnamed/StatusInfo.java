/*
 * A status as its readers see it: a code, the state, a timestamp and flags.
 */
package unnamed;

public interface StatusInfo {
    int getStatusCode();

    StateBundle getState();

    long getTimestamp();

    int getFlags();
}
