/*
 * Sizes the app on first start and places the dial panel. _initialiser runs once per process from
 * main's create, and _placercadrans runs from every resume. Both subs only write static globals of
 * main and utils, which the drawing subs then read. getObject throws, and mostCurrent is the only
 * instance; it serves just to qualify those static members.
 */
package fenronia.app.nav;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class initialisation {
private static initialisation mostCurrent = new initialisation();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * These stay null in the shown code; Java resolves a static member through a null reference by its
 * declared type, without dereferencing it.
 */
public Common __c = null;
public fenronia.app.nav.main _main = null;
public fenronia.app.nav.utils _utils = null;
public fenronia.app.nav.cfg _cfg = null;
/**
 * First start: tablet mode, the station and aerodrome lists, the settings, then the stations on the
 * loaded frequencies at the loaded position.
 */
public static String  _initialiser(BA _ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
_lv = mostCurrent._utils._getrealsize(_ba);
// a tablet's smaller side is at least 600 dip
mostCurrent._main._bmodetablette = Common.Min(_lv.Width,_lv.Height)/_lv.Scale>=600;
// The lists are read before the settings, and the settings before the look-ups, because the
// look-ups search _listevor for the frequencies and position cfg has just loaded. The tablet flag
// is set first because cfg reads it.
mostCurrent._utils._chargervoretterrains(_ba);
mostCurrent._cfg._chargerconfiguration(_ba);
// Each record is replaced by the nearest station on its frequency; if none matches, the new record
// has an empty id and keeps the frequency.
mostCurrent._main._vorused = mostCurrent._utils._getvorfreq(_ba,mostCurrent._main._vorused.freq,mostCurrent._main._lat,mostCurrent._main._lng);
mostCurrent._main._vorstby = mostCurrent._utils._getvorfreq(_ba,mostCurrent._main._vorstby.freq,mostCurrent._main._lat,mostCurrent._main._lng);
return "";
}
/**
 * Lays the dials out side by side over the panel, in six cells: compass strip, heading, VOR (the
 * frequencies below it), altimeter, bank, wind. A wide panel takes them in one row, a tall one in
 * rows of two, so the altimeter always shares the VOR dial's row. Then renders the dial face.
 */
public static String  _placercadrans(BA _ba,int _width,int _height) throws Exception{
int _cols = 0;
double _w = 0;
double _h = 0;
int _marge = 0;
// Cells are numbered 0 to 5; cell i sits in column i % cols and row i / cols (integer division).
// Example at 300 × 900: cols is 2, _w is 150 and _h is 900 / 3 = 300, so the VOR (cell 2) is
// centred at x 75 in row 1, and the altimeter (cell 3) at x 225 beside it.
_cols = (int) (_width>_height ? 6 : 2);
_w = _width/(double)_cols;
_h = _height/(6.0/_cols);
_marge = Common.DipToCurrent((int) (4));
// the frequencies sit under the VOR dial: in a box 60 dip high, or on a tablet stacked in a block
// 1.4 rcadran high with its knob below
if (mostCurrent._main._bmodetablette) { 
mostCurrent._main._rcadran = (int) (Common.Min(_w/2.0,(_h-Common.DipToCurrent((int) (4)))/3.65)-_marge);
 }else {
// Example at 600 × 200 on a phone at scale 1: cols is 6, _w is 100 and _h is 200, so _rcadran =
// min(100, 136) / 2 − 4 = 46.
mostCurrent._main._rcadran = (int) (Common.Min(_w,_h-Common.DipToCurrent((int) (64)))/2.0-_marge);
 };
// Each dial is centred across its cell; its centre sits _marge plus one radius below the cell's
// top.
mostCurrent._main._xboussole = (int) (_w*(0%_cols+0.5));
mostCurrent._main._yboussole = (int) (_h*(0/_cols)+_marge+mostCurrent._main._rcadran);
mostCurrent._main._xcap = (int) (_w*(1%_cols+0.5));
mostCurrent._main._ycap = (int) (_h*(1/_cols)+_marge+mostCurrent._main._rcadran);
mostCurrent._main._xvor = (int) (_w*(2%_cols+0.5));
mostCurrent._main._yvor = (int) (_h*(2/_cols)+_marge+mostCurrent._main._rcadran);
mostCurrent._main._xalt = (int) (_w*(3%_cols+0.5));
mostCurrent._main._xinc = (int) (_w*(4%_cols+0.5));
mostCurrent._main._yinc = (int) (_h*(4/_cols)+_marge+mostCurrent._main._rcadran);
mostCurrent._main._rinc = (int) (mostCurrent._main._rcadran*0.8);
mostCurrent._main._xvent = (int) (_w*(5%_cols+0.5));
mostCurrent._main._yvent = (int) (_h*(5/_cols)+_marge+mostCurrent._main._rcadran);
mostCurrent._main._rvent = (int) (mostCurrent._main._rcadran*0.8);
// the frequencies stand in the VOR dial's column: side by side when the standby one is shown
if (mostCurrent._main._bmodetablette) { 
mostCurrent._main._yfreqvor = (int) (mostCurrent._main._yvor+mostCurrent._main._rcadran*1.7+Common.DipToCurrent((int) (2)));
mostCurrent._main._xfreqvor1 = mostCurrent._main._xvor;
mostCurrent._main._xfreqvor2 = mostCurrent._main._xvor;
mostCurrent._main._widthfreqvor = (int) (mostCurrent._main._rcadran/2.0);
 }else {
mostCurrent._main._yfreqvor = (int) (mostCurrent._main._yvor+mostCurrent._main._rcadran+Common.DipToCurrent((int) (32)));
mostCurrent._main._xfreqvor1 = (int) (mostCurrent._cfg._frequencestby ? mostCurrent._main._xvor-mostCurrent._main._rcadran/2.0 : mostCurrent._main._xvor);
mostCurrent._main._xfreqvor2 = (int) (mostCurrent._main._xvor+mostCurrent._main._rcadran/2.0);
mostCurrent._main._widthfreqvor = (int) ((mostCurrent._cfg._frequencestby ? mostCurrent._main._rcadran/2.0 : mostCurrent._main._rcadran)-Common.DipToCurrent((int) (4)));
 };
// the frequency picker is centred on the screen
mostCurrent._main._rfreqvor = (int) (Common.Min(Common.PerXToCurrent((float) (100),_ba),Common.PerYToCurrent((float) (100),_ba))*0.3);
// Font sizes scale with the dial radius: _kfont is 1 when the radius is 80 dip.
mostCurrent._utils._kfont = mostCurrent._main._rcadran/(double)Common.DipToCurrent((int) (80));
// The dial face is rendered only once every position and radius above is set.
mostCurrent._utils._creerbmpcadran(_ba);
return "";
}
}
