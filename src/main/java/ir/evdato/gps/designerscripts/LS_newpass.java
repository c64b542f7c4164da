/*
 * Positions the views of one layout by first letting the library scale every view, then overriding
 * each listed view's bounds with fractions of the given width and height. Because the explicit
 * setters run after scaleAll, their values replace whatever scaling produced for those views.
 * Coordinates are truncated by the (int) casts. np1 reads panel1's already-updated bounds, so the
 * order of statements matters.
 */
package ir.evdato.gps.designerscripts;

import android.view.View;

import java.util.Map;

public class LS_newpass {
	/**
	 * Every name used here must be a key in views, because a missing key yields null and the .vw
	 * access then throws. For a height of 800, button2's top is (int)(800*0.589) = (int)471.2 =
	 * 471.
	 */
	public static void LS_general (anywheresoftware.b4a.BA ba, View activity, anywheresoftware.b4a.keywords.LayoutValues lv, Map userDefinedValues, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("button2").vw.setLeft((int)(width*0.1250));
views.get("button2").vw.setTop((int)(height*0.5890));
views.get("button2").vw.setWidth((int)(width*0.75));
views.get("button2").vw.setHeight((int)(height*0.04));
views.get("panel1").vw.setLeft((int)(width*0.075));
views.get("panel1").vw.setWidth((int)(width*0.85));
views.get("panel1").vw.setTop((int)(height*0.25));
views.get("panel1").vw.setHeight((int)(height*0.41));
// np1 copies panel1's left and width, so these lines must come after panel1's setters above. If
// they were moved earlier, np1 would pick up the bounds that scaleAll gave panel1 instead.
views.get("np1").vw.setLeft((int)(views.get("panel1").vw.getLeft()));
views.get("np1").vw.setWidth((int)(views.get("panel1").vw.getWidth()));
// This top is a fraction of width, not height, so it stays fixed when only the height changes. For
// width 480 it is (int)184.8 = 184. label4, repnewpass and label5 compute their tops the same way.
views.get("np1").vw.setTop((int)(width*0.385));
views.get("np1").vw.setHeight((int)(height*0.06));
views.get("label2").vw.setLeft((int)(width*0.56));
views.get("label2").vw.setTop((int)(height*0.008));
views.get("label2").vw.setWidth((int)(width*0.22));
views.get("label2").vw.setHeight((int)(height*0.03));
views.get("label6").vw.setLeft((int)(width*0.565));
views.get("label6").vw.setTop((int)(height*0.22));
views.get("label6").vw.setWidth((int)(width*0.21));
views.get("label6").vw.setHeight((int)(height*0.03));
views.get("newpass").vw.setLeft((int)(width*0.05));
views.get("newpass").vw.setTop((int)(height*0.025));
views.get("newpass").vw.setWidth((int)(width*0.75));
views.get("newpass").vw.setHeight((int)(height*0.07));
// qabl and label7 share left, width and height, and their tops differ by only a thousandth of the
// height, so they lie almost exactly on top of each other.
views.get("qabl").vw.setLeft((int)(width*0.05));
views.get("qabl").vw.setTop((int)(height*0.23600000000000002));
views.get("qabl").vw.setWidth((int)(width*0.75));
views.get("qabl").vw.setHeight((int)(height*0.07));
views.get("label7").vw.setLeft((int)(width*0.05));
views.get("label7").vw.setTop((int)(height*0.237));
views.get("label7").vw.setWidth((int)(width*0.75));
views.get("label7").vw.setHeight((int)(height*0.07));
views.get("label4").vw.setLeft((int)(width*0.05));
views.get("label4").vw.setTop((int)(width*0.05));
views.get("label4").vw.setWidth((int)(width*0.75));
views.get("label4").vw.setHeight((int)(height*0.07));
views.get("label3").vw.setLeft((int)(width*0.5670000000000001));
views.get("label3").vw.setTop((int)(height*0.115));
views.get("label3").vw.setWidth((int)(width*0.21));
views.get("label3").vw.setHeight((int)(height*0.03));
views.get("repnewpass").vw.setLeft((int)(width*0.05));
views.get("repnewpass").vw.setTop((int)(width*0.26));
views.get("repnewpass").vw.setWidth((int)(width*0.75));
views.get("repnewpass").vw.setHeight((int)(height*0.07));
views.get("label5").vw.setLeft((int)(width*0.05));
views.get("label5").vw.setTop((int)(width*0.265));
views.get("label5").vw.setWidth((int)(width*0.75));
views.get("label5").vw.setHeight((int)(height*0.07));
views.get("logins_evdato").vw.setLeft((int)(width*0.05));
views.get("logins_evdato").vw.setTop((int)(height*0.34));
views.get("logins_evdato").vw.setWidth((int)(width*0.75));
views.get("logins_evdato").vw.setHeight((int)(height*0.04));
// imageview3 covers the whole area from the origin at full width and height.
views.get("imageview3").vw.setLeft((int)(width*0));
views.get("imageview3").vw.setWidth((int)(width*1));
views.get("imageview3").vw.setTop((int)(height*0));
views.get("imageview3").vw.setHeight((int)(height*1));
views.get("imageview4").vw.setLeft((int)(width*0.5));
views.get("imageview4").vw.setWidth((int)(width*0.315));
views.get("imageview4").vw.setTop((int)(height*0.06));
views.get("imageview4").vw.setHeight((int)(height*0.16));
views.get("label12").vw.setLeft((int)(width*0.11));
views.get("label12").vw.setTop((int)(height*0.12));
views.get("label12").vw.setWidth((int)(width*0.4));
views.get("label12").vw.setHeight((int)(height*0.08));
// label1 and label555 get identical bounds and so occupy the same rectangle.
views.get("label1").vw.setLeft((int)(width*0.390));
views.get("label1").vw.setTop((int)(height*0.590));
views.get("label1").vw.setWidth((int)(width*0.240));
views.get("label1").vw.setHeight((int)(height*0.04));
views.get("label555").vw.setLeft((int)(width*0.390));
views.get("label555").vw.setTop((int)(height*0.590));
views.get("label555").vw.setWidth((int)(width*0.240));
views.get("label555").vw.setHeight((int)(height*0.04));
// label10 and label11 sit at 0.92 and 0.95 of the height, near the bottom edge.
views.get("label10").vw.setLeft((int)(width*0.37));
views.get("label10").vw.setTop((int)(height*0.92));
views.get("label10").vw.setWidth((int)(width*0.26));
views.get("label10").vw.setHeight((int)(height*0.04));
views.get("label11").vw.setLeft((int)(width*0.41));
views.get("label11").vw.setTop((int)(height*0.95));
views.get("label11").vw.setWidth((int)(width*0.26));
views.get("label11").vw.setHeight((int)(height*0.04));
	}
}
