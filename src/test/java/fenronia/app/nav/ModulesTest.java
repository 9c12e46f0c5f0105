/*
 * Exercises the station and aerodrome look-ups, the duration format and the settings round trip on
 * the bundled data. Each test starts from freshly set globals. The look-ups need
 * _chargervoretterrains first. The settings tests write main._config directly and read back what
 * cfg derives from it.
 */
package fenronia.app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ListViewWrapper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code modules cfg and utils over main's globals, as a new process starts them. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    private BA ba;

    @Before
    public void newProcess() throws Exception {
        ba = new BA(RuntimeEnvironment.getApplication(), main.class);
        // Same order as main.initializeProcessGlobals; cfg works on main's _config, which main's
        // sub creates.
        main._process_globals();
        cfg._process_globals();
        utils._process_globals();
    }

    @Test
    public void readsStationsAndAerodromesFromVorJs() throws Exception {
        utils._chargervoretterrains(ba);
        // A second load must replace the lists, not append to them, so the sizes stay 6 and 5.
        utils._chargervoretterrains(ba);
        assertEquals(6, main._listevor.getSize());
        assertEquals("FTB,113.6,48.4950,2.9700", main._listevor.Get(0));
        assertEquals(5, main._listeterrains.getSize());
        assertEquals("LFPM,48.6047,2.6711,Melun Villaroche", main._listeterrains.Get(0));
    }

    @Test
    public void findsStationsByFrequencyAndProximity() throws Exception {
        utils._chargervoretterrains(ba);
        // two stations on 113.6: the nearer one wins
        assertEquals("FTB", utils._getvorfreq(ba, 113.6, 48.3365, 2.786929).id);
        assertEquals("NEV", utils._getvorfreq(ba, 113.6, 47.1, 3.0).id);
        utils._tvor none = utils._getvorfreq(ba, 110.0, 48.3365, 2.786929);
        // There is no station on 110.0: the record comes back with an empty id but keeps the
        // frequency asked for.
        assertEquals("", none.id);
        assertEquals(110.0, none.freq, 0);
        // the excluded station and commented-out entries are passed over
        main._listevor.Add("//XX,117.0,48.3365,2.786929");
        // The added entry lies at the exact position and would otherwise be nearest, so getting
        // MLN shows it is skipped.
        utils._tvor next = utils._getvorprox(ba, 48.3365, 2.786929, "FTB");
        assertEquals("MLN", next.id);
        assertEquals(116.5, next.freq, 0);
    }

    @Test
    public void findsAerodromes() throws Exception {
        utils._chargervoretterrains(ba);
        utils._tterrain near = utils._getterrainprox(ba, 48.3365, 2.786929);
        assertEquals("LFPF", near.id);
        // The nearest aerodrome's dist must be within 20 of 8620.
        assertEquals(8620, near.dist, 20);
        // The ICAO search ignores case; an unknown code gives an empty id.
        utils._tterrain byCode = utils._getterrainoaci(ba, "lfpm");
        assertEquals("LFPM", byCode.id);
        assertEquals(2.6711, byCode.lng, 0);
        assertEquals("", utils._getterrainoaci(ba, "LFXX").id);

        ListViewWrapper lv = new ListViewWrapper();
        lv.setObject(new ListView(RuntimeEnvironment.getApplication()));
        // two letters take the ICAO prefix
        utils._getlisteterrains(ba, "pm", lv);
        assertEquals(1, lv.getObject().getCount());
        ListViewWrapper.Row row = (ListViewWrapper.Row) lv.getObject().getItemAtPosition(0);
        assertEquals("LFPM Melun Villaroche", row.text.toString());
        assertEquals("LFPM", row.value);
        // underscores stand for spaces; a single letter leaves the list as it was
        utils._getlisteterrains(ba, "le_noble", lv);
        assertEquals("LFPN", ((ListViewWrapper.Row) lv.getObject().getItemAtPosition(0)).value);
        utils._getlisteterrains(ba, "L", lv);
        assertEquals(1, lv.getObject().getCount());
    }

    @Test
    public void formatsDurations() throws Exception {
        // Durations under an hour show bare minutes; from an hour on, the minutes take two digits
        // after the h.
        assertEquals("45'", utils._duree2texte(ba, 45));
        assertEquals("1h05'", utils._duree2texte(ba, 65));
        assertEquals("10h00'", utils._duree2texte(ba, 600));
    }

    @Test
    public void loadsDefaultsWhenNothingIsStored() throws Exception {
        cfg._chargerconfiguration(ba);
        assertEquals(48.3365, main._lat, 0);
        assertEquals(2.786929, main._lng, 0);
        assertEquals(1500, main._alt, 0);
        assertEquals(57, main._cap, 0);
        assertEquals(113.6, main._vorused.freq, 0);
        assertEquals(116.5, main._vorstby.freq, 0);
        assertEquals(270, main._ventdir, 0);
        assertEquals(100, cfg._croisiere);
        assertFalse(cfg._vent || cfg._frequencestby);
    }

    @Test
    public void appliesTheSettingsRules() throws Exception {
        // Values are stored as text, as options writes them; unreadable ones, such as "Infinity"
        // and "abc" below, fall back to the defaults.
        main._config.SetString("Croisiere", "123.9");
        main._config.SetString("ventForce", "23");
        main._config.SetString("cap", "Infinity");
        main._config.SetString("alt", "abc");
        main._bmodetablette = true;
        cfg._chargerconfiguration(ba);
        assertEquals(123, cfg._croisiere);
        // A wind force of 23 comes back as 25.
        assertEquals(25, main._ventforce, 0);
        assertEquals(57, main._cap, 0);
        assertEquals(1500, main._alt, 0);
        // The tablet flag turns the standby frequency on, though its key was never stored.
        assertTrue(cfg._frequencestby);
        main._config.SetString("Croisiere", "5");
        cfg._chargerconfiguration(ba);
        // Cruise speed is held between 10 and 500.
        assertEquals(10, cfg._croisiere);
        main._config.SetString("Croisiere", "800");
        cfg._chargerconfiguration(ba);
        assertEquals(500, cfg._croisiere);
    }

    @Test
    public void savedStateAndInitialPositionComeBack() throws Exception {
        main._lat = 48.5;
        main._cap = 123.5;
        main._vorused.freq = 116.5;
        main._vorstby.freq = 113.6;
        main._navigationcoords = "48.5,2.5;48.6,2.6";
        cfg._sauvegarderconfiguration(ba);
        cfg._enregistrerpositioninitiale(ba);
        // Resetting the globals starts the way a new process would, so only the stored preferences
        // carry the state over.
        main._process_globals();
        utils._chargervoretterrains(ba);
        cfg._chargerconfiguration(ba);
        assertEquals(48.5, main._lat, 0);
        assertEquals(123.5, main._cap, 0);
        assertEquals(116.5, main._vorused.freq, 0);
        assertEquals("48.5,2.5;48.6,2.6", main._navigationcoords);
        // The initial position has its own keys, here capIni for the heading.
        assertEquals("123.5", main._config.GetString("capIni"));
        main._lat = 0;
        main._cap = 0;
        cfg._retourpositioninitiale(ba);
        assertEquals(48.5, main._lat, 0);
        assertEquals(123.5, main._cap, 0);
        // the stations are resolved on the restored frequencies
        assertEquals("MLN", main._vorused.id);
        assertEquals("FTB", main._vorstby.id);
    }
}
