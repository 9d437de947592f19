/*
 * Paints a spinner as a rounded rectangle and leaves the fill and outline to
 * TextComponentPainter's static fill and draw methods. The spinner is thus painted by the same
 * code as text fields. The background fill is kept inside the stroke via subtractStroke. When the
 * component has focus and the "Synthetica.paintFocus" client property is not false, the border
 * adds a focus ring. The ring consists of the outer outline plus an inner outline inset by
 * getScale(), two units smaller and with an arc reduced by two.
 */
package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.plaf.synth.SynthContext;

public class SpinnerPainter extends de.javasoft.plaf.synthetica.painter.SpinnerPainter{
	
	private static final float ARC = 8;
	
	public SpinnerPainter() {}
	
	public void paintSpinnerBackground(SynthContext ctx, Graphics g, int x, int y, int width, int height) {
		Graphics2D g2 = prepareGraphics2D(ctx, g, x, y, true);
		
		Shape shape = createShape(
				0, 
				0, 
				calcRelativeLength(g2, width, 0), 
				calcRelativeLength(g2, height,0), 
				scaleArc(ARC)
		);
		
		// Filling the shape minus its stroke leaves the outline pixels for paintSpinnerBorder to
		// draw.
		TextComponentPainter.fill(ctx, subtractStroke(g2, shape), g2, x, y, width, height);
		restoreGraphics2D(g2);
	}

	public void paintSpinnerBorder(SynthContext ctx, Graphics g, int x, int y, int width, int height) {
		Graphics2D g2 = prepareGraphics2D(ctx, g, x, y, true);
		
		Shape shape = createShape(
				0, 
				0, 
				calcRelativeLength(g2, width, 0), 
				calcRelativeLength(g2, height,0), 
				scaleArc(ARC)
		);
		TextComponentPainter.draw(ctx, shape, g2, x, y, width, height);
		
		boolean isFocusPainted = 
				SyntheticaLookAndFeel.getClientProperty("Synthetica.paintFocus", ctx.getComponent(), 
						true);
		if(hasFocus(ctx.getComponent()) && isFocusPainted) {
			g2.setPaint(SyntheticaSimple2DLookAndFeel.FOCUS);
			g2.draw(shape);
			// The inner ring starts at getScale() on both axes and is two units smaller, so it
			// sits one unit inside the outer outline.
			g2.draw(createShape(
					getScale(), 
					getScale(), 
					calcRelativeLength(g2, width, -2), 
					calcRelativeLength(g2, height,-2), 
					calcRelativeArc(g2, scaleArc(ARC), -2)
			));		
		}
		restoreGraphics2D(g2);
	}

	private Shape createShape(float x, float y, float width, float height, float arc) {
		return new RoundRectangle2D.Float(x, y, width, height, arc, arc);
	}

}
