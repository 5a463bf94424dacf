// Stand-in for the material shape library's shape drawable: fills its bounds with the shape of its
// model (rounded corners sized from the bounds) in the fill colour for the current state.
package shape;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * isStateful is not overridden, so it reports false, unlike the material drawable, which reports
 * true for a stateful fill colour.
 */
public class ShapeBackground extends Drawable {

    public static final class State {
        public ShapeModel model = new ShapeModelBuilder().build();
        public ColorStateList fillColor;
    }

    public final State state = new State();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int alpha = 255;

    public void setShapeAppearanceModel(ShapeModel model) {
        state.model = model;
        invalidateSelf();
    }

    public void setFillColor(ColorStateList fillColor) {
        state.fillColor = fillColor;
        invalidateSelf();
    }

    /**
     * Only the fill is painted; the material drawable can also draw a stroke and shadow.
     */
    @Override
    public void draw(Canvas canvas) {
        int color = state.fillColor == null
                ? Color.TRANSPARENT
                : state.fillColor.getColorForState(getState(), state.fillColor.getDefaultColor());
        paint.setColor(color);
        paint.setAlpha(Color.alpha(color) * alpha / 255);
        canvas.drawPath(shapePath(), paint);
    }

    private Path shapePath() {
        rect.set(getBounds());
        ShapeModel model = state.model;
        float topLeft = model.topLeft.getSize(rect);
        float topRight = model.topRight.getSize(rect);
        float bottomRight = model.bottomRight.getSize(rect);
        float bottomLeft = model.bottomLeft.getSize(rect);
        path.reset();
        path.addRoundRect(rect, new float[] {topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft}, Path.Direction.CW);
        return path;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
