package de.javasoft.plaf.synthetica.painter;

import java.awt.Container;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;

public abstract class ToolTipPainter extends SyntheticaComponentPainter {

    /**
     * Makes the tooltip and the popup panel holding it non-opaque, so no square background shows at
     * the rounded corners.
     */
    protected void prepareBackground(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
        JComponent tip = ctx.getComponent();
        // This runs on every paint and leaves both components non-opaque from then on.
        tip.setOpaque(false);
        Container parent = tip.getParent();
        // A parent that is not a JComponent is left as it is.
        if (parent instanceof JComponent)
            ((JComponent) parent).setOpaque(false);
    }
}
