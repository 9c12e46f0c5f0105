package fenronia.app.nav;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class main extends android.app.Activity {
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
public static double _signaturevor = 0;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _config = null;
public static anywheresoftware.b4a.objects.collections.List _listevor = null;
public static anywheresoftware.b4a.objects.collections.List _listeterrains = null;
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
