/*
 * Reads the app's manifest meta-data and builds a LibraryConfig from a max version, an app version
 * and the native library directory. Each version is looked up under a primary key and then under a
 * fallback key; with no meta-data bundle both versions stay null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public abstract class ApplicationMetadataReader {
    public static LibraryConfig loadMetadataConfig(Context appContext) {
        ApplicationInfo applicationInfo;
        try {
            PackageManager pm = appContext.getPackageManager();
            String packageName = appContext.getPackageName();
            // A NameNotFoundException for the app's own package is rethrown as an unchecked
            // RuntimeException.
            applicationInfo = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        // Each value falls back to an alternate key when the primary key is absent.
        BaseBundle metaData = applicationInfo.metaData;
        String maxVersionKey = MetadataKey.MAX_VERSION.key;
        String maxVersionFallbackKey = MetadataKey.MAX_VERSION_FALLBACK.key;
        String maxVersion;
        if (metaData == null) {
            maxVersion = null;
        } else {
            // getString with a null default returns null for an absent key, which triggers the
            // fallback lookup; the fallback read has no default, so it can also yield null.
            maxVersion = metaData.getString(maxVersionKey, null);
            if (maxVersion == null) {
                maxVersion = metaData.getString(maxVersionFallbackKey);
            }
        }
        String authKey = MetadataKey.AUTH.key;
        if (metaData != null) {
            metaData.getString(authKey, null);
        }
        String indexKey = MetadataKey.INDEX.key;
        if (metaData != null) {
            metaData.getString(indexKey, null);
        }
        String appVersionKey = MetadataKey.APP_VERSION.key;
        String appVersionFallbackKey = MetadataKey.APP_VERSION_FALLBACK.key;
        String appVersion = null;
        if (metaData != null) {
            appVersion = metaData.getString(appVersionKey, null);
            if (appVersion == null) {
                appVersion = metaData.getString(appVersionFallbackKey);
            }
        }
        // nativeLibraryDir comes straight from ApplicationInfo and is used whether or not
        // meta-data exists.
        String nativeLibraryDir = applicationInfo.nativeLibraryDir;
        return new LibraryConfig(maxVersion, appVersion, nativeLibraryDir);
    }
}
