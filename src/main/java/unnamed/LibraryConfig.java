/*
 * What the manifest's meta-data configures: the max version, the app version and the native
 * library directory.
 */
package unnamed;

public final class LibraryConfig {
    public final String maxVersion;
    public final String appVersion;
    public final String nativeLibraryDir;

    public LibraryConfig(String maxVersion, String appVersion, String nativeLibraryDir) {
        this.maxVersion = maxVersion;
        this.appVersion = appVersion;
        this.nativeLibraryDir = nativeLibraryDir;
    }
}
