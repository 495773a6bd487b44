/*
 * Positions the views of a single full-screen layout after scaling every view at rate 0.3. The
 * layout has a backdrop panel, a centred image near the top, a row of four square labels under
 * that image, and a centred square view near the bottom with a wide label stacked on top of it.
 * Each statement depends on values set by earlier statements, so the order of the statements fixes
 * the result.
 */
package dream.sonaty.fekri.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_splash {
public static void  LS_general(BA ba, View rootPanel,LayoutValues lv,Map vars,Map<String,LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.scaleAll(views);

  // panel1 covers the whole root, with offsets of 0 and the full Width and Height.
  views.get("panel1").vw.setLeft((int)(0));
views.get("panel1").vw.setWidth((int)((double)Width*(1.0d)-(0)));
views.get("panel1").vw.setTop((int)(0));
views.get("panel1").vw.setHeight((int)((double)Height*(1.0d)-(0)));
views.get("imageview1").vw.setWidth((int)((double)Width*(0.73d)));
// The height is taken from Width rather than Height, so the image keeps a fixed 0.73 to 0.5 aspect
// ratio on any screen.
views.get("imageview1").vw.setHeight((int)((double)Width*(0.5d)));
views.get("imageview1").vw.setLeft((int)((double)Width*(0.5d)-(views.get("imageview1").vw.getWidth()/2)));
views.get("imageview1").vw.setTop((int)((double)Height*(0.1d)));
views.get("label1").vw.setWidth((int)((double)Width*(0.16d)));
views.get("label1").vw.setHeight((int)((double)Width*(0.16d)));
// The labels are laid out right to left, 2% of the height below the image. label1 ends at
// imageview1's right edge, label2 and label3 each sit 3% of the width further left, and label4
// starts at imageview1's left edge. With Width 1000, imageview1 spans 135 to 865, which gives
// lefts of 705, 515, 325 and 135, so every gap is 30.
views.get("label1").vw.setLeft((int)(views.get("imageview1").vw.getLeft()+views.get("imageview1").vw.getWidth()-(double)views.get("label1").vw.getWidth()));
views.get("label1").vw.setTop((int)((views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight())+((double)Height*(0.02d))));
views.get("label2").vw.setWidth((int)((double)Width*(0.16d)));
views.get("label2").vw.setHeight((int)((double)Width*(0.16d)));
views.get("label2").vw.setLeft((int)((views.get("label1").vw.getLeft()-((double)Width*(0.03d)))-(double)views.get("label2").vw.getWidth()));
views.get("label2").vw.setTop((int)((views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight())+((double)Height*(0.02d))));
views.get("label3").vw.setWidth((int)((double)Width*(0.16d)));
views.get("label3").vw.setHeight((int)((double)Width*(0.16d)));
views.get("label3").vw.setLeft((int)((views.get("label2").vw.getLeft()-((double)Width*(0.03d)))-(double)views.get("label3").vw.getWidth()));
views.get("label3").vw.setTop((int)((views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight())+((double)Height*(0.02d))));
views.get("label4").vw.setWidth((int)((double)Width*(0.16d)));
views.get("label4").vw.setHeight((int)((double)Width*(0.16d)));
views.get("label4").vw.setLeft((int)(views.get("imageview1").vw.getLeft()));
views.get("label4").vw.setTop((int)((views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight())+((double)Height*(0.02d))));
views.get("li10").vw.setWidth((int)((double)Width*(0.16d)));
views.get("li10").vw.setHeight((int)((double)Width*(0.16d)));
views.get("li10").vw.setLeft((int)((double)Width*(0.5d)-(views.get("li10").vw.getWidth()/2)));
views.get("li10").vw.setTop((int)((double)Height*(0.97d)-views.get("li10").vw.getHeight()));
views.get("label5").vw.setWidth((int)((double)Width*(0.7d)));
views.get("label5").vw.setHeight((int)((double)Height*(0.06d)));
views.get("label5").vw.setLeft((int)((double)Width*(0.5d)-(views.get("label5").vw.getWidth()/2)));
// label5's bottom meets li10's top, so li10 must already be placed when this runs.
views.get("label5").vw.setTop((int)((views.get("li10").vw.getTop()-views.get("label5").vw.getHeight())));
}
}
