/*
 * Builds a tile layout from a list of NodeInfo slots and precomputes the relations that isReady
 * needs. The constructor sorts the tiles and rejects an odd tile count or two same-layer tiles
 * that share space. In one pairwise pass it records, for each tile, the higher tiles lying over it
 * and its same-layer left and right neighbours. It then derives a transitive "lies above" matrix,
 * per-tile counts from that matrix, the bounding box and the top layer. isReady reads only the
 * index arrays and a caller-supplied removed[] indexed in the same sorted order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SlotLayout {

    public final String name;
    public final String variant;
    /**
     * Tiles in sorted order; every index stored in the arrays below, and every index of the
     * removed array passed to isReady, refers to a position in this list.
     */
    public final List tiles;
    public final int tileCount;
    /**
     * overlapIndices[i] lists higher-layer tiles sitting over tile i; leftIndices[i] and
     * rightIndices[i] list same-layer tiles exactly two units to its left or right whose rows
     * overlap it.
     */
    public final int[][] overlapIndices;
    public final int[][] leftIndices;
    public final int[][] rightIndices;
    /**
     * reachable[i][j] is the transitive closure of overlapIndices; inDegree[j] counts the tiles i
     * with reachable[i][j] set, so it counts tiles lying under j.
     */
    public final boolean[][] reachable;
    public final int[] inDegree;
    public final int minX;
    public final int maxX;
    public final int minY;
    public final int maxY;
    public final int maxLevel;

    public SlotLayout(String name, String variant, ArrayList tiles) {
        this.name = name;
        this.variant = variant;
        // Sorts by three ValueMapper keys compared in turn; only the resulting order is used from
        // here on.
        this.tiles = IntLists.sortedWith(tiles, KotlinHelpers.compareBy(
            new ValueMapper((byte) 16),
            new ValueMapper((byte) 17),
            new ValueMapper((byte) 18)));
        this.tileCount = this.tiles.size();
        int n = this.tileCount;

        // An odd count throws with the layout name and count, e.g. 143 tiles; an empty list passes
        // this check but is rejected by the first bounds scan below.
        if (n % 2 != 0) {
            throw new IllegalArgumentException("Layout " + this.name + " has an odd number of tiles (" + n + ")");
        }

        ArrayList[] overlapBuilders = new ArrayList[n];
        for (int i = 0; i < n; i++) {
            overlapBuilders[i] = new ArrayList();
        }

        ArrayList[] leftBuilders = new ArrayList[n];
        for (int i = 0; i < n; i++) {
            leftBuilders[i] = new ArrayList();
        }

        ArrayList[] rightBuilders = new ArrayList[n];
        for (int i = 0; i < n; i++) {
            rightBuilders[i] = new ArrayList();
        }

        // Visits every ordered pair once, so cost grows with n squared; each pass records
        // relations only from tile i's side, and j's side is recorded when the outer loop reaches
        // j.
        for (int i = 0; i < n; i++) {
            NodeInfo slot1 = (NodeInfo) this.tiles.get(i);
            for (int j = 0; j < n; j++) {
                if (i != j) {
                    NodeInfo slot2 = (NodeInfo) this.tiles.get(j);
                    int dx = slot2.x - slot1.x;
                    int dy = slot2.y - slot1.y;

                    boolean rowsOverlap;
                    // rowsOverlap is true when the rows overlap, that is |dy| is at most 1:
                    // dy = 1 gives true, dy = -2 gives false; columnsOverlap applies the same test
                    // to dx.
                    if (dy <= -2 || dy >= 2) {
                        rowsOverlap = false;
                    } else {
                        rowsOverlap = true;
                    }

                    boolean columnsOverlap;
                    if (dx <= -2 || dx >= 2) {
                        columnsOverlap = false;
                    } else {
                        columnsOverlap = true;
                    }

                    byte layer1 = slot1.layer;
                    byte layer2 = slot2.layer;
                    // On the same layer, two tiles within one unit on both axes share space, e.g.
                    // (0,0) and (1,1), and the layout is rejected.
                    if (layer1 == layer2) {
                        if (columnsOverlap && rowsOverlap) {
                            throw new IllegalArgumentException("Layout " + this.name + ": slots " + slot1 + " and " + slot2 + " overlap");
                        }

                        // A neighbour must be exactly two units away with overlapping rows: slot1
                        // at x 4 and slot2 at x 2 with dy 1 is a left neighbour, while a gap of 3
                        // records nothing.
                        if (rowsOverlap && dx == -2) {
                            leftBuilders[i].add(j);
                        }
                        if (rowsOverlap && dx == 2) {
                            rightBuilders[i].add(j);
                        }
                    } else if (layer2 > layer1) {
                        if (columnsOverlap && rowsOverlap) {
                            overlapBuilders[i].add(j);
                        }
                    }
                }
            }
        }

        int[][] overlap = new int[n][];
        for (int i = 0; i < n; i++) {
            overlap[i] = IntLists.toIntArray(overlapBuilders[i]);
        }
        this.overlapIndices = overlap;

        int[][] left = new int[n][];
        for (int i = 0; i < n; i++) {
            left[i] = IntLists.toIntArray(leftBuilders[i]);
        }
        this.leftIndices = left;

        int[][] right = new int[n][];
        for (int i = 0; i < n; i++) {
            right[i] = IntLists.toIntArray(rightBuilders[i]);
        }
        this.rightIndices = right;

        boolean[][] reachable = new boolean[n][];
        for (int i = 0; i < n; i++) {
            reachable[i] = new boolean[n];
        }
        this.reachable = reachable;

        // reachable[i][j] = true => tile j lies above tile i, directly or through other tiles.
        // Each covering tile passes on everything already known to lie above it.
        for (int i = n - 1; -1 < i; --i) {
            int[] overlaps = this.overlapIndices[i];
            for (int upper : overlaps) {
                this.reachable[i][upper] = true;

                // Copying row upper gives the full closure only if that row is already final;
                // because the loop runs from the last index down, that holds when upper has a
                // larger index than i, so complete results rely on the sort putting covering tiles
                // after the tiles they cover.
                boolean[] upperRow = this.reachable[upper];
                for (int k = 0; k < n; ++k) {
                    if (upperRow[k]) {
                        this.reachable[i][k] = true;
                    }
                }
            }
        }

        // Example: A under B under C gives reachable[A] = {B, C} and reachable[B] = {C}, so
        // inDegree is 0 for A, 1 for B and 2 for C.
        this.inDegree = new int[n];
        for (int i = 0; i < n; ++i) {
            for (int j = 0; j < n; ++j) {
                if (this.reachable[i][j]) {
                    this.inDegree[j]++;
                }
            }
        }

        // Each scan below repeats this guard: an empty layout calls AssertUtil.noSuchElement, and
        // the throw null ensures the scan never proceeds without a first tile.
        Iterator iterator = this.tiles.iterator();
        if (!iterator.hasNext()) {
            AssertUtil.noSuchElement();
            throw null;
        }

        int minX = ((NodeInfo) iterator.next()).x;
        while (iterator.hasNext()) {
            int x = ((NodeInfo) iterator.next()).x;
            if (minX > x) {
                minX = x;
            }
        }
        this.minX = minX;

        iterator = this.tiles.iterator();
        if (!iterator.hasNext()) {
            AssertUtil.noSuchElement();
            throw null;
        }

        int maxX = ((NodeInfo) iterator.next()).x;
        while (iterator.hasNext()) {
            int x = ((NodeInfo) iterator.next()).x;
            if (maxX < x) {
                maxX = x;
            }
        }
        // The upper bounds add 2 because the overlap tests treat each tile as two units wide;
        // tiles at x 0 and x 6 give minX 0 and maxX 8.
        this.maxX = maxX + 2;

        iterator = this.tiles.iterator();
        if (!iterator.hasNext()) {
            AssertUtil.noSuchElement();
            throw null;
        }

        int minY = ((NodeInfo) iterator.next()).y;
        while (iterator.hasNext()) {
            int y = ((NodeInfo) iterator.next()).y;
            if (minY > y) {
                minY = y;
            }
        }
        this.minY = minY;

        iterator = this.tiles.iterator();
        if (!iterator.hasNext()) {
            AssertUtil.noSuchElement();
            throw null;
        }

        int maxY = ((NodeInfo) iterator.next()).y;
        while (iterator.hasNext()) {
            int y = ((NodeInfo) iterator.next()).y;
            if (maxY < y) {
                maxY = y;
            }
        }
        // Same +2 extension as maxX, applied to the rows.
        this.maxY = maxY + 2;

        iterator = this.tiles.iterator();
        if (!iterator.hasNext()) {
            AssertUtil.noSuchElement();
            throw null;
        }

        // maxLevel is the largest layer value itself, with no extension.
        byte maxLevel = ((NodeInfo) iterator.next()).layer;
        while (iterator.hasNext()) {
            byte layer = ((NodeInfo) iterator.next()).layer;
            if (maxLevel < layer) {
                maxLevel = layer;
            }
        }
        this.maxLevel = maxLevel;
    }

    // A tile is free when it is still in play, nothing covers it and one of its sides is open.
    public final boolean isReady(int cardIndex, boolean[] removed) {
        // removed must have at least tileCount entries and use the sorted order of tiles.
        if (removed[cardIndex]) return false;
        // Any higher tile still in play over this one makes it not ready.
        int[] overlaps = this.overlapIndices[cardIndex];
        for (int idx : overlaps) {
            if (!removed[idx]) return false;
        }
        int[] lefts = this.leftIndices[cardIndex];
        // The loop returns at the first left neighbour still in play; the tile is then ready only
        // if every right neighbour is removed. With the left side empty or fully removed it is
        // ready. Example: left L present and right R removed gives true; both present gives false.
        for (int idx : lefts) {
            if (!removed[idx]) {
                int[] rights = this.rightIndices[cardIndex];
                for (int idx2 : rights) {
                    if (!removed[idx2]) return false;
                }
                return true;
            }
        }
        return true;
    }
}
