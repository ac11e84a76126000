package evaluator.config;

/**
 * EvaluateConfig defaults outputFormat to NORMAL and complexOutputType to COMPLEX.
 */
public enum OutputFormat {

    /**
     * Normal output
     */
    NORMAL,

    /**
     * Convert to Polar coordinates values
     */
    POLAR_COORDINATES,

    /**
     * Rectangular output form
     */
    COMPLEX,

    /**
     * Convert values to degree, minute, second
     */
    DMS,

    /**
     * Convert polar form to rectangular form
     */
    POLAR_TO_RECT,

    /**
     * Convert rectangular form to polar form
     */
    RECT_TO_POLAR,

    DIV_MOD

}
