/*
 * Holds two layout methods for one screen. The sized one stretches webview1 over the whole screen,
 * lays panel1 along the top as a strip 5% of the height tall, and places label2 at the right end.
 * The general one only sets the 0.3 scale rate and scales all views.
 */
package ir.evdato.gps.designerscripts;

  public class LS_maps{

/**
 * Unlike LS_general, this method sets the scale rate but never calls scaleAll, so within it only
 * webview1, panel1 and label2 are changed.
 */
public static void LS_320x480_1(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map design, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("webview1").vw.setLeft((int)(width*0));
views.get("webview1").vw.setWidth((int)(width*1));
views.get("webview1").vw.setTop((int)(height*0));
views.get("webview1").vw.setHeight((int)(height*1));
views.get("panel1").vw.setLeft((int)(0));
views.get("panel1").vw.setWidth((int)(width*1));
views.get("panel1").vw.setTop((int)(0));
views.get("panel1").vw.setHeight((int)(height*0.05));
views.get("label2").vw.setLeft((int)(width*0.79));
views.get("label2").vw.setWidth((int)(width*0.2));
// Zero minus a fraction gives a negative top, which lifts label2 slightly above the top edge. At
// height 480 the value is -4.8, and the cast truncates it toward zero to -4.
views.get("label2").vw.setTop((int)(0-height*0.01));
views.get("label2").vw.setHeight((int)(height*0.07));

}
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map design, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

}
}
