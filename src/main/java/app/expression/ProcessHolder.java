/*
 * Abstract holder for a ProcessBuilder plus a Readable input and an Appendable output.
 */
package app.expression;

abstract class ProcessHolder {
    transient ProcessBuilder builder;
    private Readable input;
    private Appendable output;
}
