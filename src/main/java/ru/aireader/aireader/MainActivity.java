/*
 * The app's one activity: it hosts the UI engine, registers the channels, keeps the URIs that
 * intents bring in, answers the pickers' results, runs storage tasks in the background and turns
 * volume keys into events while the UI side asks for them.
 */
package ru.aireader.aireader;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraBridge;
import unnamed.ChannelReply;
import unnamed.EmptyResultList;
import unnamed.Lifecycle;
import unnamed.LifecycleEvent;
import unnamed.LifecycleProvider;
import unnamed.MethodCallHandler;
import unnamed.StorageTask;
import unnamed.UiEngine;

public class MainActivity extends Activity implements LifecycleProvider {
    public static final String[] mimeTypes = {"application/epub+zip", "application/x-fictionbook+xml", "application/pdf",
            "application/x-mobipocket-ebook", "application/rtf", "text/plain"};
    /**
     * URI strings from VIEW and SEND intents, in arrival order. addIncoming appends under a lock
     * on this list, so code reading it from another thread must lock the same object.
     */
    public final List uriList = new ArrayList();
    public final UiEngine engine = new UiEngine();
    public final Lifecycle lifecycle = new Lifecycle(this);
    /**
     * Reply for a pending file pick (request code 4102). onActivityResult answers it once and then
     * clears it, so a later result with nothing pending is ignored.
     */
    public ChannelReply pendingPickCallback;
    /**
     * Reply for a pending directory-tree open (request code 4101). It is cleared after answering,
     * in the same way as pendingPickCallback.
     */
    public ChannelReply pendingOpenCallback;
    /**
     * When true, a chosen tree's read and write grant is taken as persistable, so it outlasts this
     * activity.
     */
    public boolean persistGrant;
    /**
     * While false, onKeyDown leaves volume keys to the system.
     */
    public boolean volumeKeysEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both channels share MethodCallHandler with this activity. The int picks the set of
        // methods it serves: 0 for "files" and 1 for "window".
        engine.register("files", new MethodCallHandler(this, 0));
        engine.register("window", new MethodCallHandler(this, 1));
        engine.register("camera", new CameraBridge(engine));
        // Only the launching intent is read here; later intents come through onNewIntent.
        addIncoming(getIntent());
        // Moves the lifecycle to CREATED and tells its listeners.
        lifecycle.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        addIncoming(intent);
    }

    private void addIncoming(Intent intent) {
        // A null intent gives a null action, which matches neither branch below, so nothing is
        // added.
        String action = intent == null ? null : intent.getAction();
        // VIEW carries the URI as the intent's data and SEND carries it in the EXTRA_STREAM extra;
        // any other action gives null.
        Uri uri = Intent.ACTION_VIEW.equals(action) ? intent.getData()
                : Intent.ACTION_SEND.equals(action) ? (Uri) intent.getParcelableExtra(Intent.EXTRA_STREAM) : null;
        if (uri != null) {
            synchronized (uriList) {
                uriList.add(uri.toString());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result with no data intent, counts as nothing picked.
        boolean picked = resultCode == RESULT_OK && data != null;
        if (requestCode == 4102 && pendingPickCallback != null) {
            List uris = new ArrayList();
            // A multiple selection comes as ClipData. For example, two chosen files give an item
            // count of 2 and two URI strings.
            ClipData clip = picked ? data.getClipData() : null;
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri().toString());
            }
            // A single selection has no ClipData and carries its URI only in getData.
            if (clip == null && picked && data.getData() != null) {
                uris.add(data.getData().toString());
            }
            // An empty pick is answered with the shared EmptyResultList instead of the fresh empty
            // list.
            pendingPickCallback.success(uris.isEmpty() ? EmptyResultList.INSTANCE : uris);
            pendingPickCallback = null;
        } else if (requestCode == 4101 && pendingOpenCallback != null) {
            Uri tree = picked ? data.getData() : null;
            // A grant is persisted only when a tree was actually chosen.
            if (tree != null && persistGrant) {
                getContentResolver().takePersistableUriPermission(tree,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // A cancelled or empty open is answered with null.
            pendingOpenCallback.success(tree == null ? null : tree.toString());
            pendingOpenCallback = null;
        }
    }

    // Runs the task on its own thread and answers on the main thread.
    public void runInBackground(ChannelReply reply, StorageTask task) {
        // The handler is bound to the main looper, so replies run on the UI thread whichever
        // thread calls this.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                // A task that throws any Exception is answered with the "storage" error code and
                // the exception's message, which may be null.
                Object value = task.call();
                main.post(() -> reply.success(value));
            } catch (Exception e) {
                main.post(() -> reply.error("storage", e.getMessage(), null));
            }
        }).start();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean up = keyCode == KeyEvent.KEYCODE_VOLUME_UP;
        if (volumeKeysEnabled && (up || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            // Returning true consumes the key, so the system volume does not change. Up maps to
            // "volumeUp" and down maps to "volumeDown".
            engine.send("window", up ? "volumeUp" : "volumeDown");
            return true;
        }
        // Other keys, and volume keys while disabled, get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleEvent(LifecycleEvent.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    protected void onPause() {
        // Downward events are dispatched before super and upward ones after it, so listeners run
        // while the activity is still in the earlier state.
        lifecycle.handleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleEvent(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }
}
