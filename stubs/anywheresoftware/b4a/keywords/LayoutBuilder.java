// Stand-in for the B4A runtime's LayoutBuilder: loads res/layout/<name>.xml (an AbsoluteLayout whose
// views are tagged with their designer names) into a parent, binds each view to the module's field
// _<tag> and its click to the sub _<tag>_click, then runs designerscripts.LS_<name>.LS_general.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

@SuppressWarnings("deprecation")
public class LayoutBuilder {
    private static double scaleRate;
    private static int layoutWidth, layoutHeight;
    private static float layoutScale;

    /** Reads and sets a view's place and size, in pixels, through its AbsoluteLayout parameters. */
    public static class ViewWrapper {
        private final View view;

        ViewWrapper(View view) {
            this.view = view;
        }

        private AbsoluteLayout.LayoutParams lp() {
            return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
        }

        public int getLeft() { return lp().x; }
        public int getTop() { return lp().y; }
        public int getWidth() { return lp().width; }
        public int getHeight() { return lp().height; }
        public void setLeft(int v) { lp().x = v; view.requestLayout(); }
        public void setTop(int v) { lp().y = v; view.requestLayout(); }
        public void setWidth(int v) { lp().width = v; view.requestLayout(); }
        public void setHeight(int v) { lp().height = v; view.requestLayout(); }
    }

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper vw;

        ViewWrapperAndAnchor(View view) {
            vw = new ViewWrapper(view);
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view by 1 + rate * ((width + height) / (320 + 480 dip) - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double k = 1 + scaleRate * ((layoutWidth + layoutHeight) / (800.0 * layoutScale) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * k));
            v.vw.setTop((int) (v.vw.getTop() * k));
            v.vw.setWidth((int) (v.vw.getWidth() * k));
            v.vw.setHeight((int) (v.vw.getHeight() * k));
        }
    }

    private static int size(View v, boolean width) {
        int laidOut = width ? v.getWidth() : v.getHeight();
        return laidOut > 0 ? laidOut : width ? v.getLayoutParams().width : v.getLayoutParams().height;
    }

    /** A view whose size is match_parent takes the rest of the parent from its place. */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> LoadLayout(String name, ViewGroup parent, Object module) throws Exception {
        Context context = parent.getContext();
        // Inflates res/layout XML here, while B4A's LoadLayout reads the designer's .bal file from
        // the assets.
        int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(id, parent, false);
        parent.addView(root, new AbsoluteLayout.LayoutParams(-1, -1, 0, 0));
        layoutWidth = size(parent, true);
        layoutHeight = size(parent, false);
        layoutScale = context.getResources().getDisplayMetrics().density;
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            String tag = String.valueOf(v.getTag());
            AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
            if (lp.width == -1) lp.width = layoutWidth - lp.x;
            if (lp.height == -1) lp.height = layoutHeight - lp.y;
            views.put(tag, new ViewWrapperAndAnchor(v));
            try {
                module.getClass().getField("_" + tag).set(module, v);
            } catch (NoSuchFieldException e) {
                // the module does not use this view
            }
            for (Method m : module.getClass().getMethods()) {
                if (m.getName().equals("_" + tag + "_click")) v.setOnClickListener(x -> {
                    try {
                        m.invoke(module);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
            }
        }
        String script = module.getClass().getPackage().getName() + ".designerscripts.LS_" + name;
        Class.forName(script).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, layoutWidth, layoutHeight, layoutScale);
        return views;
    }
}
