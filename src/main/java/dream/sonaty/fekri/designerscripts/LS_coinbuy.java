/*
 * Lays out one screen's views for any screen size: it first scales every view at rate 0.3, then
 * overrides each named view's size and position as fractions of the root Width and Height. The
 * views form a header row, a centred row of three equal images, a row of two larger images, and
 * one image anchored near the bottom. Later statements read sizes and positions that earlier
 * statements set, so moving a statement above the view it reads from would place it against stale
 * values.
 */
package dream.sonaty.fekri.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_coinbuy {
/**
 * Each key looked up must exist in views, because a missing key makes get return null and the
 * following .vw access throws.
 */
public static void  LS_general(BA ba, View rootPanel,LayoutValues lv,Map vars,Map<String,LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);

  views.get("imageview1").vw.setWidth((int)((double)Width*(0.1d)));
views.get("imageview1").vw.setHeight((int)((double)Width*(0.1d)));
views.get("imageview1").vw.setLeft((int)((double)Width*(0.05d)));
views.get("imageview1").vw.setTop((int)((double)Height*(0.04d)));
views.get("label1").vw.setWidth((int)((double)Width*(0.8d)));
views.get("label1").vw.setHeight((int)(views.get("imageview1").vw.getHeight()+((double)Width*(0.02d))));
views.get("label1").vw.setTop((int)(views.get("imageview1").vw.getTop()));
// label1's right edge sits at 95% of the width, mirroring the icon's 5% left margin, and its
// height is the icon's height plus 2% of the width.
views.get("label1").vw.setLeft((int)((double)Width*(0.95d)-views.get("label1").vw.getWidth())); 
   
views.get("imageview3").vw.setWidth((int)((double)Width*(0.25d)));
views.get("imageview3").vw.setHeight((int)((double)Height*(0.18d)));
views.get("imageview3").vw.setLeft((int)((double)Width*(0.5d)-(views.get("imageview3").vw.getWidth()/2)));
views.get("imageview3").vw.setTop((int)((views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight())+((double)Height*(0.03d))));
views.get("imageview2").vw.setWidth((int)((double)views.get("imageview3").vw.getWidth()));
views.get("imageview2").vw.setHeight((int)((double)views.get("imageview3").vw.getHeight()));
// With Width 1000, imageview3 spans 375 to 625. That puts imageview2 at 375 minus 40 minus 250,
// which is 85, and imageview4 at 665, so both gaps are 40.
views.get("imageview2").vw.setLeft((int)((views.get("imageview3").vw.getLeft()-((double)Width*(0.04d)))-(double)views.get("imageview2").vw.getWidth()));
views.get("imageview2").vw.setTop((int)((views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight())+((double)Height*(0.03d))));
views.get("imageview4").vw.setWidth((int)((double)views.get("imageview3").vw.getWidth()));
views.get("imageview4").vw.setHeight((int)((double)views.get("imageview3").vw.getHeight()));
views.get("imageview4").vw.setLeft((int)((views.get("imageview3").vw.getLeft()+views.get("imageview3").vw.getWidth())+((double)Width*(0.04d))));
views.get("imageview4").vw.setTop((int)((views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight())+((double)Height*(0.03d))));
views.get("imageview5").vw.setWidth((int)((double)Width*(0.35d)));
views.get("imageview5").vw.setHeight((int)((double)Height*(0.26d)));
views.get("imageview5").vw.setLeft((int)(views.get("imageview2").vw.getLeft()));
views.get("imageview5").vw.setTop((int)((views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight())+((double)Height*(0.04d))));
views.get("imageview6").vw.setWidth((int)((double)views.get("imageview5").vw.getWidth()));
views.get("imageview6").vw.setHeight((int)((double)views.get("imageview5").vw.getHeight()));
// imageview5 keeps imageview2's left edge while imageview6 ends where imageview4 ends. For Width
// 1000 that edge is 915, so imageview6 starts at 565.
views.get("imageview6").vw.setLeft((int)((views.get("imageview4").vw.getLeft()+views.get("imageview4").vw.getWidth())-(double)views.get("imageview6").vw.getWidth()));
views.get("imageview6").vw.setTop((int)((views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight())+((double)Height*(0.04d))));
views.get("imageview7").vw.setWidth((int)((double)Width*(0.4d)));
views.get("imageview7").vw.setHeight((int)((double)Height*(0.3d)));
views.get("imageview7").vw.setLeft((int)((double)Width*(0.5d)-(views.get("imageview7").vw.getWidth()/2)));
// The bottom edge is fixed at 96% of the height whatever the view's own height.
views.get("imageview7").vw.setTop((int)((double)Height*(0.96d)-views.get("imageview7").vw.getHeight()));
}
}
