package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Container;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.plaf.synth.SynthContext;

public abstract class ToggleButtonPainter extends SyntheticaComponentPainter {

    public abstract void paintToggleButtonBackground(JComponent c, SyntheticaState state, String segPos, Graphics g,
            int x, int y, int w, int h);

    /**
     * Whether the background is painted at all: a button on a rollover toolbar paints only while it
     * is rolled over, pressed or selected.
     */
    protected boolean paintCheck(SynthContext ctx) {
        Container parent = ctx.getComponent().getParent();
        // Outside a toolbar, or on one with rollover off, the background is always painted.
        if (!(parent instanceof JToolBar) || !((JToolBar) parent).isRollover())
            return true;
        // A button that is only focused, or idle, paints nothing here, so the toolbar's own
        // background shows through.
        SyntheticaState state = new SyntheticaState(ctx.getComponentState());
        return state.isSet(SyntheticaState.State.HOVER) || state.isSet(SyntheticaState.State.PRESSED)
                || state.isSet(SyntheticaState.State.SELECTED);
    }
}
