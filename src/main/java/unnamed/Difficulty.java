/*
 * The playable levels. Each has a layered layout (blocks of layer, x, y, columns, rows in
 * half-tile units, tiles two units apart), a name, how it deals and shuffles, a score factor and
 * how many shuffles a game may use.
 */
package unnamed;

import java.util.ArrayList;

public enum Difficulty {
    EASY("Easy", ShuffleMode.CONSTRUCTED, 1.0f, 5, 0, 0, 0, 6, 4, 1, 2, 2, 4, 2, 2, 4, 2, 2, 2),
    MEDIUM("Medium", ShuffleMode.CONSTRUCTED, 1.25f, 4, 0, 0, 0, 8, 4, 1, 2, 1, 6, 2, 2, 5, 2, 2, 2),
    HARD("Hard", ShuffleMode.CONSTRUCTED, 1.5f, 3, 0, 0, 0, 8, 5, 1, 2, 2, 6, 3, 2, 5, 3, 3, 2),
    MASTER("Master", ShuffleMode.RANDOM, 2.0f, 2, 0, 0, 0, 8, 5, 1, 2, 1, 6, 4, 2, 5, 3, 3, 2, 3, 6, 4, 2, 1);

    public static final EnumEntryList entries = new EnumEntryList(values());

    public final SlotLayout layout;
    public final String displayName;
    public final ShuffleMode shuffleMode;
    public final float scoreFactor;
    public final int shuffleLimit;

    Difficulty(String displayName, ShuffleMode shuffleMode, float scoreFactor, int shuffleLimit, int... blocks) {
        this.displayName = displayName;
        this.shuffleMode = shuffleMode;
        this.scoreFactor = scoreFactor;
        this.shuffleLimit = shuffleLimit;
        ArrayList slots = new ArrayList();
        for (int b = 0; b < blocks.length; b += 5) {
            for (int col = 0; col < blocks[b + 3]; col++) {
                for (int row = 0; row < blocks[b + 4]; row++) {
                    slots.add(new NodeInfo(blocks[b + 1] + col * 2, blocks[b + 2] + row * 2, (byte) blocks[b]));
                }
            }
        }
        this.layout = new SlotLayout(displayName, name(), slots);
    }
}
