/*
 * Lays out the login screen's views by name: each entry in the views map gets a left, top, width
 * and height worked out as fractions of the width and height passed in, then cast to int. Before
 * any view is placed, every view is scaled through the layout builder at a rate of 0.3. The
 * explicit bounds that follow then replace the scaled bounds for each view named here. A few views
 * are placed relative to others, using getTop and getHeight, so those reads depend on the earlier
 * setters having run first.
 */
package ir.evdato.gps.designerscripts;

  public class LS_loginhamta{

/**
 * Every key read here must be in views. Map.get returns null for a missing key, and the .vw access
 * that follows then throws NullPointerException, so renaming a view in the layout means renaming
 * it here too.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map design, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set before scaleAll so that scaleAll applies 0.3 to every view in the map.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setLeft((int)(0));
views.get("imageview1").vw.setWidth((int)(width*1d));
views.get("imageview1").vw.setTop((int)(height*0));
views.get("imageview1").vw.setHeight((int)(height*0.3));
views.get("panel1").vw.setLeft((int)(width*0.075));
// The cast to int truncates the result: at width 481 the factor 0.85 gives 408.85, which becomes
// 408.
views.get("panel1").vw.setWidth((int)(width*0.85));
// The top is the image's height plus a negative fraction of the height, so the panel overlaps the
// image's lower edge. At 480x800 the image is 240 tall and the panel top is 240 - 40 = 200.
views.get("panel1").vw.setTop((int)(views.get("imageview1").vw.getHeight()+height*-0.05));
views.get("panel1").vw.setHeight((int)(height*0.39));
views.get("label1").vw.setLeft((int)(width*0.1));
views.get("label1").vw.setWidth((int)(width*0.8));
// At 480x800 this is 240 - 8 = 232, eight pixels above the image's bottom edge.
views.get("label1").vw.setTop((int)(views.get("imageview1").vw.getHeight()-height*0.01));
views.get("label1").vw.setHeight((int)(height*0.1));
views.get("admin_number").vw.setLeft((int)(width*0.05));
// The top equals label1's height, not its bottom, so it depends on label1 being sized above. At
// height 800 it is 80.
views.get("admin_number").vw.setTop((int)(views.get("label1").vw.getHeight()));
views.get("admin_number").vw.setWidth((int)(width*0.7));
views.get("admin_number").vw.setHeight((int)(height*0.07));
views.get("label4").vw.setLeft((int)(width*0.05));
// This mixes a height that was read back with a width fraction: at 480x800 it is 80 - 72 = 8.
views.get("label4").vw.setTop((int)(views.get("label1").vw.getHeight()-width*0.15));
views.get("label4").vw.setWidth((int)(width*0.75));
views.get("label4").vw.setHeight((int)(height*0.07));
views.get("label3").vw.setLeft((int)(width*0.05));
// This stacks label3 directly under admin_number, using the top and height set just above. If this
// block were moved above the admin_number lines, it would read the scaled bounds rather than the
// assigned ones.
views.get("label3").vw.setTop((int)(views.get("admin_number").vw.getHeight()+views.get("admin_number").vw.getTop()));
views.get("label3").vw.setWidth((int)(width*0.7));
views.get("label3").vw.setHeight((int)(height*0.07));
views.get("password").vw.setLeft((int)(width*0.09));
// The top is label3's bottom minus a width fraction. At 480x800 label3 spans 136 to 192, and 192 -
// 105.6 = 86.4, which truncates to 86.
views.get("password").vw.setTop((int)(views.get("label3").vw.getHeight()+views.get("label3").vw.getTop()-width*0.22));
views.get("password").vw.setWidth((int)(width*0.69));
views.get("password").vw.setHeight((int)(height*0.07));
views.get("label5").vw.setLeft((int)(width*0.05));
// This uses the same top as password, so label5 and password share one vertical band.
views.get("label5").vw.setTop((int)(views.get("label3").vw.getHeight()+views.get("label3").vw.getTop()-width*0.22));
views.get("label5").vw.setWidth((int)(width*0.75));
views.get("label5").vw.setHeight((int)(height*0.07));
views.get("logins_evdato").vw.setLeft((int)(width*0.05));
// Adding height*0 leaves the top at label3's bottom, which is 192 at 480x800.
views.get("logins_evdato").vw.setTop((int)(views.get("label3").vw.getHeight()+views.get("label3").vw.getTop()+height*0));
views.get("logins_evdato").vw.setWidth((int)(width*0.75));
views.get("logins_evdato").vw.setHeight((int)(height*0.04));
views.get("button2").vw.setLeft((int)(width*0.205));
views.get("button2").vw.setTop((int)(height*0.14));
views.get("button2").vw.setWidth((int)(width*0.44));
views.get("button2").vw.setHeight((int)(height*0.05));
views.get("label9").vw.setLeft((int)(width*0.47));
views.get("label9").vw.setTop((int)(height*0.488));
views.get("label9").vw.setWidth((int)(width*0.1));
views.get("label9").vw.setHeight((int)(height*0.04));
// From here to the end, each view's bounds come from the screen size alone and read no other view,
// so these blocks can be reordered without changing the result.
views.get("imageview3").vw.setLeft((int)(0));
views.get("imageview3").vw.setTop((int)(0));
views.get("imageview3").vw.setWidth((int)(width*1d));
// imageview3, panel3, imageview6 and panel42 each cover the full width and height.
views.get("imageview3").vw.setHeight((int)(height*1d));
views.get("imageview4").vw.setLeft((int)(width*0.5));
views.get("imageview4").vw.setWidth((int)(width*0.315));
views.get("imageview4").vw.setTop((int)(height*0.06));
views.get("imageview4").vw.setHeight((int)(height*0.16));
views.get("sp_username").vw.setLeft((int)(width*0.32));
views.get("sp_username").vw.setTop((int)(height*0.025));
views.get("sp_username").vw.setWidth((int)(width*0.5));
views.get("sp_username").vw.setHeight((int)(height*0.07));
views.get("panel3").vw.setLeft((int)(0));
views.get("panel3").vw.setTop((int)(0));
views.get("panel3").vw.setWidth((int)(width*1));
views.get("panel3").vw.setHeight((int)(height*1));
views.get("imageview5").vw.setLeft((int)(width*0.125));
views.get("imageview5").vw.setWidth((int)(width*0.75));
views.get("imageview5").vw.setTop((int)(height*0.02));
views.get("imageview5").vw.setHeight((int)(height*0.4));
views.get("label7").vw.setLeft((int)(width*0.06));
views.get("label7").vw.setTop((int)(height*0.4));
views.get("label7").vw.setWidth((int)(width*0.9));
views.get("label7").vw.setHeight((int)(height*0.15));
views.get("imageview6").vw.setLeft((int)(0));
views.get("imageview6").vw.setTop((int)(0));
views.get("imageview6").vw.setWidth((int)(width*1d));
views.get("imageview6").vw.setHeight((int)(height*1d));
views.get("label8").vw.setLeft((int)(width*0.06));
views.get("label8").vw.setTop((int)(height*0.55));
views.get("label8").vw.setWidth((int)(width*0.9));
views.get("label8").vw.setHeight((int)(height*0.15));
views.get("label10").vw.setLeft((int)(width*0.37));
views.get("label10").vw.setTop((int)(height*0.92));
views.get("label10").vw.setWidth((int)(width*0.26));
views.get("label10").vw.setHeight((int)(height*0.04));
views.get("label11").vw.setLeft((int)(width*0.41));
views.get("label11").vw.setTop((int)(height*0.95));
views.get("label11").vw.setWidth((int)(width*0.26));
views.get("label11").vw.setHeight((int)(height*0.04));
views.get("label12").vw.setLeft((int)(width*0.11));
views.get("label12").vw.setTop((int)(height*0.12));
views.get("label12").vw.setWidth((int)(width*0.4));
views.get("label12").vw.setHeight((int)(height*0.08));
views.get("label2").vw.setLeft((int)(width*0.56));
views.get("label2").vw.setTop((int)(height*0.01));
views.get("label2").vw.setWidth((int)(width*0.22));
views.get("label2").vw.setHeight((int)(height*0.03));
views.get("label13").vw.setLeft((int)(width*0.64));
views.get("label13").vw.setTop((int)(height*0.115));
views.get("label13").vw.setWidth((int)(width*0.14));
views.get("label13").vw.setHeight((int)(height*0.03));
views.get("imageview7").vw.setTop((int)(height*0.55));
views.get("imageview7").vw.setHeight((int)(height*0.07));
views.get("imageview7").vw.setLeft((int)(width*0.43));
views.get("imageview7").vw.setWidth((int)(width*0.15));
views.get("imageview2").vw.setTop((int)(height*0.295));
views.get("imageview2").vw.setHeight((int)(height*0.03));
views.get("imageview2").vw.setLeft((int)(width*0.15));
views.get("imageview2").vw.setWidth((int)(width*0.065));
views.get("imageview8").vw.setTop((int)(height*0.4));
views.get("imageview8").vw.setHeight((int)(height*0.03));
views.get("imageview8").vw.setLeft((int)(width*0.15));
views.get("imageview8").vw.setWidth((int)(width*0.065));
views.get("imageview9").vw.setTop((int)(height*0.4));
views.get("imageview9").vw.setHeight((int)(height*0.03));
views.get("imageview9").vw.setLeft((int)(width*0.15));
views.get("imageview9").vw.setWidth((int)(width*0.065));
views.get("panel4").vw.setLeft((int)(width*0.075));
views.get("panel4").vw.setWidth((int)(width*0.85));
// The top is a multiple of the width, not the height, so its vertical position depends on the
// aspect ratio. At 480x800 it is 768, and at 720x1280 it is 1152.
views.get("panel4").vw.setTop((int)(width*1.6));
views.get("panel4").vw.setHeight((int)(height*0.22));
views.get("panel550").vw.setLeft((int)(width*0.075));
views.get("panel550").vw.setWidth((int)(width*0.85));
// panel550 gets exactly the same bounds as panel4, so the two overlap completely.
views.get("panel550").vw.setTop((int)(width*1.6));
views.get("panel550").vw.setHeight((int)(height*0.22));
views.get("panel42").vw.setTop((int)(0));
views.get("panel42").vw.setHeight((int)(height*1));
views.get("panel42").vw.setLeft((int)(width*0.0));
views.get("panel42").vw.setWidth((int)(width*1));
views.get("label14").vw.setLeft((int)(width*0.7));
views.get("label14").vw.setTop((int)(height*0.02));
views.get("label14").vw.setWidth((int)(width*0.14));
views.get("label14").vw.setHeight((int)(height*0.03));
// At width 480 this factor gives 6.72, which truncates to 6.
views.get("label15").vw.setLeft((int)(width*0.013999999999999999));
views.get("label15").vw.setTop((int)(height*0.055));
views.get("label15").vw.setWidth((int)(width*0.8));
views.get("label15").vw.setHeight((int)(height*0.05));
views.get("label6").vw.setLeft((int)(width*0.7));
views.get("label6").vw.setTop((int)(height*0.02));
views.get("label6").vw.setWidth((int)(width*0.14));
views.get("label6").vw.setHeight((int)(height*0.03));
views.get("label16").vw.setLeft((int)(width*0.017));
views.get("label16").vw.setTop((int)(height*0.05));
views.get("label16").vw.setWidth((int)(width*0.81));
views.get("label16").vw.setHeight((int)(height*0.07));
// button1 and button3 share button2's top and height and sit side by side. At width 480, button1
// spans 48 to 192 and button3 spans 216 to 360.
views.get("button1").vw.setLeft((int)(width*0.1));
views.get("button1").vw.setTop((int)(height*0.14));
views.get("button1").vw.setWidth((int)(width*0.3));
views.get("button1").vw.setHeight((int)(height*0.05));
views.get("button3").vw.setLeft((int)(width*0.45));
views.get("button3").vw.setTop((int)(height*0.14));
views.get("button3").vw.setWidth((int)(width*0.3));
views.get("button3").vw.setHeight((int)(height*0.05));

}
}
