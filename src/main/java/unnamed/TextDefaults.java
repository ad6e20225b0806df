/*
 * Exposes five shared text styles, each bound once, when the class loads, to the matching
 * StyleTokens entry.
 */
package unnamed;

public abstract class TextDefaults {
    public static final TextStyleSpec primaryStyle = StyleTokens.primary;
    public static final TextStyleSpec secondaryStyle = StyleTokens.secondary;
    public static final TextStyleSpec tertiaryStyle = StyleTokens.tertiary;
    public static final TextStyleSpec quaternaryStyle = StyleTokens.quaternary;
    public static final TextStyleSpec accentStyle = StyleTokens.accent;
}
