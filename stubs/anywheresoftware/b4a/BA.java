// Stand-in for the B4A runtime's BA class: the context a module runs in, its event dispatch and
// the conversions that generated code calls.
package anywheresoftware.b4a;

import android.content.Context;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class BA {
    @Retention(RetentionPolicy.RUNTIME) public @interface Author { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface ShortName { String value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Version { float value(); }
    @Retention(RetentionPolicy.RUNTIME) public @interface Hide { }

    public static Context applicationContext;
    public final Context context;
    public BA processBA;
    public Exception lastException;
    private final Class<?> module;

    /** context: the activity the module runs in; module: the class whose _event subs are raised. */
    public BA(Context context, Class<?> module) {
        this.context = context;
        this.module = module;
        applicationContext = context.getApplicationContext();
    }

    private Method findSub(String event) {
        String name = "_" + event.toLowerCase();
        for (Method m : module.getMethods()) {
            if (m.getName().equals(name) && Modifier.isStatic(m.getModifiers())) return m;
        }
        return null;
    }

    public boolean subExists(String event) {
        return findSub(event) != null;
    }

    /** Calls the module's sub for the event and returns what it returns; null when there is none. */
    public Object raiseEvent(Object sender, String event, Object... params) {
        Method m = findSub(event);
        if (m == null) return null;
        try {
            return m.invoke(null, params);
        } catch (Exception e) {
            throw new RuntimeException(e.getCause() == null ? e : e.getCause());
        }
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static void Log(String message) {
        android.util.Log.i("B4A", message);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    /** A whole number prints without a decimal part: 3.0 gives "3". */
    public static String NumberToString(double d) {
        return d == Math.rint(d) && !Double.isInfinite(d) ? Long.toString((long) d) : Double.toString(d);
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    /** Lists the public fields of a record type: [IsInitialized=true, id=XX, ...]. */
    public static String TypeToString(Object o, boolean unused) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            try {
                sb.append(sb.length() > 1 ? ", " : "").append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }
}
