/*
 * Holds the shared drawing state for a StateDrawable: tint lists and mode, bounds, scale, alpha,
 * translation, elevation, padding, rotation and paint style, plus a link to a ParentState and a
 * resource source. The first constructor sets defaults around a parent, and the copy constructor
 * duplicates another state. newDrawable makes drawables bound to this state.
 */
package app.image;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class TintedConstantState extends Drawable.ConstantState {

  public ParentState parentState;
  public rh.a_2 resourceSource;
  public float rotation;

  public ColorStateList tintList;
  public ColorStateList backgroundTintList;
  public ColorStateList strokeTintList;
  public ColorStateList iconTintList;
  public PorterDuff.Mode tintMode;
  public Rect bounds;

  public float scaleX;
  public float scaleY;
  public int alpha;
  public float translationX;
  public float translationY;

  public float elevation;

  public int paddingLeft;
  public int paddingTop;
  public int paddingRight;
  public int paddingBottom;

  public boolean mutated ;
  public Paint.Style drawStyle;

  public TintedConstantState(ParentState source) {
    this.tintList = null;
    this.backgroundTintList = null;
    this.strokeTintList = null;
    this.iconTintList = null;

    // The defaults mean no visible change: SRC_IN tint mode, fully opaque alpha 255, scale 1, no
    // translation or elevation, zero padding and FILL_AND_STROKE. rotation is not set here, so it
    // starts at 0.
    this.tintMode = PorterDuff.Mode.SRC_IN;

    this.bounds = null;

    scaleX = 1.0f;
    scaleY = 1.0f;

    alpha = 255;
    translationX = 0.0f;
    translationY = 0.0f;
    elevation = 0.0f;

    paddingLeft = 0;
    paddingTop = 0;
    paddingRight = 0;
    paddingBottom = 0;

    mutated = false;
    drawStyle = Paint.Style.FILL_AND_STROKE;

    this.parentState = source;
    this.resourceSource = null;
  }

  /**
   * Starts from the same defaults and then overwrites each one from rhs. The ColorStateLists,
   * parentState and resourceSource are shared by reference, not duplicated.
   */
  public TintedConstantState(TintedConstantState rhs) {
    this.tintList = null;
    this.backgroundTintList = null;
    this.strokeTintList = null;
    this.iconTintList = null;

    this.tintMode = PorterDuff.Mode.SRC_IN;
    this.bounds = null;

    scaleX = 1.0f;
    scaleY = 1.0f;
    alpha = 255;
    translationX = 0.0f;
    translationY = 0.0f;
    elevation = 0.0f;
    paddingLeft = 0;
    paddingTop = 0;
    paddingRight = 0;
    paddingBottom = 0;
    mutated = false;
    drawStyle = Paint.Style.FILL_AND_STROKE;

    this.parentState = rhs.parentState;
    this.resourceSource = rhs.resourceSource;
    this.rotation = rhs.rotation;

    this.tintList = rhs.tintList;
    backgroundTintList = rhs.backgroundTintList;
    tintMode = rhs.tintMode;
    this.iconTintList = rhs.iconTintList;
    alpha = rhs.alpha;
    scaleX = rhs.scaleX;
    paddingRight = rhs.paddingRight;
    paddingLeft = rhs.paddingLeft;
    mutated = rhs.mutated;
    scaleY = rhs.scaleY;
    translationX = rhs.translationX;
    translationY = rhs.translationY;
    elevation = rhs.elevation;
    paddingTop = rhs.paddingTop;
    paddingBottom = rhs.paddingBottom;
    strokeTintList = rhs.strokeTintList;
    drawStyle = rhs.drawStyle;

    // The bounds are copied so both states can change them independently.
    if(rhs.bounds != null)
      bounds = new Rect(rhs.bounds);
  }


  @Override
  public Drawable newDrawable() {
    // Each call makes a new StateDrawable over this same state object, and createdFromState marks
    // it as built this way.
    StateDrawable drawable = new StateDrawable(this);
    drawable.createdFromState = true;
    return drawable;
  }

  /**
   * Always reports 0, so no configuration change is declared for drawables made from this state.
   */
  @Override
  public final int getChangingConfigurations() {
    return 0;
  }
}
