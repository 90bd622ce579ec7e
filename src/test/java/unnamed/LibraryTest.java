package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.Status;

import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void metadataReadsPrimaryThenFallbackKeys() {
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        assertNull(ApplicationMetadataReader.loadMetadataConfig(app).maxVersion);
        info.metaData = new Bundle();
        info.metaData.putString("maxVersion", "3");
        info.metaData.putString("library.appVersion", "1.2");
        info.metaData.putString("appVersion", "0.9");
        LibraryConfig config = ApplicationMetadataReader.loadMetadataConfig(app);
        assertEquals("3", config.maxVersion);
        assertEquals("1.2", config.appVersion);
        assertEquals(info.nativeLibraryDir, config.nativeLibraryDir);
    }

    @Test
    public void readOnlyMapAnswersLikeAMap() {
        Map map = MapFactory.mapOf(new KeyValuePair("a", 1), new KeyValuePair("b", 2));
        assertEquals(Map.of("a", 1, "b", 2), map);
        assertEquals(map, Map.of("a", 1, "b", 2));
        assertEquals(Map.of("a", 1, "b", 2).hashCode(), map.hashCode());
        assertEquals("{a=1, b=2}", map.toString());
        assertEquals(Set.of("a", "b"), map.keySet());
        assertTrue(map.containsValue(2) && map.containsKey("a") && !map.containsKey("c"));
        assertEquals(0, map.getOrDefault("c", 0));
        assertThrows(UnsupportedOperationException.class, () -> map.put("c", 3));
        assertEquals("size cannot be negative but was: -1",
                assertThrows(IllegalArgumentException.class, () -> new ArrayImmutableMap(new Object[0], -1).toString()).getMessage());
    }

    @Test
    public void parcelReadsBackThroughCreator() {
        Parcel parcel = Parcel.obtain();
        new ParcelableIdString(7, "hello").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelableIdString read = ParcelableIdString.CREATOR.createFromParcel(parcel);
        assertEquals(7, read.value);
        assertEquals("hello", read.message);
    }

    @Test
    public void remoteExceptionBecomesStatus() {
        Status status = RemoteCallHandler.statusFromRemoteException(new DeadObjectException("gone"));
        assertEquals(19, status.getStatusCode());
        assertEquals("DeadObjectException: gone", status.getStatusMessage());
    }

    @Test
    public void pathNodeStoresSequenceAtItsLastKey() {
        PathNode root = new PathNode(1);
        KeySequence sequence = new KeySequence(4, 5, 6);
        root.insert(sequence, 0, 2);
        root.insert(new KeySequence(4, 7), 0, 1);
        PathNode four = (PathNode) root.children.get(4);
        assertEquals(1, root.children.size());
        assertEquals(2, four.children.size());
        assertSame(sequence, ((PathNode) ((PathNode) four.children.get(5)).children.get(6)).entry);
    }

    @Test
    public void oneServiceForTheProcess() {
        ContextService service = ServiceHolder.getInstance(Robolectric.setupActivity(android.app.Activity.class));
        assertSame(app, service.context);
        assertSame(service, ServiceHolder.getInstance(app));
    }

    @Test
    public void statusOrdinalsAreRenumbered() {
        int[] codes = new int[4];
        for (ProviderStatus status : ProviderStatus.values()) {
            codes[status.ordinal()] = new StatusAdapter(new StatusProvider(status, null, 0)).getStatusCode();
        }
        assertEquals("[0, 2, 3, 1]", java.util.Arrays.toString(codes));
    }

    @Test
    public void listenerPairsEqualOnlyForTheSameObjects() {
        StateListener listener = new StateListener() {};
        ListenerExecutor executor = new ListenerExecutor() {};
        assertEquals(new ListenerWrapper(listener, executor), new ListenerWrapper(listener, executor));
        assertEquals(new ListenerWrapper(listener, executor).hashCode(), new ListenerWrapper(listener, executor).hashCode());
        assertNotEquals(new ListenerWrapper(listener, executor), new ListenerWrapper(new StateListener() {}, executor));
    }

    @Test
    public void matchersByIndexClassNameAndDefault() {
        LinearLayout parent = new LinearLayout(app);
        View second = new View(app);
        parent.addView(new View(app));
        parent.addView(second);
        assertTrue(Matchers.TYPE_ONE.matches(second));
        assertFalse(Matchers.TYPE_ZERO.matches(second) || Matchers.TYPE_ONE.matches(new View(app)));
        assertTrue(Matchers.LIST_VIEW_CLASS.matches(new ListView(app) {}));
        assertFalse(Matchers.RADIO_GROUP_CLASS.matches(parent));
        assertTrue(Matchers.MENU_ITEM_CLASS.matches(new RoboMenuItem(app)));
        assertTrue(Matchers.EMPTY_MATCHER.matches(null));
    }
}
