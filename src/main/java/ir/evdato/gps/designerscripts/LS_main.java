/*
 * Sets the position and size of a fixed set of named views as fractions of the width and height
 * passed in. The one static method first passes the whole views map to LayoutBuilder with a scale
 * rate of 0.3. It then looks up each view by its string key and overwrites its left, top, width
 * and height. Each value is a fraction of the same width or height, never of a container's own
 * size, and is truncated to int after multiplying. Only the tops of panel10 to panel14 read back
 * earlier results, so panel1 and panel6 must be assigned before them.
 */
package ir.evdato.gps.designerscripts;

/**
 * Holds no fields; all of its effect goes through the view wrappers found in the map handed to its
 * single static method.
 */
public class LS_main{

/**
 * Changes the views map's wrappers in place and returns nothing. Each coordinate is computed as
 * (int)(fraction * width) or (int)(fraction * height), and the cast truncates toward zero: with
 * width 1080, a fraction of 0.02 gives 21.6 and becomes 21. Every key looked up must be present.
 * views.get returns null for an absent key, so the .vw access that follows throws a
 * NullPointerException, which leaves through the declared throws clause. With width or height 0,
 * every computed value on that axis is 0.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues originalSize, java.util.Map otherLayoutFiles, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height,float scale) throws Exception{
// The rate is a static setting on LayoutBuilder. It is assigned before scaleAll is called, so it
// is already in place when that call runs.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// scaleAll receives the full views map before any explicit placement. For every view named below,
// the setters that follow run afterwards, so their left, top, width and height values are the ones
// left in place. A view in the map that is never named below is touched in this method only by
// this call.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

// panel1 spans 0.02 to 0.98 of width (0.02 + 0.96) and starts at 0.1 of height. With width 1080
// the left is (int)21.6 = 21 and the width is (int)1036.8 = 1036. The right edge therefore lands
// at 1057, one unit short of the 1058 the fractions alone give, because each value is truncated
// separately.
views.get("panel1").vw.setLeft((int)((0.02 * width)));
views.get("panel1").vw.setWidth((int)((0.96 * width)));
views.get("panel1").vw.setTop((int)((0.1 * height)));
// panel1's height is read back later by the top formulas of panel10 to panel14. With height 1920
// it is (int)384.0 = 384.
views.get("panel1").vw.setHeight((int)((0.2 * height)));
// panel41 takes panel1's left, width and top, so the two share a top-left corner and width. Its
// height fraction carries floating-point rounding noise around 0.216: with height 1920 it gives
// 414.72, truncated to 414, slightly taller than panel1's 384.
views.get("panel41").vw.setLeft((int)((0.02 * width)));
views.get("panel41").vw.setWidth((int)((0.96 * width)));
views.get("panel41").vw.setTop((int)((0.1 * height)));
views.get("panel41").vw.setHeight((int)((0.21600000000000003 * height)));
// The top is negative, 0 − 0.002 × height. Because (int) truncates toward zero, height 1920 gives
// −3.84 → −3, not −4, so the view starts just above the zero line its coordinates are measured
// from.
views.get("imageview1").vw.setTop((int)((0 - 0.002 * height)));
views.get("imageview1").vw.setHeight((int)((0.25 * height)));
views.get("imageview1").vw.setLeft((int)((0.16 * width)));
views.get("imageview1").vw.setWidth((int)((0.67 * width)));
// imageview33 receives exactly the same four values as imageview1, so the two occupy one
// rectangle.
views.get("imageview33").vw.setTop((int)((0 - 0.002 * height)));
views.get("imageview33").vw.setHeight((int)((0.25 * height)));
views.get("imageview33").vw.setLeft((int)((0.16 * width)));
views.get("imageview33").vw.setWidth((int)((0.67 * width)));
// imageview2 begins at 0.879 of width and is 0.1 wide, so its right edge falls at 0.979 of width,
// just inside the 0.98 where panel1 ends.
views.get("imageview2").vw.setTop((int)((0.01 * height)));
views.get("imageview2").vw.setHeight((int)((0.05 * height)));
views.get("imageview2").vw.setLeft((int)((0.879 * width)));
views.get("imageview2").vw.setWidth((int)((0.1 * width)));
// imageview3 and label1 share a top of 0.02 and a height of 0.04. imageview3 spans 0.02 to 0.10 of
// width and label1 starts at 0.09, so in fraction terms the two overlap by 0.01 of width.
views.get("imageview3").vw.setTop((int)((0.02 * height)));
views.get("imageview3").vw.setHeight((int)((0.04 * height)));
views.get("imageview3").vw.setLeft((int)((0.02 * width)));
views.get("imageview3").vw.setWidth((int)((0.08 * width)));
views.get("label1").vw.setTop((int)((0.02 * height)));
views.get("label1").vw.setHeight((int)((0.04 * height)));
views.get("label1").vw.setLeft((int)((0.09 * width)));
views.get("label1").vw.setWidth((int)((0.25 * width)));
// button1 and button2 share this top and a height of 0.06. Each is 0.4 wide, at lefts 0.05 and
// 0.5, leaving 0.45 to 0.5 of width free between them. The top fraction's trailing digits are
// floating-point noise around 0.148.
views.get("button1").vw.setTop((int)((0.14800000000000002 * height)));
views.get("button1").vw.setHeight((int)((0.06 * height)));
views.get("button1").vw.setLeft((int)((0.05 * width)));
views.get("button1").vw.setWidth((int)((0.4 * width)));
views.get("button34").vw.setTop((int)((0.065 * height)));
views.get("button34").vw.setHeight((int)((0.05 * height)));
views.get("button34").vw.setLeft((int)((0.05 * width)));
views.get("button34").vw.setWidth((int)((0.17 * width)));
// label67 covers 0.163 to 0.213 of height and 0.062 to 0.252 of width. Measured against the same
// width and height, that band lies across button1's 0.148 to 0.208 rows and 0.05 to 0.45 columns.
views.get("label67").vw.setTop((int)((0.163 * height)));
views.get("label67").vw.setHeight((int)((0.05 * height)));
views.get("label67").vw.setLeft((int)((0.062 * width)));
views.get("label67").vw.setWidth((int)((0.19 * width)));
views.get("button2").vw.setTop((int)((0.14800000000000002 * height)));
views.get("button2").vw.setHeight((int)((0.06 * height)));
views.get("button2").vw.setLeft((int)((0.5 * width)));
views.get("button2").vw.setWidth((int)((0.4 * width)));
// panel2 matches panel1's left and width but sits at 0.86 of height with height 0.13, ending at
// 0.99. With height 1920 its top is (int)1651.2 = 1651 and its height is (int)249.6 = 249.
views.get("panel2").vw.setLeft((int)((0.02 * width)));
views.get("panel2").vw.setWidth((int)((0.96 * width)));
views.get("panel2").vw.setTop((int)((0.86 * height)));
views.get("panel2").vw.setHeight((int)((0.13 * height)));
// imageview4 and label2 are stacked: the image covers 0.01 to 0.07 of height and the label starts
// at 0.07. With height 1920 the image's top is 19 and its height 115, ending at 134, and the
// label's top is (int)134.4 = 134, so no gap opens between them.
views.get("imageview4").vw.setTop((int)((0.01 * height)));
views.get("imageview4").vw.setHeight((int)((0.06 * height)));
views.get("imageview4").vw.setLeft((int)((0.025 * width)));
views.get("imageview4").vw.setWidth((int)((0.12 * width)));
views.get("label2").vw.setTop((int)((0.07 * height)));
views.get("label2").vw.setHeight((int)((0.035 * height)));
views.get("label2").vw.setLeft((int)((0.015 * width)));
views.get("label2").vw.setWidth((int)((0.14 * width)));
// panel3, panel4, panel5 and panel48 (assigned further down) share top 0.01, height 0.11 and width
// 0.17. Their lefts are 0.03, 0.275, 0.515 and 0.76, with steps of 0.245, 0.24 and 0.245 between
// neighbours.
views.get("panel3").vw.setTop((int)((0.01 * height)));
views.get("panel3").vw.setHeight((int)((0.11 * height)));
views.get("panel3").vw.setLeft((int)((0.76 * width)));
views.get("panel3").vw.setWidth((int)((0.17 * width)));
// panel15, panel16 and panel49 are strips 0.005 of width wide and 0.1 of height tall. Each falls
// in a gap between the 0.17-wide panels: 0.239 lies between panel5's end (0.2) and panel4 (0.275),
// 0.478 between panel4's end (0.445) and panel48 (0.515), and this 0.717 between panel48's end
// (0.685) and panel3 (0.76). With width 1080 a strip is (int)5.4 = 5 wide.
views.get("panel15").vw.setTop((int)((0.015 * height)));
views.get("panel15").vw.setHeight((int)((0.1 * height)));
views.get("panel15").vw.setLeft((int)((0.7170000000000001 * width)));
views.get("panel15").vw.setWidth((int)((0.005 * width)));
views.get("panel16").vw.setTop((int)((0.015 * height)));
views.get("panel16").vw.setHeight((int)((0.1 * height)));
views.get("panel16").vw.setLeft((int)((0.239 * width)));
views.get("panel16").vw.setWidth((int)((0.005 * width)));
views.get("panel49").vw.setTop((int)((0.015 * height)));
views.get("panel49").vw.setHeight((int)((0.1 * height)));
views.get("panel49").vw.setLeft((int)((0.478 * width)));
views.get("panel49").vw.setWidth((int)((0.005 * width)));
// imageview5 and label3 repeat the 0.01/0.06 image and 0.07/0.035 label stacking of imageview4 and
// label2. label3 starts at 0.025 and is 0.12 wide, so it lines up exactly with its image across
// the width.
views.get("imageview5").vw.setTop((int)((0.01 * height)));
views.get("imageview5").vw.setHeight((int)((0.06 * height)));
views.get("imageview5").vw.setLeft((int)((0.025 * width)));
views.get("imageview5").vw.setWidth((int)((0.12 * width)));
views.get("label3").vw.setTop((int)((0.07 * height)));
views.get("label3").vw.setHeight((int)((0.035 * height)));
views.get("label3").vw.setLeft((int)((0.025 * width)));
views.get("label3").vw.setWidth((int)((0.12 * width)));
views.get("panel4").vw.setTop((int)((0.01 * height)));
views.get("panel4").vw.setHeight((int)((0.11 * height)));
views.get("panel4").vw.setLeft((int)((0.275 * width)));
views.get("panel4").vw.setWidth((int)((0.17 * width)));
// imageview6 and label4 copy imageview5 and label3 value for value.
views.get("imageview6").vw.setTop((int)((0.01 * height)));
views.get("imageview6").vw.setHeight((int)((0.06 * height)));
views.get("imageview6").vw.setLeft((int)((0.025 * width)));
views.get("imageview6").vw.setWidth((int)((0.12 * width)));
views.get("label4").vw.setTop((int)((0.07 * height)));
views.get("label4").vw.setHeight((int)((0.035 * height)));
views.get("label4").vw.setLeft((int)((0.025 * width)));
views.get("label4").vw.setWidth((int)((0.12 * width)));
views.get("panel5").vw.setTop((int)((0.01 * height)));
views.get("panel5").vw.setHeight((int)((0.11 * height)));
views.get("panel5").vw.setLeft((int)((0.03 * width)));
views.get("panel5").vw.setWidth((int)((0.17 * width)));
views.get("imageview7").vw.setTop((int)((0.01 * height)));
views.get("imageview7").vw.setHeight((int)((0.07 * height)));
views.get("imageview7").vw.setLeft((int)((0.04 * width)));
views.get("imageview7").vw.setWidth((int)((0.15 * width)));
views.get("label5").vw.setTop((int)((0.08 * height)));
views.get("label5").vw.setHeight((int)((0.05 * height)));
views.get("label5").vw.setLeft((int)((0.03 * width)));
views.get("label5").vw.setWidth((int)((0.18 * width)));
views.get("panel6").vw.setTop((int)((0.32 * height)));
views.get("panel6").vw.setHeight((int)((0.14 * height)));
views.get("panel6").vw.setLeft((int)((0.02 * width)));
views.get("panel6").vw.setWidth((int)((0.23 * width)));
views.get("imageview8").vw.setTop((int)((0.01 * height)));
views.get("imageview8").vw.setHeight((int)((0.075 * height)));
views.get("imageview8").vw.setLeft((int)((0.04 * width)));
views.get("imageview8").vw.setWidth((int)((0.15 * width)));
views.get("label6").vw.setTop((int)((0.08 * height)));
views.get("label6").vw.setHeight((int)((0.05 * height)));
views.get("label6").vw.setLeft((int)((0.035 * width)));
views.get("label6").vw.setWidth((int)((0.16 * width)));
views.get("panel7").vw.setTop((int)((0.32 * height)));
views.get("panel7").vw.setHeight((int)((0.14 * height)));
views.get("panel7").vw.setLeft((int)((0.263 * width)));
views.get("panel7").vw.setWidth((int)((0.23 * width)));
views.get("imageview9").vw.setTop((int)((0.01 * height)));
views.get("imageview9").vw.setHeight((int)((0.07 * height)));
views.get("imageview9").vw.setLeft((int)((0.047 * width)));
views.get("imageview9").vw.setWidth((int)((0.14 * width)));
// label7 is 0.06 tall, 0.01 more than the other tile labels, so it ends at 0.14, level with the
// bottom of its tile's 0.14 height.
views.get("label7").vw.setTop((int)((0.08 * height)));
views.get("label7").vw.setHeight((int)((0.06 * height)));
views.get("label7").vw.setLeft((int)((0.03 * width)));
views.get("label7").vw.setWidth((int)((0.17 * width)));
views.get("panel8").vw.setTop((int)((0.32 * height)));
views.get("panel8").vw.setHeight((int)((0.14 * height)));
views.get("panel8").vw.setLeft((int)((0.506 * width)));
views.get("panel8").vw.setWidth((int)((0.23 * width)));
views.get("imageview10").vw.setTop((int)((0.01 * height)));
views.get("imageview10").vw.setHeight((int)((0.075 * height)));
views.get("imageview10").vw.setLeft((int)((0.047 * width)));
views.get("imageview10").vw.setWidth((int)((0.15 * width)));
views.get("label8").vw.setTop((int)((0.08 * height)));
views.get("label8").vw.setHeight((int)((0.05 * height)));
views.get("label8").vw.setLeft((int)((0.03 * width)));
views.get("label8").vw.setWidth((int)((0.18 * width)));
views.get("panel9").vw.setTop((int)((0.32 * height)));
views.get("panel9").vw.setHeight((int)((0.14 * height)));
views.get("panel9").vw.setLeft((int)((0.748 * width)));
// panel9's width carries floating-point noise around 0.232. That is 0.002 wider than its
// neighbours, so the row's right edge reaches 0.748 + 0.232 = 0.98.
views.get("panel9").vw.setWidth((int)((0.23199999999999998 * width)));
views.get("imageview11").vw.setTop((int)((0.01 * height)));
views.get("imageview11").vw.setHeight((int)((0.07 * height)));
views.get("imageview11").vw.setLeft((int)((0.04 * width)));
views.get("imageview11").vw.setWidth((int)((0.15 * width)));
views.get("label9").vw.setTop((int)((0.08 * height)));
views.get("label9").vw.setHeight((int)((0.05 * height)));
views.get("label9").vw.setLeft((int)((0.039 * width)));
views.get("label9").vw.setWidth((int)((0.16 * width)));
views.get("panel10").vw.setTop((int)((views.get("panel1").vw.getHeight() + views.get("panel6").vw.getTop() - 0.05 * height)));
views.get("panel10").vw.setHeight((int)((0.14 * height)));
views.get("panel10").vw.setLeft((int)((0.02 * width)));
views.get("panel10").vw.setWidth((int)((0.23 * width)));
views.get("imageview12").vw.setTop((int)((0.01 * height)));
views.get("imageview12").vw.setHeight((int)((0.07 * height)));
views.get("imageview12").vw.setLeft((int)((0.04 * width)));
views.get("imageview12").vw.setWidth((int)((0.15 * width)));
views.get("label10").vw.setTop((int)((0.08 * height)));
views.get("label10").vw.setHeight((int)((0.05 * height)));
views.get("label10").vw.setLeft((int)((0.04 * width)));
views.get("label10").vw.setWidth((int)((0.15 * width)));
// panel11 evaluates the same read-back formula again. Nothing between these lines changes panel1
// or panel6, so panel10 to panel13 all get one shared top.
views.get("panel11").vw.setTop((int)((views.get("panel1").vw.getHeight() + views.get("panel6").vw.getTop() - 0.05 * height)));
views.get("panel11").vw.setHeight((int)((0.14 * height)));
views.get("panel11").vw.setLeft((int)((0.263 * width)));
views.get("panel11").vw.setWidth((int)((0.23 * width)));
views.get("imageview13").vw.setTop((int)((0.01 * height)));
views.get("imageview13").vw.setHeight((int)((0.07 * height)));
views.get("imageview13").vw.setLeft((int)((0.04 * width)));
views.get("imageview13").vw.setWidth((int)((0.15 * width)));
views.get("label11").vw.setTop((int)((0.08 * height)));
views.get("label11").vw.setHeight((int)((0.05 * height)));
views.get("label11").vw.setLeft((int)((0.04 * width)));
views.get("label11").vw.setWidth((int)((0.15 * width)));
views.get("panel12").vw.setTop((int)((views.get("panel1").vw.getHeight() + views.get("panel6").vw.getTop() - 0.05 * height)));
views.get("panel12").vw.setHeight((int)((0.14 * height)));
// The second row reuses the first row's lefts (0.02, 0.263, 0.506, 0.748) and its 0.23 widths, so
// each tile sits directly under the one above it.
views.get("panel12").vw.setLeft((int)((0.506 * width)));
views.get("panel12").vw.setWidth((int)((0.23 * width)));
views.get("imageview14").vw.setTop((int)((0.01 * height)));
views.get("imageview14").vw.setHeight((int)((0.07 * height)));
views.get("imageview14").vw.setLeft((int)((0.047 * width)));
views.get("imageview14").vw.setWidth((int)((0.15 * width)));
views.get("label12").vw.setTop((int)((0.08 * height)));
views.get("label12").vw.setHeight((int)((0.05 * height)));
views.get("label12").vw.setLeft((int)((0.047 * width)));
views.get("label12").vw.setWidth((int)((0.15 * width)));
views.get("panel13").vw.setTop((int)((views.get("panel1").vw.getHeight() + views.get("panel6").vw.getTop() - 0.05 * height)));
views.get("panel13").vw.setHeight((int)((0.14 * height)));
views.get("panel13").vw.setLeft((int)((0.748 * width)));
// panel13 again uses the noisy 0.232 width, so this row also ends at 0.98 of width.
views.get("panel13").vw.setWidth((int)((0.23199999999999998 * width)));
views.get("label13").vw.setTop((int)((0 * height)));
views.get("label13").vw.setHeight((int)((0.08 * height)));
views.get("label13").vw.setLeft((int)((0.4 * width)));
views.get("label13").vw.setWidth((int)((0.5 * width)));
// panel14 uses the same read-back sum but adds 0.244 × height instead of subtracting 0.05. With
// height 1920: 384 + 614 + 468.48 = 1466.48 → 1466, i.e. 0.764 in fractions, 0.154 below the
// second row's 0.61 bottom. Its 0.092 height ends it at 0.856, just above panel2's 0.86 top, and
// its 0.9605 width ends at 0.9805.
views.get("panel14").vw.setTop((int)((views.get("panel1").vw.getHeight() + views.get("panel6").vw.getTop() + 0.244 * height)));
views.get("panel14").vw.setHeight((int)((0.092 * height)));
views.get("panel14").vw.setLeft((int)((0.02 * width)));
views.get("panel14").vw.setWidth((int)((0.9605 * width)));
// button18 and button19 share top 0.035 and height 0.049 and are each 0.14 wide, at lefts 0.02 and
// 0.17. That leaves 0.01 of width between the first's end at 0.16 and the second's start.
views.get("button18").vw.setTop((int)((0.035 * height)));
views.get("button18").vw.setLeft((int)((0.02 * width)));
views.get("button18").vw.setHeight((int)((0.049 * height)));
views.get("button18").vw.setWidth((int)((0.14 * width)));
views.get("button19").vw.setTop((int)((0.035 * height)));
views.get("button19").vw.setLeft((int)((0.17 * width)));
views.get("button19").vw.setHeight((int)((0.049 * height)));
views.get("button19").vw.setWidth((int)((0.14 * width)));
views.get("panel18").vw.setTop((int)((0.006999999999999999 * height)));
views.get("panel18").vw.setHeight((int)((0.025 * height)));
views.get("panel18").vw.setLeft((int)((0.01 * width)));
views.get("panel18").vw.setWidth((int)((0.05 * width)));
views.get("panel19").vw.setTop((int)((0.005 * height)));
views.get("panel19").vw.setHeight((int)((0.025 * height)));
views.get("panel19").vw.setLeft((int)((0.01 * width)));
views.get("panel19").vw.setWidth((int)((0.05 * width)));
views.get("panel20").vw.setTop((int)((0.005 * height)));
views.get("panel20").vw.setHeight((int)((0.025 * height)));
views.get("panel20").vw.setLeft((int)((0.01 * width)));
views.get("panel20").vw.setWidth((int)((0.05 * width)));
views.get("panel50").vw.setTop((int)((0.005 * height)));
views.get("panel50").vw.setHeight((int)((0.025 * height)));
views.get("panel50").vw.setLeft((int)((0.01 * width)));
views.get("panel50").vw.setWidth((int)((0.05 * width)));
views.get("panel28").vw.setTop((int)((0.005 * height)));
views.get("panel28").vw.setHeight((int)((0.025 * height)));
views.get("panel28").vw.setLeft((int)((0.01 * width)));
views.get("panel28").vw.setWidth((int)((0.05 * width)));
views.get("panel21").vw.setTop((int)((0.005 * height)));
views.get("panel21").vw.setHeight((int)((0.025 * height)));
views.get("panel21").vw.setLeft((int)((0.01 * width)));
views.get("panel21").vw.setWidth((int)((0.05 * width)));
// panel24 takes the rectangle that panel25, panel26, panel17, panel23, panel27, panel29, panel34,
// panel35, panel37 and panel45 also receive: top 0.4, height 0.35, left 0.12, width 0.75. It
// covers 0.4 to 0.75 of height and 0.12 to 0.87 of width. panel40, panel38 and panel51 use the
// same top, left and width but are shorter.
views.get("panel24").vw.setTop((int)((0.4 * height)));
views.get("panel24").vw.setHeight((int)((0.35 * height)));
views.get("panel24").vw.setLeft((int)((0.12 * width)));
views.get("panel24").vw.setWidth((int)((0.75 * width)));
// imageview17 covers 0.06 to 0.21 of height and label15 starts at 0.21, so the text begins right
// where the image ends. The label spans 0.01 to 0.74 of width.
views.get("imageview17").vw.setTop((int)((0.06 * height)));
views.get("imageview17").vw.setHeight((int)((0.15 * height)));
views.get("imageview17").vw.setLeft((int)((0.22 * width)));
views.get("imageview17").vw.setWidth((int)((0.3 * width)));
views.get("label15").vw.setTop((int)((0.21 * height)));
views.get("label15").vw.setHeight((int)((0.07 * height)));
views.get("label15").vw.setLeft((int)((0.01 * width)));
views.get("label15").vw.setWidth((int)((0.73 * width)));
// label16 spans 0 to 0.75 of width and 0 to 0.05 of height. button4, at 0.65 to 0.74 of width and
// 0.005 to 0.045 of height, lies within that band. The same header-and-button values recur for
// label18 with button3, label20 with button7, label22 with button12, and for each later header
// label paired with a button placed at 0.65.
views.get("label16").vw.setTop((int)((0 * height)));
views.get("label16").vw.setHeight((int)((0.05 * height)));
views.get("label16").vw.setLeft((int)((0 * width)));
views.get("label16").vw.setWidth((int)((0.75 * width)));
views.get("button4").vw.setTop((int)((0.005 * height)));
views.get("button4").vw.setHeight((int)((0.04 * height)));
views.get("button4").vw.setLeft((int)((0.65 * width)));
views.get("button4").vw.setWidth((int)((0.09 * width)));
views.get("panel25").vw.setTop((int)((0.4 * height)));
views.get("panel25").vw.setHeight((int)((0.35 * height)));
views.get("panel25").vw.setLeft((int)((0.12 * width)));
views.get("panel25").vw.setWidth((int)((0.75 * width)));
// imageview18 mirrors button3: the same 0.005 top, 0.04 height and 0.09 width, but at left 0.01.
// The icon covers 0.01 to 0.10 and the button 0.65 to 0.74, both inside the 0.75 header width.
views.get("imageview18").vw.setTop((int)((0.005 * height)));
views.get("imageview18").vw.setHeight((int)((0.04 * height)));
views.get("imageview18").vw.setLeft((int)((0.01 * width)));
views.get("imageview18").vw.setWidth((int)((0.09 * width)));
// label17 starts at 0.14 of height, exactly where edittext1 ends (0.08 + 0.06), and ends at 0.2,
// where button17 begins, so the three stack without a gap. button17 ends at 0.26, 0.01 above the
// 0.27 button row.
views.get("label17").vw.setTop((int)((0.14 * height)));
views.get("label17").vw.setHeight((int)((0.06 * height)));
views.get("label17").vw.setLeft((int)((0.01 * width)));
views.get("label17").vw.setWidth((int)((0.73 * width)));
// edittext1 and label14 get identical rectangles, 0.08 to 0.14 of height and 0.02 to 0.73 of
// width. The same pairing recurs for edittext3 and label25, edittext2 and label23, edittext4 and
// label37, edittext5 and label48, edittext6 and label61, and edittext7 and label70.
views.get("edittext1").vw.setTop((int)((0.08 * height)));
views.get("edittext1").vw.setHeight((int)((0.06 * height)));
views.get("edittext1").vw.setLeft((int)((0.02 * width)));
views.get("edittext1").vw.setWidth((int)((0.71 * width)));
views.get("label14").vw.setTop((int)((0.08 * height)));
views.get("label14").vw.setHeight((int)((0.06 * height)));
views.get("label14").vw.setLeft((int)((0.02 * width)));
views.get("label14").vw.setWidth((int)((0.71 * width)));
views.get("button17").vw.setTop((int)((0.2 * height)));
views.get("button17").vw.setHeight((int)((0.06 * height)));
views.get("button17").vw.setLeft((int)((0.02 * width)));
views.get("button17").vw.setWidth((int)((0.71 * width)));
views.get("label18").vw.setTop((int)((0 * height)));
views.get("label18").vw.setHeight((int)((0.05 * height)));
views.get("label18").vw.setLeft((int)((0 * width)));
views.get("label18").vw.setWidth((int)((0.75 * width)));
views.get("button3").vw.setTop((int)((0.005 * height)));
views.get("button3").vw.setHeight((int)((0.04 * height)));
views.get("button3").vw.setLeft((int)((0.65 * width)));
views.get("button3").vw.setWidth((int)((0.09 * width)));
// button5 and button6 split the row at 0.27 of height into 0.02 to 0.36 and 0.39 to 0.73. Each is
// 0.34 wide with 0.03 between them, and together they span the same 0.02 to 0.73 as edittext1. The
// row ends at 0.33.
views.get("button5").vw.setTop((int)((0.27 * height)));
views.get("button5").vw.setHeight((int)((0.06 * height)));
views.get("button5").vw.setLeft((int)((0.02 * width)));
views.get("button5").vw.setWidth((int)((0.34 * width)));
views.get("button6").vw.setTop((int)((0.27 * height)));
views.get("button6").vw.setHeight((int)((0.06 * height)));
views.get("button6").vw.setLeft((int)((0.39 * width)));
views.get("button6").vw.setWidth((int)((0.34 * width)));
views.get("panel26").vw.setTop((int)((0.4 * height)));
views.get("panel26").vw.setHeight((int)((0.35 * height)));
views.get("panel26").vw.setLeft((int)((0.12 * width)));
views.get("panel26").vw.setWidth((int)((0.75 * width)));
views.get("imageview19").vw.setTop((int)((0.005 * height)));
views.get("imageview19").vw.setHeight((int)((0.04 * height)));
views.get("imageview19").vw.setLeft((int)((0.01 * width)));
views.get("imageview19").vw.setWidth((int)((0.09 * width)));
// label19 starts at 0.145, 0.005 below edittext3's bottom at 0.14, and ends at 0.205, 0.005 above
// button16's top at 0.21. button16 is 0.05 tall, ending at 0.26, 0.01 above the button8 and
// button9 row.
views.get("label19").vw.setTop((int)((0.145 * height)));
views.get("label19").vw.setHeight((int)((0.06 * height)));
views.get("label19").vw.setLeft((int)((0.01 * width)));
views.get("label19").vw.setWidth((int)((0.73 * width)));
views.get("edittext3").vw.setTop((int)((0.08 * height)));
views.get("edittext3").vw.setHeight((int)((0.06 * height)));
views.get("edittext3").vw.setLeft((int)((0.02 * width)));
views.get("edittext3").vw.setWidth((int)((0.71 * width)));
views.get("button16").vw.setTop((int)((0.21 * height)));
views.get("button16").vw.setHeight((int)((0.05 * height)));
views.get("button16").vw.setLeft((int)((0.02 * width)));
views.get("button16").vw.setWidth((int)((0.71 * width)));
views.get("label25").vw.setTop((int)((0.08 * height)));
views.get("label25").vw.setHeight((int)((0.06 * height)));
views.get("label25").vw.setLeft((int)((0.02 * width)));
views.get("label25").vw.setWidth((int)((0.71 * width)));
views.get("label20").vw.setTop((int)((0 * height)));
views.get("label20").vw.setHeight((int)((0.05 * height)));
views.get("label20").vw.setLeft((int)((0 * width)));
views.get("label20").vw.setWidth((int)((0.75 * width)));
views.get("button7").vw.setTop((int)((0.005 * height)));
views.get("button7").vw.setHeight((int)((0.04 * height)));
views.get("button7").vw.setLeft((int)((0.65 * width)));
views.get("button7").vw.setWidth((int)((0.09 * width)));
views.get("button8").vw.setTop((int)((0.27 * height)));
views.get("button8").vw.setHeight((int)((0.06 * height)));
views.get("button8").vw.setLeft((int)((0.02 * width)));
views.get("button8").vw.setWidth((int)((0.34 * width)));
views.get("button9").vw.setTop((int)((0.27 * height)));
views.get("button9").vw.setHeight((int)((0.06 * height)));
views.get("button9").vw.setLeft((int)((0.39 * width)));
views.get("button9").vw.setWidth((int)((0.34 * width)));
views.get("panel17").vw.setTop((int)((0.4 * height)));
views.get("panel17").vw.setHeight((int)((0.35 * height)));
views.get("panel17").vw.setLeft((int)((0.12 * width)));
views.get("panel17").vw.setWidth((int)((0.75 * width)));
views.get("imageview20").vw.setTop((int)((0.005 * height)));
views.get("imageview20").vw.setHeight((int)((0.04 * height)));
views.get("imageview20").vw.setLeft((int)((0.01 * width)));
views.get("imageview20").vw.setWidth((int)((0.09 * width)));
// label21 starts at 0.15, 0.01 below edittext2's bottom. It ends at 0.21, the top of button15, so
// that pair touches.
views.get("label21").vw.setTop((int)((0.15 * height)));
views.get("label21").vw.setHeight((int)((0.06 * height)));
views.get("label21").vw.setLeft((int)((0.01 * width)));
views.get("label21").vw.setWidth((int)((0.73 * width)));
views.get("edittext2").vw.setTop((int)((0.08 * height)));
views.get("edittext2").vw.setHeight((int)((0.06 * height)));
views.get("edittext2").vw.setLeft((int)((0.02 * width)));
views.get("edittext2").vw.setWidth((int)((0.71 * width)));
views.get("label23").vw.setTop((int)((0.08 * height)));
views.get("label23").vw.setHeight((int)((0.06 * height)));
views.get("label23").vw.setLeft((int)((0.02 * width)));
views.get("label23").vw.setWidth((int)((0.71 * width)));
views.get("button15").vw.setTop((int)((0.21 * height)));
views.get("button15").vw.setHeight((int)((0.05 * height)));
views.get("button15").vw.setLeft((int)((0.02 * width)));
views.get("button15").vw.setWidth((int)((0.71 * width)));
views.get("label22").vw.setTop((int)((0 * height)));
views.get("label22").vw.setHeight((int)((0.05 * height)));
views.get("label22").vw.setLeft((int)((0 * width)));
views.get("label22").vw.setWidth((int)((0.75 * width)));
views.get("button12").vw.setTop((int)((0.005 * height)));
views.get("button12").vw.setHeight((int)((0.04 * height)));
views.get("button12").vw.setLeft((int)((0.65 * width)));
views.get("button12").vw.setWidth((int)((0.09 * width)));
views.get("button13").vw.setTop((int)((0.27 * height)));
views.get("button13").vw.setHeight((int)((0.06 * height)));
views.get("button13").vw.setLeft((int)((0.02 * width)));
views.get("button13").vw.setWidth((int)((0.34 * width)));
views.get("button14").vw.setTop((int)((0.27 * height)));
views.get("button14").vw.setHeight((int)((0.06 * height)));
views.get("button14").vw.setLeft((int)((0.39 * width)));
views.get("button14").vw.setWidth((int)((0.34 * width)));
// panel22 and label24 both cover the full rectangle. Factors of 0 and 1 give exactly 0, width and
// height, so no truncation loss occurs here. panel42, panel46 with label62, and panel47 with
// label64 repeat this full-size placement.
views.get("panel22").vw.setTop((int)((0 * height)));
views.get("panel22").vw.setHeight((int)((1 * height)));
views.get("panel22").vw.setLeft((int)((0 * width)));
views.get("panel22").vw.setWidth((int)((1 * width)));
views.get("label24").vw.setTop((int)((0 * height)));
views.get("label24").vw.setHeight((int)((1 * height)));
views.get("label24").vw.setLeft((int)((0 * width)));
views.get("label24").vw.setWidth((int)((1 * width)));
views.get("panel23").vw.setTop((int)((0.4 * height)));
views.get("panel23").vw.setHeight((int)((0.35 * height)));
views.get("panel23").vw.setLeft((int)((0.12 * width)));
views.get("panel23").vw.setWidth((int)((0.75 * width)));
// imageview15 and label26 repeat the imageview17 and label15 placement. The same values are given
// to imageview16 with label28, imageview21 with label30, imageview25 with label38, and imageview35
// with label45.
views.get("imageview15").vw.setTop((int)((0.06 * height)));
views.get("imageview15").vw.setHeight((int)((0.15 * height)));
views.get("imageview15").vw.setLeft((int)((0.22 * width)));
views.get("imageview15").vw.setWidth((int)((0.3 * width)));
views.get("label26").vw.setTop((int)((0.21 * height)));
views.get("label26").vw.setHeight((int)((0.07 * height)));
views.get("label26").vw.setLeft((int)((0.01 * width)));
views.get("label26").vw.setWidth((int)((0.73 * width)));
views.get("label27").vw.setTop((int)((0 * height)));
views.get("label27").vw.setHeight((int)((0.05 * height)));
views.get("label27").vw.setLeft((int)((0 * width)));
views.get("label27").vw.setWidth((int)((0.75 * width)));
views.get("button10").vw.setTop((int)((0.005 * height)));
views.get("button10").vw.setHeight((int)((0.04 * height)));
views.get("button10").vw.setLeft((int)((0.65 * width)));
views.get("button10").vw.setWidth((int)((0.09 * width)));
views.get("panel27").vw.setTop((int)((0.4 * height)));
views.get("panel27").vw.setHeight((int)((0.35 * height)));
views.get("panel27").vw.setLeft((int)((0.12 * width)));
views.get("panel27").vw.setWidth((int)((0.75 * width)));
views.get("imageview16").vw.setTop((int)((0.06 * height)));
views.get("imageview16").vw.setHeight((int)((0.15 * height)));
views.get("imageview16").vw.setLeft((int)((0.22 * width)));
views.get("imageview16").vw.setWidth((int)((0.3 * width)));
views.get("label28").vw.setTop((int)((0.21 * height)));
views.get("label28").vw.setHeight((int)((0.07 * height)));
views.get("label28").vw.setLeft((int)((0.01 * width)));
views.get("label28").vw.setWidth((int)((0.73 * width)));
views.get("label29").vw.setTop((int)((0 * height)));
views.get("label29").vw.setHeight((int)((0.05 * height)));
views.get("label29").vw.setLeft((int)((0 * width)));
views.get("label29").vw.setWidth((int)((0.75 * width)));
views.get("button11").vw.setTop((int)((0.005 * height)));
views.get("button11").vw.setHeight((int)((0.04 * height)));
views.get("button11").vw.setLeft((int)((0.65 * width)));
views.get("button11").vw.setWidth((int)((0.09 * width)));
views.get("panel29").vw.setTop((int)((0.4 * height)));
views.get("panel29").vw.setHeight((int)((0.35 * height)));
views.get("panel29").vw.setLeft((int)((0.12 * width)));
views.get("panel29").vw.setWidth((int)((0.75 * width)));
views.get("imageview21").vw.setTop((int)((0.06 * height)));
views.get("imageview21").vw.setHeight((int)((0.15 * height)));
views.get("imageview21").vw.setLeft((int)((0.22 * width)));
views.get("imageview21").vw.setWidth((int)((0.3 * width)));
views.get("label30").vw.setTop((int)((0.21 * height)));
views.get("label30").vw.setHeight((int)((0.07 * height)));
views.get("label30").vw.setLeft((int)((0.01 * width)));
views.get("label30").vw.setWidth((int)((0.73 * width)));
views.get("label31").vw.setTop((int)((0 * height)));
views.get("label31").vw.setHeight((int)((0.05 * height)));
views.get("label31").vw.setLeft((int)((0 * width)));
views.get("label31").vw.setWidth((int)((0.75 * width)));
views.get("button20").vw.setTop((int)((0.005 * height)));
views.get("button20").vw.setHeight((int)((0.04 * height)));
views.get("button20").vw.setLeft((int)((0.65 * width)));
views.get("button20").vw.setWidth((int)((0.09 * width)));
// panel30 spans the full width from 0.6 of height with height 0.4, so in fractions its bottom is
// exactly at height. Separate truncation can leave it one unit short: height 1921 gives
// (int)1152.6 = 1152 plus (int)768.4 = 768, totalling 1920.
views.get("panel30").vw.setLeft((int)((0 * width)));
views.get("panel30").vw.setWidth((int)((1 * width)));
views.get("panel30").vw.setTop((int)((0.6 * height)));
views.get("panel30").vw.setHeight((int)((0.4 * height)));
views.get("label32").vw.setLeft((int)((0 * width)));
views.get("label32").vw.setWidth((int)((1 * width)));
// label32 covers the full width and 0.05 to 0.15 of height.
views.get("label32").vw.setTop((int)((0.05 * height)));
views.get("label32").vw.setHeight((int)((0.1 * height)));
// panel31, panel32, panel36 and panel400 form a third row at 0.62 of height, each 0.14 tall and
// ending at 0.76. They reuse the first row's lefts 0.748, 0.506, 0.263 and 0.02 and its widths.
// panel31 again has the noisy 0.232 width, so this row also ends at 0.98.
views.get("panel31").vw.setLeft((int)((0.748 * width)));
views.get("panel31").vw.setWidth((int)((0.23199999999999998 * width)));
views.get("panel31").vw.setTop((int)((0.62 * height)));
views.get("panel31").vw.setHeight((int)((0.14 * height)));
views.get("imageview22").vw.setTop((int)((0.01 * height)));
views.get("imageview22").vw.setHeight((int)((0.07 * height)));
views.get("imageview22").vw.setLeft((int)((0.047 * width)));
views.get("imageview22").vw.setWidth((int)((0.15 * width)));
views.get("label33").vw.setTop((int)((0.08 * height)));
views.get("label33").vw.setHeight((int)((0.05 * height)));
views.get("label33").vw.setLeft((int)((0.047 * width)));
views.get("label33").vw.setWidth((int)((0.15 * width)));
views.get("panel32").vw.setLeft((int)((0.506 * width)));
views.get("panel32").vw.setWidth((int)((0.23 * width)));
views.get("panel32").vw.setTop((int)((0.62 * height)));
views.get("panel32").vw.setHeight((int)((0.14 * height)));
views.get("imageview23").vw.setTop((int)((0.01 * height)));
views.get("imageview23").vw.setHeight((int)((0.07 * height)));
views.get("imageview23").vw.setLeft((int)((0.04 * width)));
views.get("imageview23").vw.setWidth((int)((0.15 * width)));
views.get("label34").vw.setTop((int)((0.08 * height)));
views.get("label34").vw.setHeight((int)((0.05 * height)));
views.get("label34").vw.setLeft((int)((0.04 * width)));
views.get("label34").vw.setWidth((int)((0.15 * width)));
// panel33 gets the same 0.05 × 0.025 box at 0.01 and 0.005 as panel19 and the others.
views.get("panel33").vw.setTop((int)((0.005 * height)));
views.get("panel33").vw.setHeight((int)((0.025 * height)));
views.get("panel33").vw.setLeft((int)((0.01 * width)));
views.get("panel33").vw.setWidth((int)((0.05 * width)));
// panel34's contents follow the edit-dialog pattern: header label36 with button21, icon
// imageview24, edittext4 overlaid by label37, label35 at 0.145, button24 at 0.21 to 0.26 and the
// button22/button23 pair at 0.27. Apart from the panel10 to panel14 tops, no value in this method
// is computed from another view, so the listing order of these views does not enter any result.
views.get("panel34").vw.setTop((int)((0.4 * height)));
views.get("panel34").vw.setHeight((int)((0.35 * height)));
views.get("panel34").vw.setLeft((int)((0.12 * width)));
views.get("panel34").vw.setWidth((int)((0.75 * width)));
views.get("label35").vw.setTop((int)((0.145 * height)));
views.get("label35").vw.setHeight((int)((0.06 * height)));
views.get("label35").vw.setLeft((int)((0.01 * width)));
views.get("label35").vw.setWidth((int)((0.73 * width)));
views.get("label36").vw.setTop((int)((0 * height)));
views.get("label36").vw.setHeight((int)((0.05 * height)));
views.get("label36").vw.setLeft((int)((0 * width)));
views.get("label36").vw.setWidth((int)((0.75 * width)));
views.get("button21").vw.setTop((int)((0.005 * height)));
views.get("button21").vw.setHeight((int)((0.04 * height)));
views.get("button21").vw.setLeft((int)((0.65 * width)));
views.get("button21").vw.setWidth((int)((0.09 * width)));
views.get("button22").vw.setTop((int)((0.27 * height)));
views.get("button22").vw.setHeight((int)((0.06 * height)));
views.get("button22").vw.setLeft((int)((0.02 * width)));
views.get("button22").vw.setWidth((int)((0.34 * width)));
views.get("button23").vw.setTop((int)((0.27 * height)));
views.get("button23").vw.setHeight((int)((0.06 * height)));
views.get("button23").vw.setLeft((int)((0.39 * width)));
views.get("button23").vw.setWidth((int)((0.34 * width)));
views.get("imageview24").vw.setTop((int)((0.005 * height)));
views.get("imageview24").vw.setHeight((int)((0.04 * height)));
views.get("imageview24").vw.setLeft((int)((0.01 * width)));
views.get("imageview24").vw.setWidth((int)((0.09 * width)));
views.get("edittext4").vw.setTop((int)((0.08 * height)));
views.get("edittext4").vw.setHeight((int)((0.06 * height)));
views.get("edittext4").vw.setLeft((int)((0.02 * width)));
views.get("edittext4").vw.setWidth((int)((0.71 * width)));
views.get("button24").vw.setTop((int)((0.21 * height)));
views.get("button24").vw.setHeight((int)((0.05 * height)));
views.get("button24").vw.setLeft((int)((0.02 * width)));
views.get("button24").vw.setWidth((int)((0.71 * width)));
views.get("label37").vw.setTop((int)((0.08 * height)));
views.get("label37").vw.setHeight((int)((0.06 * height)));
views.get("label37").vw.setLeft((int)((0.02 * width)));
views.get("label37").vw.setWidth((int)((0.71 * width)));
views.get("panel35").vw.setTop((int)((0.4 * height)));
views.get("panel35").vw.setHeight((int)((0.35 * height)));
views.get("panel35").vw.setLeft((int)((0.12 * width)));
views.get("panel35").vw.setWidth((int)((0.75 * width)));
views.get("imageview25").vw.setTop((int)((0.06 * height)));
views.get("imageview25").vw.setHeight((int)((0.15 * height)));
views.get("imageview25").vw.setLeft((int)((0.22 * width)));
views.get("imageview25").vw.setWidth((int)((0.3 * width)));
views.get("label38").vw.setTop((int)((0.21 * height)));
views.get("label38").vw.setHeight((int)((0.07 * height)));
views.get("label38").vw.setLeft((int)((0.01 * width)));
views.get("label38").vw.setWidth((int)((0.73 * width)));
views.get("label39").vw.setTop((int)((0 * height)));
views.get("label39").vw.setHeight((int)((0.05 * height)));
views.get("label39").vw.setLeft((int)((0 * width)));
views.get("label39").vw.setWidth((int)((0.75 * width)));
views.get("button25").vw.setTop((int)((0.005 * height)));
views.get("button25").vw.setHeight((int)((0.04 * height)));
views.get("button25").vw.setLeft((int)((0.65 * width)));
views.get("button25").vw.setWidth((int)((0.09 * width)));
// panel25 receives the same four values it was given earlier. Being later, these are the ones that
// remain, and since they match, its placement is unchanged.
views.get("panel25").vw.setTop((int)((0.4 * height)));
views.get("panel25").vw.setHeight((int)((0.35 * height)));
views.get("panel25").vw.setLeft((int)((0.12 * width)));
views.get("panel25").vw.setWidth((int)((0.75 * width)));
views.get("panel36").vw.setLeft((int)((0.263 * width)));
views.get("panel36").vw.setWidth((int)((0.23 * width)));
views.get("panel36").vw.setTop((int)((0.62 * height)));
views.get("panel36").vw.setHeight((int)((0.14 * height)));
views.get("imageview26").vw.setTop((int)((0.01 * height)));
views.get("imageview26").vw.setHeight((int)((0.07 * height)));
views.get("imageview26").vw.setLeft((int)((0.04 * width)));
views.get("imageview26").vw.setWidth((int)((0.15 * width)));
views.get("label40").vw.setTop((int)((0.08 * height)));
views.get("label40").vw.setHeight((int)((0.05 * height)));
views.get("label40").vw.setLeft((int)((0.04 * width)));
views.get("label40").vw.setWidth((int)((0.15 * width)));
views.get("panel37").vw.setTop((int)((0.4 * height)));
views.get("panel37").vw.setHeight((int)((0.35 * height)));
views.get("panel37").vw.setLeft((int)((0.12 * width)));
views.get("panel37").vw.setWidth((int)((0.75 * width)));
// imageview27 matches the other dialog images, but label41 starts at 0.22 and is 0.12 tall. It
// ends at 0.34, 0.01 inside the 0.35 height of panel37's rectangle.
views.get("imageview27").vw.setTop((int)((0.06 * height)));
views.get("imageview27").vw.setHeight((int)((0.15 * height)));
views.get("imageview27").vw.setLeft((int)((0.22 * width)));
views.get("imageview27").vw.setWidth((int)((0.3 * width)));
views.get("label41").vw.setTop((int)((0.22 * height)));
views.get("label41").vw.setHeight((int)((0.12 * height)));
views.get("label41").vw.setLeft((int)((0.01 * width)));
views.get("label41").vw.setWidth((int)((0.73 * width)));
views.get("label42").vw.setTop((int)((0 * height)));
views.get("label42").vw.setHeight((int)((0.05 * height)));
views.get("label42").vw.setLeft((int)((0 * width)));
views.get("label42").vw.setWidth((int)((0.75 * width)));
views.get("button26").vw.setTop((int)((0.005 * height)));
views.get("button26").vw.setHeight((int)((0.04 * height)));
views.get("button26").vw.setLeft((int)((0.65 * width)));
views.get("button26").vw.setWidth((int)((0.09 * width)));
// imageview28 is the same 0.15 × 0.07 size as the tile images, placed at 0.79 to 0.94 of width and
// 0.01 to 0.08 of height.
views.get("imageview28").vw.setTop((int)((0.01 * height)));
views.get("imageview28").vw.setHeight((int)((0.07 * height)));
views.get("imageview28").vw.setLeft((int)((0.79 * width)));
views.get("imageview28").vw.setWidth((int)((0.15 * width)));
views.get("panel400").vw.setTop((int)((0.62 * height)));
views.get("panel400").vw.setHeight((int)((0.14 * height)));
views.get("panel400").vw.setLeft((int)((0.02 * width)));
views.get("panel400").vw.setWidth((int)((0.23 * width)));
views.get("imageview290").vw.setTop((int)((0.01 * height)));
views.get("imageview290").vw.setHeight((int)((0.07 * height)));
views.get("imageview290").vw.setLeft((int)((0.04 * width)));
views.get("imageview290").vw.setWidth((int)((0.15 * width)));
views.get("label430").vw.setTop((int)((0.08 * height)));
views.get("label430").vw.setHeight((int)((0.05 * height)));
views.get("label430").vw.setLeft((int)((0.015 * width)));
views.get("label430").vw.setWidth((int)((0.2 * width)));
// panel39 spans the full width from 0.1 of height with height 0.95, so its bottom fraction is
// 1.05, i.e. 0.05 × height beyond the height passed in (96 with height 1920). imageview30 covers
// 0.02 to 0.52 of height and label44 starts at 0.5, so the two share a 0.02 band.
views.get("panel39").vw.setLeft((int)((0 * width)));
views.get("panel39").vw.setWidth((int)((1 * width)));
views.get("panel39").vw.setTop((int)((0.1 * height)));
views.get("panel39").vw.setHeight((int)((0.95 * height)));
views.get("imageview30").vw.setLeft((int)((0 * width)));
views.get("imageview30").vw.setWidth((int)((1 * width)));
views.get("imageview30").vw.setTop((int)((0.02 * height)));
views.get("imageview30").vw.setHeight((int)((0.5 * height)));
views.get("label44").vw.setLeft((int)((0.05 * width)));
views.get("label44").vw.setWidth((int)((0.9 * width)));
views.get("label44").vw.setTop((int)((0.5 * height)));
views.get("label44").vw.setHeight((int)((0.13 * height)));
// imageview31 spans 0.4 to 0.95 of width and 0.77 to 0.85 of height. It begins 0.14 below
// label44's bottom at 0.63.
views.get("imageview31").vw.setLeft((int)((0.4 * width)));
views.get("imageview31").vw.setWidth((int)((0.55 * width)));
views.get("imageview31").vw.setTop((int)((0.77 * height)));
views.get("imageview31").vw.setHeight((int)((0.08 * height)));
// panel40 uses the 0.4, 0.12 and 0.75 values of the dialog rectangle but is only 0.285 tall,
// ending at 0.685. Its button28 covers 0.215 to 0.275, and label46, at 0.141 to 0.206, sits
// between edittext5's 0.14 bottom and that button.
views.get("panel40").vw.setTop((int)((0.4 * height)));
views.get("panel40").vw.setHeight((int)((0.285 * height)));
views.get("panel40").vw.setLeft((int)((0.12 * width)));
views.get("panel40").vw.setWidth((int)((0.75 * width)));
views.get("label46").vw.setTop((int)((0.141 * height)));
views.get("label46").vw.setHeight((int)((0.065 * height)));
views.get("label46").vw.setLeft((int)((0.02 * width)));
views.get("label46").vw.setWidth((int)((0.71 * width)));
views.get("label47").vw.setTop((int)((0 * height)));
views.get("label47").vw.setHeight((int)((0.05 * height)));
views.get("label47").vw.setLeft((int)((0 * width)));
views.get("label47").vw.setWidth((int)((0.75 * width)));
views.get("button27").vw.setTop((int)((0.005 * height)));
views.get("button27").vw.setHeight((int)((0.04 * height)));
views.get("button27").vw.setLeft((int)((0.65 * width)));
views.get("button27").vw.setWidth((int)((0.09 * width)));
views.get("button28").vw.setTop((int)((0.215 * height)));
views.get("button28").vw.setHeight((int)((0.06 * height)));
views.get("button28").vw.setLeft((int)((0.02 * width)));
views.get("button28").vw.setWidth((int)((0.71 * width)));
views.get("imageview32").vw.setTop((int)((0.005 * height)));
views.get("imageview32").vw.setHeight((int)((0.04 * height)));
views.get("imageview32").vw.setLeft((int)((0.01 * width)));
views.get("imageview32").vw.setWidth((int)((0.09 * width)));
views.get("label48").vw.setTop((int)((0.08 * height)));
views.get("label48").vw.setHeight((int)((0.06 * height)));
views.get("label48").vw.setLeft((int)((0.02 * width)));
views.get("label48").vw.setWidth((int)((0.71 * width)));
views.get("edittext5").vw.setTop((int)((0.08 * height)));
views.get("edittext5").vw.setHeight((int)((0.06 * height)));
views.get("edittext5").vw.setLeft((int)((0.02 * width)));
views.get("edittext5").vw.setWidth((int)((0.71 * width)));
// label49 starts at 0.01 of width and is a full width wide, so its right edge is at 1.01 × width.
// label50 reaches 0.75 + 0.3 = 1.05. label51 and the later label59 reach 0.72 + 0.3 = 1.02.
views.get("label49").vw.setTop((int)((0.4 * height)));
views.get("label49").vw.setHeight((int)((0.06 * height)));
views.get("label49").vw.setLeft((int)((0.01 * width)));
views.get("label49").vw.setWidth((int)((1 * width)));
views.get("label50").vw.setTop((int)((0.1 * height)));
views.get("label50").vw.setHeight((int)((0.06 * height)));
views.get("label50").vw.setLeft((int)((0.75 * width)));
views.get("label50").vw.setWidth((int)((0.3 * width)));
views.get("label51").vw.setTop((int)((0.13 * height)));
views.get("label51").vw.setHeight((int)((0.06 * height)));
views.get("label51").vw.setLeft((int)((0.72 * width)));
views.get("label51").vw.setWidth((int)((0.3 * width)));
// label52 covers 0.183 to 0.283 of height and 0.1 to 0.81 of width. label53 and label54 share one
// rectangle at 0.204, spanning 0.345 to 0.645 of width.
views.get("label52").vw.setTop((int)((0.183 * height)));
views.get("label52").vw.setHeight((int)((0.1 * height)));
views.get("label52").vw.setLeft((int)((0.1 * width)));
views.get("label52").vw.setWidth((int)((0.71 * width)));
views.get("label53").vw.setTop((int)((0.204 * height)));
views.get("label53").vw.setHeight((int)((0.06 * height)));
views.get("label53").vw.setLeft((int)((0.345 * width)));
views.get("label53").vw.setWidth((int)((0.3 * width)));
views.get("label54").vw.setTop((int)((0.204 * height)));
views.get("label54").vw.setHeight((int)((0.06 * height)));
views.get("label54").vw.setLeft((int)((0.345 * width)));
views.get("label54").vw.setWidth((int)((0.3 * width)));
views.get("panel42").vw.setTop((int)((0 * height)));
views.get("panel42").vw.setHeight((int)((1 * height)));
views.get("panel42").vw.setLeft((int)((0 * width)));
views.get("panel42").vw.setWidth((int)((1 * width)));
// panel43 starts at 0.75 of height with height 0.3, so its bottom fraction is 1.05. button29, at
// 0.93 to 0.987 of height, keeps 0.04 margins on both sides (0.04 to 0.96).
views.get("panel43").vw.setTop((int)((0.75 * height)));
views.get("panel43").vw.setHeight((int)((0.3 * height)));
views.get("panel43").vw.setLeft((int)((0 * width)));
views.get("panel43").vw.setWidth((int)((1 * width)));
views.get("button29").vw.setTop((int)((0.93 * height)));
views.get("button29").vw.setHeight((int)((0.057 * height)));
views.get("button29").vw.setLeft((int)((0.04 * width)));
views.get("button29").vw.setWidth((int)((0.92 * width)));
// imageview34 and panel44 nearly coincide. With 1080 × 1920 the image's left is (int)462.24 = 462
// and its top (int)1357.44 = 1357, while the panel's are (int)464.4 = 464 and (int)1363.2 = 1363.
// Both come out 151 wide and 134 tall, since their width and height fractions are equal.
views.get("imageview34").vw.setTop((int)((0.7070000000000001 * height)));
views.get("imageview34").vw.setHeight((int)((0.07 * height)));
views.get("imageview34").vw.setLeft((int)((0.428 * width)));
views.get("imageview34").vw.setWidth((int)((0.14 * width)));
views.get("panel44").vw.setTop((int)((0.71 * height)));
views.get("panel44").vw.setHeight((int)((0.07 * height)));
views.get("panel44").vw.setLeft((int)((0.43 * width)));
views.get("panel44").vw.setWidth((int)((0.14 * width)));
views.get("label55").vw.setTop((int)((0.77 * height)));
views.get("label55").vw.setHeight((int)((0.06 * height)));
views.get("label55").vw.setLeft((int)((0.25 * width)));
views.get("label55").vw.setWidth((int)((0.5 * width)));
views.get("label56").vw.setTop((int)((0.84 * height)));
views.get("label56").vw.setHeight((int)((0.06 * height)));
views.get("label56").vw.setLeft((int)((0.04 * width)));
views.get("label56").vw.setWidth((int)((0.92 * width)));
views.get("label57").vw.setTop((int)((0.77 * height)));
views.get("label57").vw.setHeight((int)((0.06 * height)));
views.get("label57").vw.setLeft((int)((0.768 * width)));
views.get("label57").vw.setWidth((int)((0.19 * width)));
views.get("panel45").vw.setTop((int)((0.4 * height)));
views.get("panel45").vw.setHeight((int)((0.35 * height)));
views.get("panel45").vw.setLeft((int)((0.12 * width)));
views.get("panel45").vw.setWidth((int)((0.75 * width)));
views.get("imageview35").vw.setTop((int)((0.06 * height)));
views.get("imageview35").vw.setHeight((int)((0.15 * height)));
views.get("imageview35").vw.setLeft((int)((0.22 * width)));
views.get("imageview35").vw.setWidth((int)((0.3 * width)));
views.get("label45").vw.setTop((int)((0.21 * height)));
views.get("label45").vw.setHeight((int)((0.07 * height)));
views.get("label45").vw.setLeft((int)((0.01 * width)));
views.get("label45").vw.setWidth((int)((0.73 * width)));
views.get("label58").vw.setTop((int)((0 * height)));
views.get("label58").vw.setHeight((int)((0.05 * height)));
views.get("label58").vw.setLeft((int)((0 * width)));
views.get("label58").vw.setWidth((int)((0.75 * width)));
views.get("button30").vw.setTop((int)((0.005 * height)));
views.get("button30").vw.setHeight((int)((0.04 * height)));
views.get("button30").vw.setLeft((int)((0.65 * width)));
views.get("button30").vw.setWidth((int)((0.09 * width)));
// label59 takes the 0.13 top, 0.06 height, 0.72 left and 0.3 width that label51 received.
views.get("label59").vw.setTop((int)((0.13 * height)));
views.get("label59").vw.setHeight((int)((0.06 * height)));
views.get("label59").vw.setLeft((int)((0.72 * width)));
views.get("label59").vw.setWidth((int)((0.3 * width)));
// panel38 is the dialog rectangle with height 0.29, ending at 0.69. Its button32 and button33 row
// covers 0.21 to 0.27, leaving 0.02 of height below. label43 at 0.145 sits 0.005 under edittext6's
// 0.14 bottom.
views.get("panel38").vw.setTop((int)((0.4 * height)));
views.get("panel38").vw.setHeight((int)((0.29 * height)));
views.get("panel38").vw.setLeft((int)((0.12 * width)));
views.get("panel38").vw.setWidth((int)((0.75 * width)));
views.get("imageview29").vw.setTop((int)((0.005 * height)));
views.get("imageview29").vw.setHeight((int)((0.04 * height)));
views.get("imageview29").vw.setLeft((int)((0.01 * width)));
views.get("imageview29").vw.setWidth((int)((0.09 * width)));
views.get("label43").vw.setTop((int)((0.145 * height)));
views.get("label43").vw.setHeight((int)((0.06 * height)));
views.get("label43").vw.setLeft((int)((0.01 * width)));
views.get("label43").vw.setWidth((int)((0.73 * width)));
views.get("edittext6").vw.setTop((int)((0.08 * height)));
views.get("edittext6").vw.setHeight((int)((0.06 * height)));
views.get("edittext6").vw.setLeft((int)((0.02 * width)));
views.get("edittext6").vw.setWidth((int)((0.71 * width)));
views.get("label61").vw.setTop((int)((0.08 * height)));
views.get("label61").vw.setHeight((int)((0.06 * height)));
views.get("label61").vw.setLeft((int)((0.02 * width)));
views.get("label61").vw.setWidth((int)((0.71 * width)));
views.get("label60").vw.setTop((int)((0 * height)));
views.get("label60").vw.setHeight((int)((0.05 * height)));
views.get("label60").vw.setLeft((int)((0 * width)));
views.get("label60").vw.setWidth((int)((0.75 * width)));
views.get("button31").vw.setTop((int)((0.005 * height)));
views.get("button31").vw.setHeight((int)((0.04 * height)));
views.get("button31").vw.setLeft((int)((0.65 * width)));
views.get("button31").vw.setWidth((int)((0.09 * width)));
views.get("button32").vw.setTop((int)((0.21 * height)));
views.get("button32").vw.setHeight((int)((0.06 * height)));
views.get("button32").vw.setLeft((int)((0.02 * width)));
views.get("button32").vw.setWidth((int)((0.34 * width)));
views.get("button33").vw.setTop((int)((0.21 * height)));
views.get("button33").vw.setHeight((int)((0.06 * height)));
views.get("button33").vw.setLeft((int)((0.39 * width)));
views.get("button33").vw.setWidth((int)((0.34 * width)));
views.get("panel46").vw.setTop((int)((0 * height)));
views.get("panel46").vw.setHeight((int)((1 * height)));
views.get("panel46").vw.setLeft((int)((0 * width)));
views.get("panel46").vw.setWidth((int)((1 * width)));
views.get("label62").vw.setTop((int)((0 * height)));
views.get("label62").vw.setHeight((int)((1 * height)));
views.get("label62").vw.setLeft((int)((0 * width)));
views.get("label62").vw.setWidth((int)((1 * width)));
// label63 repeats label49's placement: 0.4 of height, 0.06 tall, starting at 0.01 of width and a
// full width wide.
views.get("label63").vw.setTop((int)((0.4 * height)));
views.get("label63").vw.setHeight((int)((0.06 * height)));
views.get("label63").vw.setLeft((int)((0.01 * width)));
views.get("label63").vw.setWidth((int)((1 * width)));
views.get("panel47").vw.setTop((int)((0 * height)));
views.get("panel47").vw.setHeight((int)((1 * height)));
views.get("panel47").vw.setLeft((int)((0 * width)));
views.get("panel47").vw.setWidth((int)((1 * width)));
views.get("label64").vw.setTop((int)((0 * height)));
views.get("label64").vw.setHeight((int)((1 * height)));
views.get("label64").vw.setLeft((int)((0 * width)));
views.get("label64").vw.setWidth((int)((1 * width)));
views.get("label65").vw.setTop((int)((0.4 * height)));
views.get("label65").vw.setHeight((int)((0.06 * height)));
views.get("label65").vw.setLeft((int)((0.01 * width)));
views.get("label65").vw.setWidth((int)((1 * width)));
// panel48 completes the bottom-bar set at 0.515 of width, between the strips at 0.478 and 0.717.
// imageview36 matches imageview4 to imageview6. label66 spans 0.012 to 0.162, 0.15 wide.
views.get("panel48").vw.setTop((int)((0.01 * height)));
views.get("panel48").vw.setHeight((int)((0.11 * height)));
views.get("panel48").vw.setLeft((int)((0.515 * width)));
views.get("panel48").vw.setWidth((int)((0.17 * width)));
views.get("imageview36").vw.setTop((int)((0.01 * height)));
views.get("imageview36").vw.setHeight((int)((0.06 * height)));
views.get("imageview36").vw.setLeft((int)((0.025 * width)));
views.get("imageview36").vw.setWidth((int)((0.12 * width)));
views.get("label66").vw.setTop((int)((0.07 * height)));
views.get("label66").vw.setHeight((int)((0.035 * height)));
views.get("label66").vw.setLeft((int)((0.012 * width)));
views.get("label66").vw.setWidth((int)((0.15 * width)));
// panel51 gets the same rectangle as panel38, and its children repeat panel38's children value for
// value. imageview37 matches imageview29, label68 matches label43, edittext7 and label70 match
// edittext6 and label61, label69 and button35 match label60 and button31, and button36 and
// button37 match button32 and button33.
views.get("panel51").vw.setTop((int)((0.4 * height)));
views.get("panel51").vw.setHeight((int)((0.29 * height)));
views.get("panel51").vw.setLeft((int)((0.12 * width)));
views.get("panel51").vw.setWidth((int)((0.75 * width)));
views.get("imageview37").vw.setTop((int)((0.005 * height)));
views.get("imageview37").vw.setHeight((int)((0.04 * height)));
views.get("imageview37").vw.setLeft((int)((0.01 * width)));
views.get("imageview37").vw.setWidth((int)((0.09 * width)));
views.get("label68").vw.setTop((int)((0.145 * height)));
views.get("label68").vw.setHeight((int)((0.06 * height)));
views.get("label68").vw.setLeft((int)((0.01 * width)));
views.get("label68").vw.setWidth((int)((0.73 * width)));
views.get("edittext7").vw.setTop((int)((0.08 * height)));
views.get("edittext7").vw.setHeight((int)((0.06 * height)));
views.get("edittext7").vw.setLeft((int)((0.02 * width)));
views.get("edittext7").vw.setWidth((int)((0.71 * width)));
views.get("label70").vw.setTop((int)((0.08 * height)));
views.get("label70").vw.setHeight((int)((0.06 * height)));
views.get("label70").vw.setLeft((int)((0.02 * width)));
views.get("label70").vw.setWidth((int)((0.71 * width)));
views.get("label69").vw.setTop((int)((0 * height)));
views.get("label69").vw.setHeight((int)((0.05 * height)));
views.get("label69").vw.setLeft((int)((0 * width)));
views.get("label69").vw.setWidth((int)((0.75 * width)));
views.get("button35").vw.setTop((int)((0.005 * height)));
views.get("button35").vw.setHeight((int)((0.04 * height)));
views.get("button35").vw.setLeft((int)((0.65 * width)));
views.get("button35").vw.setWidth((int)((0.09 * width)));
views.get("button36").vw.setTop((int)((0.21 * height)));
views.get("button36").vw.setHeight((int)((0.06 * height)));
views.get("button36").vw.setLeft((int)((0.02 * width)));
views.get("button36").vw.setWidth((int)((0.34 * width)));
// button37 is the last assignment. After it returns, each named view holds the four values set
// here.
views.get("button37").vw.setTop((int)((0.21 * height)));
views.get("button37").vw.setHeight((int)((0.06 * height)));
views.get("button37").vw.setLeft((int)((0.39 * width)));
views.get("button37").vw.setWidth((int)((0.34 * width)));
}
}
