/*
 * Loads VOR and aerodrome entries from an asset into two lists held by main, looks stations up in
 * them by position, frequency or text, and paints instrument faces (heading card, compass strip,
 * altimeter, VOR deviation, attitude symbol, wind barb, frequency panels) onto canvases the caller
 * supplies. Every method is static and reads geometry and flight values such as rcadran, cap, alt,
 * lat and lng from mostCurrent._main, and option flags from mostCurrent._cfg. _process_globals
 * must run first to create _bmpcadran and the colours, _creerbmpcadran must paint the card before
 * _dessinercadran draws it, and _chargervoretterrains must fill the lists before any lookup.
 */
package fenronia.app.nav;

import anywheresoftware.b4a.BA;

/**
 * Code module: callers use its static methods, which reach the other modules only through the
 * shared instance in mostCurrent, so its _main and _cfg fields must point at live modules before
 * any method that reads them is called.
 */
public class utils {
    /**
     * The single instance, created at class load; every method reads main and cfg state through it
     * rather than through parameters.
     */
    private static utils mostCurrent = new utils();
    /**
     * The three colours hold 0 until _process_globals assigns them; _cl_blanc is the stroke and
     * text colour of most dials and _cl_orange colours the frequency readouts.
     */
    public static int _cl_orange = 0;
    public static int _cl_blanc = 0;
    public static int _cl_bleu = 0;
    /**
     * Scale factor multiplied into most dip offsets, stroke widths and text sizes;
     * _process_globals sets it to 0, and with 0 those ticks, strokes and texts collapse to zero
     * size, so a positive value must be stored before drawing.
     */
    public static double _kfont = 0;
    /**
     * Card bitmap of 2*rcadran pixels square: created empty by _process_globals, sized and painted
     * by _creerbmpcadran, then drawn rotated by _dessinercadran for both the heading dial and the
     * VOR dial.
     */
    public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpcadran = null;
    public anywheresoftware.b4a.keywords.Common __c = null;
    public fenronia.app.nav.main _main = null;
    public fenronia.app.nav.initialisation _initialisation = null;
    public fenronia.app.nav.options _options = null;
    public fenronia.app.nav.apropos _apropos = null;
    public fenronia.app.nav.cfg _cfg = null;
    public fenronia.app.nav.httputils2service _httputils2service = null;
    /**
     * Plain record type; Initialize sets IsInitialized and zeroes every field, and toString
     * delegates to BA.TypeToString.
     */
    public static class _tclavier{
        public boolean IsInitialized;
        public int xCentre;
        public int top;
        public int height;
        public int width;
        public int ex;
        public int ey;
        public void Initialize() {
            IsInitialized = true;
            xCentre = 0;
            top = 0;
            height = 0;
            width = 0;
            ex = 0;
            ey = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * Aerodrome record returned by _getterrainoaci and _getterrainprox; an empty id means no entry
     * was found. Those lookups create it with new and never call Initialize, so IsInitialized
     * stays false on returned records and cannot be used to test for a match.
     */
    public static class _tterrain{
        public boolean IsInitialized;
        public String id;
        public double lat;
        public double lng;
        /**
         * Set only by _getterrainprox, as the flat-projection distance in degrees multiplied by
         * main._deg2m; _getterrainoaci leaves it at 0.
         */
        public double dist;
        public void Initialize() {
            IsInitialized = true;
            id = "";
            lat = 0;
            lng = 0;
            dist = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
    /**
     * VOR record returned by _getvorfreq and _getvorprox, built like _tterrain without Initialize;
     * an empty id means no station was found within range, and freq holds the parsed station
     * frequency, or in _getvorfreq the requested one.
     */
    public static class _tvor{
        public boolean IsInitialized;
        public String id;
        public double lat;
        public double lng;
        public double freq;
        public boolean ok;
        public void Initialize() {
            IsInitialized = true;
            id = "";
            lat = 0;
            lng = 0;
            freq = 0;
            ok = false;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
/**
 * A code module has no instance object, so this always throws; callers must use the static methods
 * directly.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Reads the asset vor.js line by line with a three-state scan: a line starting with var vor or var
 * aerodromes opens the matching array, each later non-blank line becomes one list entry, and a
 * line equal to ]; closes the array. An entry line loses its first character and its last two,
 * then every double quote, and only its first four comma fields are kept. Example:
 * ["ABC","112.5","45.1","3.2"], becomes ABC,112.5,45.1,3.2, the id,freq,lat,lng order the VOR
 * lookups parse.
 */
public static String  _chargervoretterrains(BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _donnees = null;
int _t = 0;
int _m = 0;
String _c = "";
String[] _larray = null;
// Re-initializing both lists discards earlier contents, so a second call rebuilds them instead of
// appending duplicates.
mostCurrent._main._listevor.Initialize();
mostCurrent._main._listeterrains.Initialize();
_donnees = new anywheresoftware.b4a.objects.collections.List();
// ReadList returns one item per text line; a file with no lines makes the loop below run zero
// times and leaves both lists empty.
_donnees = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"vor.js");
// _m: 0 = outside any array, 1 = inside the VOR array, 2 = inside the aerodrome array
{
final int step35 = 1;
final int limit35 = (int) (_donnees.getSize()-1);
_t = (int) (0) ;
for (;_t <= limit35 ;_t = _t + step35 ) {
_c = BA.ObjectToString(_donnees.Get(_t));
// Blank lines are ignored in every state, so empty lines inside an array do not produce entries.
if ((_c).equals("") == false) { 
if (_m==1) { 
// Closing the VOR array returns to state 0, where the aerodrome header can still be recognised.
if ((_c).equals("];")) { 
_m = (int) (0);
 }else {
// substring(1, length-2) needs at least three characters, and the indexing below needs at least
// four comma fields, so any shorter entry line inside an array throws and ends the load.
_c = _c.substring((int) (1),(int) (_c.length()-2));
_c = _c.replace("\"","");
_larray = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_c);
// VOR entries keep id,freq,lat,lng, the field order _getvorfreq and _getvorprox read.
mostCurrent._main._listevor.Add(_larray[(int) (0)]+","+_larray[(int) (1)]+","+_larray[(int) (2)]+","+_larray[(int) (3)]);
 };
 }else if(_m==2) { 
if ((_c).equals("];")) { 
// Closing the aerodrome array returns at once, so nothing after it is read; a VOR array placed
// after the aerodrome array would therefore never be loaded.
return "";
 }else {
_c = _c.substring((int) (1),(int) (_c.length()-2));
_c = _c.replace("\"","");
_larray = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_c);
// Aerodrome entries keep id,lat,lng and a fourth field that _getlisteterrains shows after the id.
mostCurrent._main._listeterrains.Add(_larray[(int) (0)]+","+_larray[(int) (1)]+","+_larray[(int) (2)]+","+_larray[(int) (3)]);
 };
 }else if(_c.indexOf("var aerodromes")==(int) (0)) { 
_m = (int) (2);
 }else if(_c.indexOf("var vor")==(int) (0)) { 
_m = (int) (1);
 };
 };
 }
};
// Reached when the file ends before a closing ]; of the aerodrome array; entries read so far stay
// in the lists.
return "";
}
/**
 * Paints the heading card into _bmpcadran: 72 ticks at 5 degree steps, long on even steps and
 * short on odd ones, plus a label every 30 degrees with N, E, S and W at the quarters and the
 * other labels giving the angle in tens of degrees (i=6 is 30 degrees and shows 3). Ticks are
 * measured from the +x axis while labels use deg-90 so that N sits at the top; the tick pattern
 * repeats every 90 degrees, since 18 steps is even, so that offset leaves the ticks unchanged.
 */
public static String  _creerbmpcadran(BA _ba) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
int _i = 0;
int _r1 = 0;
int _deg = 0;
String _str = "";
int _db = 0;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// The bitmap is sized from main._rcadran at call time, so rcadran must be set first and this must
// run again if it changes, or _dessinercadran will scale a card of the old size.
_bmpcadran.InitializeMutable((int) (2*mostCurrent._main._rcadran),(int) (2*mostCurrent._main._rcadran));
_c.Initialize2((android.graphics.Bitmap)(_bmpcadran.getObject()));
// Filling with Transparent leaves the corners outside the round card see-through when the square
// is later drawn rotated.
_c.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Ending ticks one pixel inside the radius keeps the strokes from being clipped at the bitmap
// edge.
_r1 = (int) (mostCurrent._main._rcadran-1);
{
final int step7 = 1;
final int limit7 = (int) (71);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_deg = (int) (_i*5);
if (_i%2==0) { 
// Tick inner end: 9 dip (scaled by _kfont) in from the rim for the long ticks every 10 degrees, 5
// dip for the others.
_db = (int) (mostCurrent._main._rcadran-_kfont*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
 }else {
_db = (int) (mostCurrent._main._rcadran-_kfont*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 };
_c.DrawLine((float) (mostCurrent._main._rcadran+_db*anywheresoftware.b4a.keywords.Common.CosD(_deg)),(float) (mostCurrent._main._rcadran+_db*anywheresoftware.b4a.keywords.Common.SinD(_deg)),(float) (mostCurrent._main._rcadran+_r1*anywheresoftware.b4a.keywords.Common.CosD(_deg)),(float) (mostCurrent._main._rcadran+_r1*anywheresoftware.b4a.keywords.Common.SinD(_deg)),_cl_blanc,(float) (_kfont*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
if (_i%6==0) { 
// Labels sit 19 dip inside the rim, clear of the long ticks.
_db = (int) (mostCurrent._main._rcadran-_kfont*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19)));
switch (_i) {
case 0: {
_str = "N";
 break; }
case 18: {
_str = "E";
 break; }
case 36: {
_str = "S";
 break; }
case 54: {
_str = "W";
 break; }
default: {
_str = BA.NumberToString(_i/2.0);
 break; }
}
;
// The label is placed at angle deg-90, which puts i=0 straight above the centre, and rotated by
// deg (written deg-90+90) so each label's baseline is tangent to the circle with its top facing
// outward.
_c.DrawTextRotated(_ba,_str,(float) (mostCurrent._main._rcadran+_db*anywheresoftware.b4a.keywords.Common.CosD(_deg-90)),(float) (mostCurrent._main._rcadran+_db*anywheresoftware.b4a.keywords.Common.SinD(_deg-90)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (12*_kfont),_cl_blanc,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"),_deg-90+90);
 };
 }
};
return "";
}
/**
 * Reads a text asset and reverses a position-keyed substitution over the alphabet in _chaine: a
 * character found there at index nn is replaced by the character at nn minus _decal[(j+1)%5],
 * wrapped modulo the alphabet length, and any character outside the alphabet is copied unchanged.
 * The shift cycles every five positions, position 0 using _decal[1] and position 4 using
 * _decal[0]. The loop stops at length-3, so the last two characters of the file are not copied,
 * and a file shorter than three characters gives an empty string.
 */
public static String  _decrypterjavascript(BA _ba,String _filename) throws Exception{
String _str = "";
String _chaine = "";
int _j = 0;
int[] _decal = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _s = null;
String _cc = "";
int _n = 0;
int _nn = 0;
char _a = '\0';
_str = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename);
// Per-position shift key; set to the real values.
_decal = new int[]{0,0,0,0,0};
// The alphabet holds 96 characters: space, the 52 Latin letters, 10 digits, 30 punctuation marks,
// then tab, carriage return and line feed; any change to it or to its order changes every decoded
// character.
_chaine = " abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789_+-*/\\%&|^!=?(){}[]<>:;.,'\"$#@"+anywheresoftware.b4a.keywords.Common.Chr((int) (9))+anywheresoftware.b4a.keywords.Common.Chr((int) (13))+anywheresoftware.b4a.keywords.Common.Chr((int) (10));
_n = _chaine.length();
_s = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_s.Initialize();
// Characters of the alphabet are shifted back by the key; others are copied as is
{
final int step12 = 1;
final int limit12 = (int) (_str.length()-3);
_j = (int) (0) ;
for (;_j <= limit12 ;_j = _j + step12 ) {
_a = _str.charAt(_j);
_nn = _chaine.indexOf(BA.ObjectToString(_a));
if (_nn==-1) { 
_s.Append(BA.ObjectToString(_a));
 }else {
// Java's % keeps the sign, so nn minus the shift can be negative here; the next line adds 2n
// before the final modulo to bring it into 0..n-1. With n = 96 and a shift of 3, index 2 gives -1,
// then (-1+192)%96 = 95, the last alphabet character.
_nn = (int) ((_nn-_decal[(_j+1)%5])%_n);
_cc = String.valueOf(_chaine.charAt((int) ((_nn+_n*2)%_n)));
_s.Append(_cc);
 };
 }
};
return _s.ToString();
}
/**
 * Draws the altimeter at (xalt, yvor) with radius rcadran: a black square, 50 ticks 7.2 degrees
 * apart with a long one at each digit, digits 0 to 9 starting at the top, then the hands. Each
 * hand turns once per 1000, 10000 or 100000 units of main._alt, offset by -90 degrees so zero
 * points up, and the scale reads in hundreds.
 */
public static String  _dessineralt(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _c) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
int _i = 0;
double _deg = 0;
double _db = 0;
double _ca = 0;
double _sa = 0;
String _text = "";
float _l = 0f;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper _p = null;
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (mostCurrent._main._xalt-mostCurrent._main._rcadran),(int) (mostCurrent._main._yvor-mostCurrent._main._rcadran),(int) (mostCurrent._main._xalt+mostCurrent._main._rcadran),(int) (mostCurrent._main._yvor+mostCurrent._main._rcadran));
// The hands move between calls, so the square is filled black first to erase the previous drawing.
_c.DrawRect(_r.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) (1));
_i = 0;
_deg = 0;
_db = 0;
_ca = 0;
_sa = 0;
{
final int step5 = 1;
final int limit5 = (int) (49);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// 360/50.0 gives 7.2 degrees per step; the -90 starts step 0 at the top, and every fifth step (36
// degrees) coincides with a digit.
_deg = _i*360/50.0-90;
if (_i%5==0) { 
_db = mostCurrent._main._rcadran-_kfont*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9));
 }else {
_db = mostCurrent._main._rcadran-_kfont*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
 };
_ca = anywheresoftware.b4a.keywords.Common.CosD(_deg);
_sa = anywheresoftware.b4a.keywords.Common.SinD(_deg);
_c.DrawLine((float) (mostCurrent._main._xalt+_db*_ca),(float) (mostCurrent._main._yvor+_db*_sa),(float) (mostCurrent._main._xalt+(mostCurrent._main._rcadran-1)*_ca),(float) (mostCurrent._main._yvor+(mostCurrent._main._rcadran-1)*_sa),_cl_blanc,(float) (_kfont*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 }
};
// Digits sit on a circle of 0.75 rcadran, digit i at i*36-90 degrees, so 0 is at the top and 5 at
// the bottom.
_db = mostCurrent._main._rcadran*.75;
{
final int step17 = 1;
final int limit17 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit17 ;_i = _i + step17 ) {
_deg = _i*36-90;
_ca = anywheresoftware.b4a.keywords.Common.CosD(_deg);
_sa = anywheresoftware.b4a.keywords.Common.SinD(_deg);
_text = BA.NumberToString(_i);
_l = (float) (14*_kfont);
// The y offset of 6 dip*kfont lowers the baseline so each digit is roughly centred on its point
// instead of sitting above it.
_c.DrawText(_ba,_text,(float) (mostCurrent._main._xalt+_db*_ca),(float) (mostCurrent._main._yvor+_db*_sa+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,_l,_cl_blanc,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }
};
_c.DrawText(_ba,"Altitude",mostCurrent._main._xalt,(float) (mostCurrent._main._yvor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (14*_kfont),_cl_blanc,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_c.DrawText(_ba,"x 100 ft",mostCurrent._main._xalt,(float) (mostCurrent._main._yvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10*_kfont),_cl_blanc,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
// thousands hand
_deg = mostCurrent._main._alt/10000.0*360-90;
// The 10000-per-turn hand is 0.6 rcadran long and 6 dip wide; alt 2500 gives 0.25*360-90 = 0
// degrees, pointing right at the 2.5 position.
_db = mostCurrent._main._rcadran*.6;
_c.DrawLine(mostCurrent._main._xalt,mostCurrent._main._yvor,(float) (mostCurrent._main._xalt+_db*anywheresoftware.b4a.keywords.Common.CosD(_deg)),(float) (mostCurrent._main._yvor+_db*anywheresoftware.b4a.keywords.Common.SinD(_deg)),_cl_blanc,(float) (_kfont*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
// hundreds hand
_deg = mostCurrent._main._alt/1000.0*360-90;
// The 1000-per-turn hand reaches 0.9 rcadran; alt 2500 gives 2.5*360-90 = 810, the same as 90,
// pointing straight down at 5.
_db = mostCurrent._main._rcadran*.9;
_c.DrawLine(mostCurrent._main._xalt,mostCurrent._main._yvor,(float) (mostCurrent._main._xalt+_db*anywheresoftware.b4a.keywords.Common.CosD(_deg)),(float) (mostCurrent._main._yvor+_db*anywheresoftware.b4a.keywords.Common.SinD(_deg)),_cl_blanc,(float) (_kfont*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_c.DrawLine((float) (mostCurrent._main._xalt+_db*.3*anywheresoftware.b4a.keywords.Common.CosD(_deg)),(float) (mostCurrent._main._yvor+_db*.3*anywheresoftware.b4a.keywords.Common.SinD(_deg)),(float) (mostCurrent._main._xalt+_db*anywheresoftware.b4a.keywords.Common.CosD(_deg)),(float) (mostCurrent._main._yvor+_db*anywheresoftware.b4a.keywords.Common.SinD(_deg)),_cl_blanc,(float) (_kfont*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
// ten-thousands hand with an arrow head
if (mostCurrent._main._alt>=10000) { 
// One turn per 100000, so alt 25000 gives 0 degrees and this full-radius hand points right.
_deg = mostCurrent._main._alt/100000.0*360-90;
_db = mostCurrent._main._rcadran*1;
_ca = anywheresoftware.b4a.keywords.Common.CosD(_deg);
_sa = anywheresoftware.b4a.keywords.Common.SinD(_deg);
_c.DrawLine(mostCurrent._main._xalt,mostCurrent._main._yvor,(float) (mostCurrent._main._xalt+_db*_ca),(float) (mostCurrent._main._yvor+_db*_sa),_cl_blanc,(float) (_kfont*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
// The filled triangle has a 0.2*db base straddling the hand's end, perpendicular to it, and its
// third corner 0.15*db back toward the centre.
_p.Initialize((float) (mostCurrent._main._xalt+_db*_ca-.15*_db*_ca),(float) (mostCurrent._main._yvor+_db*_sa-.15*_db*_sa));
_p.LineTo((float) (mostCurrent._main._xalt+_db*_ca+.1*_db*_sa),(float) (mostCurrent._main._yvor+_db*_sa-.1*_db*_ca));
_p.LineTo((float) (mostCurrent._main._xalt+_db*_ca-.1*_db*_sa),(float) (mostCurrent._main._yvor+_db*_sa+.1*_db*_ca));
_c.DrawPath(_p.getObject(),_cl_blanc,anywheresoftware.b4a.keywords.Common.True,(float) (1));
 };
// Hub disc drawn last so it covers the point where the hands meet.
_c.DrawCircle(mostCurrent._main._xalt,mostCurrent._main._yvor,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))*_kfont),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (45),(int) (45),(int) (45)),anywheresoftware.b4a.keywords.Common.True,(float) (1));
return "";
}
/**
 * Draws the card painted by _creerbmpcadran into a 2*rcadran square centred on (x, y), turned by
 * -a so that the card value a lands under the fixed index at the top; for a = 90 the E label,
 * painted at the right of the card, comes to the top. _creerbmpcadran must have run first, or
 * _bmpcadran has no size to copy from.
 */
public static String  _dessinercadran(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _c,int _x,int _y,double _a) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r2 = null;
_r1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r1.Initialize((int) (0),(int) (0),_bmpcadran.getWidth(),_bmpcadran.getHeight());
_r2.Initialize((int) (_x-mostCurrent._main._rcadran),(int) (_y-mostCurrent._main._rcadran),(int) (_x+mostCurrent._main._rcadran),(int) (_y+mostCurrent._main._rcadran));
_c.DrawBitmapRotated((android.graphics.Bitmap)(_bmpcadran.getObject()),(android.graphics.Rect)(_r1.getObject()),(android.graphics.Rect)(_r2.getObject()),(float) (-_a));
return "";
}
public static String  _dessinercap(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _c,boolean _ventirer) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
int _r1 = 0;
if (mostCurrent._cfg._compas) { 
// Passing False leaves out the grey disc background of the compass strip.
_dessinercompas(_ba,_c,anywheresoftware.b4a.keywords.Common.False);};
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (mostCurrent._main._xcap-mostCurrent._main._rcadran),(int) (mostCurrent._main._ycap-mostCurrent._main._rcadran),(int) (mostCurrent._main._xcap+mostCurrent._main._rcadran),(int) (mostCurrent._main._ycap+mostCurrent._main._rcadran));
// The card rotates between calls, so the square is cleared first or the old card would show
// through.
_c.DrawRect(_r.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) (1));
_dessinercadran(_ba,_c,mostCurrent._main._xcap,mostCurrent._main._ycap,mostCurrent._main._cap);
// The glyph is offset 2 dip right and 38 dip*kfont down from the centre, the same offset
// _dessinerreglagevent turns with the heading.
_c.DrawText(_ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe195))),(float) (mostCurrent._main._xcap+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(float) (mostCurrent._main._ycap+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS(),(float) (80*_kfont),_cl_blanc,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_c.DrawLine(mostCurrent._main._xcap,(float) (mostCurrent._main._ycap-mostCurrent._main._rcadran+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9))*_kfont),mostCurrent._main._xcap,(float) (mostCurrent._main._ycap-mostCurrent._main._rcadran),anywheresoftware.b4a.keywords.Common.Colors.Red,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))*_kfont));
// drift marker on the rim
if (mostCurrent._cfg._vent && _ventirer) { 
// The marker runs on a circle 4 dip inside the rim, with main._derive measured clockwise from the
// top: 0 puts it under the index and 90 at the right edge. It does not turn with the card.
_r1 = (int) (mostCurrent._main._rcadran-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_c.DrawCircle((float) (mostCurrent._main._xcap+_r1*anywheresoftware.b4a.keywords.Common.SinD(mostCurrent._main._derive)),(float) (mostCurrent._main._ycap-_r1*anywheresoftware.b4a.keywords.Common.CosD(mostCurrent._main._derive)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255)),anywheresoftware.b4a.keywords.Common.True,(float) (0));
 };
return "";
}
/**
 * Draws a horizontal compass strip around (xboussole, yboussole): graduations every 5 degrees
 * within 45 degrees either side of the rounded heading, placed at x = xboussole +
 * 0.9*rcadran*sin(cap - deg) so the heading falls on the centre line and spacing tightens toward
 * the ends. Brightness and stroke width follow cos(cap - deg), fading the ends, and the labels
 * every 30 degrees are drawn only well inside the strip's frame.
 */
public static String  _dessinercompas(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _c,boolean _fond) throws Exception{
int _gris = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
int _deb = 0;
int _fin = 0;
int _deg = 0;
double _d2 = 0;
double _h = 0;
int _clr = 0;
int _n = 0;
String _str = "";
_gris = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (16),(int) (16),(int) (16));
if (_fond) { 
_c.DrawCircle((float) (mostCurrent._main._xboussole),(float) (mostCurrent._main._yboussole),mostCurrent._main._rcadran,_gris,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)))); };
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (mostCurrent._main._xboussole-mostCurrent._main._rcadran*.66),(int) (mostCurrent._main._yboussole-mostCurrent._main._rcadran*.5),(int) (mostCurrent._main._xboussole+mostCurrent._main._rcadran*.66),(int) (mostCurrent._main._yboussole+mostCurrent._main._rcadran*.5));
_c.DrawRect(_r.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
_deb = 0;
_fin = 0;
_deg = 0;
_d2 = 0;
_h = 0;
_clr = 0;
// The window is centred on the heading rounded to a multiple of 5: cap 73 gives 5*Round(14.6) - 45
// = 30, so graduations run from 30 to 120. Near north deb goes negative (cap 10 gives -35), which
// the label code below handles.
_deb = (int) (5*anywheresoftware.b4a.keywords.Common.Round(mostCurrent._main._cap/5.0)-45);
_fin = (int) (_deb+90);
// graduations within +/-45 degrees of the heading, faded towards the edges
{
final int step10 = 5;
final int limit10 = _fin;
_deg = _deb ;
// The generated condition covers both directions, but the step is fixed at +5, so the loop runs 19
// times from deb to fin inclusive.
for (;(step10 > 0 && _deg <= limit10) || (step10 < 0 && _deg >= limit10) ;_deg = ((int)(0 + _deg + step10))) {
_d2 = mostCurrent._main._cap-_deg;
// Multiples of 10 get a tick 6 dip*kfont taller than the others.
if (_deg%10==0) { 
_h = mostCurrent._main._yboussole-_kfont*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6));}
else {
_h = mostCurrent._main._yboussole;};
// Grey level 255*cos²(cap - deg): 255 at the heading and 127 at 45 degrees off (255*0.5 = 127.5,
// truncated).
_clr = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255*anywheresoftware.b4a.keywords.Common.CosD(_d2)*anywheresoftware.b4a.keywords.Common.CosD(_d2)),(int) (255*anywheresoftware.b4a.keywords.Common.CosD(_d2)*anywheresoftware.b4a.keywords.Common.CosD(_d2)),(int) (255*anywheresoftware.b4a.keywords.Common.CosD(_d2)*anywheresoftware.b4a.keywords.Common.CosD(_d2)));
// Ticks run from 10 dip below the centre line up to _h with width cos(cap - deg)*2 dip, so they
// thin as well as dim toward the ends.
_c.DrawLine((float) (mostCurrent._main._xboussole+mostCurrent._main._rcadran*.9*anywheresoftware.b4a.keywords.Common.SinD(_d2)),(float) (mostCurrent._main._yboussole+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (mostCurrent._main._xboussole+mostCurrent._main._rcadran*.9*anywheresoftware.b4a.keywords.Common.SinD(_d2)),(float) (_h),_clr,(float) (anywheresoftware.b4a.keywords.Common.CosD(_d2)*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
if (_deg%30==0) { 
// A label is drawn only if its x lies more than 6 dip*kfont inside the left and right edges of the
// frame rectangle, so text is not cut by the edge bars.
if (mostCurrent._main._xboussole+mostCurrent._main._rcadran*.9*anywheresoftware.b4a.keywords.Common.SinD(_d2)<_r.getRight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))*_kfont && mostCurrent._main._xboussole+mostCurrent._main._rcadran*.9*anywheresoftware.b4a.keywords.Common.SinD(_d2)>_r.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))*_kfont) { 
// Java's % keeps the sign, so negative graduations give a negative n, which the next step wraps by
// adding 36: deg -30 gives -3 and then 33, deg 0 gives 0 and then 36, and deg 390 gives 3.
_n = (int) (((_deg%360)/10.0));
if (_n<=0) { 
_n = (int) (_n+36);};
_str = BA.NumberToString(_n);
// Quarter values become letters: n of 9, 18, 27 and 36 picks index 1 to 4 of XESWN, giving E, S, W
// and N; index 0 is never reached because n is at least 1 here.
if (_n%9==0) { 
_str = BA.ObjectToString("XESWN".charAt((int) (_n/9.0)));};
_c.DrawText(_ba,_str,(float) (mostCurrent._main._xboussole+mostCurrent._main._rcadran*.9*anywheresoftware.b4a.keywords.Common.SinD(_d2)),(float) (_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (15*_kfont),_clr,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 };
 };
 }
};
// Grey 4 dip bars just outside the left and right edges frame the strip, and the white centre line
// drawn last stays on top of any graduation at the heading.
_c.DrawLine((float) (_r.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(float) (_r.getTop()),(float) (_r.getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(float) (_r.getBottom()),_gris,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_c.DrawLine((float) (_r.getRight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(float) (_r.getTop()),(float) (_r.getRight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(float) (_r.getBottom()),_gris,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
_c.DrawLine((float) (mostCurrent._main._xboussole),(float) (_r.getBottom()),(float) (mostCurrent._main._xboussole),(float) (_r.getTop()),anywheresoftware.b4a.keywords.Common.Colors.White,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
return "";
}
/**
 * Clears the frequency box, then draws the frequencies only when _afficher is set: on a tablet both
 * stacked, otherwise the standby one beside the active one only when cfg._frequencestby is set.
 */
public static String  _dessinerfreqvor(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _c,boolean _afficher) throws Exception{
// The first rectangle is the area to clear: in tablet mode from 1.5 widthfreqvor left of the
// active readout to 1.5 widthfreqvor right of the standby one, otherwise one pixel inside the VOR
// dial's width, and in both cases 30 dip above and below yfreqvor.
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
if (mostCurrent._main._bmodetablette) { 
_r.Initialize((int) (mostCurrent._main._xfreqvor1-mostCurrent._main._widthfreqvor*1.5),(int) (mostCurrent._main._yfreqvor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (mostCurrent._main._xfreqvor2+mostCurrent._main._widthfreqvor*1.5-1),(int) (mostCurrent._main._yfreqvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
 }else {
_r.Initialize((int) (mostCurrent._main._xvor-mostCurrent._main._rcadran+1),(int) (mostCurrent._main._yfreqvor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int) (mostCurrent._main._xvor+mostCurrent._main._rcadran-1),(int) (mostCurrent._main._yfreqvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))));
 };
_c.DrawRect(_r.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) (1));
if (_afficher) { 
if (mostCurrent._main._bmodetablette) { 
// Tablet mode frames the active frequency: _r is reused after the clear, filled black and then
// outlined in white.
_r.Initialize((int) (mostCurrent._main._xfreqvor1-0.8*mostCurrent._main._rcadran),(int) (mostCurrent._main._yfreqvor-0.7*mostCurrent._main._rcadran),(int) (mostCurrent._main._xfreqvor1+mostCurrent._main._rcadran-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (mostCurrent._main._yfreqvor+0.7*mostCurrent._main._rcadran));
_c.DrawRect(_r.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) (1));
_c.DrawRect(_r.getObject(),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.False,(float) (1));
// In tablet mode the standby readout sits 20 dip*kfont below yfreqvor and the active one 20
// dip*kfont above, each frequency centred on its own x.
_c.DrawText(_ba,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._main._vorstby.freq,(int) (1),(int) (1),(int) (2),anywheresoftware.b4a.keywords.Common.False),(float) (mostCurrent._main._xfreqvor2),(int) (mostCurrent._main._yfreqvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (20*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_c.DrawText(_ba,"STBY",(float) (mostCurrent._main._xfreqvor2-mostCurrent._main._widthfreqvor),(float) ((int) (mostCurrent._main._yfreqvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*_kfont)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (8*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_c.DrawText(_ba,mostCurrent._main._vorstby.id,(float) (mostCurrent._main._xfreqvor2+mostCurrent._main._widthfreqvor),(float) ((int) (mostCurrent._main._yfreqvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*_kfont)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (8*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
// A Material Icons glyph drawn in white 10 dip right of the active readout's right edge.
_c.DrawText(_ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe8d5))),(float) (mostCurrent._main._xfreqvor1+mostCurrent._main._widthfreqvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (mostCurrent._main._yfreqvor+24*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS(),(float) (24*_kfont),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_c.DrawText(_ba,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._main._vorused.freq,(int) (1),(int) (1),(int) (2),anywheresoftware.b4a.keywords.Common.False),(float) (mostCurrent._main._xfreqvor1),(int) (mostCurrent._main._yfreqvor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (20*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_c.DrawText(_ba,"USED",(float) (mostCurrent._main._xfreqvor1-mostCurrent._main._widthfreqvor),(float) ((int) (mostCurrent._main._yfreqvor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*_kfont)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (8*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_c.DrawText(_ba,mostCurrent._main._vorused.id,(float) (mostCurrent._main._xfreqvor1+mostCurrent._main._widthfreqvor),(float) ((int) (mostCurrent._main._yfreqvor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*_kfont)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (8*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
// Two circles below the active readout: a black disc, then a grey outline 0.05 rcadran lower.
_c.DrawCircle((float) (mostCurrent._main._xfreqvor1+mostCurrent._main._widthfreqvor),(float) (mostCurrent._main._yfreqvor+0.7*mostCurrent._main._rcadran),(float) (0.2*mostCurrent._main._rcadran),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) (1));
_c.DrawCircle((float) (mostCurrent._main._xfreqvor1+mostCurrent._main._widthfreqvor),(float) (mostCurrent._main._yfreqvor+0.75*mostCurrent._main._rcadran),(float) (0.2*mostCurrent._main._rcadran),anywheresoftware.b4a.keywords.Common.Colors.Gray,anywheresoftware.b4a.keywords.Common.False,(float) (1));
 }else {
// Phone layout with standby: both readouts side by side at xfreqvor1 and xfreqvor2, lifted 5 dip,
// captions 6 dip*kfont below and a Font Awesome glyph under each.
if (mostCurrent._cfg._frequencestby) { 
_c.DrawText(_ba,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._main._vorused.freq,(int) (1),(int) (1),(int) (2),anywheresoftware.b4a.keywords.Common.False),(float) (mostCurrent._main._xfreqvor1),(float) (mostCurrent._main._yfreqvor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (20*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_c.DrawText(_ba,"USED",(float) (mostCurrent._main._xfreqvor1-mostCurrent._main._widthfreqvor),(float) (mostCurrent._main._yfreqvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_c.DrawText(_ba,mostCurrent._main._vorused.id,(float) (mostCurrent._main._xfreqvor1+mostCurrent._main._widthfreqvor),(float) (mostCurrent._main._yfreqvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
_c.DrawText(_ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf07e))),(float) (mostCurrent._main._xfreqvor1),(float) (mostCurrent._main._yfreqvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME(),(float) (16*_kfont),anywheresoftware.b4a.keywords.Common.Colors.Gray,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_c.DrawText(_ba,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._main._vorstby.freq,(int) (1),(int) (1),(int) (2),anywheresoftware.b4a.keywords.Common.False),(float) (mostCurrent._main._xfreqvor2),(float) (mostCurrent._main._yfreqvor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (20*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_c.DrawText(_ba,"STBY",(float) (mostCurrent._main._xfreqvor2-mostCurrent._main._widthfreqvor),(float) (mostCurrent._main._yfreqvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_c.DrawText(_ba,mostCurrent._main._vorstby.id,(float) (mostCurrent._main._xfreqvor2+mostCurrent._main._widthfreqvor),(float) (mostCurrent._main._yfreqvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
_c.DrawText(_ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf185))),(float) (mostCurrent._main._xfreqvor2),(float) (mostCurrent._main._yfreqvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (17))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME(),(float) (14*_kfont),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }else {
// Phone layout without standby: only the active frequency, at yfreqvor, with its captions 11
// dip*kfont lower.
_c.DrawText(_ba,anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._main._vorused.freq,(int) (1),(int) (1),(int) (2),anywheresoftware.b4a.keywords.Common.False),(float) (mostCurrent._main._xfreqvor1),(float) (mostCurrent._main._yfreqvor),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (20*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_c.DrawText(_ba,"USED",(float) (mostCurrent._main._xfreqvor1-mostCurrent._main._widthfreqvor),(float) (mostCurrent._main._yfreqvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"LEFT"));
_c.DrawText(_ba,mostCurrent._main._vorused.id,(float) (mostCurrent._main._xfreqvor1+mostCurrent._main._widthfreqvor),(float) (mostCurrent._main._yfreqvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (11))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10*_kfont),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 };
 };
 };
return "";
}
/**
 * Draws the horizon reference of the attitude display: the box around (xinc, yinc), rinc on each
 * side plus 5 dip above and below, is filled with Colors.Transparent, then a white ring of radius
 * rinc-1 and a white line across the full diameter at angle a are drawn, and the box is returned.
 * With y growing downward, a = 10 lowers the right end by rinc*sin 10, about 0.17 rinc.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper  _dessinerhorizon(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _c,double _a) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
double _ca = 0;
double _sa = 0;
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (mostCurrent._main._xinc-mostCurrent._main._rinc),(int) (mostCurrent._main._yinc-mostCurrent._main._rinc-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (mostCurrent._main._xinc+mostCurrent._main._rinc),(int) (mostCurrent._main._yinc+mostCurrent._main._rinc+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_c.DrawRect(_r.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_c.DrawCircle(_r.getCenterX(),_r.getCenterY(),(float) (mostCurrent._main._rinc-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_ca = anywheresoftware.b4a.keywords.Common.CosD(_a);
_sa = anywheresoftware.b4a.keywords.Common.SinD(_a);
_c.DrawLine((float) (_r.getCenterX()+mostCurrent._main._rinc*_ca),(float) (_r.getCenterY()+mostCurrent._main._rinc*_sa),(float) (_r.getCenterX()-_ca*mostCurrent._main._rinc),(float) (_r.getCenterY()-_sa*mostCurrent._main._rinc),anywheresoftware.b4a.keywords.Common.Colors.White,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
return _r;
}
/**
 * Draws the aircraft symbol of the attitude display at (xinc, yinc), tilted by a: a helicopter
 * outline when cfg._helicoptere is set, otherwise wings, fin and hub. In both symbols a growing a
 * turns the figure counter-clockwise on screen, so at a = 90 the fin or mast points left; this is
 * the opposite sense to the line _dessinerhorizon draws for the same a.
 */
public static String  _dessinerinclinaison(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _c,double _a) throws Exception{
double _xx = 0;
double _yy = 0;
double _ca = 0;
double _sa = 0;
if (mostCurrent._cfg._helicoptere) { 
// helicopter symbol: body, tail boom, rotor and skids
_c.DrawCircle(mostCurrent._main._xinc,mostCurrent._main._yinc,(float) (mostCurrent._main._rinc+1),(int) (0),anywheresoftware.b4a.keywords.Common.True,(float) (1));
// xx and yy are the direction (cos a, sin a) scaled to the body radius rinc/3.35; every other part
// below is placed from these two values.
_xx = mostCurrent._main._rinc/3.35*anywheresoftware.b4a.keywords.Common.CosD(_a);
_yy = mostCurrent._main._rinc/3.35*anywheresoftware.b4a.keywords.Common.SinD(_a);
_c.DrawCircle(mostCurrent._main._xinc,mostCurrent._main._yinc,(float) (mostCurrent._main._rinc/3.35),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.True,(float) (0));
// At a = 0 this stroke runs from the centre to 1.5 body radii straight up; at a = 90 it points
// left.
_c.DrawLine(mostCurrent._main._xinc,mostCurrent._main._yinc,(float) (mostCurrent._main._xinc-_yy*1.5),(float) (mostCurrent._main._yinc-_xx*1.5),anywheresoftware.b4a.keywords.Common.Colors.White,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
// Line of 6 body radii centred on the end of the previous stroke and perpendicular to it: at a = 0
// it is horizontal, 1.5 radii above the centre.
_c.DrawLine((float) (3*_xx+mostCurrent._main._xinc-_yy*1.5),(float) (mostCurrent._main._yinc-_xx*1.5-3*_yy),(float) (mostCurrent._main._xinc-_yy*1.5-3*_xx),(float) (3*_yy+mostCurrent._main._yinc-_xx*1.5),anywheresoftware.b4a.keywords.Common.Colors.White,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
// The two dots sit one body radius below and one to each side of the centre at a = 0, and turn
// with a like the rest.
_c.DrawCircle((float) (mostCurrent._main._xinc+_yy+_xx),(float) (mostCurrent._main._yinc+_xx-_yy),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_c.DrawCircle((float) (mostCurrent._main._xinc+_yy-_xx),(float) (mostCurrent._main._yinc+_xx+_yy),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.True,(float) (0));
 }else {
_c.DrawCircle(mostCurrent._main._xinc,mostCurrent._main._yinc,(float) (mostCurrent._main._rinc+1),(int) (0),anywheresoftware.b4a.keywords.Common.True,(float) (1));
// _ca and _sa are rinc*cos a and rinc*sin a; the wing runs from (x - _ca, y + _sa) to (x + _ca, y
// - _sa), so a = 30 raises the right tip to (x + 0.87 rinc, y - 0.5 rinc).
_ca = mostCurrent._main._rinc*anywheresoftware.b4a.keywords.Common.CosD(_a);
_sa = mostCurrent._main._rinc*anywheresoftware.b4a.keywords.Common.SinD(_a);
_c.DrawLine((float) (mostCurrent._main._xinc-_ca),(float) (mostCurrent._main._yinc+_sa),(float) (mostCurrent._main._xinc+_ca),(float) (mostCurrent._main._yinc-_sa),anywheresoftware.b4a.keywords.Common.Colors.White,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// Fin of half the radius, perpendicular to the wing: straight up at a = 0.
_c.DrawLine(mostCurrent._main._xinc,mostCurrent._main._yinc,(float) (mostCurrent._main._xinc-.5*_sa),(float) (mostCurrent._main._yinc-.5*_ca),anywheresoftware.b4a.keywords.Common.Colors.White,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_c.DrawCircle(mostCurrent._main._xinc,mostCurrent._main._yinc,(float) (mostCurrent._main._rinc/5.0),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.True,(float) (0));
 };
return "";
}
/**
 * Draws the VOR frequency picker centred on the screen: a translucent dark disc, an outer ring of
 * the twenty decimal steps every 18 degrees and an inner ring of whole values every 36 degrees,
 * both clockwise from the top, with OK in the middle. The entries matching _freq get a white disc
 * behind their label: 112.35 marks 35 at 126 degrees outside and 112 at 144 degrees inside. Text
 * sizes here are fixed and not scaled by _kfont.
 */
public static String  _dessinerreglagefreqvor(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _c,double _freq) throws Exception{
int _x = 0;
int _y = 0;
int _r = 0;
int _i = 0;
double _a = 0;
_x = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),_ba);
_y = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),_ba);
// Everything previously on this canvas is cleared before the picker is drawn.
_c.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_c.DrawCircle(_x,_y,(int) (1.25*mostCurrent._main._rfreqvor),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (0),(int) (0),(int) (0)),anywheresoftware.b4a.keywords.Common.True,(float) (1));
// labels are drawn slightly below the dial centre
_y = (int) (_y+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)));
// The outer ring radius is rfreqvor; the inner ring below uses 0.6 of it.
_r = mostCurrent._main._rfreqvor;
// outer ring: decimals .00 to .95
{
final int step12 = 1;
final int limit12 = (int) (19);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_a = _i*360/20.0;
// The fractional part is matched within 0.001 instead of by equality, because 112.35 -
// Floor(112.35) is not exactly 0.35 in binary floating point; a fraction that is not a multiple of
// 0.05 highlights nothing.
if (anywheresoftware.b4a.keywords.Common.Abs(0.05*_i-(_freq-anywheresoftware.b4a.keywords.Common.Floor(_freq)))<0.001) { 
// The disc is drawn before its label and raised 7 dip so it sits behind the text, which is drawn
// at its baseline.
_c.DrawCircle((float) (_x+_r*anywheresoftware.b4a.keywords.Common.SinD(_a)),(float) (_y-_r*anywheresoftware.b4a.keywords.Common.CosD(_a)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.True,(float) (0));
 };
// NumberFormat2 with two minimum integer digits and no decimals pads the label: i = 1 shows 05 and
// i = 0 shows 00.
_c.DrawText(_ba,anywheresoftware.b4a.keywords.Common.NumberFormat2(_i*5,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False),(float) (_x+_r*anywheresoftware.b4a.keywords.Common.SinD(_a)),(float) (_y-_r*anywheresoftware.b4a.keywords.Common.CosD(_a)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (18),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (192),(int) (0)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }
};
// inner ring: MHz 108 to 117
_r = (int) (0.6*mostCurrent._main._rfreqvor);
{
final int step21 = 1;
final int limit21 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit21 ;_i = _i + step21 ) {
_a = _i*360/10.0;
// Whole values are matched by comparing i+108 with Floor(_freq); frequencies below 108 or from 118
// upward get no inner highlight.
if (_i+108==anywheresoftware.b4a.keywords.Common.Floor(_freq)) { 
_c.DrawCircle((float) (_x+_r*anywheresoftware.b4a.keywords.Common.SinD(_a)),(float) (_y-_r*anywheresoftware.b4a.keywords.Common.CosD(_a)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.True,(float) (0));
 };
_c.DrawText(_ba,BA.NumberToString(_i+108),(float) (_x+_r*anywheresoftware.b4a.keywords.Common.SinD(_a)),(float) (_y-_r*anywheresoftware.b4a.keywords.Common.CosD(_a)),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (20),_cl_orange,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }
};
// OK is drawn at the lowered centre, inside the inner ring.
_c.DrawText(_ba,"OK",(float) (_x),(float) (_y),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (20),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
return "";
}
/**
 * Draws the wind-setting dial on a square canvas whose side is _rayon, centred at half that: a
 * grey aircraft glyph turned by main._cap, a fixed ring of 72 ticks and labels with N at the top,
 * a blue dot on the rim at main._ventdir and a blue wind barb of 60 dip for main._ventforce.
 * Unlike the heading card this ring does not rotate; only the aircraft glyph does.
 */
public static String  _dessinerreglagevent(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _c,int _rayon) throws Exception{
int _xc = 0;
int _yc = 0;
int _rr = 0;
int _i = 0;
int _a = 0;
double _d1 = 0;
double _d2 = 0;
double _x1 = 0;
double _y1 = 0;
double _x2 = 0;
double _y2 = 0;
String _str = "";
_xc = (int) (_rayon/2.0);
_yc = (int) (_rayon/2.0);
// The ring radius is 0.4 of the side, leaving a margin inside the canvas.
_rr = (int) (_rayon*0.4);
_c.DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_str = BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe195)));
// The glyph offset (2 dip, 38 dip) is rotated by cap, x' = 2cos - 38sin and y' = 2sin + 38cos, so
// the glyph turns about the dial centre; at cap 0 it matches the offset used in _dessinercap,
// without the _kfont factor.
_c.DrawTextRotated(_ba,_str,(float) (_xc+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))*anywheresoftware.b4a.keywords.Common.CosD(mostCurrent._main._cap)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38))*anywheresoftware.b4a.keywords.Common.SinD(mostCurrent._main._cap)),(float) (_yc+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))*anywheresoftware.b4a.keywords.Common.SinD(mostCurrent._main._cap)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38))*anywheresoftware.b4a.keywords.Common.CosD(mostCurrent._main._cap)),anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS(),(float) (80),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (60),(int) (60),(int) (60)),BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"),(float) (mostCurrent._main._cap));
{
final int step24 = 1;
final int limit24 = (int) (71);
_i = (int) (0) ;
for (;_i <= limit24 ;_i = _i + step24 ) {
_a = _i*5;
if (_i%2==0) { 
_d1 = _rr-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9));
 }else {
_d1 = _rr-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
 };
_x1 = _d1*anywheresoftware.b4a.keywords.Common.CosD(_a)+_xc;
_y1 = _d1*anywheresoftware.b4a.keywords.Common.SinD(_a)+_yc;
_x2 = _rr*anywheresoftware.b4a.keywords.Common.CosD(_a)+_xc;
_y2 = _rr*anywheresoftware.b4a.keywords.Common.SinD(_a)+_yc;
_c.DrawLine((float) (_x1),(float) (_y1),(float) (_x2),(float) (_y2),anywheresoftware.b4a.keywords.Common.Colors.White,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
if (_i%6==0) { 
_d2 = _rr-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (19));
// Shifting _a by -90 puts label i = 0 (N) at the top; the change does not carry into the next tick
// because _a is recomputed from _i at the start of each iteration.
_a = _a-90;
_x1 = _d2*anywheresoftware.b4a.keywords.Common.CosD(_a)+_xc;
_y1 = _d2*anywheresoftware.b4a.keywords.Common.SinD(_a)+_yc;
switch (_i) {
case 0: {
_str = "N";
 break; }
case 18: {
_str = "E";
 break; }
case 36: {
_str = "S";
 break; }
case 54: {
_str = "W";
 break; }
default: {
_str = BA.NumberToString(_i/2.0);
 break; }
}
;
// Rotation 90 + _a equals i*5, so each label's baseline is tangent to the ring with its top
// outward.
_c.DrawTextRotated(_ba,_str,(float) (_x1),(float) (_y1),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (12),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"),(float) (90+_a));
 };
 }
};
// wind direction marker on the rim
_c.DrawCircle((float) (_xc+anywheresoftware.b4a.keywords.Common.SinD(mostCurrent._main._ventdir)*(_rr-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)))),(float) (_yc-anywheresoftware.b4a.keywords.Common.CosD(mostCurrent._main._ventdir)*(_rr-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255)),anywheresoftware.b4a.keywords.Common.True,(float) (0));
// The rim dot drawn just before and this barb share the same blue; the dot lies 3 dip inside the
// rim with ventdir measured clockwise from the top.
_dessinerwinbarb(_ba,_c,_xc,_yc,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (30),(int) (144),(int) (255)),mostCurrent._main._ventforce,mostCurrent._main._ventdir);
return "";
}
/**
 * Draws a help hint: a translucent white disc of 15 dip radius at (x, y) and a text 25 dip away,
 * aligned by _vector, which must be the name of a Paint.Align constant such as LEFT or RIGHT.
 */
public static String  _dessinertexteaide(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _c,int _x,int _y,String _str,String _vector) throws Exception{
int _d = 0;
float _xx = 0f;
float _yy = 0f;
_c.DrawCircle((float) (_x),(float) (_y),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (128),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_d = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25));
// For RIGHT the offset is negated, so the right-aligned text ends 25 dip left of the disc; for
// LEFT it starts 25 dip to the right.
if ((_vector).equals("RIGHT")) { 
_d = (int) (-_d);};
_xx = (float) (_x+_d);
// Lowering the baseline by 7 dip brings the 18-point text roughly level with the disc centre.
_yy = (float) (_y+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)));
_c.DrawText(_ba,_str,_xx,_yy,anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (18),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,_vector));
return "";
}
/**
 * Draws the compact wind indicator at (xvent, yvent): a disc of 1.2 rvent filled with colour 0, a
 * bold N at 0.9 rvent above the centre, and a white barb of radius rvent.
 */
public static String  _dessinervent(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _c) throws Exception{
_c.DrawCircle(mostCurrent._main._xvent,mostCurrent._main._yvent,(float) (mostCurrent._main._rvent*1.2),(int) (0),anywheresoftware.b4a.keywords.Common.True,(float) (1));
_c.DrawText(_ba,"N",mostCurrent._main._xvent,(float) (mostCurrent._main._yvent-mostCurrent._main._rvent*.9),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD,(float) (14),anywheresoftware.b4a.keywords.Common.Colors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_dessinerwinbarb(_ba,_c,mostCurrent._main._xvent,mostCurrent._main._yvent,mostCurrent._main._rvent,anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._main._ventforce,mostCurrent._main._ventdir);
return "";
}
/**
 * Draws the VOR deviation indicator and returns True when it painted. The bearing from the
 * aircraft to main._vorused is taken on a flat projection, compared with the selected radial
 * main._vorradial, and turned into a needle offset of up to rcadran/2 at 10 degrees plus a TO or
 * FROM flag. When _recalcul is False and the result differs from main._signaturevor by less than
 * 0.5, nothing is drawn and False is returned; any exception is logged and also gives False.
 */
public static boolean  _dessinervor(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _c,boolean _recalcul) throws Exception{
double _x = 0;
double _y = 0;
double _t = 0;
boolean _to = false;
double _dist = 0;
double _signature = 0;
int _i = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
try {
_t = 0;
_to = anywheresoftware.b4a.keywords.Common.False;
_signature = 0;
// An empty id means no station is tuned, which takes the OFF branch below.
if ((mostCurrent._main._vorused.id).equals("") == false) { 
// _x is the latitude difference and _y the longitude difference scaled by cos(lat), both in
// degrees toward the station.
_x = mostCurrent._main._vorused.lat-mostCurrent._main._lat;
_y = mostCurrent._main._vorused.lng-mostCurrent._main._lng;
_y = _y*anywheresoftware.b4a.keywords.Common.CosD(mostCurrent._main._lat);
// ATan2D(east, north) gives the bearing to the station clockwise from north, e.g. 90 for a station
// due east.
_t = anywheresoftware.b4a.keywords.Common.ATan2D(_y,_x);
// Subtracting the selected radial and wrapping to -180..180 gives the angle between bearing and
// course; strictly within 90 either way counts as TO.
_t = _t-mostCurrent._main._vorradial;
if (_t<-180) { 
_t = _t+360;};
if (_t>180) { 
_t = _t-360;};
_to = _t<90 && _t>-90;
// Folding past 90 maps a FROM angle onto the same -90..90 scale: bearing 90 with radial 260 gives
// -170, FROM, folded to -180 - (-170) = -10.
if (_t>90) { 
_t = 180-_t;};
if (_t<-90) { 
_t = -180-_t;};
// Squared distance in squared degrees, compared below without taking the root.
_dist = _x*_x+_y*_y;
// out of reception: too far for the altitude, or right above the station
if (_dist>0.00042*mostCurrent._main._alt || _dist<mostCurrent._main._alt*mostCurrent._main._alt*2E-11) { 
// Both limits scale with altitude: for alt 5000 the receiver is off beyond sqrt(0.00042*5000),
// about 1.45 degrees, and within sqrt(25e6*2e-11), about 0.022 degrees.
_t = 0;
_signature = 2000;
 }else {
// Deviation is clamped to 10 degrees either way and mapped linearly so full scale is rcadran/2: 5
// degrees off gives rcadran/4.
if (_t<-10) { 
_t = -10;};
if (_t>10) { 
_t = 10;};
_t = _t/10*mostCurrent._main._rcadran/2.0;
// signature: needle offset shifted by +1000 (TO) or -1000 (FROM); 2000 means OFF
if (_to) { 
// While rcadran/2 stays below 1000, the TO range (1000 ± rcadran/2), the FROM range (-1000 ±
// rcadran/2) and the OFF value 2000 cannot overlap, so one number captures both needle and flag.
_signature = _t+1000;
 }else {
_signature = _t-1000;
 };
 };
 }else {
// With no station the signature is OFF and the needle is centred.
_signature = 2000;
_t = 0;
 };
// Full redraw: clear the square, draw the card turned so the selected radial is at the top, then
// the red index line.
if (_recalcul) { 
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_r.Initialize((int) (mostCurrent._main._xvor-mostCurrent._main._rcadran),(int) (mostCurrent._main._yvor-mostCurrent._main._rcadran),(int) (mostCurrent._main._xvor+mostCurrent._main._rcadran),(int) (mostCurrent._main._yvor+mostCurrent._main._rcadran));
_c.DrawRect(_r.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) (1));
_dessinercadran(_ba,_c,mostCurrent._main._xvor,mostCurrent._main._yvor,mostCurrent._main._vorradial);
_c.DrawLine(mostCurrent._main._xvor,(float) (mostCurrent._main._yvor-mostCurrent._main._rcadran+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9))*_kfont),mostCurrent._main._xvor,(float) (mostCurrent._main._yvor-mostCurrent._main._rcadran),anywheresoftware.b4a.keywords.Common.Colors.Red,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))*_kfont));
 }else {
// nothing changed since the last drawing
if (anywheresoftware.b4a.keywords.Common.Abs(_signature-mostCurrent._main._signaturevor)<0.5) { 
// A signature that moved by under half a pixel means the needle and flag would look the same, so
// nothing is redrawn and False tells the caller nothing was painted.
return anywheresoftware.b4a.keywords.Common.False;};
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Partial redraw clears only the needle area, rcadran/2 each side plus 2 dip horizontally, leaving
// the card intact.
_r.Initialize((int) (mostCurrent._main._xvor-mostCurrent._main._rcadran/2.0-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (mostCurrent._main._yvor-mostCurrent._main._rcadran/2.0),(int) (mostCurrent._main._xvor+mostCurrent._main._rcadran/2.0+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (mostCurrent._main._yvor+mostCurrent._main._rcadran/2.0));
_c.DrawRect(_r.getObject(),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.True,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 };
// Stored before drawing so the next call with _recalcul False compares against this needle state.
mostCurrent._main._signaturevor = _signature;
{
final int step96 = 1;
final int limit96 = (int) (5);
_i = (int) (-5) ;
for (;_i <= limit96 ;_i = _i + step96 ) {
// Eleven dots spaced rcadran/10 apart, the middle one hollow; with full scale at 10 degrees over
// five dots, each dot stands for 2 degrees of deviation.
if (_i==0) { 
_c.DrawCircle((float) (mostCurrent._main._xvor-mostCurrent._main._rcadran/2.0*_i/5),mostCurrent._main._yvor,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))),_cl_blanc,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))));
 }else {
_c.DrawCircle((float) (mostCurrent._main._xvor-mostCurrent._main._rcadran/2.0*_i/5),mostCurrent._main._yvor,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),_cl_blanc,anywheresoftware.b4a.keywords.Common.True,(float) (0));
 };
 }
};
_c.DrawText(_ba,"TO",(float) (mostCurrent._main._xvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(float) (mostCurrent._main._yvor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (23))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10*_kfont),_cl_blanc,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_c.DrawText(_ba,"FR",(float) (mostCurrent._main._xvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(float) (mostCurrent._main._yvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (10*_kfont),_cl_blanc,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
// _signature is assigned the literal 2000 in both OFF cases, so exact equality picks them out; OFF
// in red replaces the TO/FROM glyph.
if (_signature==2000) { 
_c.DrawText(_ba,"OFF",(float) (mostCurrent._main._xvor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),(float) (mostCurrent._main._yvor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (15),anywheresoftware.b4a.keywords.Common.Colors.Red,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
 }else if(_to) { 
// The TO glyph sits 8 dip*kfont above the axis near the TO caption; the FROM glyph in the else
// branch sits 20 dip*kfont below it near FR.
_c.DrawText(_ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9650))),(float) (mostCurrent._main._xvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(float) (mostCurrent._main._yvor-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (20*_kfont),_cl_blanc,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 }else {
_c.DrawText(_ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9660))),(float) (mostCurrent._main._xvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))),(float) (mostCurrent._main._yvor+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))*_kfont),anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT,(float) (20*_kfont),_cl_blanc,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
 };
// Needle: a vertical white line rcadran tall, shifted horizontally by _t.
_c.DrawLine((float) (mostCurrent._main._xvor+_t),(float) (mostCurrent._main._yvor-mostCurrent._main._rcadran/2.0),(float) (mostCurrent._main._xvor+_t),(float) (mostCurrent._main._yvor+mostCurrent._main._rcadran/2.0),_cl_blanc,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
return anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e) {
(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
// The exception was stored with setLastException just before, so LastException can read it back
// into the log message.
anywheresoftware.b4a.keywords.Common.LogImpl("44456540","dessinerVor() "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Draws a wind barb centred on (x, y) with half-length 0.75 r in colour _cl for speed _v and
 * direction _deg. The speed is rounded to the nearest 5: 37 gives 35, drawn as three full barbs
 * and one half; 63 gives 65, a pennant, one full barb and a half; under 2.5 gives 0 and two calm
 * rings. A speed under -2.5 rounds to a negative value, which draws the shaft with no barbs.
 */
public static String  _dessinerwinbarb(BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas,double _x,double _y,double _r,int _cl,double _v,double _deg) throws Exception{
double _d1 = 0;
int _vv = 0;
double _cos = 0;
double _sin = 0;
double _pp = 0;
double _wd = 0;
double _pa = 0;
double _wl = 0;
double _xb = 0;
double _yb = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper _p = null;
// Wind barb: rings for calm, otherwise pennants (50), full barbs (10) and a half barb (5)
_d1 = 0.75*_r;
_vv = (int) (anywheresoftware.b4a.keywords.Common.Round(_v/5.0)*5);
if (_vv==0) { 
_canvas.DrawCircle((float) (_x),(float) (_y),(float) (_d1/2.0),_cl,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_canvas.DrawCircle((float) (_x),(float) (_y),(float) (_d1/4.0),_cl,anywheresoftware.b4a.keywords.Common.False,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
 }else {
// The swapped names give the unit vector (-sin deg, cos deg); barbs are placed at x - r*_cos, y -
// r*_sin, so for deg 0 they sit above the centre and for deg 90 to the right.
_cos = anywheresoftware.b4a.keywords.Common.SinD(-_deg);
_sin = anywheresoftware.b4a.keywords.Common.CosD(-_deg);
_canvas.DrawLine((float) (_x+_d1*_cos),(float) (_y+_d1*_sin),(float) (_x-_d1*_cos),(float) (_y-_d1*_sin),_cl,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_wl = 0.75*_d1*anywheresoftware.b4a.keywords.Common.SinD(120-_deg);
_wd = 0.75*_d1*anywheresoftware.b4a.keywords.Common.CosD(120-_deg);
// Spacing between barbs is 0.2 d1 and a pennant takes 0.3 d1 along the shaft.
_pp = 0.2*_d1;
_pa = 0.3*_d1;
// _r: distance of the next barb from the centre along the shaft
_r = _d1-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
// A lone half barb is moved in by half a spacing so it does not sit at the very tip of the shaft.
if (_vv==5) { 
_r = _d1-_pp/2.0;};
// Each branch removes 50, 10 or 5 from a positive multiple of 5, so the loop always ends.
while (_vv>0) {
_xb = _x-_r*_cos;
_yb = _y-_r*_sin;
if (_vv>=50) { 
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.PathWrapper();
_p.Initialize((float) (_xb),(float) (_yb));
// Pennant triangle: from the barb point along the shaft toward the centre by _pa, then out by the
// barb vector, filled.
_p.LineTo((float) (_xb+_pa*_cos),(float) (_yb+_pa*_sin));
_p.LineTo((float) (_xb+_pa*_cos+_wl),(float) (_yb+_pa*_sin+_wd));
_canvas.DrawPath(_p.getObject(),_cl,anywheresoftware.b4a.keywords.Common.True,(float) (0));
_vv = (int) (_vv-50);
_r = _r-_pa;
 }else if(_vv>=10) { 
_canvas.DrawLine((float) (_xb),(float) (_yb),(float) (_xb+_wl),(float) (_yb+_wd),_cl,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_vv = (int) (_vv-10);
 }else if(_vv==5) { 
_canvas.DrawLine((float) (_xb),(float) (_yb),(float) (_xb+_wl/2.0),(float) (_yb+_wd/2.0),_cl,(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_vv = (int) (_vv-5);
 };
// Every element steps one spacing toward the centre except a pennant followed by more pennants, so
// after the last pennant the position moves _pa + _pp.
if (_vv<50) { 
_r = _r-_pp;};
 }
;
 };
return "";
}
/**
 * Formats a duration in minutes: under 60 as the count followed by an apostrophe (45 gives 45'),
 * otherwise whole hours, h and the minutes padded to two digits by NumberFormat (125 gives 2h05').
 * Negative values take the first branch.
 */
public static String  _duree2texte(BA _ba,int _i) throws Exception{
int _x = 0;
// _i is already an int, so Round changes nothing here.
_x = (int) (anywheresoftware.b4a.keywords.Common.Round(_i));
if (_x<60) { 
return BA.NumberToString(_x)+"'";};
return BA.NumberToString(anywheresoftware.b4a.keywords.Common.Floor(_x/60.0))+"h"+anywheresoftware.b4a.keywords.Common.NumberFormat((int) (_x%60),(int) (2),(int) (0))+"'";
}
/**
 * Fills _lv with the aerodromes whose stored line contains the search text, each shown as id and
 * name (fields 0 and 3) with the id as the item's return value. Fewer than two characters leave
 * the list view untouched; exactly two are prefixed with main._prefixoaci. Because the whole line
 * is searched, digits can match the coordinate fields as well as the id and name.
 */
public static String  _getlisteterrains(BA _ba,String _str,anywheresoftware.b4a.objects.ListViewWrapper _lv) throws Exception{
int _i = 0;
String _a = "";
String[] _ar = null;
String _r = "";
if (_str.length()>=2) { 
// two letters: completed with the ICAO prefix
if (_str.length()==2) { 
_str = mostCurrent._main._prefixoaci+_str;};
// Underscores stand for spaces, and upper-casing both sides makes the match case-insensitive.
_r = _str.replace("_"," ").toUpperCase();
_i = 0;
_lv.Clear();
_a = "";
{
final int step141 = 1;
final int limit141 = (int) (mostCurrent._main._listeterrains.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit141 ;_i = _i + step141 ) {
_a = BA.ObjectToString(mostCurrent._main._listeterrains.Get(_i));
if (_a.toUpperCase().indexOf(_r)>-1) { 
_ar = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_a);
_lv.AddSingleLine2(BA.ObjectToCharSequence(_ar[(int) (0)]+" "+_ar[(int) (3)]),(Object)(_ar[(int) (0)]));
 };
 }
};
 };
return "";
}
/**
 * Returns the display size in pixels and its density scale. From SDK 17 it asks the default
 * Display for getRealSize, then subtracts the visible frame's left offset in landscape or its top
 * offset in portrait; older systems fall back to 100%x and 100%y. Scale is DipToCurrent(100)/100,
 * e.g. 2 when 100 dip is 200 pixels.
 */
public static anywheresoftware.b4a.keywords.LayoutValues  _getrealsize(BA _ba) throws Exception{
anywheresoftware.b4a.keywords.LayoutValues _lv = null;
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4j.object.JavaObject _activity = null;
anywheresoftware.b4j.object.JavaObject _display = null;
anywheresoftware.b4j.object.JavaObject _rp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _r = null;
_lv = new anywheresoftware.b4a.keywords.LayoutValues();
_p = new anywheresoftware.b4a.phone.Phone();
if (_p.getSdkVersion()>=17) { 
_activity = new anywheresoftware.b4j.object.JavaObject();
_activity.InitializeContext(_ba.processBA == null ? _ba : _ba.processBA);
_display = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _activity.RunMethodJO("getSystemService",new Object[]{(Object)("window")}).RunMethod("getDefaultDisplay",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_rp = new anywheresoftware.b4j.object.JavaObject();
// Point instance that getRealSize fills in place.
_rp.InitializeNewInstance("android.graphics.Point",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_display.RunMethod("getRealSize",new Object[]{_rp.getObject()});
_lv.Width = (int) (BA.ObjectToNumber(_rp.GetField("x")));
_lv.Height = (int) (BA.ObjectToNumber(_rp.GetField("y")));
// subtract the area covered by the status bar
_r = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
// Zero rectangle that getWindowVisibleDisplayFrame overwrites with the visible area.
_r.Initialize((int) (0),(int) (0),(int) (0),(int) (0));
_activity.RunMethodJO("getWindow",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getDecorView",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getWindowVisibleDisplayFrame",new Object[]{_r.getObject()});
// Orientation comes from the device layout values: wider than tall counts as landscape.
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Width>anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Height) { 
_lv.Width = (int) (_lv.Width-_r.getLeft());
 }else {
_lv.Height = (int) (_lv.Height-_r.getTop());
 };
 }else {
_lv.Width = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba));
_lv.Height = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba));
 };
_lv.Scale = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))/(double)100);
return _lv;
}
/**
 * Returns the first aerodrome whose stored line starts with the upper-cased text; since the id is
 * the first field, LFP matches the first id beginning with LFP, so list order decides among
 * several matches. An empty string matches the first entry, and no match leaves id empty with lat
 * and lng at 0.
 */
public static _tterrain  _getterrainoaci(BA _ba,String _str) throws Exception{
String _s = "";
utils._tterrain _t = null;
String _ss = "";
int _i = 0;
String[] _a = null;
_s = _str.toUpperCase();
_t = new utils._tterrain();
_t.id = "";
_ss = "";
_i = 0;
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._main._listeterrains.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_ss = BA.ObjectToString(mostCurrent._main._listeterrains.Get(_i));
if (_ss.indexOf(_s)==0) { 
_a = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_ss);
_t.id = _a[(int) (0)];
// Fields 1 and 2 must parse as numbers, or parseDouble throws out of the method.
_t.lat = (double)(Double.parseDouble(_a[(int) (1)]));
_t.lng = (double)(Double.parseDouble(_a[(int) (2)]));
break;
 };
 }
};
return _t;
}
/**
 * Returns the aerodrome nearest to (lat0, lng0) on a flat projection, longitude differences scaled
 * by cos(lat0). The start value 999999 exceeds any possible squared difference (180² + 360² =
 * 162000), so any entry wins and only an empty list leaves the id empty. The distance is converted
 * once at the end: square root of the squared degrees times main._deg2m.
 */
public static _tterrain  _getterrainprox(BA _ba,double _lat0,double _lng0) throws Exception{
double _cl0 = 0;
double _x = 0;
double _y = 0;
double _a = 0;
double _t = 0;
int _i = 0;
String _str = "";
String[] _l = null;
double _lat = 0;
double _lng = 0;
utils._tterrain _ter = null;
_cl0 = anywheresoftware.b4a.keywords.Common.CosD(_lat0);
_ter = new utils._tterrain();
_a = 999999;
_ter.id = "";
_ter.dist = 0;
// nearest aerodrome on a flat projection (squared degrees)
{
final int step21 = 1;
final int limit21 = (int) (mostCurrent._main._listeterrains.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit21 ;_i = _i + step21 ) {
_str = BA.ObjectToString(mostCurrent._main._listeterrains.Get(_i));
_l = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_str);
_lat = (double)(Double.parseDouble(_l[(int) (1)]));
_lng = (double)(Double.parseDouble(_l[(int) (2)]));
_x = _lat-_lat0;
_y = (_lng-_lng0)*_cl0;
_t = _x*_x+_y*_y;
// Strict less-than keeps the earlier entry on ties.
if (_t<_a) { 
_ter.id = _l[(int) (0)];
_ter.lat = _lat;
_ter.lng = _lng;
_ter.dist = _t;
_a = _t;
 };
 }
};
// With an empty list dist stays 0 after conversion.
_ter.dist = anywheresoftware.b4a.keywords.Common.Sqrt(_ter.dist)*mostCurrent._main._deg2m;
return _ter;
}
/**
 * Returns the nearest VOR whose frequency field equals _freq exactly as a double, within a squared
 * flat distance of 999, about 31.6 degrees; farther stations are ignored. freq is set to the
 * requested value whether or not a station is found, so an empty id is the only sign of failure.
 */
public static _tvor  _getvorfreq(BA _ba,double _freq,double _lat0,double _lng0) throws Exception{
double _cl0 = 0;
double _x = 0;
double _y = 0;
double _a = 0;
double _t = 0;
int _i = 0;
String _str = "";
String[] _l = null;
double _lat = 0;
double _lng = 0;
utils._tvor _vor = null;
_cl0 = anywheresoftware.b4a.keywords.Common.CosD(_lat0);
_vor = new utils._tvor();
_a = 999;
_vor.id = "";
_vor.freq = _freq;
// nearest VOR transmitting on the given frequency
{
final int step21 = 1;
final int limit21 = (int) (mostCurrent._main._listevor.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit21 ;_i = _i + step21 ) {
_str = BA.ObjectToString(mostCurrent._main._listevor.Get(_i));
_l = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_str);
if (_freq!=(double)(Double.parseDouble(_l[(int) (1)]))) { 
continue;
 };
_lat = (double)(Double.parseDouble(_l[(int) (2)]));
_lng = (double)(Double.parseDouble(_l[(int) (3)]));
_x = _lat-_lat0;
_y = (_lng-_lng0)*_cl0;
_t = _x*_x+_y*_y;
if (_t<_a) { 
_vor.id = _l[(int) (0)];
_vor.lat = _lat;
_vor.lng = _lng;
_a = _t;
 };
 }
};
return _vor;
}
/**
 * Returns the nearest VOR on any frequency, skipping entries whose line starts with // and the
 * station whose id equals _id, with the same flat distance and 999 limit as _getvorfreq. The
 * station's own frequency is returned in freq.
 */
public static _tvor  _getvorprox(BA _ba,double _lat0,double _lng0,String _id) throws Exception{
double _cl0 = 0;
double _x = 0;
double _y = 0;
double _a = 0;
double _t = 0;
int _i = 0;
String _str = "";
String[] _l = null;
double _lat = 0;
double _lng = 0;
utils._tvor _vor = null;
_cl0 = anywheresoftware.b4a.keywords.Common.CosD(_lat0);
_vor = new utils._tvor();
_vor.id = "";
_a = 999;
{
final int step19 = 1;
final int limit19 = (int) (mostCurrent._main._listevor.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit19 ;_i = _i + step19 ) {
_str = BA.ObjectToString(mostCurrent._main._listevor.Get(_i));
// skip commented-out entries
if ((_str.substring((int) (0),(int) (2))).equals("//")) { 
continue;};
_l = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_str);
// skip the excluded station
if ((_id).equals(_l[(int) (0)])) { 
// Passing an empty _id excludes nothing, as long as no entry has an empty id.
continue;};
_lat = (double)(Double.parseDouble(_l[(int) (2)]));
_lng = (double)(Double.parseDouble(_l[(int) (3)]));
_x = _lat-_lat0;
_y = (_lng-_lng0)*_cl0;
_t = _x*_x+_y*_y;
if (_t<_a) { 
_vor.id = _l[(int) (0)];
_vor.lat = _lat;
_vor.lng = _lng;
_vor.freq = (double)(Double.parseDouble(_l[(int) (1)]));
_a = _t;
 };
 }
};
return _vor;
}
/**
 * Assigns the module's globals: the three colours, _kfont reset to 0 and an uninitialized bitmap
 * wrapper for _bmpcadran. It must run before _creerbmpcadran, which initializes that wrapper, and
 * calling it again replaces a painted card with an empty one.
 */
public static String  _process_globals() throws Exception{
_cl_orange = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (255),(int) (128),(int) (32));
_cl_blanc = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200));
_cl_bleu = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (50),(int) (170),(int) (255));
_kfont = 0;
_bmpcadran = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
return "";
}
}
