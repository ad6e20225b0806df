/*
 * Reads the width and height of a packed size (packed like an offset: width high, height low).
 */
package unnamed;

public final class SizeUtils {
    public static float width(long size) {
        return OffsetUtils.x(size);
    }

    public static float height(long size) {
        return OffsetUtils.y(size);
    }
}
