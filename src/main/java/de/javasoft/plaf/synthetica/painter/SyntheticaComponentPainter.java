package de.javasoft.plaf.synthetica.painter;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.LinearGradientPaint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Area;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthPainter;

/**
 * Base of all painters. Positions, lengths and arcs are counted in widths of the current stroke,
 * so outlines stay inside the painted area at any scale.
 */
public abstract class SyntheticaComponentPainter extends SynthPainter {

    /**
     * The UI default "Synthetica.scaleFactor" when it is a number, else 1.
     */
    protected float getScale() {
        // Any Number, such as a Float or an Integer, is accepted; null or any other type means no
        // scaling.
        Object scale = UIManager.get("Synthetica.scaleFactor");
        return scale instanceof Number ? ((Number) scale).floatValue() : 1f;
    }

    protected Graphics2D prepareGraphics2D(SynthContext ctx, Graphics g, int x, int y, boolean antiAlias) {
        // Translates by default.
        return prepareGraphics2D(ctx, g, x, y, antiAlias, true);
    }

    protected Graphics2D prepareGraphics2D(SynthContext ctx, Graphics g, int x, int y, boolean antiAlias, boolean translate) {
        // The stroke is as wide as the scale, so at scale 2 every outline is 2 pixels wide and
        // every relative size doubles.
        return prepareGraphics2D(ctx, g, x, y, antiAlias, translate, new BasicStroke(getScale()));
    }

    /**
     * Returns a copy of g for restoreGraphics2D to dispose of. With translate the origin moves to
     * x, y and half the stroke on, so an outline built at 0, 0 lies within the area.
     */
    protected Graphics2D prepareGraphics2D(SynthContext ctx, Graphics g, int x, int y, boolean antiAlias, boolean translate,
            BasicStroke stroke) {
        // Working on a copy keeps the hints, stroke and translation out of the caller's Graphics.
        Graphics2D g2 = (Graphics2D) g.create();
        if (antiAlias)
            g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setStroke(stroke);
        if (translate)
            g2.translate(x + stroke.getLineWidth() / 2, y + stroke.getLineWidth() / 2);
        return g2;
    }

    protected void restoreGraphics2D(Graphics2D g2) {
        // Only the copy is disposed; the caller's g stays usable.
        g2.dispose();
    }

    protected float scaleArc(float arc) {
        return arc * getScale();
    }

    private static float strokeWidth(Graphics2D g2) {
        // Assumes g2 came from prepareGraphics2D, which always sets a BasicStroke; any other
        // Stroke makes the cast throw.
        return ((BasicStroke) g2.getStroke()).getLineWidth();
    }

    protected float calcRelativePos(Graphics2D g2, float pos, float offset) {
        // Example: pos 0 and offset 2 at stroke 1.5 give 3.
        return pos + offset * strokeWidth(g2);
    }

    /**
     * The outline's own width is taken off, so an outline of this length ends within length.
     */
    protected float calcRelativeLength(Graphics2D g2, float length, float delta) {
        // Example: length 40 and delta 0 at stroke 2 give 38; with the half-stroke shift of the
        // origin, that outline covers pixels 0 to 40.
        return length + (delta - 1) * strokeWidth(g2);
    }

    protected float calcRelativeArc(Graphics2D g2, float arc, float delta) {
        // Example: arc 8 and delta -1 at stroke 2 give 6.
        return arc + delta * strokeWidth(g2);
    }

    protected float calcRelativeGradientPos(Graphics2D g2, float pos, float offset) {
        return pos + offset * strokeWidth(g2);
    }

    /**
     * The shape less the area that its outline covers with the current stroke.
     */
    protected Shape subtractStroke(Graphics2D g2, Shape shape) {
        Area area = new Area(shape);
        // The inner half of the outline goes as well, so filling the result never covers the
        // outline drawn with the same stroke.
        area.subtract(new Area(g2.getStroke().createStrokedShape(shape)));
        return area;
    }

    protected LinearGradientPaint createLinearGradientPaint(float x1, float y1, float x2, float y2, float[] fractions,
            Color[] colors) {
        // LinearGradientPaint throws IllegalArgumentException unless the fractions rise strictly
        // within 0 to 1 and match the colours in number.
        return new LinearGradientPaint(x1, y1, x2, y2, fractions, colors);
    }

    /**
     * The background colour that the application set, or null where it is the theme's own.
     */
    protected Color getSyntheticaBackgroundColor(JComponent c) {
        Color bg = c.getBackground();
        // Colours the look and feel installs are UIResource instances; one set by the application
        // is not, so null means paint with the theme's colour.
        return bg instanceof UIResource ? null : bg;
    }

    /**
     * True when c or a component inside it owns the focus.
     */
    protected boolean hasFocus(Component c) {
        // Null when no component of this application owns the focus.
        Component owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
        // True also when the owner is c itself.
        return owner != null && SwingUtilities.isDescendingFrom(owner, c);
    }
}
