/*
 * Scales every view at a rate of 0.3, then stretches panel999 and imageview1 over the full width
 * and height. It then places imageview2 so that it is centred both across and down.
 */
package ir.evdato.gps.designerscripts;

  public class LS_logo{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map design, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
views.get("panel999").vw.setLeft((int)(width*0));
views.get("panel999").vw.setWidth((int)(width*1));
views.get("panel999").vw.setTop((int)(height*0));
views.get("panel999").vw.setHeight((int)(height*1));
views.get("imageview1").vw.setLeft((int)(0));
views.get("imageview1").vw.setWidth((int)(width*1));
views.get("imageview1").vw.setTop((int)(0));
views.get("imageview1").vw.setHeight((int)(height*1));
views.get("imageview2").vw.setLeft((int)(width*0.17));
views.get("imageview2").vw.setWidth((int)(width*0.66));
// The vertical centre is 0.325 + 0.35/2 = 0.5 of the height, and the horizontal centre is 0.17 +
// 0.66/2 = 0.5 of the width.
views.get("imageview2").vw.setTop((int)(height*0.325));
views.get("imageview2").vw.setHeight((int)(height*0.35));

}
}
