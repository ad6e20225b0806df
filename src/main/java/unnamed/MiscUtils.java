/*
 * Small composer helpers: storing a node's key hash, joining label parts, and carrying changed
 * flags into a restarted group.
 */
package unnamed;

public final class MiscUtils {
    // Remembers the hash and writes it to the current node.
    public static void applyKeyHash(int hash, UiComposer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        StateUtils.set(composer, setter, value);
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }

    // Turns each argument's "same"/"different" bits into "maybe changed" for a restarted group.
    public static int updateChangedFlags(int flags) {
        int low = flags & 0x12492492;
        int high = flags & 0x24924924;
        return (flags & ~0x36DB6DB6) | low | (high >> 1) | ((low << 1) & high);
    }
}
