/*
 * Holds a short and an output formatter, both transient and package-private.
 */
package com.soltavik.calc.casio.view.calcbutton;

import core.evaluation.OutputFormatter;

final class KeyBindingHolder {
    transient Short shortcut;
    transient OutputFormatter keyHandler;
}
