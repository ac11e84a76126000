/*
 * Declares an empty public class with no fields or methods.
 */
package math.matrix.nodes;

public class Placeholder {}
