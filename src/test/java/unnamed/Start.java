/*
 * The start: runs the app under Robolectric, its Android host here, and acts as the UI side,
 * sending a few channel calls and printing each answer. Run with: mvn -q test -Dtest=Start
 */
package unnamed;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.aireader.aireader.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        File folder = new File(activity.getCacheDir(), "library");
        String tree = Host.documents(folder).toString();
        Files.writeString(new File(folder, "book.txt").toPath(), "Chapter one");
        print("files", "internalDir", activity.engine.call("files", "internalDir", null));
        print("files", "list", Host.await(activity.engine.call("files", "list", Host.args("uri", tree))));
        print("window", "brightness", activity.engine.call("window", "brightness", Host.args("value", 0.5)));
        System.out.println("window brightness now " + activity.getWindow().getAttributes().screenBrightness);
        print("window", "keepScreenOn", activity.engine.call("window", "keepScreenOn", Host.args("on", true)));
    }

    private static void print(String channel, String method, ChannelReply reply) {
        System.out.println(channel + " " + method + " -> " + (reply.errorCode != null ? "error " + reply.errorCode + ": " + reply.errorMessage
                : reply.notImplemented ? "not implemented" : "success " + reply.value));
    }
}
