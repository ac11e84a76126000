// Stand-in for the org.syntax.engine mode provider (a jEdit-style tokenizer library, not served):
// it knows one mode, the calculator's expression text, and gives it for every file.
package org.syntax.engine.text.tokenizer;

public class ModeProvider {
    private static final ModeProvider INSTANCE = new ModeProvider();
    private final Mode expression = new Mode("expression");

    public static ModeProvider getInstance() {
        return INSTANCE;
    }

    public Mode getModeForFile(String path) {
        return expression;
    }
}
