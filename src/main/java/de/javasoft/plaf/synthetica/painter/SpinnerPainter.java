/*
 * Shared base type for spinner painters, with no members of its own.
 */
package de.javasoft.plaf.synthetica.painter;

public abstract class SpinnerPainter extends SyntheticaComponentPainter {
}
