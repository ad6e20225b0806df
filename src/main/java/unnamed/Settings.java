/*
 * The five user switches, stored under dim_blocked, show_indicator, haptics, animations and
 * auto_finish.
 */
package unnamed;

/**
 * An immutable group of the five switches; a change is made by building a new Settings from all
 * five values, as SettingsScreen does, not by altering an existing one.
 */
public final class Settings {
    public final boolean dimBlocked;
    public final boolean showIndicator;
    public final boolean haptics;
    public final boolean animations;
    public final boolean autoFinish;

    public Settings(boolean dimBlocked, boolean showIndicator, boolean haptics, boolean animations, boolean autoFinish) {
        this.dimBlocked = dimBlocked;
        this.showIndicator = showIndicator;
        this.haptics = haptics;
        this.animations = animations;
        this.autoFinish = autoFinish;
    }
}
