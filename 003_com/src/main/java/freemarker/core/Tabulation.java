/*
 * Evaluates the optional text and count expressions into an indentation string, renders the body
 * to a string through the environment, and writes it with that indentation before each line that
 * has content. Both expressions are evaluated even when the body is null.
 */
package freemarker.core;

import freemarker.template.TemplateException;

import java.io.IOException;

/**
 * "[#tab]...[/#tab]", "[#tab count]", "[#tab text]" or "[#tab text, count]": indents every line that
 * its body writes. The indentation is the text (a tab character when none is given) repeated count
 * times (once when no count is given).
 */
public class Tabulation extends TemplateElement implements TextBlockContainer {

    private final Expression tabExp;
    private final Expression tabCountExp;

    Tabulation(TemplateLocation location, Expression tabExp, Expression tabCountExp, TemplateElement body) {
        super(location);
        this.tabExp = tabExp;
        this.tabCountExp = tabCountExp;
        this.nestedBlock = body;
    }

    /**
     * @return the indentation text, or null
     */
    public Expression getTabExp() {
        return tabExp;
    }

    /**
     * @return the count of indentations, or null
     */
    public Expression getTabCountExp() {
        return tabCountExp;
    }

    @Override
    void accept(Environment env) throws TemplateException, IOException {
        String tab = "\t";
        int count = 1;
        if (tabExp != null) {
            Object value = tabExp.eval(env);
            // With no count expression, a numeric first argument is the count, so "[#tab 3]" means
            // three tab characters. A null value keeps the default tab.
            if (tabCountExp == null && value instanceof Number) {
                count = ((Number) value).intValue();
            } else if (value != null) {
                tab = MQLUtils.toString(value);
            }
        }
        if (tabCountExp != null) {
            Object value = tabCountExp.eval(env);
            // An explicit count must evaluate to a Number. Any other value, null included, fails
            // with the expression's source in the message.
            if (!(value instanceof Number)) {
                throw new TemplateException("The tabulation count " + tabCountExp.getSource() + " is not a number", env);
            }
            count = ((Number) value).intValue();
        }
        StringBuilder indent = new StringBuilder();
        // A count of zero or below leaves the indentation empty, so the body is written unchanged.
        for (int i = 0; i < count; i++) {
            indent.append(tab);
        }
        if (nestedBlock == null) {
            return;
        }
        String text = env.renderElementToString(nestedBlock);
        StringBuilder out = new StringBuilder();
        boolean lineStart = true;
        // Only '\n' starts a new line, and a line start that is '\n' or '\r' gets no indentation.
        // With indent "\t", "a\n\nb" becomes "\ta\n\n\tb".
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (lineStart && c != '\n' && c != '\r') {
                out.append(indent);
            }
            out.append(c);
            lineStart = c == '\n';
        }
        env.getOut().write(out.toString());
    }
}
