/*
 * Shows the Simple2D theme at work. main installs the look and feel, then builds one window on the
 * event thread. The window has a toolbar of toggle buttons and, split side by side, a column of
 * sliders, a spinner and a separator next to a scrolling text area with a popup menu.
 */
import de.javasoft.plaf.synthetica.SyntheticaSimple2DLookAndFeel;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Opens one window with what the Simple2D theme paints. Run after the build:
 * java -cp target/classes example/Simple2DExample.java
 */
public class Simple2DExample {

    public static void main(String[] args) throws Exception {
        // Set before any component is built, so each one takes the theme's UI.
        UIManager.setLookAndFeel(new SyntheticaSimple2DLookAndFeel());
        SwingUtilities.invokeLater(Simple2DExample::show);
    }

    private static void show() {
        JToolBar toolBar = new JToolBar();
        toolBar.add(new JToggleButton("Plain"));
        toolBar.addSeparator();
        for (String position : new String[] {"first", "middle", "last"}) {
            JToggleButton button = new JToggleButton(position);
            // Read by the theme's createShape: "first" rounds only the left corners, "last" only
            // the right and "middle" none, so the three buttons join as one bar.
            button.putClientProperty("JButton.segmentPosition", position);
            toolBar.add(button);
        }

        JSlider slider = new JSlider();
        slider.setToolTipText("A slider");
        // Zero rows means as many as needed in one column, with 8 pixels between them.
        JPanel controls = new JPanel(new GridLayout(0, 1, 0, 8));
        controls.add(slider);
        controls.add(new JSlider(JSlider.VERTICAL));
        controls.add(new JSpinner());
        controls.add(new JSeparator());

        // Enough lines to make the scroll pane scroll.
        JTextArea text = new JTextArea("Right-click for a menu.\n\nLine\nLine\nLine\nLine\nLine\nLine\nLine\nLine\nLine\nLine");
        JPopupMenu menu = new JPopupMenu();
        menu.add(new JMenuItem("Cut"));
        menu.addSeparator();
        menu.add(new JMenuItem("Paste"));
        text.setComponentPopupMenu(menu);

        JFrame frame = new JFrame("Simple2D");
        frame.add(toolBar, BorderLayout.NORTH);
        frame.add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, controls, new JScrollPane(text)));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(600, 400);
        frame.setVisible(true);
    }
}
