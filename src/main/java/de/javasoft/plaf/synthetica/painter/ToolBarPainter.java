/*
 * Base for toolbar painters, which subclasses complete by painting a toolbar's background from its
 * component, state flags and target rectangle.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;

import javax.swing.JComponent;

public abstract class ToolBarPainter extends SyntheticaComponentPainter {

    public abstract void paintToolBarBackground(JComponent c, SyntheticaState state, Graphics g, int x, int y, int w,
            int h);
}
