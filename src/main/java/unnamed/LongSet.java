/*
 * Stores long keys in two parallel arrays, keys and used, both held as Object fields and cast on
 * every access. add inserts by linear probing and doubles both arrays when at least half full;
 * contains probes the same sequence. Keys are never removed.
 */
package unnamed;

// Open-addressing hash set of longs with linear probing.
public final class LongSet {

    /**
     * Number of occupied slots; used for the grow check and rebuilt during rehashing.
     */
    public int size;
    public Object keys;
    public Object used;

    public void add(long key) {
        long[] oldKeys = (long[]) keys;
        // Grows when size reaches half the capacity: with length 8 and 4 keys, both arrays become
        // 16 and every old key is re-added. Keeping the table at most half full ensures probes
        // always reach an empty slot.
        if (size*2 >= oldKeys.length) {
            boolean[] oldUsed = (boolean[]) used;

            keys = new long[oldKeys.length * 2];
            used = new boolean[oldKeys.length * 2];

            size = 0;
            for (int i=0, n=oldKeys.length; i<n; i++)
                if (oldUsed[i]) add(oldKeys[i]);
        }

        int mask = ((long[]) keys).length-1;

        // Mixes the key by a multiply and an xor with its own upper bits before masking, so nearby
        // keys spread across slots.
        long h = -7046029254386353131L * key;
        int idx = (int) (h ^ (h >>> 29));

        while (true) {
            // Masking with length - 1 wraps the probe, e.g. length 16 and idx 17 gives 1; this
            // requires a power-of-two length.
            idx &= mask;
            if (!((boolean[]) used)[idx]) {
                ((boolean[]) used)[idx] = true;
                ((long[]) keys)[idx] = key;
                size++;
                return;
            } else if (((long[]) keys)[idx] == key) {
                // A duplicate key is found before any free slot on its probe path, so it is
                // neither stored twice nor counted.
                return;
            }
            idx++;
        }
    }

    public boolean contains(long key) {
        int mask = ((long[]) keys).length-1;

        long h = -7046029254386353131L * key;
        int idx = (int) (h ^ (h >>> 29));

        while (true) {
            idx &= mask;
            // An unused slot ends the search, which stays correct only because keys are never
            // removed.
            if (!((boolean[]) used)[idx]) {
                return false;
            } else if (((long[]) keys)[idx] == key) {
                return true;
            }
            idx++;
        }
    }
}
