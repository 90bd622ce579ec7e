/*
 * What the host does for the tests and the start: waits for a background answer and
 * serves a local folder through the documents provider stand-in.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;

public final class Host {
    public static Map args(Object... namesAndValues) {
        Map args = new HashMap();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            args.put(namesAndValues[i], namesAndValues[i + 1]);
        }
        return args;
    }

    public static ChannelReply await(ChannelReply reply) throws InterruptedException {
        for (int i = 0; i < 500 && !reply.answered; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return reply;
    }

    // The tree URI of a folder served by the documents provider stand-in.
    public static Uri documents(File folder) {
        ProviderInfo info = new ProviderInfo();
        info.authority = "local.documents";
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = "android.permission.MANAGE_DOCUMENTS";
        Robolectric.buildContentProvider(LocalDocumentsProvider.class).create(info);
        folder.mkdirs();
        return DocumentsContract.buildTreeDocumentUri(info.authority, folder.getAbsolutePath());
    }
}
