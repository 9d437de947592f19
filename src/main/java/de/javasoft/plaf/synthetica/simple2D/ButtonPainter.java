package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Shape;
import java.awt.geom.Path2D;
import java.awt.geom.RoundRectangle2D;

/**
 * Builds the button outlines that toggle buttons share, with the joins of segmented buttons.
 */
public class ButtonPainter extends de.javasoft.plaf.synthetica.painter.ButtonPainter {

    /**
     * segPos is the "JButton.segmentPosition" client property: "first" rounds the left corners
     * only, "last" the right ones, "middle" none. The border outline of a middle or last segment
     * leaves its left edge out, so neighbours share one dividing line.
     */
    public Shape createShape(float x, float y, float w, float h, float arc, String segPos, boolean outline, boolean focus) {
        boolean first = "first".equals(segPos);
        // Any other value, including null, gives a plain rounded rectangle.
        if (!first && !"middle".equals(segPos) && !"last".equals(segPos))
            return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
        // RoundRectangle2D takes the arc as a diameter, so the corners here use half of it: arc 8
        // gives a corner of 4.
        float left = first ? arc / 2 : 0;
        float right = "last".equals(segPos) ? arc / 2 : 0;
        Path2D.Float path = new Path2D.Float();
        // The path starts after the top-left corner and runs clockwise, so the left edge comes
        // last and can be left off.
        path.moveTo(x + left, y);
        path.lineTo(x + w - right, y);
        path.quadTo(x + w, y, x + w, y + right);
        path.lineTo(x + w, y + h - right);
        path.quadTo(x + w, y + h, x + w - right, y + h);
        path.lineTo(x + left, y + h);
        // The open path only serves for drawing a border. Fills and focus rings need it closed,
        // and "first" always closes it because the left corners are its own.
        if (outline && !focus && !first)
            return path;
        path.quadTo(x, y + h, x, y + h - left);
        path.lineTo(x, y + left);
        path.quadTo(x, y, x + left, y);
        path.closePath();
        return path;
    }
}
