/*
 * Paints a toolbar grip as a centered row of small square bumps. With HORIZONTAL orientation the
 * bumps run down the height, otherwise across the width. paintHandle works out how many fit, where
 * to start, and steps by bump plus gap, all scaled by getScale(); paintBump draws each bump. The
 * graphics are used directly, without prepare and restore.
 */
package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.SwingConstants;

public class ToolBarHandlePainter extends de.javasoft.plaf.synthetica.painter.ToolBarHandlePainter {

    @Override
    public void paintHandle(JComponent c, SyntheticaState state, int orientation, Graphics g, int x, int y, int w, int h) {
        Graphics2D g2 = (Graphics2D)g;
        
        int bumpSize = 3;
        int gap = 3;
        int sizeDisplacement = bumpSize + gap;
        // At scale 1 bumps are 3 wide with 3 between, a pitch of 6; adding gap drops the trailing gap, so h 20
        // gives 23 / 6 = 3 bumps spanning 15.
        int noOfBumps = (int) (((orientation == SwingConstants.HORIZONTAL ? h : w) + gap*getScale()) / (sizeDisplacement*getScale()));
        // Horizontal centers one bump across the width; otherwise the whole run of bumps,
        // noOfBumps*6-3 units long, is centered across the width, with the +1 rounding half pixels
        // up.
        float bx = orientation == SwingConstants.HORIZONTAL ?
            x + ((w / 2) - (int) (bumpSize*getScale() / 2)) :
            x + (int) ((w - (noOfBumps*sizeDisplacement - gap)*getScale() + 1) /2);
        // Mirrors bx: horizontal centers the run along the height, otherwise one bump is centered
        // in the height.
        float by = orientation == SwingConstants.HORIZONTAL ?
            y + (int) ((h - (noOfBumps*sizeDisplacement - gap)*getScale() + 1) / 2) :
            y + ((h / 2) - (int) (bumpSize*getScale() / 2));
        
        for (int i=0; i<noOfBumps; i++) {
            paintBump(g2, bx, by, bumpSize*getScale());
            // Only the axis the bumps run along advances, by one bump plus one gap per step.
            bx += orientation == SwingConstants.HORIZONTAL ? 0 : sizeDisplacement*getScale();
            by += orientation == SwingConstants.HORIZONTAL ? sizeDisplacement*getScale() : 0;
        }
    }

    /**
     * A bump is a gray square one scale unit smaller than size, with a white strip under it and a
     * white column down its right edge; at scale 1 and size 3 that is a 2x2 gray square, a 2x1
     * strip below and a 1x3 column.
     */
    private void paintBump(Graphics2D g2, float x, float y, float size) {
        float s = getScale();

        Shape shape = createShape(x, y, size - s, size - s);
        g2.setPaint(new Color(0xd2d2d2));
        g2.fill(shape);

        shape = createShape(x, y + size - s, size - s, s);
        g2.setPaint(new Color(0xffffff));
        g2.fill(shape);

        shape = createShape(x + size - s, y, s, size);
        g2.setPaint(createLinearGradientPaint(x, y, x, y + size - 1,
                        new float[] {0.67f, 0.671f},
                        new Color[] {new Color(0xffffff), new Color(0xffffff)}));
        g2.fill(shape);
    }
    
    private Shape createShape(float x, float y, float w, float h) {
        return new Rectangle2D.Float(x, y, w, h);
    }

}
