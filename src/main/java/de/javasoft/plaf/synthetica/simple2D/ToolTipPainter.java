/*
 * Paints a tooltip as a dark translucent rounded fill with a half-transparent white rounded
 * outline one unit inside it. Each layer uses its own prepared graphics, restored afterward, and
 * the border override is empty, so the look comes from the background alone.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.plaf.synth.SynthContext;

public class ToolTipPainter extends de.javasoft.plaf.synthetica.painter.ToolTipPainter {
    private static final float ARC = 8f;

    @Override
    public void paintToolTipBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        // The inherited background preparation runs before either rounded layer is drawn.
        prepareBackground(context, g, x, y, w, h);

        // The fill pass uses a zero-width stroke and, unlike the toggle button shape, places the
        // shape at x and y directly.
        Graphics2D g2 = prepareGraphics2D(context, g, x, y, true, true, new BasicStroke(0));
            Shape shape = createRoundShape(x, y, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), scaleArc(ARC));
            g2.setPaint(new Color(0xc0000000, true));
            g2.fill(shape);
        restoreGraphics2D(g2);

        // The outline pass uses a stroke one scale unit wide.
        g2 = prepareGraphics2D(context, g, x, y, true, true, new BasicStroke(getScale()));
            // Inset by one and shrunk by two, with the arc reduced to match, so the white outline
            // sits inside the dark fill's edge.
            shape = createRoundShape(calcRelativePos(g2, x, 1), calcRelativePos(g2, y, 1),
                calcRelativeLength(g2, w, -2), calcRelativeLength(g2, h, -2),
                calcRelativeArc(g2, scaleArc(ARC), -2));
            g2.setPaint(new Color(0x7fffffff, true));
            g2.draw(shape);
        restoreGraphics2D(g2);
    }

    @Override
    public void paintToolTipBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
    }

    private static Shape createRoundShape(float x, float y, float w, float h, float arc) {
        return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
    }

}
