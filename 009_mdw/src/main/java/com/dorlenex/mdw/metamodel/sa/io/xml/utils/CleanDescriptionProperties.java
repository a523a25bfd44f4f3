package com.dorlenex.mdw.metamodel.sa.io.xml.utils;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

/**
 * Property instances are used to store miscellaneous data. Some properties can contain very long strings, such as
 * "Description" property.
 * <p>
 * This class checks "Description" properties without links to ensure they are not longer than 4074 characters.
 */
public class CleanDescriptionProperties extends CleanModel {

    /**
     * Upper bound on the length of a "Description" value; longer values are cut to exactly this
     * many characters.
     */
    private static final int MAX_LENGTH = 4074;

    public CleanDescriptionProperties(Model model, ConnectorContext context) {
        super(model, context);
    }

    @Override
    public void run() {
        reduceLength();
    }

    /**
     * Only "Description" properties without links are cut. A linked property is left alone
     * whatever its length.
     */
    private void reduceLength() {
        for (Property property : getModel().<Property>getInstances(SaPackage.Literals.PROPERTY)) {
            if ("Description".equals(property.getPrpName())) { //$NON-NLS-1$
                String value = property.getPrpValue();
                if (value != null && value.length() > MAX_LENGTH && !hasLinks(property)) {
                    // Keeps the first 4074 characters, so a 5000-character text loses its last
                    // 926.
                    property.setPrpValue(value.substring(0, MAX_LENGTH));

                    IdentifiableElement identifiableElement = property.getOwner();
                    // A property without an owner is still cut, but nothing is logged.
                    if (identifiableElement != null) {
                        getContext().getLogger().info("[" + identifiableElement.eMetaTypeName() + ": " + identifiableElement.getObjName() + "] Description length has to be 0-" + MAX_LENGTH + " characters, imported text is reduced to " + MAX_LENGTH + " characters."); //$NON-NLS-2$ //$NON-NLS-2$ //$NON-NLS-3$
                    }
                }
            }
        }
    }
}
