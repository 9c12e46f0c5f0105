/*
 * Arranges the navigation screen for the given size. It sets the scale rate to 0.3 but never calls
 * scaleAll. It then either puts the pncadrans dial panel to the right of webview1 or below it. All
 * later placements read webview1's final size and position, so the branch has to run first. The
 * overlay panels pnmap, pnmodal and pntableau are then stretched over the screen, and other views
 * are centred on webview1 or on the screen.
 */
package fenronia.app.nav.designerscripts;

public class LS_navigateur {

    public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerObjects, int width, int height, float scale) {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);

    // wide or small screen: dials to the right of the web view, otherwise below it
    if ((1*width > 1.73*(1*height)) || (((1*width/10.4)*2) < 160*scale)) {

        // For example, width 800, height 400 and scale 1 take this branch because 800 > 692.
        // webview1's width becomes 800 - min(160, 200) = 640, and pncadrans gets left 640, width
        // 160 and the full height.
        designerObjects.get("webview1").vw.setWidth((int) (1*width - Math.min(0.4*height, 200.0*scale)));
        designerObjects.get("pnmasque").vw.setWidth(designerObjects.get("webview1").vw.getWidth());

        designerObjects.get("pncadrans").vw.setTop((int) (0));
        designerObjects.get("pncadrans").vw.setHeight((int) (1*height - 0));
        // The left edge is set to webview1's width, not its right edge, so this assumes webview1
        // starts at x = 0.
        designerObjects.get("pncadrans").vw.setLeft(designerObjects.get("webview1").vw.getWidth());
        designerObjects.get("pncadrans").vw.setWidth((int) (1*width - designerObjects.get("pncadrans").vw.getLeft()));

    }
    else {

        // For example, width 1000, height 1000 and scale 1 reach this branch, because 1000 is not
        // above 1730 and (1000 / 10.4) * 2 ≈ 192 is not below 160. webview1's height becomes 800,
        // and pncadrans fills the 200 below it.
        designerObjects.get("webview1").vw.setHeight((int) (1*height - 200.0*scale));
        designerObjects.get("pnmasque").vw.setHeight(designerObjects.get("webview1").vw.getHeight());
        designerObjects.get("pnmasque").vw.setWidth((int) (1*width));

        designerObjects.get("pncadrans").vw.setLeft((int) (0));
        designerObjects.get("pncadrans").vw.setWidth((int) (1*width - 0));
        designerObjects.get("pncadrans").vw.setTop(designerObjects.get("webview1").vw.getHeight());
        designerObjects.get("pncadrans").vw.setHeight((int) (1*height - designerObjects.get("webview1").vw.getHeight()));

        // These six views move up by the same 200 * scale that was taken off webview1's height.
        designerObjects.get("btslow").vw.setTop((int) (designerObjects.get("btslow").vw.getTop() - 200.0*scale));
        designerObjects.get("btspeed").vw.setTop((int) (designerObjects.get("btspeed").vw.getTop() - 200.0*scale));
        designerObjects.get("btup").vw.setTop((int) (designerObjects.get("btup").vw.getTop() - 200.0*scale));
        designerObjects.get("btdown").vw.setTop((int) (designerObjects.get("btdown").vw.getTop() - 200.0*scale));
        designerObjects.get("lbalt").vw.setTop((int) (designerObjects.get("lbalt").vw.getTop() - 200.0*scale));
        designerObjects.get("lbspeed").vw.setTop((int) (designerObjects.get("lbspeed").vw.getTop() - 200.0*scale));
        // btright and btleft are bottom-aligned with webview1's lower edge.
        designerObjects.get("btright").vw.setTop(designerObjects.get("webview1").vw.getTop() + designerObjects.get("webview1").vw.getHeight() - designerObjects.get("btright").vw.getHeight());
        designerObjects.get("btleft").vw.setTop(designerObjects.get("webview1").vw.getTop() + designerObjects.get("webview1").vw.getHeight() - designerObjects.get("btleft").vw.getHeight());

    }


    // lbloading is centred on webview1 in both directions. Integer halves round down.
    designerObjects.get("lbloading").vw.setLeft((designerObjects.get("webview1").vw.getLeft() + (designerObjects.get("webview1").vw.getWidth()/2)) - (designerObjects.get("lbloading").vw.getWidth()/2));
    designerObjects.get("lbloading").vw.setTop((designerObjects.get("webview1").vw.getTop() + (designerObjects.get("webview1").vw.getHeight()/2)) - (designerObjects.get("lbloading").vw.getHeight()/2));

    // btright sits 10 * scale in from webview1's right edge, measured from x = 0 because only the
    // width is used. btleft then sits 10 * scale to the left of btright.
    designerObjects.get("btright").vw.setLeft((int) (designerObjects.get("webview1").vw.getWidth() - 10.0*scale - designerObjects.get("btright").vw.getWidth()));
    designerObjects.get("btleft").vw.setLeft((int) (designerObjects.get("btright").vw.getLeft() - 10.0*scale - designerObjects.get("btleft").vw.getWidth()));
    // Unlike btright, btmap's position includes webview1's left, so it stays 10 * scale inside
    // webview1's real right edge.
    designerObjects.get("btmap").vw.setLeft((int) (designerObjects.get("webview1").vw.getWidth() + designerObjects.get("webview1").vw.getLeft() - 10.0*scale - designerObjects.get("btmap").vw.getWidth()));

    // btdevant is centred on webview1, and the other dial buttons are placed so that neighbouring
    // centres are btdevant's width plus 10 * scale apart. For example, with webview1 at left 0 and
    // width 640, btdevant width 60 and scale 1, the centres fall at 180, 250, 320, 390 and 460.
    designerObjects.get("btdevant").vw.setLeft((designerObjects.get("webview1").vw.getLeft() + (designerObjects.get("webview1").vw.getWidth()/2)) - (designerObjects.get("btdevant").vw.getWidth()/2));
    designerObjects.get("bt45g").vw.setLeft((int) (designerObjects.get("btdevant").vw.getLeft() + (designerObjects.get("btdevant").vw.getWidth()/2) - designerObjects.get("btdevant").vw.getWidth() - 10.0*scale - designerObjects.get("bt45g").vw.getWidth()/2));
    designerObjects.get("bt45d").vw.setLeft((int) (designerObjects.get("btdevant").vw.getWidth() + (designerObjects.get("btdevant").vw.getLeft() + (designerObjects.get("btdevant").vw.getWidth()/2)) + 10.0*scale - (designerObjects.get("bt45d").vw.getWidth()/2)));
    designerObjects.get("bt90g").vw.setLeft((int) (designerObjects.get("bt45g").vw.getLeft() + (designerObjects.get("bt45g").vw.getWidth()/2) - designerObjects.get("btdevant").vw.getWidth() - 10.0*scale - (designerObjects.get("bt90g").vw.getWidth()/2)));
    designerObjects.get("bt90d").vw.setLeft((int) (designerObjects.get("btdevant").vw.getWidth() + (designerObjects.get("bt45d").vw.getLeft() + (designerObjects.get("bt45d").vw.getWidth()/2)) + 10.0*scale - (designerObjects.get("bt90d").vw.getWidth()/2)));

    // pnmap spans the full width and exactly webview1's height, so it never covers the dial panel
    // when the dials are below.
    designerObjects.get("pnmap").vw.setLeft(0);
    designerObjects.get("pnmap").vw.setWidth((int) (1*width - 0));
    designerObjects.get("pnmap").vw.setTop(0);
    designerObjects.get("pnmap").vw.setHeight(designerObjects.get("webview1").vw.getHeight());

    // pnmodal and, further down, pntableau are set to cover the whole screen.
    designerObjects.get("pnmodal").vw.setLeft(0);
    designerObjects.get("pnmodal").vw.setWidth((int) (1*width - 0));
    designerObjects.get("pnmodal").vw.setTop(0);
    designerObjects.get("pnmodal").vw.setHeight((int) (1*height - 0));

    // pnvent is centred on webview1 in the same way as lbloading.
    designerObjects.get("pnvent").vw.setLeft((designerObjects.get("webview1").vw.getLeft() + (designerObjects.get("webview1").vw.getWidth()/2)) - (designerObjects.get("pnvent").vw.getWidth()/2));
    designerObjects.get("pnvent").vw.setTop((designerObjects.get("webview1").vw.getTop() + (designerObjects.get("webview1").vw.getHeight()/2)) - (designerObjects.get("pnvent").vw.getHeight()/2));

    designerObjects.get("pntableau").vw.setTop(0);
    designerObjects.get("pntableau").vw.setHeight((int) (1*height - 0));
    designerObjects.get("pntableau").vw.setLeft(0);
    designerObjects.get("pntableau").vw.setWidth((int) (1*width - 0));

    // pncalcvfr is centred on the whole screen rather than on webview1.
    designerObjects.get("pncalcvfr").vw.setLeft((int) (0.5*width - designerObjects.get("pncalcvfr").vw.getWidth()/2));
    designerObjects.get("pncalcvfr").vw.setTop((int) (0.5*height - designerObjects.get("pncalcvfr").vw.getHeight()/2));

    }
}
