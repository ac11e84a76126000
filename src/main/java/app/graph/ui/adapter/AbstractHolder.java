/*
 * Declares an empty package-private abstract class with no members.
 */
package app.graph.ui.adapter;

abstract class AbstractHolder {

}
