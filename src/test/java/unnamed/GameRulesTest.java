package unnamed;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the game rests on: freeness, matching groups, the solver, the plan repair, shuffle. */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
    static SlotLayout layout(int... xyl) {
        ArrayList slots = new ArrayList();
        for (int i = 0; i < xyl.length; i += 3) slots.add(new NodeInfo(xyl[i], xyl[i + 1], (byte) xyl[i + 2]));
        return new SlotLayout("t", "t", slots);
    }

    @Test
    public void freeTilesAndCoveringOrder() {
        // Given top first: the sort must put each covering tile after the tiles it covers.
        SlotLayout stack = layout(0, 0, 2, 0, 0, 1, 4, 0, 0, 0, 0, 0);
        assertEquals(2, ((NodeInfo) stack.tiles.get(3)).layer);
        assertTrue(stack.reachable[0][3]);
        assertEquals(2, stack.inDegree[3]);
        // Row of three with a tile on the middle one: indices 0,1,2 below, 3 on top.
        SlotLayout row = layout(2, 0, 1, 0, 0, 0, 2, 0, 0, 4, 0, 0);
        boolean[] removed = new boolean[4];
        assertTrue(row.isReady(0, removed));
        assertFalse(row.isReady(1, removed));
        removed[3] = true;
        assertFalse(row.isReady(1, removed));
        removed[2] = true;
        assertTrue(row.isReady(1, removed));
        assertFalse(row.isReady(3, removed));
    }

    @Test
    public void canMatchNeedsOneGroupTwoFreeUnmatchedTiles() {
        int[] t = new int[36];
        GameState s = new GameState(Difficulty.EASY, t, new boolean[36]);
        // 0 and 5 are the free ends of the first row; 1 sits between 0 and 2.
        t[0] = 34; t[5] = 37;
        assertTrue(s.canMatch(0, 5));
        t[0] = 38; t[5] = 41;
        assertTrue(s.canMatch(0, 5));
        t[5] = 37;
        assertFalse(s.canMatch(0, 5));
        t[1] = 38;
        assertFalse(s.canMatch(0, 1));
        assertFalse(s.canMatch(0, 0));
        t[5] = 38;
        s.matched[5] = true;
        assertFalse(s.canMatch(0, 5));
    }

    @Test
    public void solverVerdictsAndLongSet() {
        // A stacked over B beside a free A and B: only the order B,B then A,A clears it.
        SlotLayout l = layout(0, 0, 0, 0, 0, 1, 4, 0, 0, 6, 0, 0);
        int[] kinds = {1, 2, 1, 2};
        SolveOutcome r = new PairingSolver(l, kinds, new boolean[4], 600000L, 4000L, () -> false).solve();
        assertEquals(SolveResult.SOLVABLE, r.status);
        assertTrue(SolutionChecker.validate(l, kinds, new boolean[4], r.moves));
        SlotLayout dead = layout(0, 0, 0, 0, 0, 1);
        assertEquals(SolveResult.UNSOLVABLE, new PairingSolver(dead, new int[]{3, 3}, new boolean[2], 600000L, 4000L, () -> false).solve().status);
        // A minute's limit sets the deadline a minute ahead, not in the past.
        PairingSolver minute = new PairingSolver(l, kinds, new boolean[4], 600000L, 60000L, () -> false);
        long before = System.currentTimeMillis();
        minute.solve();
        assertTrue(minute.deadline >= before + 60000L);

        LongSet set = new LongSet();
        set.keys = new long[8];
        set.used = new boolean[8];
        for (long k = 0; k < 100; k++) set.add(k * 1000003L);
        set.add(0L);
        assertEquals(100, set.size);
        for (long k = 0; k < 100; k++) assertTrue(set.contains(k * 1000003L));
        assertFalse(set.contains(7L));
    }

    /** A real view model holding an Easy board dealt from a greedy plan; kinds shared by pairs 2k, 2k+1. */
    static GameViewModel dealt(List plan) {
        GameViewModel vm = new GameViewModel(RuntimeEnvironment.getApplication());
        SlotLayout l = Difficulty.EASY.layout;
        int[] tiles = new int[36];
        boolean[] removed = new boolean[36];
        for (int p = 0; p < 18; p++) {
            int[] move = new int[2];
            for (int i = 0, f = 0; f < 2; i++) if (l.isReady(i, removed)) move[f++] = i;
            removed[move[0]] = removed[move[1]] = true;
            tiles[move[0]] = tiles[move[1]] = p / 2;
            plan.add(move);
        }
        vm.game.setValue(new GameState(Difficulty.EASY, tiles, new boolean[36]));
        vm.refreshState();
        vm.applySolveStatus(SolveResult.SOLVABLE, new ArrayList(plan));
        return vm;
    }

    @Test
    public void planIsRepairedWithoutANewSolve() {
        List plan = new ArrayList();
        GameViewModel vm = dealt(plan);
        int[] p0 = (int[]) plan.get(0), p1 = (int[]) plan.get(1), p4 = (int[]) plan.get(4), p5 = (int[]) plan.get(5);
        vm.matchTiles(p0[0], p0[1]);
        assertEquals(Status.SOLVABLE, vm.getStatus());
        assertEquals(17, vm.solutionMoves.size());
        assertArrayEquals(p1, (int[]) vm.solutionMoves.get(0));
        // Crossed (row ends, one kind): p4's first with p5's second leaves p4's second with p5's first.
        vm.matchTiles(p4[0], p5[1]);
        assertEquals(Status.SOLVABLE, vm.getStatus());
        assertEquals(16, vm.solutionMoves.size());
        assertArrayEquals(new int[]{p4[1], p5[0]}, (int[]) vm.solutionMoves.get(3));
    }

    @Test
    public void shuffleKeepsGroupsAndMatchedTiles() {
        GameViewModel vm = dealt(new ArrayList());
        GameState s = vm.getGame();
        // Two flowers and two seasons of different values: pairs only by group.
        s.tiles[0] = 34; s.tiles[5] = 36; s.tiles[6] = 38; s.tiles[11] = 40;
        vm.matchTiles(((int[]) s.openTiles().get(0))[0], ((int[]) s.openTiles().get(0))[1]);
        int[] before = s.tiles.clone();
        boolean[] matched = s.matched.clone();
        vm.shuffle();
        assertEquals(1, s.shuffleCount);
        assertArrayEquals(matched, s.matched);
        List<Integer> was = new ArrayList<>(), now = new ArrayList<>();
        for (int i = 0; i < 36; i++) {
            if (matched[i]) assertEquals(before[i], s.tiles[i]);
            else { was.add(before[i]); now.add(s.tiles[i]); }
        }
        Collections.sort(was);
        Collections.sort(now);
        assertEquals(was, now);
        assertFalse(Arrays.equals(before, s.tiles));
    }

    @Test
    public void everyTileKindHasItsFace() {
        // Numbered suits count 1..9; winds, dragons, flowers and seasons index their arrays from 0.
        assertEquals(1, Progressions.patternOf(9));
        assertEquals(9, Progressions.patternOf(26));
        assertEquals(0, Progressions.patternOf(27));
        assertEquals(3, Progressions.patternOf(41));
        for (int kind = 0; kind < 42; kind++) assertEquals(60, MahjongTileRenderer.createTile(kind, 60, 80).bitmap.getWidth());
    }
}
