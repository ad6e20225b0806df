/*
 * The seven tile suits MahjongTileRenderer picks from a flat tile index.
 */
package unnamed;

public enum TileSuit {
    DOTS, BAMBOO, CHARACTERS, WIND, DRAGON, FLOWER, SEASON
}
