/*
 * Paints a toolbar background as two lines across its full width at the bottom. The first is a
 * faint dark line two units above the bottom edge. The second is a half-transparent white line one
 * unit above it. The border, content background and content border overrides are empty, so this
 * painter draws nothing else for toolbars.
 */
package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;

public class ToolBarPainter extends de.javasoft.plaf.synthetica.painter.ToolBarPainter {

    @Override
    public void paintToolBarBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        paintToolBarBackground(context.getComponent(),
            new SyntheticaState(context.getComponentState()), g, x, y, w, h);
    }

    @Override
    public void paintToolBarBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w, int h) {
        // Non-opaque toolbars get no lines at all.
        if (!SyntheticaLookAndFeel.isOpaque(c)) return;
        Graphics2D g2 = prepareGraphics2D(null, g, x, y, true);
            // Lines start at 0 rather than x and span w; their height comes from calcRelativePos
            // on the prepared graphics.
            Line2D.Float topLine = new Line2D.Float(0, calcRelativePos(g2, h, -2), w, calcRelativePos(g2, h, -2));
            g2.setPaint(new Color(0x12000000, true));
            g2.draw(topLine);
            Line2D.Float bottomLine = new Line2D.Float(0, calcRelativePos(g2, h, -1), w, calcRelativePos(g2, h, -1));
            g2.setPaint(new Color(0xaaffffff, true));
            g2.draw(bottomLine);
        restoreGraphics2D(g2);
    }
    
    /**
     * Empty, so this painter draws no toolbar border.
     */
    @Override
    public void paintToolBarBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        
    }
    
    /**
     * Empty, so no separate content background is drawn.
     */
    @Override
    public void paintToolBarContentBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {
        
    }
    
    @Override
    public void paintToolBarContentBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        
    }

}
