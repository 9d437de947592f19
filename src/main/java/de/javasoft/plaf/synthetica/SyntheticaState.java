/*
 * Wraps a Synth state bit mask and tests one named flag of it at a time.
 */
package de.javasoft.plaf.synthetica;

import javax.swing.plaf.synth.SynthConstants;

/**
 * A Synth component state, read one flag at a time.
 */
public class SyntheticaState {

    public enum State {
        DISABLED(SynthConstants.DISABLED),
        PRESSED(SynthConstants.PRESSED),
        SELECTED(SynthConstants.SELECTED),
        HOVER(SynthConstants.MOUSE_OVER),
        FOCUSED(SynthConstants.FOCUSED);

        private final int mask;

        State(int mask) {
            this.mask = mask;
        }
    }

    private final int state;

    public SyntheticaState(int state) {
        this.state = state;
    }

    public boolean isSet(State s) {
        // A state of PRESSED | FOCUSED gives true for PRESSED and FOCUSED and false for the other
        // three.
        return (state & s.mask) != 0;
    }
}
