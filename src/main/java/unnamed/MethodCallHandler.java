/*
 * Dispatches channel method calls to MainActivity, choosing one of two command tables by
 * handlerKind. Kind 0 handles files: it hands over queued incoming URIs, launches document and
 * folder pickers, runs storage tasks in the background and reports the internal books directory.
 * Any other kind handles window and activity controls: brightness, volume keys, keep-screen-on and
 * bringing the activity forward. Unknown method names in either table are answered with
 * notImplemented.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.provider.DocumentsContract;
import android.view.WindowManager;

import java.io.File;
import java.util.List;

import ru.aireader.aireader.MainActivity;

public final class MethodCallHandler implements ChannelCallHandler {
    public final int handlerKind;
    public final MainActivity activity;

    public MethodCallHandler(MainActivity activity, int kind) {
        this.handlerKind = kind;
        this.activity = activity;
    }

    @Override
    public final void onMethodCall(ChannelCall methodCall, ChannelResult result) {
        MainActivity mainActivity = this.activity;
        switch (this.handlerKind) {
            case 0:
                String method = methodCall.method;
                // The hash only narrows the candidate; each case still checks equals, and a hash
                // match with a different name breaks out to notImplemented.
                switch (method.hashCode()) {
                    case -1975838259:
                        if (method.equals("takeIncoming")) {
                            // Replying and clearing both happen while holding the list's lock, so
                            // other code synchronized on uriList cannot change it between them.
                            synchronized (mainActivity.uriList) {
                                List incoming = ListUtils.copyOf(mainActivity.uriList);
                                result.success(incoming);
                                mainActivity.uriList.clear();
                            }
                            return;
                        }
                        break;
                    case -1460193578:
                        if (method.equals("pickFiles")) {
                            // Only one pick may be pending: an earlier unanswered request is
                            // completed with EmptyResultList.INSTANCE before the new reply
                            // replaces it, so its caller is not left waiting.
                            ChannelReply previousPick = mainActivity.pendingPickCallback;
                            if (previousPick != null) {
                                previousPick.success(EmptyResultList.INSTANCE);
                            }
                            mainActivity.pendingPickCallback = (ChannelReply) result;
                            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                            intent.addCategory("android.intent.category.OPENABLE");
                            intent.setType("*/*");
                            intent.putExtra("android.intent.extra.MIME_TYPES", MainActivity.mimeTypes);
                            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                            // Request code 4102 tells this result apart from the folder picker's
                            // 4101 when results come back to the activity.
                            mainActivity.startActivityForResult(intent, 4102);
                            return;
                        }
                        break;
                    case -803710818:
                        if (method.equals("hasAccess")) {
                            // Storage operations go through runInBackground with a StorageTask
                            // whose kind picks the operation: 0 list, 1 read, 2 write, 3 release,
                            // 4 hasAccess.
                            mainActivity.runInBackground((ChannelReply) result, new StorageTask(mainActivity, methodCall, 4));
                            return;
                        }
                        break;
                    case 3322014:
                        if (method.equals("list")) {
                            mainActivity.runInBackground((ChannelReply) result, new StorageTask(mainActivity, methodCall, 0));
                            return;
                        }
                        break;
                    case 3496342:
                        if (method.equals("read")) {
                            mainActivity.runInBackground((ChannelReply) result, new StorageTask(mainActivity, methodCall, 1));
                            return;
                        }
                        break;
                    case 113399775:
                        if (method.equals("write")) {
                            mainActivity.runInBackground((ChannelReply) result, new StorageTask(mainActivity, methodCall, 2));
                            return;
                        }
                        break;
                    case 1090594823:
                        if (method.equals("release")) {
                            mainActivity.runInBackground((ChannelReply) result, new StorageTask(mainActivity, methodCall, 3));
                            return;
                        }
                        break;
                    case 1984179183:
                        if (method.equals("pickFolder")) {
                            String initial = (String) methodCall.argument("initial");
                            ChannelReply previousFolder = mainActivity.pendingOpenCallback;
                            if (previousFolder != null) {
                                // A folder request still waiting is answered with null before this
                                // one takes its place.
                                previousFolder.success(null);
                            }
                            mainActivity.pendingOpenCallback = (ChannelReply) result;
                            // persistGrant is true exactly when the caller passed no initial
                            // document id.
                            mainActivity.persistGrant = initial == null;
                            Intent treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                            treeIntent.addFlags(67);
                            // The starting-location extra is only added on API 26 and above;
                            // without an initial id it points at document id primary:Documents
                            // under the external storage provider.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                treeIntent.putExtra("android.provider.extra.INITIAL_URI", DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", initial == null ? "primary:Documents" : initial));
                            }
                            mainActivity.startActivityForResult(treeIntent, 4101);
                            return;
                        }
                        break;
                    case -2080804720:
                        if (method.equals("internalDir")) {
                            // Returns the absolute path of a books folder inside the app's private
                            // files directory; the folder is not created here.
                            String absolutePath = new File(mainActivity.getFilesDir(), "books").getAbsolutePath();
                            result.success(absolutePath);
                            return;
                        }
                        break;
                    default:
                        break;
                }
                result.notImplemented();
                return;
            default:
                String command = methodCall.method;
                switch (command) {
                    case "brightness": {
                        Double value = (Double) methodCall.argument("value");
                        // A missing value argument defaults to -1. For example, 0.005 becomes
                        // 0.01, 1.7 becomes 1.0, and 0.5 stays 0.5.
                        double level = -1.0d;
                        if (value != null) {
                            level = value.doubleValue();
                        }
                        WindowManager.LayoutParams attributes = mainActivity.getWindow().getAttributes();
                        // A negative level restores the system brightness; otherwise clamp to [0.01, 1].
                        attributes.screenBrightness = level < 0.0d ? -1.0f : (float) level < 0.01f ? 0.01f : (float) level > 1.0f ? 1.0f : (float) level;
                        mainActivity.getWindow().setAttributes(attributes);
                        result.success(null);
                        return;
                    }
                    case "volumeKeys": {
                        // Volume-key handling is enabled only when ValueChecks.areEqual reports
                        // the on argument equal to Boolean.TRUE.
                        mainActivity.volumeKeysEnabled = ValueChecks.areEqual(methodCall.argument("on"), Boolean.TRUE);
                        result.success(null);
                        return;
                    }
                    case "keepScreenOn": {
                        // The keep-screen-on flag is added when the on argument matches Boolean.TRUE
                        // and is cleared otherwise.
                        if (ValueChecks.areEqual(methodCall.argument("on"), Boolean.TRUE)) {
                            mainActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        } else {
                            mainActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        }
                        result.success(null);
                        return;
                    }
                    case "bringToFront": {
                        // An intent for MainActivity itself is started with the flags given here,
                        // and the reply is sent at once without waiting for the activity.
                        mainActivity.startActivity(new Intent(mainActivity, MainActivity.class).addFlags(805437440));
                        result.success(null);
                        return;
                    }
                    default:
                        break;
                }
                result.notImplemented();
                return;
        }
    }
}
