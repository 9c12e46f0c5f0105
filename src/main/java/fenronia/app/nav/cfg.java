/*
 * Moves the navigation app's settings between a key-value store held by main (_config) and the
 * live flight state on main, plus static option flags kept here. Loading accepts a stored number
 * only when its string is non-empty and numeric; otherwise it uses a fixed default. Saving writes
 * position, heading, VOR frequencies and radial, wind, map index and route back as strings under
 * the same keys that loading reads. A second pair of methods records and restores a starting
 * position under separate "Ini" keys, and the restore then looks up both VOR stations again
 * through utils. Every method reads through mostCurrent, so main and its _config must be set
 * before any of them runs.
 */
package fenronia.app.nav;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class cfg {
/**
 * Single shared instance through which the static methods reach main and utils; its module
 * references start null and are filled in outside this file.
 */
private static cfg mostCurrent = new cfg();
        
/**
 * Always throws, so this module is used only through its static members and never as an object.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
public static int _croisiere = 0;
public static boolean _helicoptere = false;
public static boolean _vent = false;
public static boolean _vor = false;
public static boolean _compas = false;
public static boolean _altimetre = false;
public static boolean _perso = false;
public static boolean _afficherderive = false;
public static boolean _inclinerecran = false;
public static boolean _frequencestby = false;
public static boolean _lowresolution = false;
public static boolean _lowresolutionmodifie = false;
/**
 * Map index read from "IndexCarte" and written back by _sauvegarderconfiguration; it is truncated
 * to an int on load.
 */
public static int _indexcarte = 0;
public static boolean _openglobus = false;
public static boolean _openglobusmodifie = false;
public Common __c = null;
public fenronia.app.nav.main _main = null;
public fenronia.app.nav.utils _utils = null;
public fenronia.app.nav.initialisation _initialisation = null;
public fenronia.app.nav.options _options = null;
public fenronia.app.nav.apropos _apropos = null;
public fenronia.app.nav.httputils2service _httputils2service = null;
/**
 * Each numeric key goes through the same check: an empty string or one that IsNumber rejects falls
 * back to the literal default, so a missing "lat" gives 48.3365 and "abc" for "alt" gives 1500.
 * Boolean options are read directly with GetBoolean. _vor, _compas, _altimetre, _perso and
 * _afficherderive are not set here and keep their _process_globals values.
 */
public static String  _chargerconfiguration(BA _ba) throws Exception{
mostCurrent._main._lng = BA.ObjectToString(mostCurrent._main._config.GetString("lng")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("lng")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("lng")))) : (double)(2.786929);
mostCurrent._main._lat = BA.ObjectToString(mostCurrent._main._config.GetString("lat")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("lat")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("lat")))) : (double)(48.3365);
mostCurrent._main._alt = BA.ObjectToString(mostCurrent._main._config.GetString("alt")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("alt")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("alt")))) : (double)(1500);
// "Infinity" parses as a number but is not a usable heading
mostCurrent._main._cap = BA.ObjectToString(mostCurrent._main._config.GetString("cap")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("cap")) && !mostCurrent._main._config.GetString("cap").equals("Infinity") ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("cap")))) : (double)(57);
mostCurrent._main._vorused.freq = BA.ObjectToString(mostCurrent._main._config.GetString("vorFreq")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("vorFreq")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("vorFreq")))) : (double)(113.6);
mostCurrent._main._vorstby.freq = BA.ObjectToString(mostCurrent._main._config.GetString("vorFreq2")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("vorFreq2")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("vorFreq2")))) : (double)(116.5);
mostCurrent._main._vorradial = BA.ObjectToString(mostCurrent._main._config.GetString("vorRadial")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("vorRadial")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("vorRadial")))) : (double)(0);
// Parsed as a double, then truncated by the int cast, so "120.7" becomes 120. The clamp below
// turns 5 into 10 and 800 into 500.
_croisiere = (int) ((BA.ObjectToString(mostCurrent._main._config.GetString("Croisiere")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("Croisiere")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("Croisiere")))) : (double)(100)));
// Cruise speed kept between 10 and 500
_croisiere = (int) (Common.Min(500,Common.Max(10,_croisiere)));
// Worked rounding for the next step: 12 gives 12/5 = 2.4, which rounds to 2 and yields 10, while
// 13 gives 2.6, which rounds to 3 and yields 15.
mostCurrent._main._ventforce = BA.ObjectToString(mostCurrent._main._config.GetString("ventForce")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("ventForce")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("ventForce")))) : (double)(0);
// Wind strength rounded to a multiple of 5
mostCurrent._main._ventforce = 5*Common.Round(mostCurrent._main._ventforce/(double)5);
mostCurrent._main._ventdir = BA.ObjectToString(mostCurrent._main._config.GetString("ventDir")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("ventDir")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("ventDir")))) : (double)(270);
// A value such as "2.9" becomes 2 through the int cast; the default is 0.
_indexcarte = (int) ((BA.ObjectToString(mostCurrent._main._config.GetString("IndexCarte")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("IndexCarte")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("IndexCarte")))) : (double)(0)));
_vent = mostCurrent._main._config.GetBoolean("Vent");
_helicoptere = mostCurrent._main._config.GetBoolean("Hélicoptère");
_inclinerecran = mostCurrent._main._config.GetBoolean("Incliner");
_lowresolution = mostCurrent._main._config.GetBoolean("LowResolution");
// Tablet mode always shows the standby frequency
_frequencestby = mostCurrent._main._bmodetablette || mostCurrent._main._config.GetBoolean("FrequenceStby");
_openglobus = mostCurrent._main._config.GetBoolean("OpenGlobus");
// The route string is taken as stored without any check, and _sauvegarderconfiguration writes it
// back unchanged.
mostCurrent._main._navigationcoords = mostCurrent._main._config.GetString("Trajet");
return "";
}
/**
 * Snapshots the current position, heading, both VOR frequencies and the radial under the "Ini"
 * keys that _retourpositioninitiale reads. Wind, cruise speed, map index and route are not part of
 * the snapshot.
 */
public static String  _enregistrerpositioninitiale(BA _ba) throws Exception{
mostCurrent._main._config.SetString("latIni",BA.NumberToString(mostCurrent._main._lat));
mostCurrent._main._config.SetString("lngIni",BA.NumberToString(mostCurrent._main._lng));
mostCurrent._main._config.SetString("altIni",BA.NumberToString(mostCurrent._main._alt));
mostCurrent._main._config.SetString("capIni",BA.NumberToString(mostCurrent._main._cap));
mostCurrent._main._config.SetString("vorFreqIni",BA.NumberToString(mostCurrent._main._vorused.freq));
mostCurrent._main._config.SetString("vorFreqIni2",BA.NumberToString(mostCurrent._main._vorstby.freq));
mostCurrent._main._config.SetString("vorRadialIni",BA.NumberToString(mostCurrent._main._vorradial));
mostCurrent._main._config.SetString("vorRadialIni",BA.NumberToString(mostCurrent._main._vorradial));
return "";
}
/**
 * Sets the starting values of the static flags. _vor and _inclinerecran start true and the rest
 * start false; _chargerconfiguration later overwrites only the flags it reads from _config.
 */
public static String  _process_globals() throws Exception{
_croisiere = (int) (100);
_helicoptere = Common.False;
_vent = Common.False;
_vor = Common.True;
_compas = Common.False;
_altimetre = Common.False;
_perso = Common.False;
_afficherderive = Common.False;
_inclinerecran = Common.True;
_frequencestby = Common.False;
_lowresolution = Common.False;
_lowresolutionmodifie = Common.False;
_indexcarte = (int) (0);
_openglobus = Common.False;
_openglobusmodifie = Common.False;
return "";
}
/**
 * Restores the values saved by _enregistrerpositioninitiale with the same empty-or-non-numeric
 * fallback. The defaults here differ slightly from loading: latitude 48.33659 instead of 48.3365
 * and heading 60 instead of 57.
 */
public static String  _retourpositioninitiale(BA _ba) throws Exception{
// Latitude and longitude are assigned before the station lookups at the end because _getvorfreq
// receives them.
mostCurrent._main._lat = BA.ObjectToString(mostCurrent._main._config.GetString("latIni")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("latIni")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("latIni")))) : (double)(48.33659);
mostCurrent._main._lng = BA.ObjectToString(mostCurrent._main._config.GetString("lngIni")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("lngIni")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("lngIni")))) : (double)(2.786929);
mostCurrent._main._alt = BA.ObjectToString(mostCurrent._main._config.GetString("altIni")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("altIni")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("altIni")))) : (double)(1500);
mostCurrent._main._cap = BA.ObjectToString(mostCurrent._main._config.GetString("capIni")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("capIni")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("capIni")))) : (double)(60);
mostCurrent._main._vorused.freq = BA.ObjectToString(mostCurrent._main._config.GetString("vorFreqIni")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("vorFreqIni")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("vorFreqIni")))) : (double)(113.6);
mostCurrent._main._vorstby.freq = BA.ObjectToString(mostCurrent._main._config.GetString("vorFreqIni2")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("vorFreqIni2")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("vorFreqIni2")))) : (double)(116.5);
mostCurrent._main._vorradial = BA.ObjectToString(mostCurrent._main._config.GetString("vorRadialIni")).length()>0 && Common.IsNumber(mostCurrent._main._config.GetString("vorRadialIni")) ? (double)(Double.parseDouble(BA.ObjectToString(mostCurrent._main._config.GetString("vorRadialIni")))) : (double)(0);
// Resolve the stations for the restored frequencies at the restored position
mostCurrent._main._vorused = mostCurrent._utils._getvorfreq(_ba,mostCurrent._main._vorused.freq,mostCurrent._main._lat,mostCurrent._main._lng);
// The standby station is looked up at the same restored position. Both _vorused and _vorstby are
// replaced by whatever _getvorfreq returns, not just updated in place.
mostCurrent._main._vorstby = mostCurrent._utils._getvorfreq(_ba,mostCurrent._main._vorstby.freq,mostCurrent._main._lat,mostCurrent._main._lng);
return "";
}
/**
 * Writes the live values back under the keys _chargerconfiguration reads, so a save followed by a
 * load returns them. For example, an _indexcarte of 3 is stored as "3" and read back as 3. Cruise
 * speed and the boolean options are not written by this method.
 */
public static String  _sauvegarderconfiguration(BA _ba) throws Exception{
mostCurrent._main._config.SetString("lat",BA.NumberToString(mostCurrent._main._lat));
mostCurrent._main._config.SetString("lng",BA.NumberToString(mostCurrent._main._lng));
mostCurrent._main._config.SetString("alt",BA.NumberToString(mostCurrent._main._alt));
mostCurrent._main._config.SetString("cap",BA.NumberToString(mostCurrent._main._cap));
mostCurrent._main._config.SetString("vorFreq",BA.NumberToString(mostCurrent._main._vorused.freq));
mostCurrent._main._config.SetString("vorFreq2",BA.NumberToString(mostCurrent._main._vorstby.freq));
mostCurrent._main._config.SetString("vorRadial",BA.NumberToString(mostCurrent._main._vorradial));
// The stored wind strength is already a multiple of 5 after loading, but it is saved as it stands
// now; the next load rounds it again.
mostCurrent._main._config.SetString("ventForce",BA.NumberToString(mostCurrent._main._ventforce));
mostCurrent._main._config.SetString("ventDir",BA.NumberToString(mostCurrent._main._ventdir));
mostCurrent._main._config.SetString("IndexCarte",BA.NumberToString(_indexcarte));
mostCurrent._main._config.SetString("Trajet",mostCurrent._main._navigationcoords);
return "";
}
}
