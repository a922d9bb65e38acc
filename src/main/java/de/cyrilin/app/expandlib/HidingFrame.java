/*
 * Shows only a fraction of its measured extent along one axis, chosen by subclasses through
 * isHorizontal. setShowFraction stores the fraction, shifts every child by a parallax offset,
 * reports the visible pixel count to listeners, updates the expanded flag at the ends and requests
 * layout. onMeasure then records the full size along the axis and shrinks that measured dimension
 * to the fraction. expand and collapse start animators loaded from resources, with this view as
 * their target.
 */
package de.cyrilin.app.expandlib;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

abstract class HidingFrame extends FrameLayout {
	
	
	final Animator expandAnim;
	final Animator collapseAnim;
	
	/**
	 * Starts at 1, so a call to setShowFraction(1) from the constructor changes nothing.
	 */
	float lastFraction = 1;
	
	private boolean isExpanded;
	
	public boolean isExpanded() {
		return isExpanded;
	}


	/**
	 * Returns 1 when the vertical axis hides and 0 otherwise; horizontalFlag gives the opposite.
	 */
	final int verticalFlag() {
		return isHorizontal() ? 0 : 1;
	}


	final int horizontalFlag() {
		return isHorizontal() ? 1 : 0;
	}

	public HidingFrame(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		

		isExpanded = defaultExpanded();
		// A negative size marks it as unknown, so getSize measures before answering.
		size = -1;
		bias = defaultBias();
		maxParallax = defaultMaxParallax();
	
		// Values set in the XML attributes replace the defaults assigned just above.
		TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.HidingFrame);
		if (a != null) {
			isExpanded = a.getBoolean(R.styleable.HidingFrame_startFrameExpanded,defaultExpanded());
			setShowFraction(isExpanded ? 1.0f : 0);
			setBias(a.getFloat(R.styleable.HidingFrame_bias, defaultBias()));				
			setMaxParallax(a.getDimension(R.styleable.HidingFrame_maxParallax, defaultMaxParallax()));
			a.recycle();
		}
		this.expandAnim = AnimatorInflater.loadAnimator(
				this.getContext(),
				R.animator.explib_linearexpand_animator_opening);
		this.collapseAnim = AnimatorInflater.loadAnimator(
				this.getContext(), 
				R.animator.explib_linearexpand_animator_closing);

	}

	public float getBias() {
		return bias;
	}


	public void setBias(float bias) {
		this.bias = bias;
	}


	public float getMaxParallax() {
		return maxParallax;
	}

	/**
	 * The expanding effect is composed of the scaling of the container and a parallax effect of the child elements.
	 */
	public void setMaxParallax(float maxParallax) {
		this.maxParallax = maxParallax;
	}

	private float maxParallax;
	private float bias;
	private final List<OnFractionChangeListener> 		listeners = new ArrayList<OnFractionChangeListener>();
	
	public HidingFrame(Context ctx) {
		this(ctx,null);
	}
	public HidingFrame(Context ctx, AttributeSet attrs) {
		this(ctx,attrs,0);
	    
	}
	
	/**
	 * adds a listener that is notified whenever the fraction is changed;
	 * see {@link OnFractionChangeListener}.
	 */
	public void addFractionChangeListener(OnFractionChangeListener onFractionChangeListener) {
		listeners .add(onFractionChangeListener);
	}

	/**
	 * removes the given listener from fraction updates
	 */
	public void removeFractionChangeListener(OnFractionChangeListener onFractionChangeListener) {
		listeners.remove(onFractionChangeListener);
	}
	
	
	/**
	 * the full measured size along the hiding axis
	 */
	protected int size;
	/**
	 * returns the full size along the hiding axis, measuring first if it is not known yet
	 */
	public int getSize() {
		if (size < 0) {
			measure(0, 0);
		}
		return size;
	}
	/**
	 * Measures first when the size is below 1, then returns val divided by size, so 50 on a size
	 * of 200 gives 0.25.
	 */
	public float fractionForAbsolute(float val) {
		if (size < 1) {
			measure(0, 0);
		}
		Math.max(Math.min(size, 1), val);
		return val/size;
	}

    public void setShowFraction(float fraction) {
        // An unchanged fraction is ignored, so repeated values trigger no listener calls and no
        // layout pass.
        if (fraction != lastFraction) {
            lastFraction = fraction;

            // adjust child position in conjunction with maxParallax
            float translation = -(Math.min(size, bias <= 0 ? Integer.MAX_VALUE : maxParallax / bias) * (1 - fraction)) * bias;
            
            final int childCount = getChildCount();

            if (isHorizontal()) {
                for (int i = 0; i < childCount; i++) {
                    getChildAt(i).setTranslationX(translation);
                }
            } else {
                for (int i = 0; i < childCount; i++) {
                    getChildAt(i).setTranslationY(translation);
                }
            }
            
            if (!listeners .isEmpty()) {
            	// Listeners get the visible pixel count, truncated: size 200 at fraction 0.25
            	// gives 50.
            	int relativeShow = (int) (size * fraction);
    			Iterator<OnFractionChangeListener> iter = listeners.iterator();
    			while (iter .hasNext()) {
    				OnFractionChangeListener next = iter .next();
    				try {
						// A listener that returns false or throws a RuntimeException is dropped
						// through the iterator, so the list can change safely while it is being
						// walked.
						if (!next .fractionChanged(relativeShow,size)) {
							iter .remove();
						}
					} catch (RuntimeException e) {
						e.printStackTrace();
						iter .remove();
					}
    			}
    			
            }
            // The expanded flag changes only at exactly 0 or 1, and keeps its value at any
            // fraction in between.
            if (fraction==0) {
            	isExpanded = false;
            }
            if (fraction==1) {
            	isExpanded = true;
            }
            requestLayout();
        }
    }

    public float getShowFraction() {
        return lastFraction;
    }
	protected abstract boolean isHorizontal();
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int targetTotal;
		if (isHorizontal()) {
			targetTotal = this.getMeasuredWidth();
		} else {
			targetTotal = this.getMeasuredHeight();
			widthMeasureSpec = heightMeasureSpec;
		}
		int modew = View.MeasureSpec.getMode(widthMeasureSpec);
		int sizew = View.MeasureSpec.getSize(widthMeasureSpec);
		
		// Records the full size before it is shrunk, so the next setShowFraction computes against
		// the whole extent.
		size = targetTotal;
		// At fraction 1 the superclass measurement is kept and at 0 the axis collapses to 0. In
		// between it is truncated, so 0.5 of 300 gives 150.
		if (lastFraction != 1) {
			if (lastFraction == 0) {
				if (isHorizontal()) {
					this.setMeasuredDimension(0, this.getMeasuredHeight());
				} else {
					this.setMeasuredDimension(this.getMeasuredWidth(),0);
				}
			} else {
				if (isHorizontal()) {
					this.setMeasuredDimension((int) (lastFraction*targetTotal), this.getMeasuredHeight());
				} else {
					this.setMeasuredDimension(this.getMeasuredWidth(),(int) (lastFraction*targetTotal));
				}
			}
		}
	}
	public void collapse() {
		// The flag is set before the animation starts, so a second call made while it runs does
		// nothing.
		if (isExpanded) {
			isExpanded = false;
			 collapseAnim .setTarget(this);
			 collapseAnim .start();
		}
		
	}
	public void expand() {
		if (!isExpanded) {
			isExpanded = true;
			 expandAnim .setTarget(this);
			 expandAnim .start();
		}
	}
	protected boolean defaultExpanded() {
		return false;
	}
	protected float defaultMaxParallax() {
		return Float.MAX_VALUE;
	}
	protected float defaultBias() {
		return 1;
	}
	
	
}
