/*
 * Builds string keys from enum constants by lowercasing the constant name with the US locale and
 * wrapping it in one of two independent prefix and suffix pairs, a primary pair and an alternate
 * pair. The setters turn null into an empty string, so the format methods never concatenate the
 * text "null"; assigning the public fields directly skips that step.
 */
package unnamed;

import java.util.Locale;

public class EnumKeyFormatter implements NameFormatter {
    public String altPrefix = "";
    public String altSuffix = "";
    public String prefix = "";
    public String suffix = "";

    @Override
    public <N extends Enum<?>> String formatPrimary(N name) {
        // Locale.US keeps lowercasing independent of the device locale; for example, prefix "key_"
        // and suffix "_on" turn constant FOO_BAR into "key_foo_bar_on".
        return this.prefix + name.name().toLowerCase(Locale.US) + this.suffix;
    }

    @Override
    public <N extends Enum<?>> String formatAlt(N name) {
        return this.altPrefix + name.name().toLowerCase(Locale.US) + this.altSuffix;
    }

    public void setPrefix(String prefix) {
        String str;
        if (prefix == null) {
            str = "";
        } else {
            str = prefix;
        }
        this.prefix = str;
    }

    public void setSuffix(String suffix) {
        String str;
        if (suffix == null) {
            str = "";
        } else {
            str = suffix;
        }
        this.suffix = str;
    }

    public void setAltPrefix(String altPrefix) {
        String str;
        if (altPrefix == null) {
            str = "";
        } else {
            str = altPrefix;
        }
        this.altPrefix = str;
    }

    public void setAltSuffix(String altSuffix) {
        String str;
        if (altSuffix == null) {
            str = "";
        } else {
            str = altSuffix;
        }
        this.altSuffix = str;
    }
}
