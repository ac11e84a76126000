/*
 * Holds one protected ProcessBuilder field and declares no behaviour.
 */
package app.units.area;

public class AreaProcess {

	protected ProcessBuilder builder;
}
