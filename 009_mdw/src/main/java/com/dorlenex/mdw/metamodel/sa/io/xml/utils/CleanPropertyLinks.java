package com.dorlenex.mdw.metamodel.sa.io.xml.utils;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import java.util.Iterator;

/**
 * Property instances are used to store miscellaneous data, such as categorization information. These particular
 * properties can link to other identifiable elements of the model, rather than containing some text values.
 * <p>
 * This class sets the empty values of properties having links to the quoted names of the links. For categorization
 * properties, each name is preceded by the quoted GUID of the linked element. The edit definition types of the
 * property are taken from the last link.
 */
public class CleanPropertyLinks extends CleanModel {

    private static final String GUID_PROPERTY = "Guid"; //$NON-NLS-1$
    private static final String CATEGORIZATION_PROPERTY = "Categorization"; //$NON-NLS-1$

    public CleanPropertyLinks(Model model, ConnectorContext context) {
        super(model, context);
    }

    @Override
    public void run() {
        setPrpValues();
    }

    /**
     * Only properties that have links and an empty value are filled, so existing text is kept.
     * Categorization properties get entries that include a GUID.
     */
    private void setPrpValues() {
        for (Property property : getModel().<Property>getInstances(SaPackage.Literals.PROPERTY)) {
            if (hasLinks(property) && isEmpty(property.getPrpValue())) {
                if (CATEGORIZATION_PROPERTY.equals(property.getPrpName())) {
                    setGuidPrpValue(property);
                } else {
                    setPrpValue(property);
                }
            }
        }
    }

    /**
     * Builds quoted names separated by spaces: links A and B give "A" "B". Edit definition types
     * come from the last link only. The minor type keeps its old value when that link has none.
     */
    private static void setPrpValue(Property property) {
        StringBuilder prpValue = new StringBuilder();
        for (Iterator<IdentifiableElement> iterator = property.getLinks().iterator(); iterator.hasNext();) {
            IdentifiableElement identifiableElement = iterator.next();
            prpValue.append('"').append(identifiableElement.getObjName()).append('"');
            if (iterator.hasNext()) {
                prpValue.append(' ');
            } else {
                property.setPrpEditDefMajorType(identifiableElement.eMetaTypeName());
                if (!isEmpty(identifiableElement.getObjMinorTypeName())) {
                    property.setPrpEditDefMinorType(identifiableElement.getObjMinorTypeName());
                }
            }
        }
        property.setPrpValue(prpValue.toString());
    }

    /**
     * Each entry is the linked element's "Guid" property value and its name, each quoted and
     * joined by a dot, for example "g1"."A". Entries are separated by spaces.
     */
    private static void setGuidPrpValue(Property property) {
        StringBuilder prpValue = new StringBuilder();
        for (Iterator<IdentifiableElement> iterator = property.getLinks().iterator(); iterator.hasNext();) {
            IdentifiableElement identifiableElement = iterator.next();
            prpValue.append('"').append(identifiableElement.getProperty(GUID_PROPERTY)).append("\".\"").append(identifiableElement.getObjName()).append('"'); //$NON-NLS-1$
            if (iterator.hasNext()) {
                prpValue.append(' ');
            } else {
                property.setPrpEditDefMajorType(identifiableElement.eMetaTypeName());
                if (!isEmpty(identifiableElement.getObjMinorTypeName())) {
                    property.setPrpEditDefMinorType(identifiableElement.getObjMinorTypeName());
                }
            }
        }
        property.setPrpValue(prpValue.toString());
    }

}
