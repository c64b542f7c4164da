/*
 * Lays out a login screen by giving each named view a position and size in pixels, worked out as a
 * fraction of the given width or height. A uniform scale pass runs over all views first, and then
 * each view is fetched from the views map by key and has its left, top, width and height set. Each
 * value is a fraction times width or height, cast to int. Several views get the same rectangle, so
 * they cover one another. Most assignments are independent of order, but np1 reads panel1's left
 * and width after they are set.
 */
package ir.evdato.gps.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Holds the placement logic for a single layout, as one static method.
 */
public class LS_login {

/**
 * Each key looked up must be in views, since a missing key makes get return null and the following
 * setter call throws.
 */
public static void LS_general(BA ba, View view, LayoutValues lv, Map userMap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
	// Scaling runs before any explicit placement, so the setLeft, setTop, setWidth and setHeight
	// calls below replace what it gave those properties for every view they name.
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
// The int cast truncates, so with width 720 and height 1280 panel1 gets left 54, width 612, top
// 320 and height 640.
views.get("panel1").vw.setLeft((int)((0.075 * width)));
views.get("panel1").vw.setWidth((int)((0.85 * width)));
views.get("panel1").vw.setTop((int)((0.25 * height)));
views.get("panel1").vw.setHeight((int)((0.5 * height)));
views.get("admin_number").vw.setLeft((int)((0.05 * width)));
// This top scales with width, not height, so on a 720-wide screen it is 36 pixels whatever the
// height.
views.get("admin_number").vw.setTop((int)((0.05 * width)));
views.get("admin_number").vw.setWidth((int)((0.75 * width)));
views.get("admin_number").vw.setHeight((int)((0.07 * height)));
views.get("car_number").vw.setLeft((int)((0.05 * width)));
views.get("car_number").vw.setTop((int)((0.265 * width)));
views.get("car_number").vw.setWidth((int)((0.75 * width)));
views.get("car_number").vw.setHeight((int)((0.07 * height)));
// label5 receives exactly the same rectangle as car_number, so the two overlap completely.
views.get("label5").vw.setLeft((int)((0.05 * width)));
views.get("label5").vw.setTop((int)((0.265 * width)));
views.get("label5").vw.setWidth((int)((0.75 * width)));
views.get("label5").vw.setHeight((int)((0.07 * height)));
views.get("save_button").vw.setLeft((int)((0.05 * width)));
views.get("save_button").vw.setTop((int)((0.435 * height)));
views.get("save_button").vw.setWidth((int)((0.75 * width)));
views.get("save_button").vw.setHeight((int)((0.04 * height)));
views.get("button2").vw.setLeft((int)((0.125 * width)));
views.get("button2").vw.setTop((int)((0.685 * height)));
views.get("button2").vw.setWidth((int)((0.75 * width)));
views.get("button2").vw.setHeight((int)((0.04 * height)));
// np1 copies panel1's left and width through the getters, so it must come after panel1's setters,
// or it would pick up the scaled values instead.
views.get("np1").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
views.get("np1").vw.setWidth((int)(views.get("panel1").vw.getWidth()));
views.get("np1").vw.setTop((int)((0.385 * width)));
views.get("np1").vw.setHeight((int)((0.06 * height)));
// imageview3 fills the whole width by height area from the origin, behind or over every other view
// depending on their order in the layout.
views.get("imageview3").vw.setLeft((int)(0));
views.get("imageview3").vw.setTop((int)(0));
views.get("imageview3").vw.setWidth((int)((1.0 * width)));
views.get("imageview3").vw.setHeight((int)((1.0 * height)));
views.get("esm").vw.setLeft((int)((0.05 * width)));
views.get("esm").vw.setTop((int)((0.48 * width)));
views.get("esm").vw.setWidth((int)((0.75 * width)));
views.get("esm").vw.setHeight((int)((0.07 * height)));
// label6 shares esm's rectangle, in the same way that label8 shares pass223's and label4 shares
// admin_number's.
views.get("label6").vw.setLeft((int)((0.05 * width)));
views.get("label6").vw.setTop((int)((0.48 * width)));
views.get("label6").vw.setWidth((int)((0.75 * width)));
views.get("label6").vw.setHeight((int)((0.07 * height)));
views.get("label8").vw.setLeft((int)((0.05 * width)));
views.get("label8").vw.setTop((int)((0.69 * width)));
views.get("label8").vw.setWidth((int)((0.75 * width)));
views.get("label8").vw.setHeight((int)((0.07 * height)));
views.get("pass223").vw.setLeft((int)((0.05 * width)));
views.get("pass223").vw.setTop((int)((0.69 * width)));
views.get("pass223").vw.setWidth((int)((0.75 * width)));
views.get("pass223").vw.setHeight((int)((0.07 * height)));
// With width 720 and height 1280, imageview4 sits at left 360 with width 226, top 76 and height
// 204.
views.get("imageview4").vw.setLeft((int)((0.5 * width)));
views.get("imageview4").vw.setWidth((int)((0.315 * width)));
views.get("imageview4").vw.setTop((int)((0.06 * height)));
views.get("imageview4").vw.setHeight((int)((0.16 * height)));
views.get("label12").vw.setLeft((int)((0.11 * width)));
views.get("label12").vw.setTop((int)((0.12 * height)));
views.get("label12").vw.setWidth((int)((0.4 * width)));
views.get("label12").vw.setHeight((int)((0.08 * height)));
views.get("label2").vw.setLeft((int)((0.48 * width)));
views.get("label2").vw.setTop((int)((0.008 * height)));
views.get("label2").vw.setWidth((int)((0.3 * width)));
views.get("label2").vw.setHeight((int)((0.03 * height)));
views.get("label4").vw.setLeft((int)((0.05 * width)));
views.get("label4").vw.setTop((int)((0.05 * width)));
views.get("label4").vw.setWidth((int)((0.75 * width)));
views.get("label4").vw.setHeight((int)((0.07 * height)));
views.get("label3").vw.setLeft((int)((0.5 * width)));
views.get("label3").vw.setTop((int)((0.115 * height)));
views.get("label3").vw.setWidth((int)((0.28 * width)));
views.get("label3").vw.setHeight((int)((0.03 * height)));
views.get("label7").vw.setLeft((int)((0.615 * width)));
views.get("label7").vw.setTop((int)((0.22 * height)));
views.get("label7").vw.setWidth((int)((0.165 * width)));
views.get("label7").vw.setHeight((int)((0.03 * height)));
views.get("label9").vw.setLeft((int)((0.62 * width)));
views.get("label9").vw.setTop((int)((0.324 * height)));
views.get("label9").vw.setWidth((int)((0.16 * width)));
views.get("label9").vw.setHeight((int)((0.03 * height)));
// label1 and label555 get identical rectangles, both centred near the same height fraction as
// button2.
views.get("label1").vw.setLeft((int)((0.39 * width)));
views.get("label1").vw.setTop((int)((0.685 * height)));
views.get("label1").vw.setWidth((int)((0.24 * width)));
views.get("label1").vw.setHeight((int)((0.04 * height)));
views.get("label555").vw.setLeft((int)((0.39 * width)));
views.get("label555").vw.setTop((int)((0.685 * height)));
views.get("label555").vw.setWidth((int)((0.24 * width)));
views.get("label555").vw.setHeight((int)((0.04 * height)));
// The last two labels sit near the bottom, starting at 92 and 95 percent of height. Each is 4
// percent of height tall, so label11 reaches 99 percent.
views.get("label10").vw.setLeft((int)((0.37 * width)));
views.get("label10").vw.setTop((int)((0.92 * height)));
views.get("label10").vw.setWidth((int)((0.26 * width)));
views.get("label10").vw.setHeight((int)((0.04 * height)));
views.get("label11").vw.setLeft((int)((0.41 * width)));
views.get("label11").vw.setTop((int)((0.95 * height)));
views.get("label11").vw.setWidth((int)((0.26 * width)));
views.get("label11").vw.setHeight((int)((0.04 * height)));
}
}
