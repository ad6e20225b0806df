/*
 * A damped spring pulling toward finalPosition. updateValues gives the position and velocity a
 * given time after a start position and velocity, for an overdamped, critically damped or
 * underdamped (overshooting) spring, chosen by dampingRatio. The roots are worked out once;
 * clear initialized after changing naturalFreq or dampingRatio.
 */
package unnamed;

public final class SpringState {
    public float finalPosition;
    public double naturalFreq;
    public float dampingRatio = 1.0f;
    public boolean initialized;
    private double gammaPlus;
    private double gammaMinus;
    private double dampedFreq;

    /**
     * Position and velocity after elapsedMillis, as float bits: position in the high 32 bits,
     * velocity in the low 32.
     */
    public long updateValues(float startPosition, float startVelocity, long elapsedMillis) {
        double ratio = dampingRatio;
        if (!initialized) {
            gammaPlus = -ratio * naturalFreq + naturalFreq * Math.sqrt(Math.max(ratio * ratio - 1.0, 0.0));
            gammaMinus = -ratio * naturalFreq - naturalFreq * Math.sqrt(Math.max(ratio * ratio - 1.0, 0.0));
            dampedFreq = naturalFreq * Math.sqrt(Math.max(1.0 - ratio * ratio, 0.0));
            initialized = true;
        }
        double x0 = startPosition - finalPosition;
        double t = elapsedMillis / 1000.0;
        double x;
        double v;
        if (ratio > 1.0) {
            double b = (gammaMinus * x0 - startVelocity) / (gammaMinus - gammaPlus);
            double a = x0 - b;
            x = a * Math.exp(gammaMinus * t) + b * Math.exp(gammaPlus * t);
            v = a * gammaMinus * Math.exp(gammaMinus * t) + b * gammaPlus * Math.exp(gammaPlus * t);
        } else if (ratio == 1.0) {
            double b = startVelocity + naturalFreq * x0;
            double decay = Math.exp(-naturalFreq * t);
            x = (x0 + b * t) * decay;
            v = x * -naturalFreq + b * decay;
        } else {
            // Underdamped: a decaying oscillation that overshoots the final position.
            double sinCoeff = (ratio * naturalFreq * x0 + startVelocity) / dampedFreq;
            double decay = Math.exp(-ratio * naturalFreq * t);
            double cos = Math.cos(dampedFreq * t);
            double sin = Math.sin(dampedFreq * t);
            x = decay * (x0 * cos + sinCoeff * sin);
            v = x * -naturalFreq * ratio + decay * dampedFreq * (sinCoeff * cos - x0 * sin);
        }
        return Progressions.packFloats((float) (x + finalPosition), (float) v);
    }
}
