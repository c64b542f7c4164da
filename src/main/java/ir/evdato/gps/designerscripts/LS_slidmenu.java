/*
 * Positions a screen's views for the B4A layout runtime, as percentages of the width and height
 * passed in. LS_general first sets the library's scale rate and runs its general scaling over
 * every entry in props. It then overwrites the left, width, top and height of each named view, so
 * the values set here are the final ones for those four properties. Views repeat in groups: a
 * panel, a label slightly larger than that panel, a button and a small image. Every view named
 * below must already be in props under that exact key.
 */
package ir.evdato.gps.designerscripts;

public class LS_slidmenu {

/**
 * width and height are the area the fractions are taken of, and each result is cut to an int by
 * truncation, not rounding.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map otherViews, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,
            int width, int height, float scale) throws Exception {anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.300);
// Runs after setScaleRate so the scaling uses the 0.3 rate; the explicit settings below must come
// after it or scaling would overwrite them.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
// A key absent from props makes get return null and the vw access throw NullPointerException,
// leaving later views unplaced. On a 720 by 1280 area this view gets width 540 and height 307,
// from 307.2.
props.get("imageview5").vw.setLeft((int)(0*width));
props.get("imageview5").vw.setWidth((int)(0.75*width));
props.get("imageview5").vw.setTop((int)(0*height));
props.get("imageview5").vw.setHeight((int)(0.24*height));
props.get("label11").vw.setLeft((int)(0.05*width));
props.get("label11").vw.setWidth((int)(0.4*width));
props.get("label11").vw.setTop((int)(0.05*height));
props.get("label11").vw.setHeight((int)(0.07*height));
// The first four panels step down by 0.08 of the height: 0.25, 0.33, 0.41, 0.49.
props.get("panel1").vw.setLeft((int)(0.1*width));
props.get("panel1").vw.setWidth((int)(0.6*width));
props.get("panel1").vw.setTop((int)(0.25*height));
props.get("panel1").vw.setHeight((int)(0.07*height));
// The label frames panel1 by a small margin on each side: it spans 0.095 to 0.705 of the width
// against the panel's 0.1 to 0.7, and 0.248 to 0.322 of the height against 0.25 to 0.32.
props.get("label1").vw.setLeft((int)(0.095*width));
props.get("label1").vw.setWidth((int)(0.61*width));
props.get("label1").vw.setTop((int)(0.248*height));
props.get("label1").vw.setHeight((int)(0.07400000000000001*height));
// Left and top are zero and the width is 0.58, just under the panel's 0.6; each later button
// repeats these numbers.
props.get("newuserbtn").vw.setLeft((int)(0*width));
props.get("newuserbtn").vw.setWidth((int)(0.58*width));
props.get("newuserbtn").vw.setTop((int)(0*height));
props.get("newuserbtn").vw.setHeight((int)(0.07*height));
props.get("imageview100").vw.setLeft((int)(0.02*width));
props.get("imageview100").vw.setWidth((int)(0.1*width));
props.get("imageview100").vw.setTop((int)(0.01*height));
props.get("imageview100").vw.setHeight((int)(0.05*height));
props.get("panel2").vw.setLeft((int)(0.1*width));
props.get("panel2").vw.setWidth((int)(0.6*width));
props.get("panel2").vw.setTop((int)(0.33*height));
props.get("panel2").vw.setHeight((int)(0.07*height));
props.get("label4").vw.setLeft((int)(0.095*width));
props.get("label4").vw.setWidth((int)(0.61*width));
props.get("label4").vw.setTop((int)(0.32799999999999996*height));
props.get("label4").vw.setHeight((int)(0.07400000000000001*height));
props.get("maplivebtn").vw.setLeft((int)(0*width));
props.get("maplivebtn").vw.setWidth((int)(0.58*width));
props.get("maplivebtn").vw.setTop((int)(0*height));
props.get("maplivebtn").vw.setHeight((int)(0.07*height));
props.get("imageview2").vw.setLeft((int)(0.02*width));
props.get("imageview2").vw.setWidth((int)(0.1*width));
props.get("imageview2").vw.setTop((int)(0.01*height));
props.get("imageview2").vw.setHeight((int)(0.05*height));
props.get("panel3").vw.setLeft((int)(0.1*width));
props.get("panel3").vw.setWidth((int)(0.6*width));
props.get("panel3").vw.setTop((int)(0.41*height));
props.get("panel3").vw.setHeight((int)(0.07*height));
props.get("label6").vw.setLeft((int)(0.095*width));
props.get("label6").vw.setWidth((int)(0.61*width));
props.get("label6").vw.setTop((int)(0.408*height));
props.get("label6").vw.setHeight((int)(0.07400000000000001*height));
props.get("settingbtn").vw.setLeft((int)(0*width));
props.get("settingbtn").vw.setWidth((int)(0.58*width));
props.get("settingbtn").vw.setTop((int)(0*height));
props.get("settingbtn").vw.setHeight((int)(0.07*height));
props.get("imageview3").vw.setLeft((int)(0.02*width));
props.get("imageview3").vw.setWidth((int)(0.1*width));
props.get("imageview3").vw.setTop((int)(0.01*height));
props.get("imageview3").vw.setHeight((int)(0.05*height));
props.get("panel4").vw.setLeft((int)(0.1*width));
props.get("panel4").vw.setWidth((int)(0.6*width));
props.get("panel4").vw.setTop((int)(0.49*height));
props.get("panel4").vw.setHeight((int)(0.07*height));
props.get("label7").vw.setLeft((int)(0.095*width));
props.get("label7").vw.setWidth((int)(0.61*width));
props.get("label7").vw.setTop((int)(0.488*height));
props.get("label7").vw.setHeight((int)(0.07400000000000001*height));
props.get("aboutbtn").vw.setLeft((int)(0*width));
props.get("aboutbtn").vw.setWidth((int)(0.58*width));
props.get("aboutbtn").vw.setTop((int)(0*height));
props.get("aboutbtn").vw.setHeight((int)(0.07*height));
props.get("imageview400").vw.setLeft((int)(0.02*width));
props.get("imageview400").vw.setWidth((int)(0.1*width));
props.get("imageview400").vw.setTop((int)(0.01*height));
props.get("imageview400").vw.setHeight((int)(0.05*height));
props.get("panel5").vw.setLeft((int)(0.1*width));
props.get("panel5").vw.setWidth((int)(0.6*width));
// Panel5 is placed at 0.6505 of the height, while its neighbouring label9 starts at 0.568. Their
// order on screen follows these numbers, not the order of the groups.
props.get("panel5").vw.setTop((int)(0.6505*height));
props.get("panel5").vw.setHeight((int)(0.07*height));
props.get("label9").vw.setLeft((int)(0.095*width));
props.get("label9").vw.setWidth((int)(0.61*width));
props.get("label9").vw.setTop((int)(0.568*height));
props.get("label9").vw.setHeight((int)(0.07400000000000001*height));
// This button alone is 0.6 wide, the same width as the panels, not 0.58.
props.get("exitbtn").vw.setLeft((int)(0*width));
props.get("exitbtn").vw.setWidth((int)(0.6*width));
props.get("exitbtn").vw.setTop((int)(0*height));
props.get("exitbtn").vw.setHeight((int)(0.07*height));
props.get("panel6").vw.setLeft((int)(0.1*width));
props.get("panel6").vw.setWidth((int)(0.6*width));
props.get("panel6").vw.setTop((int)(0.57*height));
props.get("panel6").vw.setHeight((int)(0.07*height));
props.get("label3").vw.setLeft((int)(0.095*width));
props.get("label3").vw.setWidth((int)(0.61*width));
props.get("label3").vw.setTop((int)(0.648*height));
props.get("label3").vw.setHeight((int)(0.07400000000000001*height));
// label222 takes the same size and offsets as the buttons in the other groups.
props.get("label222").vw.setLeft((int)(0*width));
props.get("label222").vw.setWidth((int)(0.58*width));
props.get("label222").vw.setTop((int)(0*height));
props.get("label222").vw.setHeight((int)(0.07*height));
props.get("imageview4").vw.setLeft((int)(0.02*width));
props.get("imageview4").vw.setWidth((int)(0.1*width));
props.get("imageview4").vw.setTop((int)(0.01*height));
props.get("imageview4").vw.setHeight((int)(0.05*height));
}
}
