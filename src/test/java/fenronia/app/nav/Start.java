/*
 * Runs main under Robolectric on the screen that -Dapp.qualifiers names, and finishes the page
 * load by hand. It then prints main's position, VORs and list sizes, and saves a PNG of the window
 * under target/. main lets this run outside a test runner and turns the result into the process's
 * exit code.
 */
package fenronia.app.nav;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.webkit.WebViewClient;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of the start: runs main under Robolectric on the screen -Dapp.qualifiers names,
 * prints its state and writes a picture of its window to target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        String q = System.getProperty("app.qualifiers", "");
        // An absent or empty property keeps Robolectric's default screen. The same text also names
        // the output, so -Dapp.qualifiers=land writes target/main-land.png.
        if (!q.isEmpty()) RuntimeEnvironment.setQualifiers(q);
        main m = Robolectric.buildActivity(main.class).setup().get();
        // what the real WebView does with the page main loaded: asks its client for it, then says it has finished
        String url = shadowOf(m._webview1).getLastLoadedUrl();
        WebViewClient client = shadowOf(m._webview1).getWebViewClient();
        // The returned response is dropped; only the order matters here, with the request reaching
        // the client before onPageFinished.
        client.shouldInterceptRequest(m._webview1, MainTest.request(url));
        client.onPageFinished(m._webview1, url);
        System.out.printf("position %s %s, heading %s, altitude %s ft%n", main._lat, main._lng, main._cap, main._alt);
        System.out.printf("VOR used %s %s, standby %s %s%n", main._vorused.id, main._vorused.freq, main._vorstby.id, main._vorstby.freq);
        System.out.printf("%d VORs, %d aerodromes loaded%n", main._listevor.getSize(), main._listeterrains.getSize());
        View decor = m.getWindow().getDecorView();
        // setup() has laid the window out, so the decor has a size; a zero width or height would
        // make createBitmap throw IllegalArgumentException.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        String file = "target/main" + (q.isEmpty() ? "" : "-" + q) + ".png";
        // If target/ does not exist, this throws FileNotFoundException and the run fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + file);
    }

    public static void main(String[] args) {
        // Failing traces go to stderr and the exit code is 1, so a calling script can tell the run
        // failed.
        Result r = JUnitCore.runClasses(Start.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
