/*
 * The composer's "nothing remembered yet" value.
 */
package unnamed;

public final class Sentinels {
    public static final SpacingArrangement EMPTY = new SpacingArrangement((byte) 8);
}
