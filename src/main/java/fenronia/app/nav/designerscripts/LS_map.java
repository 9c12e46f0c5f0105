/*
 * Scales the map layout, then stretches pnpolyline to the full height. It also aligns btventmap's
 * right edge with webview2's right edge and centres pndelete horizontally over webview2.
 */
package fenronia.app.nav.designerscripts;

public class LS_map {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerObjects, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(designerObjects);

    designerObjects.get("pnpolyline").vw.setHeight((int) (1*height));

    // For example, if webview2 has left 0 and width 400 and btventmap has width 60, btventmap's
    // left becomes 340.
    designerObjects.get("btventmap").vw.setLeft(designerObjects.get("webview2").vw.getLeft() + designerObjects.get("webview2").vw.getWidth() - designerObjects.get("btventmap").vw.getWidth());
    // The halves use integer division, so an odd width loses its remainder: widths of 401 and 61
    // give a left of 200 - 30 = 170.
    designerObjects.get("pndelete").vw.setLeft((designerObjects.get("webview2").vw.getLeft() + (designerObjects.get("webview2").vw.getWidth()/2)) - (designerObjects.get("pndelete").vw.getWidth()/2));


    }
}
