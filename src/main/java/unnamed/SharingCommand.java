/*
 * A command to a shared flow's upstream: start it, stop it, or stop it and drop its replay cache.
 */
package unnamed;

public enum SharingCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
