/*
 * Sets the designer scale rate to 0.3 and then calls scaleAll on the layout's views. The width,
 * height and scale parameters are unused.
 */
package fenronia.app.nav.designerscripts;

public class LS_ligne {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerObjects, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerObjects);

    }
}
