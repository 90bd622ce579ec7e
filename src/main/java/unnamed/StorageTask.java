/*
 * One storage operation on picked documents, run off the main thread through the activity's
 * ContentResolver: kind 0 lists a folder's children, 1 reads a document's bytes, 2 writes bytes to a
 * document, 3 releases a kept grant and 4 tells whether a grant is kept. Each takes the document or
 * folder URI as "uri"; write takes its bytes as "bytes".
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import ru.aireader.aireader.MainActivity;

public final class StorageTask implements Callable<Object> {
    public final MainActivity activity;
    public final ChannelCall call;
    public final int kind;

    public StorageTask(MainActivity activity, ChannelCall call, int kind) {
        this.activity = activity;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        ContentResolver resolver = this.activity.getContentResolver();
        Uri uri = Uri.parse((String) this.call.argument("uri"));
        switch (this.kind) {
            case 0:
                return list(resolver, uri);
            case 1:
                try (InputStream in = resolver.openInputStream(uri)) {
                    return in.readAllBytes();
                }
            case 2:
                try (OutputStream out = resolver.openOutputStream(uri, "wt")) {
                    out.write((byte[]) this.call.argument("bytes"));
                }
                return null;
            case 3:
                resolver.releasePersistableUriPermission(uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                return null;
            default:
                for (UriPermission permission : resolver.getPersistedUriPermissions()) {
                    if (permission.getUri().equals(uri)) {
                        return true;
                    }
                }
                return false;
        }
    }

    // The children of a picked tree, or of a folder found under it: name, URI and whether a folder.
    private List list(ContentResolver resolver, Uri folder) {
        String parent = DocumentsContract.isDocumentUri(this.activity, folder)
                ? DocumentsContract.getDocumentId(folder) : DocumentsContract.getTreeDocumentId(folder);
        String[] columns = {DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_DISPLAY_NAME,
                DocumentsContract.Document.COLUMN_MIME_TYPE};
        List children = new ArrayList();
        try (Cursor cursor = resolver.query(DocumentsContract.buildChildDocumentsUriUsingTree(folder, parent), columns, null, null)) {
            while (cursor.moveToNext()) {
                Map child = new HashMap();
                child.put("name", cursor.getString(1));
                child.put("uri", DocumentsContract.buildDocumentUriUsingTree(folder, cursor.getString(0)).toString());
                child.put("folder", DocumentsContract.Document.MIME_TYPE_DIR.equals(cursor.getString(2)));
                children.add(child);
            }
        }
        return children;
    }
}
