package de.javasoft.plaf.synthetica.painter;

import java.awt.Dimension;

import javax.swing.JToolBar;

public abstract class SeparatorPainter extends SyntheticaComponentPainter {

    /**
     * Sizes the separator only when its size differs, so painting does not invalidate it each time.
     */
    protected void adjustToolBarSeparatorSize(JToolBar.Separator separator, int width, int height) {
        // A separator whose size was never set is always given one.
        Dimension size = separator.getSeparatorSize();
        if (size == null || size.width != width || size.height != height)
            separator.setSeparatorSize(new Dimension(width, height));
    }
}
