/*
 * Bundles a config, callback and label fixed at construction with a mutable dirty flag that starts
 * false.
 */
package unnamed;

public class ConfigEntry {
    public final Config config;

    public final Callback callback;

    public final String label;

    public boolean dirty;

    public ConfigEntry(Config config, Callback callback, String label) {
        this.config = config;
        this.callback = callback;
        this.label = label;
    }
}
