/*
 * Paints each real component through paint() onto a transparent ARGB image and asserts exact
 * colours at chosen points or counts of one exact colour. The theme is installed once for the
 * class. Tests that raise the UI default "Synthetica.scaleFactor" clear it again in a finally
 * block, since UIManager defaults outlive a single test.
 */
package de.javasoft.plaf.synthetica.simple2D;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.JToolTip;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicSplitPaneUI;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Paints real Swing components under the installed theme and reads the pixels its painters draw.
 */
public class Simple2DPaintersTest {
    /**
     * The opaque background the tests expect where a component shows only its theme background, as
     * at a plain button's corner or around an idle rollover button.
     */
    private static final int BACKGROUND = 0xffeeeeee;

    @BeforeClass
    public static void installTheme() throws Exception {
        // Runs before any component is created, since each component takes its UI delegate from
        // the look and feel current at its creation.
        UIManager.setLookAndFeel(new SyntheticaSimple2DLookAndFeel());
    }

    /** Lays c out at w x h in a frame that gives it a peer, and paints it onto a clear image. */
    private static BufferedImage paint(JComponent c, int w, int h) {
        JFrame frame = new JFrame();
        frame.add(c);
        frame.addNotify();
        c.setSize(w, h);
        c.validate();
        // A new TYPE_INT_ARGB image starts with every pixel 0, so anything left unpainted reads as
        // fully transparent 0.
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        c.paint(g);
        g.dispose();
        frame.dispose();
        return image;
    }

    /**
     * Matches all four bytes, alpha included, so a translucent colour counts only when exactly
     * equal.
     */
    private static int count(BufferedImage image, int argb) {
        int n = 0;
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++)
                if (image.getRGB(x, y) == argb)
                    n++;
        return n;
    }

    private static int gray(int argb) {
        // The blue byte, which for the gray colours read here equals every channel, so a smaller
        // value means a darker pixel.
        return argb & 0xff;
    }

    @Test
    public void popupSeparatorGetsItsBackgroundLines() {
        BufferedImage popup = paint(new JPopupMenu.Separator(), 50, 20);
        // A popup separator gets two lines, gray over white; a plain separator, below, leaves row
        // 3 transparent and paints further down.
        assertEquals(0xffe7e7e7, popup.getRGB(20, 3));
        assertEquals(0xffffffff, popup.getRGB(20, 4));
        BufferedImage plain = paint(new JSeparator(), 50, 20);
        assertEquals(0, plain.getRGB(20, 3));
        assertNotEquals(0, plain.getRGB(20, 9));
    }

    @Test
    public void toolBarSeparatorIsSizedByScale() {
        // 1.5 must be a Number for getScale to take it; null or any other object leaves the scale
        // at 1.
        UIManager.put("Synthetica.scaleFactor", 1.5f);
        try {
            JToolBar.Separator separator = new JToolBar.Separator();
            paint(separator, 20, 20);
            assertEquals(new Dimension(13, 13), separator.getSeparatorSize());
        } finally {
            UIManager.put("Synthetica.scaleFactor", null);
        }
    }

    /** A column through the thumb at value 0, clear of its grip lines. */
    private static BufferedImage thumbColumn(JSlider slider) {
        // Value 0 puts the thumb at the slider's left end, where column 5 crosses it.
        slider.setValue(0);
        return paint(slider, 200, 50).getSubimage(5, 0, 1, 50);
    }

    @Test
    public void sliderThumbAndTrack() {
        BufferedImage enabled = thumbColumn(new JSlider());
        assertTrue(count(enabled, 0xffffffff) > 0);
        assertTrue(count(enabled, 0xffe2e2e2) > 0);
        assertTrue(count(paint(new JSlider(), 200, 50), 0x0c000000) > 10);

        JSlider slider = new JSlider();
        slider.setEnabled(false);
        BufferedImage disabled = thumbColumn(slider);
        assertEquals(0, count(disabled, 0xffffffff));
        assertTrue(count(disabled, 0xffefefef) > 0);

        slider = new JSlider();
        // Red is not a UIResource, so getSyntheticaBackgroundColor returns it; the thumb is
        // expected to show it instead of white.
        slider.setBackground(Color.RED);
        BufferedImage colored = thumbColumn(slider);
        assertEquals(0, count(colored, 0xffffffff));
        assertTrue(count(colored, 0xffff0000) > 5);
    }

    @Test
    public void spinnerIsFilledInsideItsOutline() {
        BufferedImage enabled = paint(new JSpinner(), 80, 30);
        assertEquals(0xffffffff, enabled.getRGB(2, 15));
        // Column 0 holds the outline; TextComponentPainter's gradient runs from 0x80 at the top to
        // 0xcc at the bottom, so any row of it stays under 0xe0.
        assertTrue(gray(enabled.getRGB(0, 15)) < 0xe0);
        JSpinner spinner = new JSpinner();
        spinner.setEnabled(false);
        assertEquals(0xffefefef, paint(spinner, 80, 30).getRGB(2, 15));
    }

    @Test
    public void splitPaneDividerBumps() {
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JPanel(), new JPanel());
        split.setDividerLocation(95);
        assertEquals(16, count(paint(split, 200, 100), 0xffd2d2d2));

        Component divider = ((BasicSplitPaneUI) split.getUI()).getDivider();
        // Entering the divider at 5, 50 puts it in the mouse-over state, where all 16 bump pixels
        // turn 0xaaaaaa.
        divider.dispatchEvent(new MouseEvent(divider, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 50, 0, false));
        BufferedImage hover = paint(split, 200, 100);
        assertEquals(16, count(hover, 0xffaaaaaa));
        assertEquals(0, count(hover, 0xffd2d2d2));

        split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JPanel(), new JPanel());
        split.setDividerSize(8);
        split.setDividerLocation(95);
        // A divider only 8 wide is expected to show no bumps at all.
        assertEquals(0, count(paint(split, 200, 100), 0xffd2d2d2));

        UIManager.put("Synthetica.scaleFactor", 2f);
        try {
            split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JPanel(), new JPanel());
            split.setDividerLocation(95);
            BufferedImage scaled = paint(split, 200, 100).getSubimage(95, 0, 10, 100);
            // four bumps of 6 at a pitch of 18 span 60 rows around the middle: 20 to 80
            assertEquals(0xffd2d2d2, scaled.getRGB(5, 20));
            // The last row inside the span is white, and the first row after it stays unpainted.
            assertEquals(0xffffffff, scaled.getRGB(5, 79));
            assertEquals(0, scaled.getRGB(5, 80));
        } finally {
            UIManager.put("Synthetica.scaleFactor", null);
        }
    }

    private static int toggleFill(JToggleButton button) {
        return paint(button, 60, 24).getRGB(3, 12);
    }

    @Test
    public void toggleButtonFills() {
        int plain = toggleFill(new JToggleButton());
        JToggleButton selected = new JToggleButton();
        selected.setSelected(true);
        JToggleButton disabled = new JToggleButton();
        disabled.setEnabled(false);
        assertNotEquals(BACKGROUND, plain);
        assertTrue(gray(toggleFill(selected)) < gray(plain) - 0x10);
        assertEquals(0xffefefef, toggleFill(disabled));
    }

    @Test
    public void toggleButtonSegmentsAndSize() {
        assertEquals(BACKGROUND, paint(new JToggleButton(), 60, 24).getRGB(59, 0));
        JToggleButton first = new JToggleButton();
        first.putClientProperty("JButton.segmentPosition", "first");
        // A "first" segment gets right = 0 in createShape, so its outline runs square through the
        // top-right corner and darkens pixel 59, 0.
        assertTrue(gray(paint(first, 60, 24).getRGB(59, 0)) < 0xe0);

        BufferedImage tiny = paint(new JToggleButton(), 3, 3);
        assertEquals(9, count(tiny, BACKGROUND));
    }

    @Test
    public void toggleButtonOnRolloverToolBar() {
        JToggleButton idle = new JToggleButton("A");
        JToggleButton selected = new JToggleButton("B");
        selected.setSelected(true);
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        // With rollover on, paintCheck lets a button paint only while hovered, pressed or
        // selected: the idle button has none of these flags, and the selected one has SELECTED.
        toolBar.setRollover(true);
        toolBar.add(idle);
        toolBar.add(selected);
        BufferedImage image = paint(toolBar, 200, 40);
        Rectangle a = idle.getBounds();
        Rectangle b = selected.getBounds();
        assertEquals(BACKGROUND, image.getRGB(a.x + 3, a.y + a.height / 2));
        assertTrue(gray(image.getRGB(b.x + 3, b.y + b.height / 2)) < gray(BACKGROUND) - 0x10);
    }

    private static int handleBumps(boolean floatable) {
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(floatable);
        BufferedImage image = paint(toolBar, 200, 30);
        // At scale 1, getIconWidth gives a horizontal toolbar's handle (int) (10 * 1) = 10
        // columns, which this 10-wide slice covers.
        return count(image.getSubimage(0, 0, 10, 30), 0xffd2d2d2);
    }

    @Test
    public void toolBarHandle() {
        assertTrue(handleBumps(true) >= 4 * 4);
        assertEquals(0, handleBumps(false));

        UIManager.put("Synthetica.scaleFactor", 2f);
        try {
            // At scale 2 the handle is (int) (10 * 2) = 20 wide and, on a horizontal toolbar, as
            // tall as the toolbar: 40.
            BufferedImage scaled = paint(new JToolBar(), 200, 40);
            // three bumps of 6 at a pitch of 12, centred in a handle 20 wide: x 7 to 13, y 5 to 35
            assertEquals(0, count(scaled.getSubimage(0, 0, 20, 5), 0xffd2d2d2));
            // Each bump leaves 4 by 4 gray pixels in this 4-column slice, so three bumps give 48.
            assertEquals(3 * 4 * 4, count(scaled.getSubimage(7, 5, 4, 30), 0xffd2d2d2));
            assertEquals(0xffffffff, scaled.getRGB(12, 34));
        } finally {
            UIManager.put("Synthetica.scaleFactor", null);
        }
    }

    @Test
    public void toolBarBottomLines() {
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        BufferedImage opaque = paint(toolBar, 100, 30);
        assertEquals(BACKGROUND, opaque.getRGB(50, 15));
        // An opaque toolbar ends in a darker row 28 over a lighter row 29.
        assertTrue(gray(opaque.getRGB(50, 28)) < gray(BACKGROUND));
        assertTrue(gray(opaque.getRGB(50, 29)) > gray(BACKGROUND));

        toolBar.setOpaque(false);
        BufferedImage transparent = paint(toolBar, 100, 30);
        assertEquals(0, transparent.getRGB(50, 28));
        assertEquals(0, transparent.getRGB(50, 29));
    }

    @Test
    public void toolTipIsADarkRoundedBox() {
        BufferedImage image = paint(new JToolTip(), 60, 20);
        // A 0 at the corner means nothing square is painted behind the rounded box.
        assertEquals(0, image.getRGB(0, 0));
        assertEquals(0xc0000000, image.getRGB(3, 10));
    }

    @Test
    public void viewportPaintsNothingOfItsOwn() {
        // All 200 * 100 = 20000 pixels must stay 0, so the viewport paints no background.
        assertEquals(200 * 100, count(paint(new JViewport(), 200, 100), 0));
    }
}
