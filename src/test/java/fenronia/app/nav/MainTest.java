/*
 * Checks main and its modules under Robolectric with native graphics, so pixels drawn on the panel
 * can be read back. The screen tests build main through setup, idle the looper where layout must
 * settle, and inspect the static geometry main fills in; a screen qualifier switches to the tablet
 * grid. Other tests drive the asset loader's web client directly, using made-up requests and
 * static handlers on this class. One test draws the VOR dial on an offscreen bitmap.
 */
package fenronia.app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import com.elnolia.gassetloader.Gassetloader;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTest {
    /**
     * A minimal main-frame GET request, enough for the loader's client to match the URL.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    @Test
    public void startJoinsThePanelTheMapPageAndTheSettings() throws Exception {
        // setup runs create, start and resume; the layout callback then runs main's create and
        // resume subs, so the panel is drawn before the assertions.
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        main m = c.get();
        Bitmap panel = ((BitmapDrawable) m._pncadrans.getBackground()).getBitmap();
        // the red index at the top of the heading dial
        int index = panel.getPixel(main._xcap, main._ycap - main._rcadran + 1);
        // The pixel is one inside the dial's top edge, straight above its centre; strong red with
        // no green marks the index.
        assertTrue(Color.red(index) > 150 && Color.green(index) == 0);
        // The default frequency 113.6 near the default position resolves to FTB rather than the
        // other station on that frequency.
        assertEquals("FTB", main._vorused.id);
        assertEquals(View.INVISIBLE, m._pnmap.getVisibility());
        m._activity.findViewWithTag("btmap").performClick();
        assertEquals(View.VISIBLE, m._pnmap.getVisibility());

        String url = shadowOf(m._webview1).getLastLoadedUrl();
        WebViewClient client = shadowOf(m._webview1).getWebViewClient();
        // The client answers the loaded URL from the assets, so the page's bytes must equal the
        // asset file's.
        InputStream page = client.shouldInterceptRequest(m._webview1, request(url)).getData();
        try (InputStream asset = m.getAssets().open("navigateur.html")) {
            assertTrue(Arrays.equals(asset.readAllBytes(), page.readAllBytes()));
        }
        // The same path on another host is not intercepted.
        assertNull(client.shouldInterceptRequest(m._webview1, request("https://example.org/assets/navigateur.html")));
        // This raises the gal page-finished event, which hides the loading label.
        client.onPageFinished(m._webview1, url);
        assertEquals(View.GONE, m._lbloading.getVisibility());

        main._cap = 200;
        c.pause();
        // Pausing saves the configuration, and 200.0 is stored without a fraction.
        assertEquals("200", main._config.GetString("cap"));
    }

    @Test
    public void smallScreenPutsTheDialsInAStripOnTheRight() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        // Idling runs the pending layout passes, so the views have their final bounds.
        shadowOf(Looper.getMainLooper()).idle();
        // On the default portrait screen the panel starts where the web view ends and takes the
        // full height.
        assertEquals(m._webview1.getLayoutParams().width, m._pncadrans.getLeft());
        assertEquals(m._activity.getHeight(), m._pncadrans.getHeight());
        assertDialsFit(m);
        // CARTE sits among the view buttons: it must be drawn, and so clicked, above each view it overlaps
        View btmap = m._activity.findViewWithTag("btmap");
        ViewGroup parent = (ViewGroup) btmap.getParent();
        Rect r = new Rect(btmap.getLeft(), btmap.getTop(), btmap.getRight(), btmap.getBottom());
        // Children later in the parent draw over earlier ones and get touches first, so none of
        // them that isn't GONE may overlap the button.
        for (int i = parent.indexOfChild(btmap) + 1; i < parent.getChildCount(); i++) {
            View v = parent.getChildAt(i);
            assertFalse(v.getTag() + " covers btmap", v.getVisibility() != View.GONE
                    && r.intersects(v.getLeft(), v.getTop(), v.getRight(), v.getBottom()));
        }
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp-land")
    public void wideScreenPutsTheDialsInABandAtTheBottom() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 900 × 600 dp has a smaller side of 600, exactly the tablet threshold.
        assertTrue(main._bmodetablette);
        assertEquals(m._webview1.getLayoutParams().height, m._pncadrans.getTop());
        assertEquals(m._activity.getWidth(), m._pncadrans.getWidth());
        assertDialsFit(m);
    }

    /** Side by side inside the panel: the altimeter right of the VOR dial, the frequencies under it. */
    private static void assertDialsFit(main m) {
        int r = main._rcadran;
        assertTrue(r > 0);
        // The heading and VOR dials must not overlap: they are apart side by side in one row, or
        // one above the other in the two-column grid.
        assertTrue(main._xcap + r <= main._xvor - r || main._ycap + r <= main._yvor - r);
        assertTrue(main._xvor + r <= main._xalt - r);
        assertTrue(main._xalt + r <= m._pncadrans.getWidth());
        assertTrue(main._yvor + r < main._yfreqvor);
        assertTrue(main._yinc + main._rinc <= m._pncadrans.getHeight());
        // The compass strip, cell 0, stays left of the heading dial in both grids.
        assertTrue(main._xboussole + r <= main._xcap - r);
    }

    /**
     * The handlers record what reaches them here; answer is what the auth handler returns.
     */
    static final List<String> events = new ArrayList<>();
    static Object answer;

    /**
     * The BA built on this class with prefix "T" calls these by name: _t_ followed by the event
     * name in lower case.
     */
    public static boolean _t_overrideurl(String url) {
        events.add(url);
        return true;
    }

    public static Object _t_userandpasswordrequired(String host, String realm) {
        events.add(host + " " + realm);
        return answer;
    }

    @Test
    public void gassetloaderRaisesItsEventsToTheModule() {
        WebView wv = new WebView(RuntimeEnvironment.getApplication());
        Gassetloader gal = new Gassetloader();
        gal.Initialize(new BA(RuntimeEnvironment.getApplication(), MainTest.class), "T");
        gal.enhanceWebView(wv);
        WebViewClient client = shadowOf(wv).getWebViewClient();
        events.clear();
        // Only the second URL reaches the handler, and both calls report false to the web view.
        assertFalse(client.shouldOverrideUrlLoading(wv, request("https://a.org/page")));
        assertFalse(client.shouldOverrideUrlLoading(wv, request("https://a.org/test")));
        assertEquals(List.of("https://a.org/test"), events);

        List<String> done = new ArrayList<>();
        HttpAuthHandler handler = new HttpAuthHandler() {
            public void cancel() { done.add("cancel"); }
            public void proceed(String user, String password) { done.add(user + ":" + password); }
        };
        answer = null;
        // A null answer cancels the request; a two-string array is passed to proceed as user and
        // password.
        client.onReceivedHttpAuthRequest(wv, handler, "h", "r");
        answer = new String[] {"pilote", "secret"};
        client.onReceivedHttpAuthRequest(wv, handler, "h", "r");
        assertEquals(List.of("cancel", "pilote:secret"), done);
        assertEquals("h r", events.get(1));
    }

    @Test
    public void vorIndicatorReadsToFromAndOff() throws Exception {
        BA ba = new BA(RuntimeEnvironment.getApplication(), main.class);
        main._process_globals();
        cfg._process_globals();
        utils._process_globals();
        // Places the dials for a 600 × 200 panel so the VOR dial has its geometry, then draws on a
        // bitmap of the same size.
        initialisation._placercadrans(ba, 600, 200);
        CanvasWrapper c = new CanvasWrapper();
        c.Initialize2(Bitmap.createBitmap(600, 200, Bitmap.Config.ARGB_8888));
        main._vorused.id = "FTB";
        main._vorused.lat = 48.5;
        main._vorused.lng = 2.8;
        main._alt = 1500;
        main._lng = 2.8;
        // station ahead on the selected radial: TO, needle centred
        main._lat = 48.3;
        assertTrue(utils._dessinervor(ba, c, true));
        assertEquals(1000, main._signaturevor, 0);
        // The indication is unchanged, so the call reports nothing drawn.
        assertFalse(utils._dessinervor(ba, c, false));
        // station behind: FROM
        main._lat = 48.7;
        assertTrue(utils._dessinervor(ba, c, false));
        assertEquals(-1000, main._signaturevor, 0);
        // out of range for the altitude: OFF
        main._lat = 46;
        // The station is now 2.5° of latitude away, 2.5 × _deg2m ≈ 277,800 m.
        assertTrue(utils._dessinervor(ba, c, false));
        assertEquals(2000, main._signaturevor, 0);
        // still out of range: nothing to redraw
        assertFalse(utils._dessinervor(ba, c, false));
    }
}
