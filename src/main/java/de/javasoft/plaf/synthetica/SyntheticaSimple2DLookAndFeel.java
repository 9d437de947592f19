/*
 * Defines the Simple2D look and feel: its constructor loads the Synth XML style, and it reports
 * the same name and ID.
 */
package de.javasoft.plaf.synthetica;

import java.awt.Color;
import java.text.ParseException;

/**
 * The Simple2D theme, loaded from simple2D/synth.xml.
 */
public class SyntheticaSimple2DLookAndFeel extends SyntheticaLookAndFeel {

    /** Laid over a rolled-over thumb or button. */
    public static final Color ROLLOVER = new Color(0x5fffffff, true);
    /** The two-pixel focus ring. */
    public static final Color FOCUS = new Color(0x803c82d2, true);

    public SyntheticaSimple2DLookAndFeel() throws ParseException {
        // The path is relative to this class's package, and the class given as resource base
        // resolves paths inside the XML; malformed XML raises ParseException.
        load(SyntheticaSimple2DLookAndFeel.class.getResourceAsStream("simple2D/synth.xml"),
                SyntheticaSimple2DLookAndFeel.class);
    }

    @Override
    public String getName() {
        return "Simple2D";
    }

    @Override
    public String getID() {
        return "Simple2D";
    }

    @Override
    public String getDescription() {
        return "The Simple2D theme, painted with Java2D on Synth";
    }
}
