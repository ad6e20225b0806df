/*
 * The app's screens: the menu, a game, the settings and the score history.
 */
package unnamed;

public enum Screen {
    MENU,
    GAME,
    SETTINGS,
    HISTORY
}
