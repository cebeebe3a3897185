/*
 * Scales every view in the layout at rate 0.3, then stretches the two named panels to span the
 * full layout width.
 */
package invoke.vpn.settings.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_1 
{

public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);

// Runs after scaleAll, so this full-width setting replaces the scaled width; the same holds for
// the next panel.
views.get("pnlab").vw.setWidth((int)((width)*(1d)));

views.get("ppolicy").vw.setWidth((int)((width)*(1d)));

}
}
