/*
 * The slots a tab row composes besides its tabs.
 */
package unnamed;

public enum TabSlots {
    Divider,
    Indicator
}
