package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;

/**
 * Overlay that draws a circle which rises and grows each frame, then moves the slider's number
 * indicator label onto the circle and shows the slider's value in it.
 */
class Indicator extends RelativeLayout {

	final Slider slider;
	
	public Indicator(Slider s,Context context) {
		super(context);
		this.slider=s; 
		setBackgroundColor(getResources().getColor(android.R.color.transparent));
	}

	// true while the circle is still growing
	boolean animate = true;

	// finalSize: target radius of the circle, finalY: vertical start position
	float finalSize = 0, finalY = 0;

	// when set, the text view is not resized
	boolean labelSizeFixed = false;
	// current circle radius
	float size = 0;
	// current circle centre y
	float y = 0;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Unless labelSizeFixed is set, the label is resized to the circle's diameter on every frame. The cast
		// applies to finalSize before doubling, so finalSize = 20.7 gives 40 by 40.
		if(!labelSizeFixed)
		{
			RelativeLayout.LayoutParams np = ((RelativeLayout.LayoutParams)slider.numberIndicator.label.getLayoutParams());
			
			np.height = (int)finalSize*2;
			np.width = (int)finalSize*2;
			slider.numberIndicator.label.setLayoutParams(np);
		}
		
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(slider.backgroundColor);

		if (animate) {

			// y == 0 means the animation has not started yet. NumberIndicator.dismiss resets it to 0,
			// so the start is worked out again from finalY plus the diameter.
			if(y == 0)
				y = finalY+finalSize*2;
			
			// While growing, the centre rises by dpToPx(6) per frame and the radius grows by dpToPx(2),
			// so the circle climbs three times faster than it widens.
			y-=com.gc.materialdesign.utils.Utils.dpToPx(6,getResources());
			size +=com.gc.materialdesign.utils.Utils.dpToPx(2,getResources());
		}

		float transX = ViewHelper.getX(slider.ball);
		float parentLeft = com.gc.materialdesign.utils.Utils.getLeftOnScreen((View)slider.ball.getParent());

		
		canvas.drawCircle(transX+parentLeft+slider.ball.getWidth()/2,y,
				size, paint);

		// Growth stops on the first frame where size reaches finalSize. Because size grows in fixed
		// steps, it can pass finalSize by up to one step.
		if(animate)
		{
			if(size>=finalSize)
				animate = false;
		}
		
		if(!animate)
		{
		
		transX = ViewHelper.getX(slider.ball);
		parentLeft = com.gc.materialdesign.utils.Utils.getLeftOnScreen((View)slider.ball.getParent());
		
		// Places the label's top-left at the corner of the circle's bounding box, so a label of
		// size 2 finalSize by 2 finalSize is centred on the circle.
		ViewHelper.setX(slider.numberIndicator.label,transX+parentLeft+slider.ball.getWidth()/2-size);	
		ViewHelper.setY(slider.numberIndicator.label,y-size);
		
		slider.numberIndicator.label.setText(""
						+ slider.value);
		}
		// Asks for another frame every time, so the view keeps redrawing for as long as it is
		// attached, even after growth stops.
		invalidate();
	}
}
