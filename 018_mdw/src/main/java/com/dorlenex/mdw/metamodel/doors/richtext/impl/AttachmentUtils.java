/*
 * Remembers, per model, the read URI it had when setLastReadURI was called, for
 * DefaultAttachmentResolver to use as a base location.
 */
package com.dorlenex.mdw.metamodel.doors.richtext.impl;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.metamodel.doors.io.Utils;

import java.io.File;
import java.util.WeakHashMap;

public class AttachmentUtils {

    /**
     * Weak keys let an entry disappear once its model is no longer otherwise reachable.
     */
    private static final WeakHashMap<Model, String> LAST_READ_URIS = new WeakHashMap<>();

    /**
     * @param model
     *            a model.
     */
    public static void setLastReadURI(Model model) {
        LAST_READ_URIS.put(model, model.getReadURI());
    }

    /**
     * @param model
     *            a model
     * @return the last read URI.
     */
    public static File getLastReadURI(Model model) {
        final String readUri = LAST_READ_URIS.get(model);
        if (readUri != null) {
            return Utils.toFile(readUri);
        } else {
            return null;
        }
    }

}
