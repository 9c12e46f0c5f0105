/*
 * Runs the instrument panel screen and holds the process-wide state the other modules share:
 * position, heading, stations, wind and dial geometry live in its static fields. onCreate sets the
 * process globals once. After the first layout pass it runs the create sub and then the resume
 * sub, which reloads the settings, places the dials and draws them on the panel's canvas. Later
 * resumes repeat that redraw, and pauses save the settings. Menu clicks raise the matching subs by
 * name through processBA.
 */
package fenronia.app.nav;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class main extends android.app.Activity {
public static main mostCurrent;
public static BA processBA;
/**
 * False until the layout callback has run create; onResume and onPause do nothing before then.
 */
private boolean created = false;
/** Menu titles and the subs their clicks raise. */
private static final String[][] menus = {{"Options","mnuoptions"},{"À propos","mnuapropos"},{"Enregistrer la position initiale","mnuenregistrer"},{"Retour à la position initiale","mnuretour"}};

@Override
protected void onCreate(android.os.Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
    processBA = new BA(this, main.class);
    // True only for the first activity of the process; it tells create whether to run
    // _initialiser.
    final boolean firsttime = initializeProcessGlobals(this);
    _activity = new android.widget.AbsoluteLayout(this);
    setContentView(_activity);
    // Activity_Create runs once the root view has its size, then Activity_Resume
    afterLayout(_activity, () -> {
        created = true;
        _activity_create(firsttime);
        return _activity_resume();
    });
}

private static android.content.Context process;

/**
 * Sets the process globals of main, cfg and utils once in a process, whichever activity starts it:
 * a new application is a new process. True the first time.
 */
static boolean initializeProcessGlobals(android.content.Context context) {
    // There is one application context per process, so a match means the globals are already set.
    // options also calls this and ignores the result.
    if (process == context.getApplicationContext()) return false;
    process = context.getApplicationContext();
    run(() -> {
        _process_globals();
        cfg._process_globals();
        return utils._process_globals();
    });
    return true;
}

/** Runs the sub once, when the view has its size. */
static void afterLayout(final android.view.View view, final java.util.concurrent.Callable<String> sub) {
    view.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // A pass with zero width is ignored and the listener stays, so the sub waits until the
            // view has its size; removing the listener first keeps the sub to a single run.
            if (view.getWidth() == 0) return;
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            run(sub);
        }
    });
}

@Override
protected void onResume() {
    super.onResume();
    mostCurrent = this;
    // The first resume comes before layout and is skipped; the layout callback runs
    // _activity_resume itself, after create.
    if (created) run(main::_activity_resume);
}

@Override
protected void onPause() {
    super.onPause();
    if (created) run(() -> _activity_pause(isFinishing()));
}

@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
    // Each item's id is its index in menus, which onOptionsItemSelected uses to find the sub's
    // name.
    for (int i = 0; i < menus.length; i++) menu.add(0, i, i, menus[i][0]);
    return true;
}

@Override
public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Example: item 0 raises "mnuoptions_click", which BA dispatches to _mnuoptions_click.
    processBA.raiseEvent(this, menus[item.getItemId()][1] + "_click");
    return true;
}

static void run(java.util.concurrent.Callable<String> sub) {
    try {
        sub.call();
    } catch (Exception e) {
        // Subs declare Exception; a failure comes back unchecked, so it stops the calling callback
        // instead of being dropped.
        throw new RuntimeException(e);
    }
}

public android.widget.AbsoluteLayout _activity = null;
public android.webkit.WebView _webview1 = null;
public android.view.ViewGroup _pnmap = null;
public android.view.View _pncadrans = null;
public android.widget.TextView _lbalt = null;
public android.widget.TextView _lbspeed = null;
public android.view.View _lbloading = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvs = null;
public com.elnolia.gassetloader.Gassetloader _gal = null;
public Common __c = null;
public fenronia.app.nav.utils _utils = null;
public fenronia.app.nav.initialisation _initialisation = null;
public fenronia.app.nav.cfg _cfg = null;
/**
 * Position and heading are in degrees and altitude in feet; cfg loads and saves them.
 */
public static double _lat = 0;
public static double _lng = 0;
public static double _alt = 0;
public static double _cap = 0;
public static fenronia.app.nav.utils._tvor _vorused = null;
public static fenronia.app.nav.utils._tvor _vorstby = null;
public static double _vorradial = 0;
public static double _ventforce = 0;
public static double _ventdir = 0;
public static double _derive = 0;
/**
 * The last VOR indication drawn, as the tests read it: 1000 for TO, −1000 for FROM, 2000 for OFF.
 * Drawing the VOR dial reports whether it changed.
 */
public static double _signaturevor = 0;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _config = null;
/**
 * Station entries are "id,freq,lat,lng" strings and aerodrome entries are "ICAO,lat,lng,name";
 * station entries starting with "//" are passed over.
 */
public static anywheresoftware.b4a.objects.collections.List _listevor = null;
public static anywheresoftware.b4a.objects.collections.List _listeterrains = null;
/**
 * Route points are "lat,lng" pairs joined by ";"; cfg saves and restores them.
 */
public static String _navigationcoords = "";
public static String _prefixoaci = "";
public static double _deg2m = 0;
public static boolean _bmodetablette = false;
public static int _rcadran = 0;
public static int _xcap = 0;
public static int _ycap = 0;
public static int _xvor = 0;
public static int _yvor = 0;
public static int _xalt = 0;
public static int _xfreqvor1 = 0;
public static int _xfreqvor2 = 0;
public static int _yfreqvor = 0;
public static int _widthfreqvor = 0;
public static int _rfreqvor = 0;
public static int _xinc = 0;
public static int _yinc = 0;
public static int _rinc = 0;
public static int _xvent = 0;
public static int _yvent = 0;
public static int _rvent = 0;
public static int _xboussole = 0;
public static int _yboussole = 0;
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// _initialiser must run before the layouts load; later creates in the same process keep the
// globals as they are.
mostCurrent._initialisation._initialiser(processBA);};
anywheresoftware.b4a.keywords.LayoutBuilder.LoadLayout("navigateur",mostCurrent._activity,mostCurrent);
// the map panel stays hidden until btmap is clicked
anywheresoftware.b4a.keywords.LayoutBuilder.LoadLayout("map",mostCurrent._pnmap,mostCurrent);
mostCurrent._cvs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The canvas draws into a bitmap set as the panel's background, which the start test reads back
// pixel by pixel.
mostCurrent._cvs.Initialize(mostCurrent._pncadrans);
mostCurrent._gal = new com.elnolia.gassetloader.Gassetloader();
// The event prefix "gal" routes the loader's page-finished event to _gal_pagefinished.
mostCurrent._gal.Initialize(processBA,"gal");
mostCurrent._gal.enhanceWebView(mostCurrent._webview1);
// The loader's client serves this page from the app's assets; the start test checks that the bytes
// match.
mostCurrent._webview1.loadUrl("https://appassets.androidplatform.net/assets/navigateur.html");
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Saving here keeps the latest position and heading; a heading of 200 is stored under "cap" as
// "200".
mostCurrent._cfg._sauvegarderconfiguration(processBA);
return "";
}
/**
 * Reloads the settings, which the options screen may have changed, and redraws the panel.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._cfg._chargerconfiguration(processBA);
// The dials are placed from the panel's layout parameters, that is, the size the layout assigns.
// The settings are reloaded first because placement reads cfg's standby flag.
mostCurrent._initialisation._placercadrans(processBA,mostCurrent._pncadrans.getLayoutParams().width,mostCurrent._pncadrans.getLayoutParams().height);
_dessinertableau();
return "";
}
public static String  _btmap_click() throws Exception{
mostCurrent._pnmap.setVisibility(mostCurrent._pnmap.getVisibility()==android.view.View.VISIBLE ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
return "";
}
/**
 * Draws every dial of the instrument panel, wings level.
 */
public static String  _dessinertableau() throws Exception{
// drift by the wind triangle: the wind's cross component against the airspeed less its head component
_derive = Common.ATan2D(_ventforce*Common.SinD(_cap-_ventdir),mostCurrent._cfg._croisiere-_ventforce*Common.CosD(_cap-_ventdir));
// Filling the whole canvas first erases the previous frame.
mostCurrent._cvs.DrawColor(Common.Colors.RGB((int) (32),(int) (32),(int) (32)));
mostCurrent._utils._dessinercap(processBA,mostCurrent._cvs,Common.True);
if (mostCurrent._cfg._vor) { 
mostCurrent._utils._dessinervor(processBA,mostCurrent._cvs,Common.True);};
if (mostCurrent._cfg._altimetre) { 
mostCurrent._utils._dessineralt(processBA,mostCurrent._cvs);};
mostCurrent._utils._dessinerfreqvor(processBA,mostCurrent._cvs,Common.True);
mostCurrent._utils._dessinerinclinaison(processBA,mostCurrent._cvs,0);
if (mostCurrent._cfg._vent) { 
mostCurrent._utils._dessinervent(processBA,mostCurrent._cvs);};
// The canvas draws off-screen; the view shows the new frame only after this call.
mostCurrent._pncadrans.invalidate();
mostCurrent._lbalt.setText(BA.NumberToString(_alt)+" ft");
mostCurrent._lbspeed.setText(BA.NumberToString(mostCurrent._cfg._croisiere)+" kt");
return "";
}
public static String  _gal_pagefinished(String _url) throws Exception{
mostCurrent._lbloading.setVisibility(android.view.View.GONE);
return "";
}
public static String  _mnuapropos_click() throws Exception{
mostCurrent.startActivity(new android.content.Intent(mostCurrent,apropos.class));
return "";
}
public static String  _mnuenregistrer_click() throws Exception{
mostCurrent._cfg._enregistrerpositioninitiale(processBA);
return "";
}
public static String  _mnuoptions_click() throws Exception{
mostCurrent.startActivity(new android.content.Intent(mostCurrent,options.class));
return "";
}
public static String  _mnuretour_click() throws Exception{
mostCurrent._cfg._retourpositioninitiale(processBA);
// The restored position and heading are redrawn at once.
_dessinertableau();
return "";
}
/**
 * Start values: the default position's values as cfg gives them, the station records and lists
 * created, the settings ready.
 */
public static String  _process_globals() throws Exception{
_lat = 48.3365;
_lng = 2.786929;
_alt = 1500;
_cap = 57;
_vorused = new fenronia.app.nav.utils._tvor();
_vorused.Initialize();
_vorstby = new fenronia.app.nav.utils._tvor();
_vorstby.Initialize();
_vorradial = 0;
_ventforce = 0;
_ventdir = 270;
_derive = 0;
_signaturevor = 0;
_config = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_listevor = new anywheresoftware.b4a.objects.collections.List();
_listevor.Initialize();
_listeterrains = new anywheresoftware.b4a.objects.collections.List();
_listeterrains.Initialize();
_navigationcoords = "";
// ICAO prefix of France, where the default position lies
_prefixoaci = "LF";
// metres in a degree of latitude: 60 nautical miles
_deg2m = 60*1852;
_bmodetablette = Common.False;
return "";
}
}
