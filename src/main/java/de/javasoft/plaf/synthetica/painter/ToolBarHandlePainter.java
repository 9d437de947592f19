package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;

import javax.swing.JComponent;

public abstract class ToolBarHandlePainter extends SyntheticaComponentPainter {

    public abstract void paintHandle(JComponent c, SyntheticaState state, int orientation, Graphics g, int x, int y,
            int w, int h);
}
