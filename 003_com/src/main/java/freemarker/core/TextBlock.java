/*
 * Holds a piece of literal text and writes it unchanged to the environment's output when visited.
 */
package freemarker.core;

import java.io.IOException;

/**
 * Plain text of a TGL source, written as it is.
 */
class TextBlock extends TemplateElement {

    private String text;

    TextBlock(TemplateLocation location, String text) {
        super(location);
        this.text = text;
    }

    String getText() {
        return text;
    }

    void setText(String text) {
        this.text = text;
    }

    @Override
    TemplateElement postParseCleanup(boolean stripWhitespace) {
        // Only an exactly empty string is removed from its parent. The stripWhitespace flag is not
        // consulted here.
        return text.length() == 0 ? null : this;
    }

    @Override
    void accept(Environment env) throws IOException {
        env.getOut().write(text);
    }
}
