/*
 * Checks the options and about screens opened from main's menu, under Robolectric with NATIVE
 * graphics so that canvases draw real pixels. Options is opened from menu item 0 and edited, then
 * paused before main resumes. The test then checks the new settings in the shared cfg fields, in
 * main's speed label and in the drawn panel. Menu item 1 opens apropos, whose label and loaded
 * ligne layout are checked.
 */
package fenronia.app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The options and about screens, opened from main's menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {
    @Test
    public void optionsChangeTheSettingsAndThePanel() throws Exception {
        ActivityController<main> mc = Robolectric.buildActivity(main.class).setup();
        main m = mc.get();
        // The cast holds only for a BitmapDrawable background, such as
        // CanvasWrapper.Initialize(View) installs. This bitmap is read again at the end, so main
        // must redraw into this same bitmap for that read to change.
        Bitmap panel = ((BitmapDrawable) m._pncadrans.getBackground()).getBitmap();
        int corner = panel.getPixel(main._xalt - main._rcadran + 2, main._yvor - main._rcadran + 2);
        assertFalse(cfg._altimetre);

        // clickMenuItem hands onMenuItemSelected a menu item with id 0 without showing a menu. The
        // started intent is only queued, so options is built from it by hand below.
        shadowOf(m).clickMenuItem(0);
        Intent intent = shadowOf(m).getNextStartedActivity();
        assertEquals(options.class.getName(), intent.getComponent().getClassName());
        mc.pause();
        ActivityController<options> oc = Robolectric.buildActivity(options.class, intent).setup();
        options o = oc.get();
        assertEquals("100", o._txtcroisiere.getText().toString());
        o._chkaltimetre.setChecked(true);
        o._chkvent.setChecked(true);
        o._txtcroisiere.setText("800");
        oc.pause();
        // Options pauses before main resumes, as when returning from a screen; nothing is checked
        // until both calls have run.
        mc.resume();

        assertTrue(cfg._altimetre);
        assertTrue(cfg._vent);
        // The 800 typed above is expected back as 500, and the label shows that stored value, not
        // the typed text.
        assertEquals(500, cfg._croisiere);
        assertEquals("500 kt", m._lbspeed.getText().toString());
        // the altimeter's black square now fills the cell beside the VOR dial
        assertEquals(0xff000000, panel.getPixel(main._xalt - main._rcadran + 2, main._yvor - main._rcadran + 2));
        assertTrue(corner != 0xff000000);
        // A fresh options screen, built without the menu's intent, must still show _chkvent
        // ticked, so the choice outlives the first screen.
        assertTrue(Robolectric.buildActivity(options.class).setup().get()._chkvent.isChecked());
    }

    @Test
    public void aboutShowsTheManifestsNameAndVersion() throws Exception {
        main m = Robolectric.buildActivity(main.class).setup().get();
        shadowOf(m).clickMenuItem(1);
        Intent intent = shadowOf(m).getNextStartedActivity();
        apropos a = Robolectric.buildActivity(apropos.class, intent).setup().get();
        assertEquals("Navigateur\nversion 1.0", a._lbapropos.getText().toString());
        // the ligne layout ships for LS_ligne, which scales it to the screen
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> ligne = LayoutBuilder.LoadLayout("ligne", a._activity, a);
        // vw.getWidth reads the layout parameters rather than a measured size, so the check sees
        // what LS_ligne set without any layout pass.
        assertTrue(ligne.get("lbligne").vw.getWidth() != 300);
    }
}
