package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Host.args;
import static unnamed.Host.await;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import ru.aireader.aireader.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    private final UiEngine engine = activity.engine;

    @Test
    public void startRegistersTheChannels() {
        assertTrue(engine.handlers.get("files") instanceof MethodCallHandler);
        assertEquals(1, ((MethodCallHandler) engine.handlers.get("window")).handlerKind);
        assertTrue(engine.call("files", "nothing", null).notImplemented);
        assertTrue(engine.call("window", "nothing", null).notImplemented);
    }

    @Test
    public void takeIncomingHandsOverAndClears() {
        UiEngine engine = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("content://books/1")))
                .setup().newIntent(new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, Uri.parse("content://books/2")))
                .newIntent(new Intent(Intent.ACTION_MAIN)).get().engine;
        assertEquals(List.of("content://books/1", "content://books/2"), engine.call("files", "takeIncoming", null).value);
        assertEquals(List.of(), engine.call("files", "takeIncoming", null).value);
    }

    @Test
    public void pickFilesAnswersThePickedUris() {
        ChannelReply first = engine.call("files", "pickFiles", null);
        ChannelReply second = engine.call("files", "pickFiles", null);
        assertSame(EmptyResultList.INSTANCE, first.value);
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        picker = shadow.getNextStartedActivityForResult().intent;
        assertArrayEquals(MainActivity.mimeTypes, picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES));
        Intent data = new Intent();
        data.setClipData(ClipData.newRawUri("", Uri.parse("content://books/1")));
        data.getClipData().addItem(new ClipData.Item(Uri.parse("content://books/2")));
        shadow.receiveResult(picker, Activity.RESULT_OK, data);
        assertEquals(List.of("content://books/1", "content://books/2"), second.value);
        assertNull(activity.pendingPickCallback);

        ChannelReply single = engine.call("files", "pickFiles", null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://books/3")));
        assertEquals(List.of("content://books/3"), single.value);
        ChannelReply cancelled = engine.call("files", "pickFiles", null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertSame(EmptyResultList.INSTANCE, cancelled.value);
    }

    @Test
    public void pickFolderKeepsTheGrantWithoutAnInitialFolder() throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        ChannelReply cancelled = engine.call("files", "pickFolder", null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.answered);
        assertNull(cancelled.value);

        Uri tree = Uri.parse("content://local.documents/tree/books");
        ChannelReply kept = engine.call("files", "pickFolder", null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(tree));
        assertEquals(tree.toString(), kept.value);
        assertEquals(true, await(engine.call("files", "hasAccess", args("uri", tree.toString()))).value);
        await(engine.call("files", "release", args("uri", tree.toString())));
        assertEquals(false, await(engine.call("files", "hasAccess", args("uri", tree.toString()))).value);

        Uri other = Uri.parse("content://local.documents/tree/other");
        ChannelReply notKept = engine.call("files", "pickFolder", args("initial", "primary:Books"));
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(other));
        assertEquals(other.toString(), notKept.value);
        assertEquals(false, await(engine.call("files", "hasAccess", args("uri", other.toString()))).value);
    }

    @Test
    public void listReadAndWritePickedDocuments() throws Exception {
        File folder = new File(activity.getCacheDir(), "picked");
        Uri tree = Host.documents(folder);
        new File(folder, "shelf").mkdir();
        Files.writeString(new File(folder, "book.txt").toPath(), "old text");
        List<Map> children = (List<Map>) await(engine.call("files", "list", args("uri", tree.toString()))).value;
        assertEquals(2, children.size());
        Map book = children.get(0).get("name").equals("book.txt") ? children.get(0) : children.get(1);
        assertEquals(false, book.get("folder"));
        String uri = (String) book.get("uri");
        assertTrue(await(engine.call("files", "write", args("uri", uri, "bytes", "new".getBytes()))).answered);
        assertEquals("new", new String((byte[]) await(engine.call("files", "read", args("uri", uri))).value));

        ChannelReply missing = await(engine.call("files", "read", args("uri", uri + "-missing")));
        assertEquals("storage", missing.errorCode);
        assertNotNull(await(engine.call("files", "read", null)).errorCode);
    }

    @Test
    public void windowCommands() {
        assertTrue(engine.call("files", "internalDir", null).value.toString().endsWith("/books"));
        engine.call("window", "brightness", args("value", 1.7));
        assertEquals(1.0f, activity.getWindow().getAttributes().screenBrightness, 0);
        engine.call("window", "brightness", args("value", 0.005));
        assertEquals(0.01f, activity.getWindow().getAttributes().screenBrightness, 0);
        engine.call("window", "brightness", null);
        assertEquals(-1.0f, activity.getWindow().getAttributes().screenBrightness, 0);
        engine.call("window", "keepScreenOn", args("on", true));
        assertTrue((activity.getWindow().getAttributes().flags & 128) != 0);
        engine.call("window", "keepScreenOn", args("on", false));
        assertEquals(0, activity.getWindow().getAttributes().flags & 128);
        assertTrue(engine.call("window", "bringToFront", null).answered);
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void volumeKeysAreTakenOnlyWhileOn() {
        engine.call("window", "volumeKeys", args("on", true));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)));
        engine.call("window", "volumeKeys", args("on", false));
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(List.of("window: volumeUp", "window: volumeDown"), engine.sent);
    }

    @Test
    public void cameraResultsReachTheUiSide() throws Exception {
        CameraBridge bridge = (CameraBridge) engine.handlers.get("camera");
        ChannelReply directory = engine.call("camera", "directory", null);
        ChannelReply pictures = engine.call("camera", "pictures", null);
        for (Object[] result : new Object[][] {{0, "/pictures"}, {1, List.of("content://p/1")}, {2, "words"}, {3, 1}, {4, 2.5}}) {
            assertSame(UnitValue.INSTANCE, bridge.camera.deliver((Integer) result[0], result[1]));
        }
        await(pictures);
        assertEquals("/pictures", directory.value);
        assertEquals(List.of("content://p/1"), pictures.value);
        assertEquals(List.of("camera: {name=torchState, data=1}", "camera: {name=zoomScaleState, data=2.5}", "camera: {name=text, data=words}"), engine.sent);
    }

    @Test
    public void valuesReachTheObserverOnlyWhileTheActivityIsStarted() {
        ActivityController<MainActivity> owner = Robolectric.buildActivity(MainActivity.class).create();
        ObservableValue value = new ObservableValue();
        List seen = new ArrayList();
        value.observe(owner.get(), seen::add);
        value.setValue("created");
        owner.start();
        value.setValue("started");
        owner.stop();
        value.setValue("stopped");
        value.setValue("latest");
        owner.start().stop().destroy();
        assertEquals(List.of("created", "started", "latest"), seen);
        assertTrue(value.observers.isEmpty() && owner.get().lifecycle.listeners.isEmpty());
    }

    @Test
    public void moduleInstallClientConnectsToAServicesPackageRecentEnough() {
        List told = new ArrayList();
        ModuleInstallClient client = new ModuleInstallClient(activity, Looper.getMainLooper(), 0, ClientConfig.DEFAULT, told::add, told::add);
        client.connect();
        PackageInfo services = new PackageInfo();
        services.packageName = ClientConfig.DEFAULT.servicesPackage;
        shadowOf(activity.getPackageManager()).installPackage(services);
        client.connect();
        services.setLongVersionCode(client.getMinApkVersion());
        shadowOf(activity.getPackageManager()).installPackage(services);
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(new Intent(client.getStartAction()).setPackage(services.packageName),
                new ComponentName(services.packageName, "ModuleInstallService"), new ModuleInstallService());
        client.connect();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("services package missing", "services package too old"), told.subList(0, 2));
        assertEquals(ModuleInstallService.DESCRIPTOR, ((ModuleInstallServiceProxy) told.get(2)).descriptor);
    }
}
