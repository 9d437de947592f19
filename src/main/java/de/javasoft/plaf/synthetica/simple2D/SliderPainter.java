/*
 * Paints the slider thumb and track as rounded rectangles and paints nothing for the slider's own
 * background or border. The thumb background first fills with the component colour. It then
 * overlays either a flat grey when disabled or a white-to-grey gradient, an optional rollover
 * tint, and three grip line pairs. A colour from getSyntheticaBackgroundColor, when present,
 * covers all of these. The thumb border draws a gradient outline, an inner highlight when enabled
 * and unfocused, and a double focus ring. The track gets a translucent fill and a three-stop
 * gradient outline. Shapes are built at 0,0, while x and y go only to prepareGraphics2D.
 */
package de.javasoft.plaf.synthetica.simple2D;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JComponent;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;

public class SliderPainter extends de.javasoft.plaf.synthetica.painter.SliderPainter{

	/**
	 * Corner arc diameters before scaleArc: ARC is used for the thumb, and the smaller TRACK_ARC
	 * for the track.
	 */
	private static final float ARC       = 8;
	private static final float TRACK_ARC = 4;
	
	public SliderPainter() {}

	public void paintSliderBackground(SynthContext ctx, Graphics g, int x, int y, int width, int height) {
		//nothing to do here
	}

	public void paintSliderBorder(SynthContext ctx, Graphics g, int x, int y, int width, int height) {
		//nothing to do here
	}

	public void paintSliderThumbBackground(SynthContext ctx, Graphics g, int x, int y, int width, int height, int orientation) {

		JComponent comp = ctx.getComponent();
		Color bg = comp.getBackground();
		
		Graphics2D g2 = prepareGraphics2D(ctx, g, x, y, true);
		
		float arc = scaleArc(ARC);
		
		Shape shape = createThumbShape(
				0, 
				0, 
				calcRelativeLength(g2, width, 0), 
				calcRelativeLength(g2, height,0), 
				arc
		);
		
		// Filling and drawing with the component colour also covers the stroke area. The later
		// fills use subtractStroke and stay inside that stroke.
		g2.setPaint(bg);
		g2.fill(shape);
		g2.draw(shape);
		
		// State is a bit mask, so the thumb counts as disabled whenever the DISABLED bit is set,
		// whatever other bits are set.
		if((ctx.getComponentState() & SynthConstants.DISABLED) > 0) {
			g2.setPaint(new Color(0xefefef));
		} else {
			float offset = 1;
			// For a horizontal slider, x is fixed at 0 and y runs from top to bottom, inset by the
			// offset, so the gradient is vertical. For a vertical slider it runs left to right. It
			// is white for the first quarter and blends to light grey between 25% and 75%.
			g2.setPaint(createLinearGradientPaint(
				orientation == SwingConstants.HORIZONTAL ? 0 : calcRelativeGradientPos(g2, 0, offset),
				orientation == SwingConstants.HORIZONTAL ? calcRelativeGradientPos(g2, 0, offset) : 0,
				orientation == SwingConstants.HORIZONTAL ? 0 : calcRelativeGradientPos(g2, width - 1, -offset),
				orientation == SwingConstants.HORIZONTAL ? calcRelativeGradientPos(g2, height - 1, -offset) : 0,
				new float[] {0, 0.25f, 0.75f, 1f}, 
				new Color[] {new Color(0xffffff), new Color(0xffffff), new Color(0xe2e2e2), new Color(0xe2e2e2)}					
			));
		}	

		g2.fill(subtractStroke(g2, shape));
		
		if((ctx.getComponentState() & SynthConstants.MOUSE_OVER) > 0) {
			g2.setPaint(SyntheticaSimple2DLookAndFeel.ROLLOVER);
			g2.fill(subtractStroke(g2, shape));
		}
		
		// i takes the values 0, 3 and 6, so there are three grips 3 units apart; i is not scaled.
		// Example: horizontal, width 20, scale 1: x1 = 10 - 1 + i - 3 gives 6, 9 and 12, each
		// spanning y 4 to height-5.
		for (int i = 0; i < 9; i += 3) {
			
			float x1 = orientation == SwingConstants.HORIZONTAL ?
						   width/2 - getScale() + i -3 :
						   4*getScale();
			
			float y1 = orientation == SwingConstants.HORIZONTAL ?
						   4*getScale() :
						   height/2 - getScale() + i -3; 
			
			float x2 = orientation == SwingConstants.HORIZONTAL ?
					x1 :
					width  - 5*getScale(); 

			float y2 = orientation == SwingConstants.HORIZONTAL ?
					height - 5*getScale() :  
					y1;
			
			Shape line = createGripShape(
					x1, 
					y1, 
					x2,
					y2 
			);
				
			g2.setPaint(new Color(0x1f000000, true));
			g2.draw(line);
			
			// The light partner line is shifted by getScale() across the line direction, so every
			// grip is a dark line with a light line beside it.
			line = createGripShape(
					x1 + (orientation == SwingConstants.HORIZONTAL ? getScale() : 0),
					y1 + (orientation == SwingConstants.HORIZONTAL ? 0 : getScale()),
					x2 + (orientation == SwingConstants.HORIZONTAL ? getScale() : 0),
					y2 + (orientation == SwingConstants.HORIZONTAL ? 0 : getScale())
			);

			g2.setPaint(new Color(0xfcffffff, true));
			g2.draw(line);
		}
		
		Color backgroundColor = getSyntheticaBackgroundColor(comp);
		if (backgroundColor != null) {
			// The shape is rebuilt with the same arguments. The fill covers the gradient, the
			// rollover tint and the grips.
			shape = createThumbShape(
					0, 
					0, 
					calcRelativeLength(g2, width, 0), 
					calcRelativeLength(g2, height,0), 
					arc
			);
			g2.setPaint(backgroundColor);
			g2.fill(subtractStroke(g2, shape));
		}
		
		restoreGraphics2D(g2);
	}

	public void paintSliderThumbBorder(SynthContext ctx, Graphics g, int x, int y, int width, int height, int orientation) {

		boolean disabled = (ctx.getComponentState() & SynthConstants.DISABLED) > 0;

		Graphics2D g2 = prepareGraphics2D(ctx, g, x, y, true);
		
		Shape shape = createThumbShape(
				0, 
				0, 
				calcRelativeLength(g2, width, 0), 
				calcRelativeLength(g2, height,0), 
				scaleArc(ARC)
		);
		
		// When disabled the thumb gets a flat grey outline; otherwise it gets a black outline
		// whose alpha grows from 0x27 to 0x3f across the thumb.
		if(disabled) {
			g2.setPaint(new Color(0xc4c4c4));
		} else {
			g2.setPaint(createLinearGradientPaint(
				orientation == SwingConstants.HORIZONTAL ? 0 : calcRelativeGradientPos(g2, 0, 0),
				orientation == SwingConstants.HORIZONTAL ? calcRelativeGradientPos(g2, 0, 0) : 0,
				orientation == SwingConstants.HORIZONTAL ? 0 : calcRelativeGradientPos(g2, width - 1, 0),
				orientation == SwingConstants.HORIZONTAL ? calcRelativeGradientPos(g2, height - 1, 0) : 0,
				new float[] {0, 1f}, 
				new Color[] {new Color(0x27000000, true), new Color(0x3f000000, true)}					
			));
		}
		g2.draw(shape);

		// The inner highlight is inset by one and shrunk by two, with a smaller arc. This is the
		// only place where shape is reassigned.
		if(!disabled && !ctx.getComponent().hasFocus()) {
			g2.setPaint(createLinearGradientPaint(
					orientation == SwingConstants.HORIZONTAL ? 0 : calcRelativeGradientPos(g2, 0, 0),
					orientation == SwingConstants.HORIZONTAL ? calcRelativeGradientPos(g2, 0, 0) : 0,
					orientation == SwingConstants.HORIZONTAL ? 0 : calcRelativeGradientPos(g2, width - 1, 0),
					orientation == SwingConstants.HORIZONTAL ? calcRelativeGradientPos(g2, height - 1, 0) : 0,
					new float[] {0, 1f}, 
					new Color[] {new Color(0x7fffffff, true), new Color(0x3fffffff, true)}
			));					
			shape = createThumbShape(
					calcRelativePos(g2, 0, 1), 
					calcRelativePos(g2, 0, 1), 
					calcRelativeLength(g2, width, -2), 
					calcRelativeLength(g2, height,-2), 
					calcRelativeArc(g2, scaleArc(ARC), -2)
			);
			g2.draw(shape);
		}

		// The client property defaults to true, so a component must set it to false to suppress
		// the focus ring.
		boolean isFocusPainted = 
				SyntheticaLookAndFeel.getClientProperty("Synthetica.paintFocus", ctx.getComponent(), true);
		// This branch runs only with focus, so the highlight branch was skipped and shape is still
		// the outer outline. The ring is that outline plus a second one inset by getScale().
		if(ctx.getComponent().hasFocus() && isFocusPainted) {
			g2.setPaint(SyntheticaSimple2DLookAndFeel.FOCUS);
			g2.draw(shape);
			g2.draw(createThumbShape(
					getScale(), 
					getScale(), 
					calcRelativeLength(g2, width, -2), 
					calcRelativeLength(g2, height,-2), 
					calcRelativeArc(g2, scaleArc(ARC), -2)
			));		
		}
		restoreGraphics2D(g2);
	}

	/**
	 * A translucent black fill kept inside the stroke that paintSliderTrackBorder draws.
	 */
	public void paintSliderTrackBackground(SynthContext ctx, Graphics g, int x, int y, int width, int height) {
		Graphics2D g2 = prepareGraphics2D(ctx, g, x, y, true);
		
		Shape shape = createTrackShape(
				0, 
				0, 
				calcRelativeLength(g2, width, 0), 
				calcRelativeLength(g2, height,0), 
				scaleArc(TRACK_ARC)
		);
		
		g2.setPaint(new Color(0x0c000000, true));
		g2.fill(subtractStroke(g2, shape));
		restoreGraphics2D(g2);
	}

	public void paintSliderTrackBorder(SynthContext ctx, Graphics g, int x, int y, int width, int height) {
		
		// This method receives no orientation argument, so it is read from the component, which is
		// cast to JSlider.
		int orientation = ((JSlider) ctx.getComponent()).getOrientation();
		
		Graphics2D g2 = prepareGraphics2D(ctx, g, x, y, true);
		
		Shape shape = createTrackShape(
				0, 
				0, 
				calcRelativeLength(g2, width, 0), 
				calcRelativeLength(g2, height,0), 
				scaleArc(TRACK_ARC)
		);
		
		// Stops run from dark at the start, to faint white at 75%, to stronger white at the end,
		// along the same axis as the thumb gradients.
		g2.setPaint(createLinearGradientPaint(
			orientation == SwingConstants.HORIZONTAL ? 0 : calcRelativeGradientPos(g2, 0, 0),
			orientation == SwingConstants.HORIZONTAL ? calcRelativeGradientPos(g2, 0, 0) : 0,
			orientation == SwingConstants.HORIZONTAL ? 0 : calcRelativeGradientPos(g2, width - 1, 0),
			orientation == SwingConstants.HORIZONTAL ? calcRelativeGradientPos(g2, height - 1, 0) : 0,
			new float[] {0, 0.75f, 1f}, 
			new Color[] {new Color(0x3f000000, true), new Color(0x3fffffff, true), new Color(0xccffffff, true)}					
		));
		
		g2.draw(shape);
		restoreGraphics2D(g2);

	}

	private Shape createThumbShape(float x, float y, float width, float height, float arc) {
		return new RoundRectangle2D.Float(x, y, width, height, arc, arc);
	}
	private Shape createGripShape(float x1, float y1, float x2, float y2) {
		return new Line2D.Float (x1, y1, x2, y2);
	}
	private Shape createTrackShape(float x, float y, float width, float height, float arc) {
		return new RoundRectangle2D.Float(x, y, width, height, arc, arc);		
	}
}
