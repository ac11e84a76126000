/*
 * Empty final class with no members; it holds no state or behaviour.
 */
package app.ui.fragment;

final class DisplayMarker {
}
