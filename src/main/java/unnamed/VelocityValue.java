/*
 * Plain stand-in for the toolkit's runtime piece: reads a packed velocity.
 */
package unnamed;

public final class VelocityValue {
    public static float getX(long velocity) {
        return OffsetUtils.x(velocity);
    }

    public static float getY(long velocity) {
        return OffsetUtils.y(velocity);
    }

    public static String describe(long velocity) {
        return "(" + getX(velocity) + ", " + getY(velocity) + ") px/sec";
    }
}
