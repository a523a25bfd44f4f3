/*
 * Static helpers that build the message texts of failures at template run time. The class holds no
 * state and has only a private constructor, so it cannot be instantiated.
 */
package freemarker.core;

import java.io.File;

/**
 * Messages of the errors raised while a document template runs.
 */
class ErrorMessages {

    static String objectRemoved(Object object) {
        return "The object " + object + " has been removed from its model";
    }

    static String diagramFileDoesNotExist(File file) {
        return "The diagram file " + file + " does not exist";
    }

    private ErrorMessages() {
    }
}
