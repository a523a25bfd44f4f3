/*
 * Gives each model element its stereotype names: identifiable elements use their minor type name,
 * relations their relation type name, and properties a label looked up from a numeric edit type.
 * Each match yields a one-element array. A property code without a label yields an empty array,
 * and any other element yields null.
 */
package com.dorlenex.mdw.metamodel.sa.util;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.ProfileProvider;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.Relation;

public class SaProfileProvider implements ProfileProvider {

    @Override
    public String[] getStereotypeNames(MDWObject element) {
        if (element instanceof IdentifiableElement) {
            IdentifiableElement e = (IdentifiableElement) element;
            String objMinorTypeName = e.getObjMinorTypeName();
            return new String[] { objMinorTypeName };
        } else if (element instanceof Property) {
            Property prop = (Property) element;
            String prpEditType = getPropertyType(prop);
            // Unmapped codes give an empty array rather than null, which keeps null for elements
            // of unsupported kinds.
            if (prpEditType == null) {
                return new String[0];
            }
            return new String[] { prpEditType };
        } else if (element instanceof Relation) {
            Relation e = (Relation) element;
            String relTypeName = e.getRelTypeName();
            return new String[] { relTypeName };
        }
        return null;
    }

    private String getPropertyType(Property e) {
        String result = null;
        // The edit type is parsed as a decimal int: for example "7" gives "Data Structure", while
        // "5" hits the default and leaves null. A null or non-numeric value throws
        // NumberFormatException.
        switch (Integer.parseInt(e.getPrpEditType())) {
        case 1:
            result = "Description";
            break;
        case 2:
            result = "Data Flow";
            break;
        case 3:
            result = "Process";
            break;
        case 4:
            result = "Comment";
            break;
        case 7:
            result = "Data Structure";
            break;
        case 8:
            result = "Requirement";
            break;
        case 10:
            result = "Data Flag";
            break;
        case 17:
            result = "Transition";
            break;
        default:
            break;
        }
        return result;
    }

}
