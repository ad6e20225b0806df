/*
 * Plain stand-in for the toolkit's runtime piece: the last 20 positions on one axis, in a ring,
 * and the velocity they show.
 */
package unnamed;

public final class AxisVelocityTracker {
    public final Sample[] samples = new Sample[20];
    public int index;

    public void addDataPoint(long time, float value) {
        samples[index] = new Sample(time, value);
        index = (index + 1) % samples.length;
    }

    // Least-squares slope of position over time for the samples of the last 100 ms, in px/s,
    // limited to +-maximumVelocity; 0 with fewer than two samples.
    public float calculateVelocity(float maximumVelocity) {
        Sample newest = samples[(index + samples.length - 1) % samples.length];
        if (newest == null) return 0.0f;
        int n = 0;
        double st = 0, sv = 0, stt = 0, stv = 0;
        for (Sample s : samples) {
            if (s == null || newest.time() - s.time() > 100) continue;
            double t = (s.time() - newest.time()) / 1000.0;
            n++;
            st += t;
            sv += s.value();
            stt += t * t;
            stv += t * s.value();
        }
        double denominator = n * stt - st * st;
        if (n < 2 || denominator == 0) return 0.0f;
        float velocity = (float) ((n * stv - st * sv) / denominator);
        return Math.max(-maximumVelocity, Math.min(maximumVelocity, velocity));
    }
}
