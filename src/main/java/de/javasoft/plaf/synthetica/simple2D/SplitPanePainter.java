/*
 * Paints the split pane divider grip as four small square bumps in a row, centred on the divider.
 * Each bump is a grey square with white strips along its bottom and right edges, and the grey is
 * darker while the mouse is over the divider. The drag divider is a translucent black rectangle
 * drawn straight on the given Graphics. The pane background, the pane border and the divider
 * background paint nothing.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;

public class SplitPanePainter extends de.javasoft.plaf.synthetica.painter.SplitPanePainter{
	
	public SplitPanePainter() {}
	
	public void paintSplitPaneBackground(SynthContext ctx, Graphics g, int x, int y, int width, int height) {
		//nothing to do here
	}

	public void paintSplitPaneBorder(SynthContext ctx, Graphics g, int x, int y, int width, int height) {
		//nothing to do here
	}

	public void paintSplitPaneDividerBackground(SynthContext ctx, Graphics g, int x, int y, int width, int height) {
		//nothing to do here
	}

	public void paintSplitPaneDragDivider(SynthContext ctx, Graphics g, int x, int y, int width, int height, int orientation) {
		// Drawn on g itself without prepareGraphics2D, so x and y are used exactly as given.
		g.setColor(new Color(0x10000000, true));
		g.fillRect(x, y, width, height);
	}

	public void paintSplitPaneDividerForeground(SynthContext ctx, Graphics g, int x, int y, int width, int height,int orientation) {

		Graphics2D g2 = prepareGraphics2D(ctx, g, x, y, false, false);

		boolean isHover = (ctx.getComponentState() & SynthConstants.MOUSE_OVER) > 0;
		int bumpSize = 3;
		int gap=6;
		int bumpCount = 4;
		int sizeDisplacement = bumpSize + gap;

		// needed to paint bumps
		if(((JSplitPane)ctx.getComponent()).getDividerSize() < sizeDisplacement) {
			// With a bump size of 3 and a gap of 6, any divider narrower than 9 gets no bumps, and
			// restoreGraphics2D is not reached on this path.
			return;
		}
		
		// The row spans four steps of 9 minus the trailing gap, which is 30 at scale 1.
		float length = (bumpCount * sizeDisplacement - gap)*getScale();
		float bumpWidth  = bumpSize * getScale();
		
		// The start is placed one step before the first bump because the loop advances before each
		// paint. Example: horizontal, x 0, width 100, scale 1: bumpX = 50 - 15 - 9 = 26, and the
		// bumps land at 35, 44, 53 and 62, so the row spans 35 to 65 around the centre at 50.
		float bumpX = orientation == SwingConstants.HORIZONTAL ?
				x + width/2 - length/2f - sizeDisplacement*getScale() :
				x + width/2 - bumpWidth/2f; 
		float bumpY = orientation == SwingConstants.HORIZONTAL ?
				y + height/2 - bumpWidth/2f:
				y + height/2 - length/2f - sizeDisplacement*getScale();
		
		// At scale 1, antialiasing is turned off so the one-pixel strips fall exactly on pixel
		// boundaries.
		if(getScale()==1f){
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		}
		for(int j=0; j<bumpCount; j++){
			bumpX += orientation == SwingConstants.HORIZONTAL ? sizeDisplacement*getScale() : 0;
			bumpY += orientation == SwingConstants.HORIZONTAL ? 0 : sizeDisplacement*getScale();
			paintBump(g2, bumpX, bumpY, bumpWidth, isHover);
		}
		
		restoreGraphics2D(g2);
	}
	
	/**
	 * At scale 1 with size 3, the grey square is 2x2 at (x,y), the bottom white strip is 2x1 at
	 * (x,y+2), and the right strip is 1x3 at (x+2,y).
	 */
	private void paintBump(Graphics2D g2, float x, float y, float size, boolean hover) {
		float dist = getScale();
		Shape shape = createShape(x, y, size - dist, size - dist);
		if(hover){
			g2.setPaint(new Color(0xAaaaaa));
		}else{
			g2.setPaint(new Color(0xd2d2d2));
		}
		g2.fill(shape);
		
		shape = createShape(x, y + size - dist, size-dist, dist);
		g2.setPaint(new Color(0xffffff));
		g2.fill(shape);
		
		shape = createShape(x + size - dist, y, dist, size);
		 // Both gradient stops are white, so the right strip comes out white along its whole
		 // length.
		 g2.setPaint(createLinearGradientPaint(
				 x, y, x, y + size - 1f,
				 new float[] {0.67f, 0.671f}, 
				 new Color[] {new Color(0xffffff), new Color(0xffffff)}
		));
		g2.fill(shape);
	}

	private Shape createShape(float x, float y, float width, float height) {
		return new Rectangle2D.Float(x, y, width, height);
	}

}
