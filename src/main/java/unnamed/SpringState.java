/*
 * A critically damped spring pulling toward finalPosition. updateValues gives the position and
 * velocity a given time after a start position and velocity. Callers clear initialized after
 * changing naturalFreq; the one root, -naturalFreq, needs no working out in advance.
 */
package unnamed;

public final class SpringState {
    public float finalPosition;
    public double naturalFreq;
    public boolean initialized;

    /**
     * Position and velocity after elapsedMillis, as float bits: position in the high 32 bits,
     * velocity in the low 32.
     */
    public long updateValues(float startPosition, float startVelocity, long elapsedMillis) {
        double x0 = startPosition - finalPosition;
        double t = elapsedMillis / 1000.0;
        double b = startVelocity + naturalFreq * x0;
        double decay = Math.exp(-naturalFreq * t);
        double x = (x0 + b * t) * decay;
        double v = x * -naturalFreq + b * decay;
        return Progressions.packFloats((float) (x + finalPosition), (float) v);
    }
}
