package de.javasoft.plaf.synthetica;

import java.awt.Color;

/**
 * The Simple2D theme.
 */
public class SyntheticaSimple2DLookAndFeel extends SyntheticaLookAndFeel {

    /** Laid over a rolled-over thumb or button. */
    public static final Color ROLLOVER = new Color(0x5fffffff, true);
    /** The two-pixel focus ring. */
    public static final Color FOCUS = new Color(0x803c82d2, true);
}
