package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthIcon;

/**
 * The icon in the style's "ToolBar.handleIcon": Synth sizes and paints a floatable toolbar's grip
 * with it. It is a fixed thickness across the toolbar and spans the whole edge along it.
 */
public abstract class ToolBarHandlePainter extends SyntheticaComponentPainter implements SynthIcon {
    /**
     * Thickness in pixels at scale 1; at scale 2 the handle is 20 thick.
     */
    private static final int HANDLE_SIZE = 10;

    public abstract void paintHandle(JComponent c, SyntheticaState state, int orientation, Graphics g, int x, int y,
            int w, int h);

    @Override
    public void paintIcon(SynthContext ctx, Graphics g, int x, int y, int w, int h) {
        paintHandle(ctx.getComponent(), new SyntheticaState(ctx.getComponentState()), orientation(ctx), g, x, y, w, h);
    }

    @Override
    public int getIconWidth(SynthContext ctx) {
        // A horizontal toolbar keeps its grip at one side: fixed width, full height. The cast
        // truncates, so scale 1.25 gives 12.
        return orientation(ctx) == SwingConstants.HORIZONTAL ? (int) (HANDLE_SIZE * getScale()) : ctx.getComponent().getWidth();
    }

    @Override
    public int getIconHeight(SynthContext ctx) {
        // A vertical toolbar keeps its grip at the top: fixed height, full width.
        return orientation(ctx) == SwingConstants.VERTICAL ? (int) (HANDLE_SIZE * getScale()) : ctx.getComponent().getHeight();
    }

    private static int orientation(SynthContext ctx) {
        // The cast throws when this icon is used for anything but a JToolBar.
        return ((JToolBar) ctx.getComponent()).getOrientation();
    }
}
