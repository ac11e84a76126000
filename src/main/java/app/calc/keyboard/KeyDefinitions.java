package app.calc.keyboard;

/**
 * The labels of a keyboard's keys, by key id (null: the key keeps its label).
 */
interface KeyDefinitions {
    ButtonLabel getLabel(int id);
}
