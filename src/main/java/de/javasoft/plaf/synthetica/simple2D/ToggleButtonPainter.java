/*
 * Paints toggle button backgrounds in two passes, each with its own prepared Graphics2D. The
 * SynthContext entry point drops areas that are too small, then forwards the component, its state
 * and the "JButton.segmentPosition" client property to the component-based overload. That overload
 * fills a rounded shape with a paint chosen by state. It then lays a hover tint and any Synthetica
 * background color on top. Finally it restores the graphics and prepares them again to draw the
 * border and focus rings, with every shape taken from the ButtonPainter instance.
 */
package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;

public class ToggleButtonPainter extends de.javasoft.plaf.synthetica.painter.ToggleButtonPainter {
    /**
     * Corner arc in unscaled units; each use passes it through scaleArc first.
     */
    private static final float ARC = 8.0f;

    @Override
    public void paintToggleButtonBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        if (!paintCheck(context)) return;
        // A side of at most twice the scale plus one paints nothing: at scale 1 that is 3 pixels
        // or less, at scale 2 it is 5 or less.
        if (h <= 2 * getScale() + 1 || w <= 2 * getScale() + 1)
            return;
        // The client property is passed as is, so an unset property reaches createShape as null.
        paintToggleButtonBackground(context.getComponent(), new SyntheticaState(context.getComponentState()), (String) context
                .getComponent().getClientProperty("JButton.segmentPosition"), g, x, y, w, h);
    }

    @Override
    public void paintToggleButtonBackground(JComponent c, SyntheticaState state, String segPos, Graphics g, int x, int y, int w, int h) {
        Graphics2D g2 = prepareGraphics2D(null, g, x, y, false);
            // The fill shape starts at 0,0; x and y reach only prepareGraphics2D, and its sizes
            // come from calcRelativeLength.
            Shape s = createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), scaleArc(ARC), segPos, false, false);
            // Shifts the gradient start one unit down and its end one unit up through
            // calcRelativeGradientPos.
            float inc=1;
            Paint p;
            // DISABLED is tested first, so a disabled button that is also selected or pressed
            // still gets the flat light gray.
            if (state.isSet(SyntheticaState.State.DISABLED)) {
                    p = new Color(0xefefef);
            } else if (state.isSet(SyntheticaState.State.PRESSED) || state.isSet(SyntheticaState.State.SELECTED)) {
                // Pressed or selected darkens with translucent black, fading from alpha 0x3f at
                // the top to 0x2f within the first 5% of the height and 0x1f at the bottom.
                p = createLinearGradientPaint(
                                0, calcRelativeGradientPos(g2, 0, inc),
                                0, calcRelativeGradientPos(g2, h - 1, -inc),
                                new float[] {0f, 0.05f, 1f},
                                new Color[] {new Color(0x3f000000, true), new Color(0x2f000000, true), new Color(0x1f000000, true)});
            } else {
                p = createLinearGradientPaint(
                                0, calcRelativeGradientPos(g2, 0, inc),
                                0, calcRelativeGradientPos(g2, h - 1, -inc),
                                new float[] {0f, 0.5f, 0.75f, 1f},
                                new Color[] {new Color(0xf0f0f0), new Color(0xe7e7e7), new Color(0xe1e1e1), new Color(0xd2d2d2)});
            }
            g2.setPaint(p);
            g2.fill(subtractStroke(g2, s));
            
            // Hover adds a second fill over the base one: a faint black when pressed or selected,
            // otherwise the look and feel's ROLLOVER paint.
            if (state.isSet(SyntheticaState.State.HOVER)) {
                if (state.isSet(SyntheticaState.State.PRESSED) || state.isSet(SyntheticaState.State.SELECTED)) {
                    p = new Color(0x17000000, true);
                } else {
                    p = SyntheticaSimple2DLookAndFeel.ROLLOVER;
                }
                g2.setPaint(p);
                g2.fill(subtractStroke(g2, s));
            }

            //paint background color if set
            Color backgroundColor = getSyntheticaBackgroundColor(c);
            // A custom background color is filled last, so it lies over both the state fill and
            // the hover tint.
            if (backgroundColor != null) {
                g2.setPaint(backgroundColor);
                g2.fill(subtractStroke(g2, s));
            }
            
        // The fill pass ends here; the border and focus rings are drawn with graphics prepared
        // again, this time with true as the last argument.
        restoreGraphics2D(g2);
        
        g2 = prepareGraphics2D(null, g, x, y, true);
        float arc = scaleArc(ARC);
        // Only opaque components get a border, while focus rings are considered in every case.
        if (SyntheticaLookAndFeel.isOpaque(c)) {
            paintBorder(c, state, g2, x, y, w, h, segPos, arc);
        }
        paintFocus(c, state, g2, x, y, w, h, segPos, arc);
        restoreGraphics2D(g2);
    }

    /**
     * Draws the outer outline with a paint chosen by state, then, unless the button is selected or
     * disabled, a lighter outline inset by one unit.
     */
    private void paintBorder(JComponent c, SyntheticaState state, Graphics2D g2, int x, int y, int w, int h, String segPos, float arc) {
        Paint p;
        if (state.isSet(SyntheticaState.State.DISABLED)) {
            p = new Color(0xc4c4c4);
        } else if (state.isSet(SyntheticaState.State.PRESSED) || state.isSet(SyntheticaState.State.SELECTED)) {
            // Half the arc as a fraction of the height puts the inner stops where the corners end:
            // arc 8 and h 20 give 8 / 2 / 20 = 0.2, so the stops are 0, 0.2, 0.8 and 1.
            float a1 = arc / 2f / h;
            p = createLinearGradientPaint(
                            0, calcRelativeGradientPos(g2, 0, 0),
                            0, calcRelativeGradientPos(g2, h - 1, 0),
                            new float[] {0f, a1, 1f - a1, 1f},
                            new Color[] {
                                        new Color(0x808080),
                                        new Color(0x909090),
                                        new Color(0xaaaaaa),
                                        new Color(0xfcfcfc)});
        } else {
            p = createLinearGradientPaint(
                            0, calcRelativeGradientPos(g2, 0, 0),
                            0, calcRelativeGradientPos(g2, h - 1, 0),
                            new float[] {0f, 1f},
                            new Color[] {
                                        new Color(0xcccccc),
                                        new Color(0x808080)});
        }
        g2.setPaint(p);
        g2.draw(createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), arc, segPos, true, false));
        
        // The highlight is skipped only for SELECTED or DISABLED, so a button that is pressed but
        // not selected still gets it.
        if (!state.isSet(SyntheticaState.State.SELECTED) && !state.isSet(SyntheticaState.State.DISABLED)) {
            p = createLinearGradientPaint(
                            0, calcRelativeGradientPos(g2, 0, 0),
                            0, calcRelativeGradientPos(g2, h - 1, 0),
                            new float[] {0f, 1f},
                            new Color[] {
                                        new Color(0x7fffffff, true),
                                        new Color(0x3fffffff, true)});
            g2.setPaint(p);
            // Inset one unit on each side and shrunk by two, with the arc reduced to match, so it
            // runs just inside the outer outline.
            g2.draw(createShape(calcRelativePos(g2, 0, 1), calcRelativePos(g2, 0, 1), calcRelativeLength(g2, w, -2),
                            calcRelativeLength(g2, h, -2), calcRelativeArc(g2, arc, -2), segPos, true, false));
        }
    }
    
    /**
     * Focus is drawn only when the state has FOCUSED, the button paints focus and the
     * "Synthetica.paintFocus" client property, which defaults to true, is not false; the cast
     * requires c to be an AbstractButton.
     */
    private void paintFocus(JComponent c, SyntheticaState state, Graphics2D g2, int x, int y, int w, int h, String segPos, float arc) {
        boolean ignoreFocus = !SyntheticaLookAndFeel.getClientProperty("Synthetica.paintFocus", c, true);
        if (state.isSet(SyntheticaState.State.FOCUSED) && ((AbstractButton)c).isFocusPainted() && !ignoreFocus) {
            g2.setPaint(SyntheticaSimple2DLookAndFeel.FOCUS);
            g2.draw(createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), arc, segPos, true, true));
            // A second ring is drawn inset by one scale unit and two units smaller, with a
            // matching arc, so focus shows as a double outline.
            g2.draw(createShape(getScale(), getScale(), calcRelativeLength(g2, w, -2),
                            calcRelativeLength(g2, h, -2), calcRelativeArc(g2, arc, -2), segPos, true, true));
        }
    }
    
    private Shape createShape(float x, float y, float w, float h, float arc, String segPos,
                    boolean outline, boolean focus) {
        // Goes through the shared ButtonPainter instance so toggle buttons get the same segment
        // shapes as buttons; getInstance must return the simple2D ButtonPainter or the cast fails.
        return ((ButtonPainter)ButtonPainter.getInstance()).createShape(x, y, w, h, arc, segPos, outline, focus);
    }
}
