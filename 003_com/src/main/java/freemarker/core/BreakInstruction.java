/*
 * Leaves a loop by throwing one shared unchecked Break, so accept never returns normally.
 */
package freemarker.core;

import java.io.IOException;

/**
 * Leaves the enclosing loop.
 */
class BreakInstruction extends TemplateElement {

    BreakInstruction(TemplateLocation location) {
        super(location);
    }

    @Override
    void accept(Environment env) throws IOException {
        throw Break.INSTANCE;
    }

    static class Break extends RuntimeException {
        private static final long serialVersionUID = 1L;
        static final Break INSTANCE = new Break();

        private Break() {
            // Suppression and stack trace are disabled, which lets one instance be thrown
            // repeatedly without recording where it was thrown.
            super(null, null, false, false);
        }
    }
}
