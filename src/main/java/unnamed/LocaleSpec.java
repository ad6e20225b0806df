/*
 * The locales a text span is shaped for, in order of preference.
 */
package unnamed;

import java.util.List;
import java.util.Locale;

public final class LocaleSpec {
    public final List<Locale> locales;

    public LocaleSpec(List<Locale> locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleSpec && ((LocaleSpec) other).locales.equals(this.locales);
    }

    @Override
    public int hashCode() {
        return this.locales.hashCode();
    }
}
