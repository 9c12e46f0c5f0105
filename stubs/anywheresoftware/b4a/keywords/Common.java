// Stand-in for the B4A runtime's Common keywords: the maths, units, formatting, colours, fonts,
// files and regular expressions that the generated modules call.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import anywheresoftware.b4a.BA;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Plain Java and Android calls carry each keyword. Screen units use the display metrics of the
 * application context or of the BA's context. File reads through the asset manager only when dir
 * equals the DirAssets string, and reads from disk otherwise.
 */
public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;

    public static boolean IsNumber(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static long Round(double d) { return Math.round(d); }
    public static double Floor(double d) { return Math.floor(d); }
    public static double Min(double a, double b) { return Math.min(a, b); }
    public static double Max(double a, double b) { return Math.max(a, b); }
    public static double Abs(double d) { return Math.abs(d); }
    public static double Sqrt(double d) { return Math.sqrt(d); }
    public static char Chr(int code) { return (char) code; }
    public static double CosD(double deg) { return Math.cos(Math.toRadians(deg)); }
    public static double SinD(double deg) { return Math.sin(Math.toRadians(deg)); }
    public static double ATan2D(double y, double x) { return Math.toDegrees(Math.atan2(y, x)); }

    private static DisplayMetrics metrics(Context c) {
        return c.getResources().getDisplayMetrics();
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * metrics(BA.applicationContext).density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * metrics(ba.context).widthPixels);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * metrics(ba.context).heightPixels);
    }

    public static LayoutValues GetDeviceLayoutValues(BA ba) {
        LayoutValues lv = new LayoutValues();
        lv.Width = metrics(ba.context).widthPixels;
        lv.Height = metrics(ba.context).heightPixels;
        lv.Scale = metrics(ba.context).density;
        return lv;
    }

    public static String NumberFormat(double number, int minIntegers, int maxFractions) {
        return NumberFormat2(number, minIntegers, maxFractions, 0, true);
    }

    /** The decimals run between the two fraction counts, whichever is given first. */
    public static String NumberFormat2(double number, int minIntegers, int maxFractions, int minFractions, boolean grouping) {
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance(java.util.Locale.US);
        nf.setMinimumIntegerDigits(minIntegers);
        nf.setMaximumFractionDigits(Math.max(minFractions, maxFractions));
        nf.setMinimumFractionDigits(Math.min(minFractions, maxFractions));
        nf.setGroupingUsed(grouping);
        return nf.format(number);
    }

    /**
     * Only the message reaches logcat here, because the id and colour are ignored, whereas B4A's
     * own LogImpl also uses the colour in its IDE log.
     */
    public static void LogImpl(String id, String message, int color) {
        BA.Log(message);
    }

    public static Exception LastException(BA ba) {
        return ba.lastException;
    }

    public static class Colors {
        public static final int Transparent = 0, Black = 0xff000000, White = 0xffffffff, Red = 0xffff0000;
        public static final int Gray = 0xff888888, DarkGray = 0xff444444;

        public static int RGB(int r, int g, int b) { return ARGB(255, r, g, b); }
        public static int ARGB(int a, int r, int g, int b) { return android.graphics.Color.argb(a, r, g, b); }
    }

    public static class Typeface {
        public static final android.graphics.Typeface DEFAULT = android.graphics.Typeface.DEFAULT;
        public static final android.graphics.Typeface DEFAULT_BOLD = android.graphics.Typeface.DEFAULT_BOLD;

        public static android.graphics.Typeface getMATERIALICONS() {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), "materialicons.ttf");
        }

        public static android.graphics.Typeface getFONTAWESOME() {
            return android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), "fontawesome.ttf");
        }
    }

    public static class File {
        public static String getDirAssets() { return "AssetsDir"; }

        private static BufferedReader open(String dir, String name) throws IOException {
            InputStream in = dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(name)
                    : new FileInputStream(new java.io.File(dir, name));
            return new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }

        public static anywheresoftware.b4a.objects.collections.List ReadList(String dir, String name) throws IOException {
            anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
            list.Initialize();
            try (BufferedReader r = open(dir, name)) {
                for (String line; (line = r.readLine()) != null; ) list.Add(line);
            }
            return list;
        }

        public static String ReadString(String dir, String name) throws IOException {
            StringBuilder sb = new StringBuilder();
            try (BufferedReader r = open(dir, name)) {
                for (int c; (c = r.read()) != -1; ) sb.append((char) c);
            }
            return sb.toString();
        }
    }

    public static class Regex {
        public static String[] Split(String pattern, String text) {
            return text.split(pattern);
        }
    }
}
