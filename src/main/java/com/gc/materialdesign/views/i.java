package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.RelativeLayout;

import com.nineoldandroids.view.ViewHelper;

/**
 * Overlay that draws a circle which rises and grows each frame, then moves the label h.f.b onto
 * the circle and shows h.k in it.
 */
class i extends RelativeLayout {

	final Slider h;
	
	public i(Slider s,Context context) {
		super(context);
		this.h=s; 
		setBackgroundColor(getResources().getColor(android.R.color.transparent));
	}

	// true while the circle is still growing
	boolean a_3 = true;

	// b: target radius of the circle, c: vertical start position
	float b = 0, c = 0;

	// when set, the text view is not resized
	boolean d = false;
	// current circle radius
	float e = 0;
	float f = 0;
	// current circle centre y
	float g = 0;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Unless d is set, the label is resized to the circle's diameter on every frame. The cast
		// applies to b before doubling, so b = 20.7 gives 40 by 40.
		if(!d)
		{
			RelativeLayout.LayoutParams np = ((RelativeLayout.LayoutParams)h.f.b.getLayoutParams());
			
			np.height = (int)b*2;
			np.width = (int)b*2;
			h.f.b.setLayoutParams(np);
		}
		
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setColor(h.a_3);

		if (a_3) {

			// g == 0 means the animation has not started yet. j.dismiss resets it to 0, so the
			// start is worked out again from c plus the diameter.
			if(g == 0)
				g = c+b*2;
			
			// While growing, the centre rises by a.a(6) per frame and the radius grows by a.a(2),
			// so the circle climbs three times faster than it widens.
			g-=com.gc.materialdesign.a.a.a(6,getResources());
			e +=com.gc.materialdesign.a.a.a(2,getResources());
		}

		float transX = ViewHelper.getX(h.b);
		float transY = com.gc.materialdesign.a.a.b((View)h.b.getParent());

		
		canvas.drawCircle(transX+transY+h.b.getWidth()/2,g,
				e, paint);

		// Growth stops on the first frame where e reaches b. Because e grows in fixed steps, it
		// can pass b by up to one step.
		if(a_3)
		{
			if(e>=b)
				a_3 = false;
		}
		
		if(!a_3)
		{
		
		transX = ViewHelper.getX(h.b);
		transY = com.gc.materialdesign.a.a.b((View)h.b.getParent());
		
		// Places the label's top-left at the corner of the circle's bounding box, so a label of
		// size 2b by 2b is centred on the circle.
		ViewHelper.setX(h.f.b,transX+transY+h.b.getWidth()/2-e);	
		ViewHelper.setY(h.f.b,g-e);
		
		h.f.b.setText(""
						+ h.k);
		}
		// Asks for another frame every time, so the view keeps redrawing for as long as it is
		// attached, even after growth stops.
		invalidate();
	}
}
