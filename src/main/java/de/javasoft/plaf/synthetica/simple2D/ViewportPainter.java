/*
 * Both viewport overrides are empty, so viewports get neither a border nor a background from this
 * painter.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Graphics;

import javax.swing.plaf.synth.SynthContext;

public class ViewportPainter extends de.javasoft.plaf.synthetica.painter.ViewportPainter {

    @Override
    public void paintViewportBorder(SynthContext context, Graphics g, int x, int y, int w, int h) {
        
    }

    @Override
    public void paintViewportBackground(SynthContext context, Graphics g, int x, int y, int w, int h) {

    }
    
}
