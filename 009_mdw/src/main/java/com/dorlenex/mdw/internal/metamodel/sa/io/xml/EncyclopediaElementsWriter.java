/*
 * Imports an XML file into the encyclopedia under a READ_WRITE lock, with application dialogs
 * suppressed while importXML runs. The lock is released and the status line cleared afterwards,
 * even on failure. How clashes with existing objects are handled comes from the collisionFlag
 * context property.
 */
package com.dorlenex.mdw.internal.metamodel.sa.io.xml;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.sa.io.app.CollisionMode;
import com.dorlenex.mdw.metamodel.sa.io.app.IEncyclopedia;
import com.dorlenex.mdw.metamodel.sa.io.app.LockMode;
import com.dorlenex.mdw.metamodel.sa.io.app.SAApplication;

import java.io.File;

public class EncyclopediaElementsWriter {

    private final File xmlFile;
    private final ConnectorContext context;

    public EncyclopediaElementsWriter(File xmlFile, ConnectorContext context) {
        this.xmlFile = xmlFile;
        this.context = context;
    }

    public void run(SAApplication application, final IEncyclopedia encyclopedia) throws CoreException {
        try {
            encyclopedia.setOpenObjectsAsReadOnly(true);
            encyclopedia.openLock(LockMode.READ_WRITE);
            application.writeStatusLine("Importing Encyclopedia in XML file...");

            // importXML runs inside a Runnable handed to runWithoutDialogs together with the
            // context logger; the collision mode is resolved only when it runs.
            application.runWithoutDialogs(new Runnable() {
                @Override
                public void run() {
                    encyclopedia.importXML(EncyclopediaElementsWriter.this.xmlFile, getCollisionMode());
                }
            }, this.context.getLogger());

        } finally {
            encyclopedia.setOpenObjectsAsReadOnly(false);
            encyclopedia.closeUnLock(LockMode.READ_WRITE);
            application.writeStatusLine("");
        }
    }

    /**
     * Accepts a CollisionMode, a Number, or a numeric String, the latter two going through
     * CollisionMode.valueOf(int). Null or any other type gives NO_OVERWRITE, and a non-numeric
     * String throws NumberFormatException.
     */
    private CollisionMode getCollisionMode() {
        Object value = this.context.getProperty("collisionFlag");
        if (value instanceof CollisionMode) {
            return (CollisionMode) value;
        } else if (value instanceof Number) {
            return CollisionMode.valueOf(((Number) value).intValue());
        } else if (value instanceof String) {
            return CollisionMode.valueOf(Integer.parseInt((String) value));
        }
        return CollisionMode.NO_OVERWRITE;
    }

}
