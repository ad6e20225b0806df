/*
 * A foreground of one packed color; its alpha is the color's own.
 */
package unnamed;

/**
 * A foreground of one packed color with no brush. Equality and hash depend on the color alone.
 */
public final class SolidColorSource implements ColorSource {
    public final long color;

    public SolidColorSource(long color) {
        this.color = color;
    }

    @Override
    public long getColor() {
        return this.color;
    }

    @Override
    public PaintBrush getBrush() {
        return null;
    }

    @Override
    public float getAlpha() {
        // Alpha is taken from bits 24 to 31 and scaled to the range 0 to 1; for example 0x80 gives
        // 128 / 255, about 0.502.
        return ((this.color >>> 24) & 0xFF) / 255.0f;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SolidColorSource && ((SolidColorSource) other).color == this.color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color);
    }
}
