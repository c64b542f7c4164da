/*
 * Lays out a fixed set of named views for one screen variant by setting each view's left, top,
 * width and height to a fraction of the width and height passed in. A general variant hands the
 * views to the library's scaleAll instead. Each view is fetched from the views map by its designer
 * name, and its underlying Android view is moved directly. Every coordinate is cast with (int), so
 * results are truncated toward zero rather than rounded.
 */
package ir.evdato.gps.designerscripts;

import android.view.View;

import java.util.Map;

public class LS_maps2 {
	/**
	 * Sets the scale rate first, then positions each view in turn. Every name looked up must be
	 * present in views, because get returns null for a missing key and the following .vw access
	 * would then throw. All fractions apply to the full width and height given, not to the size of
	 * any containing panel. For width 320, panel2 gets left (int)6.4 = 6 and width (int)307.2 =
	 * 307.
	 */
	public static void LS_320x480_1 (anywheresoftware.b4a.BA ba, View activity, anywheresoftware.b4a.keywords.LayoutValues lv, Map userDefinedValues, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("panel2").vw.setLeft((int)(width*0.02));
views.get("panel2").vw.setWidth((int)(width*0.96));
views.get("panel2").vw.setTop((int)(height*0.86));
views.get("panel2").vw.setHeight((int)(height*0.13));
views.get("panel48").vw.setTop((int)(height*0.01));
views.get("panel48").vw.setHeight((int)(height*0.11));
views.get("panel48").vw.setLeft((int)(width*0.515));
views.get("panel48").vw.setWidth((int)(width*0.17));
views.get("label66").vw.setTop((int)(height*0.07));
views.get("label66").vw.setHeight((int)(height*0.035));
views.get("label66").vw.setLeft((int)(width*0.012));
views.get("label66").vw.setWidth((int)(width*0.15));
// imageview36 and imageview6 receive identical bounds, as do button1 and button2 further down, so
// each pair occupies the same rectangle.
views.get("imageview36").vw.setTop((int)(height*0.01));
views.get("imageview36").vw.setHeight((int)(height*0.06));
views.get("imageview36").vw.setLeft((int)(width*0.025));
views.get("imageview36").vw.setWidth((int)(width*0.12));
views.get("imageview6").vw.setTop((int)(height*0.01));
views.get("imageview6").vw.setHeight((int)(height*0.06));
views.get("imageview6").vw.setLeft((int)(width*0.025));
views.get("imageview6").vw.setWidth((int)(width*0.12));
views.get("label4").vw.setTop((int)(height*0.07));
views.get("label4").vw.setHeight((int)(height*0.035));
views.get("label4").vw.setLeft((int)(width*0.025));
views.get("label4").vw.setWidth((int)(width*0.12));
views.get("label1").vw.setTop((int)(height*0.73));
views.get("label1").vw.setHeight((int)(height*0.035));
views.get("label1").vw.setLeft((int)(width*0.12));
views.get("label1").vw.setWidth((int)(width*0.12));
views.get("panel5").vw.setTop((int)(height*0.01));
views.get("panel5").vw.setHeight((int)(height*0.11));
views.get("panel5").vw.setLeft((int)(width*0.03));
views.get("panel5").vw.setWidth((int)(width*0.17));
views.get("imageview5").vw.setTop((int)(height*0.01));
views.get("imageview5").vw.setHeight((int)(height*0.06));
views.get("imageview5").vw.setLeft((int)(width*0.025));
views.get("imageview5").vw.setWidth((int)(width*0.12));
views.get("label3").vw.setTop((int)(height*0.07));
views.get("label3").vw.setHeight((int)(height*0.035));
views.get("label3").vw.setLeft((int)(width*0.025));
views.get("label3").vw.setWidth((int)(width*0.12));
views.get("panel4").vw.setTop((int)(height*0.01));
views.get("panel4").vw.setHeight((int)(height*0.11));
views.get("panel4").vw.setLeft((int)(width*0.275));
views.get("panel4").vw.setWidth((int)(width*0.17));
views.get("imageview4").vw.setTop((int)(height*0.01));
views.get("imageview4").vw.setHeight((int)(height*0.06));
views.get("imageview4").vw.setLeft((int)(width*0.025));
views.get("imageview4").vw.setWidth((int)(width*0.12));
views.get("label2").vw.setTop((int)(height*0.07));
views.get("label2").vw.setHeight((int)(height*0.035));
views.get("label2").vw.setLeft((int)(width*0.015));
views.get("label2").vw.setWidth((int)(width*0.14));
views.get("panel3").vw.setTop((int)(height*0.01));
views.get("panel3").vw.setHeight((int)(height*0.11));
views.get("panel3").vw.setLeft((int)(width*0.76));
views.get("panel3").vw.setWidth((int)(width*0.17));
// panel15, panel16 and panel49 are strips half a percent of the width wide. They are placed at
// 0.239, 0.478 and 0.717 of the width, which fall in the gaps between panel5 (0.03 to 0.20),
// panel4 (0.275 to 0.445), panel48 (0.515 to 0.685) and panel3 (0.76 to 0.93).
views.get("panel15").vw.setTop((int)(height*0.015));
views.get("panel15").vw.setHeight((int)(height*0.1));
views.get("panel15").vw.setLeft((int)(width*0.7170000000000001));
views.get("panel15").vw.setWidth((int)(width*0.005));
views.get("panel16").vw.setTop((int)(height*0.015));
views.get("panel16").vw.setHeight((int)(height*0.1));
views.get("panel16").vw.setLeft((int)(width*0.239));
views.get("panel16").vw.setWidth((int)(width*0.005));
views.get("panel49").vw.setTop((int)(height*0.015));
views.get("panel49").vw.setHeight((int)(height*0.1));
views.get("panel49").vw.setLeft((int)(width*0.478));
views.get("panel49").vw.setWidth((int)(width*0.005));
// webview1 spans the full width and height from the origin, so for 320 by 480 it is exactly 320 by
// 480.
views.get("webview1").vw.setLeft((int)(width*0.0));
views.get("webview1").vw.setWidth((int)(width*1.0));
views.get("webview1").vw.setTop((int)(height*0.0));
views.get("webview1").vw.setHeight((int)(height*1.0));
views.get("button1").vw.setLeft((int)(width*0.02));
views.get("button1").vw.setWidth((int)(width*0.96));
views.get("button1").vw.setTop((int)(height*0.78));
views.get("button1").vw.setHeight((int)(height*0.07));
views.get("button2").vw.setLeft((int)(width*0.02));
views.get("button2").vw.setWidth((int)(width*0.96));
views.get("button2").vw.setTop((int)(height*0.78));
views.get("button2").vw.setHeight((int)(height*0.07));
views.get("imageview1").vw.setTop((int)(height*0.72));
views.get("imageview1").vw.setHeight((int)(height*0.06));
views.get("imageview1").vw.setLeft((int)(width*0.025));
views.get("imageview1").vw.setWidth((int)(width*0.12));
	}

	/**
	 * Unlike the size-specific method, this sets no explicit bounds. It only fixes the scale rate
	 * and then lets scaleAll adjust every view in the map, so the rate must be set before that
	 * call to take effect.
	 */
	public static void LS_general (anywheresoftware.b4a.BA ba, View activity, anywheresoftware.b4a.keywords.LayoutValues lv, Map userDefinedValues, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
	}
}
