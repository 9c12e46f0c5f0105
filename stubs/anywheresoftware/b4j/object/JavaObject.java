// Stand-in for the B4A JavaObject library: calls methods, constructors and fields by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.lang.reflect.Executable;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    private static <E extends Executable> E find(E[] candidates, String name, Object[] args) {
        int n = args == null ? 0 : args.length;
        for (E e : candidates) {
            if (!(name == null || e.getName().equals(name)) || e.getParameterCount() != n) continue;
            boolean ok = true;
            for (int i = 0; i < n; i++) {
                Class<?> t = e.getParameterTypes()[i];
                // Any non-null argument is accepted for a primitive parameter in this stub, so a
                // String can match an int parameter, unlike the JavaObject library, which rejects
                // arguments whose type does not fit.
                ok &= args[i] == null ? !t.isPrimitive() : t.isPrimitive() || t.isInstance(args[i]);
            }
            if (ok) {
                e.setAccessible(true);
                return e;
            }
        }
        throw new IllegalArgumentException("no match for " + name);
    }

    /** The object becomes the context the module runs in: its activity. */
    public void InitializeContext(BA ba) {
        setObject(ba.context);
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        setObject(find(Class.forName(className).getConstructors(), null, args).newInstance(args));
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        Method m = find(getObject().getClass().getMethods(), name, args);
        return m.invoke(getObject(), args);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(name, args));
    }

    public Object GetField(String name) throws Exception {
        return getObject().getClass().getField(name).get(getObject());
    }
}
