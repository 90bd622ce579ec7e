/*
 * The manifest meta-data names that ApplicationMetadataReader looks up.
 */
package unnamed;

public enum MetadataKey {
    MAX_VERSION("library.maxVersion"),
    MAX_VERSION_FALLBACK("maxVersion"),
    AUTH("library.auth"),
    INDEX("library.index"),
    APP_VERSION("library.appVersion"),
    APP_VERSION_FALLBACK("appVersion");

    public final String key;

    MetadataKey(String key) {
        this.key = key;
    }
}
