package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.plaf.synth.ColorType;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;

/**
 * Fill and outline of text fields, shared by the spinner.
 */
public class TextComponentPainter {

    /**
     * Fills the shape with the style's text background, or flat gray when disabled.
     */
    public static void fill(SynthContext ctx, Shape shape, Graphics2D g2, int x, int y, int w, int h) {
        // The disabled flag wins over any other flags in the state.
        if ((ctx.getComponentState() & SynthConstants.DISABLED) != 0)
            g2.setPaint(new Color(0xefefef));
        else
            g2.setPaint(ctx.getStyle().getColor(ctx, ColorType.TEXT_BACKGROUND));
        g2.fill(shape);
    }

    /**
     * Outlines the shape as a sunken field, dark at the top and light at the bottom.
     */
    public static void draw(SynthContext ctx, Shape shape, Graphics2D g2, int x, int y, int w, int h) {
        if ((ctx.getComponentState() & SynthConstants.DISABLED) != 0) {
            g2.setPaint(new Color(0xc4c4c4));
        } else {
            Rectangle2D bounds = shape.getBounds2D();
            // The gradient follows the shape's own top and bottom wherever the shape lies; it
            // varies along y only, so x is fixed at 0.
            g2.setPaint(new GradientPaint(0, (float) bounds.getMinY(), new Color(0x808080),
                    0, (float) bounds.getMaxY(), new Color(0xcccccc)));
        }
        g2.draw(shape);
    }
}
