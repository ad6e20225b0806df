/*
 * Formats a duration in milliseconds as minutes and seconds, m:ss.
 */
package unnamed;

public final class TimeFormat {
    public static String format(long millis) {
        long seconds = millis / 1000;
        return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
    }
}
