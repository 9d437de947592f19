/*
 * Paints separators as a pair of adjacent one-pixel lines, a darker one followed by a lighter one.
 * The background method draws a horizontal pair only for popup-menu separators. The foreground
 * method draws the pair for either orientation, centred in the area left after swapping the
 * component's insets for the style's insets. Toolbar separators also get their size set from the
 * style. Whenever prepareGraphics2D is called, restoreGraphics2D is called on the same object
 * before returning.
 */
package de.javasoft.plaf.synthetica.simple2D;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Shape;
import java.awt.geom.Line2D;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.plaf.synth.SynthContext;

public class SeparatorPainter extends de.javasoft.plaf.synthetica.painter.SeparatorPainter{
	
	public SeparatorPainter() {}
	
	public void paintSeparatorBackground(SynthContext ctx, Graphics g, int x, int y, int width, int height) {
		Component orgComp = ctx.getComponent();
		// The test looks at both the parent and the component itself, so a popup separator is
		// caught either way; any other separator gets no background, and prepareGraphics2D is not
		// called at all.
		if(orgComp.getParent() instanceof JPopupMenu || orgComp instanceof JPopupMenu.Separator) {
			Graphics2D g2 = prepareGraphics2D(ctx, g, x, y, false);
			g2.setPaint(new Color(0xe7e7e7));
			// Grey line on row y+3 and white line on row y+4, each running from x to x+width less
			// one.
			g2.draw(createShape(
					calcRelativePos(g2, x, 0),
					calcRelativePos(g2, y, 3),
					calcRelativePos(g2, x + width, -1),
					calcRelativePos(g2, y, 3))
			);
			g2.setPaint(new Color(0xffffff));
			g2.draw(createShape(
					calcRelativePos(g2, x, 0),
					calcRelativePos(g2, y, 4),
					calcRelativePos(g2, x + width, -1),
					calcRelativePos(g2, y, 4))
			);
			
			restoreGraphics2D(g2);
		}	
	}

	public void paintSeparatorBorder(SynthContext ctx, Graphics g, int x, int y, int width, int height) {
		//nothing to do here
	}

	public void paintSeparatorForeground(SynthContext ctx, Graphics g, int x, int y, int width, int height, int orientation) {
		
		JComponent orgComp = ctx.getComponent();
		Graphics2D g2 = prepareGraphics2D(ctx, g, x, y, false);
		
		Insets style = ctx.getStyle().getInsets(ctx, null);
		Insets insets = orgComp.getInsets(); 
		
		// Takes out the component's insets and puts back the style's insets. Example: component
		// insets 5 and 5, style insets 2 and 2: width shrinks by 6 and x moves right by 3.
		width  -= insets.left + insets.right  - style.left - style.right;
		height -= insets.top + insets.bottom - style.top  - style.bottom;
				
		x += insets.left - style.left;
		y += insets.top - style.top; 
		
		// Moves the first line to one pixel before the middle, so the pair straddles it. Example:
		// width 10 gives x+4, so the lines fall on columns 4 and 5.
		if(orientation == SwingConstants.VERTICAL) {
			x += width/2 - 1;
		} else {
			y += height/2 - 1;
		}
		
		Shape sep1 = createShape(
				calcRelativePos(g2, x, 0),
				calcRelativePos(g2, y, 0),
				orientation == SwingConstants.HORIZONTAL ?
					calcRelativePos(g2, x + width, -1) : calcRelativePos(g2, x, 0),
				orientation == SwingConstants.HORIZONTAL ?
					calcRelativePos(g2, y, 0) : calcRelativePos(g2, y + height, -1)
			);
		
		g2.setPaint(new Color(0x12000000, true));
		
		g2.draw(sep1);

		// The second line sits one unit further along the cross axis: one row lower when
		// horizontal, one column right when vertical.
		Shape sep2 = createShape(
				orientation == SwingConstants.HORIZONTAL ?
						calcRelativePos(g2, x, 0) : calcRelativePos(g2, x, 1),
				orientation == SwingConstants.HORIZONTAL ?
						calcRelativePos(g2, y, 1) : calcRelativePos(g2, y, 0), 				
				orientation == SwingConstants.HORIZONTAL ? 
						calcRelativePos(g2, x + width, -1) : calcRelativePos(g2, x, 1), 
				orientation == SwingConstants.HORIZONTAL ? 
						calcRelativePos(g2, y, 1) : calcRelativePos(g2, y + height, -1));

		g2.setPaint(new Color(0xaaffffff, true));
		
		g2.draw(sep2);
		
		if(orgComp instanceof JToolBar.Separator) {
			Dimension tbSize = (Dimension) ctx.getStyle().get(ctx, "ToolBar.separatorSize");
			// The style's size is multiplied by getScale() and truncated to int. Example: 10 at
			// scale 1.5 gives 15.
			adjustToolBarSeparatorSize(
					(JToolBar.Separator) orgComp, 
					(int) (tbSize.width  * getScale()), 
					(int) (tbSize.height * getScale()));
		}
		
		restoreGraphics2D(g2);
		
	}
	
	private Shape createShape(float x1, float y1, float x2, float y2) {
		return new Line2D.Float(x1, y1, x2, y2);
	}

}
