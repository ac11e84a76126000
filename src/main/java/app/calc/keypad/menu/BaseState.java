/*
 * Abstract base holding one transient exception field, skipped by Java serialization.
 */
package app.calc.keypad.menu;

abstract class BaseState {
    transient IllegalStateException state;
}
