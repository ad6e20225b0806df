/*
 * Plain stand-in for the toolkit's runtime piece: the motion duration scale a host shares with its
 * animations (the device's animator duration scale).
 */
package unnamed;

public final class SharedValue {
    public volatile float value = 1.0f;
}
