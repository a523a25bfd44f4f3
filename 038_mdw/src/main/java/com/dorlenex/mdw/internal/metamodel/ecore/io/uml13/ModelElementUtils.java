/*
 * Reads tagged values from UML 1.3 model elements and tests their stereotypes. For attributes,
 * association ends and classes, a property lookup matches either the plain tag name or that name
 * with a metaclass prefix from getRhpPrefix. The first matching tag in list order decides the
 * result, and a null or empty value falls back to the default. Boolean lookups pass through
 * strings: the default is written as text and the result is parsed back.
 */
package com.dorlenex.mdw.internal.metamodel.ecore.io.uml13;

import com.dorlenex.mdw.metamodel.uml13.ModelElement;
import com.dorlenex.mdw.metamodel.uml13.Stereotype;
import com.dorlenex.mdw.metamodel.uml13.TaggedValue;
import com.dorlenex.mdw.metamodel.uml13.Uml13Package;

import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ModelElementUtils {

    static boolean getPropertyValue(ModelElement self, String propertyName, boolean defaultValue) {
        // The default becomes "true" or "false", and only a value equal to "true" ignoring case
        // parses to true.
        String value = getPropertyValue(self, propertyName, new Boolean(defaultValue).toString());
        return new Boolean(value).booleanValue();
    }

    static String getPropertyValue(ModelElement self, String propertyName, String defaultValue) {
        return getPropertyValue(self, propertyName, defaultValue, getRhpPrefix(self));
    }

    // Rhapsody-specific tag name prefix
    private static String getRhpPrefix(ModelElement self) {
        // The test uses EClass identity, so only elements whose exact metaclass is one of these
        // three get a prefix; all others get null.
        EClass eClass = self.eClass();

        if (eClass == Uml13Package.eINSTANCE.getAttribute()) {
            return "Attribute.";
        }

        if (eClass == Uml13Package.eINSTANCE.getAssociationEnd()) {
            return "AssociationEnd.";
        }

        if (eClass == Uml13Package.eINSTANCE.getClass_()) {
            return "Class.";
        }

        return null;
    }

    private static String getPropertyValue(ModelElement self, String propertyName, String defaultValue, String rhpPrefix) {
        EList tvs = self.getTaggedValue();
        if (tvs.isEmpty()) {
            return defaultValue;
        }

        String rhpPrefixedName = null;
        if (rhpPrefix != null) {
            // For example, an attribute queried for "isID" also matches the tag "Attribute.isID".
            rhpPrefixedName = new StringBuffer(rhpPrefix).append(propertyName).toString();
        }

        for (Iterator i = tvs.iterator(); i.hasNext();) {
            TaggedValue tag = (TaggedValue) i.next();
            String tagName = tag.getTag();
            // With no prefix, equals(null) is false, so only the plain name matches. The first
            // matching tag wins, so an empty value on it returns the default without trying later
            // tags.
            if (tagName.equals(propertyName) || tagName.equals(rhpPrefixedName)) {
                if (tag.getValue() == null) {
                    return defaultValue;
                }
                if (tag.getValue().length() == 0) {
                    return defaultValue;
                }
                return tag.getValue();
            }
        }
        return defaultValue;
    }

    /** Returns the documentation associated with the ModelElement */
    public static String getDocumentation(ModelElement self) {
        // The null prefix means only the exact names match. "documentation" is tried first and
        // "description" second, and the result is null when neither has a value.
        String value = getPropertyValue(self, UML13Strings.DOCUMENTATION, null, null);
        if ((value != null) && (value.length() != 0)) {
            return value;
        }
        return getPropertyValue(self, "description", null, null);
    }

    /** Returns the constraints associated with the ModelElement */
    public static String getConstraints(ModelElement self) {
        return getPropertyValue(self, UML13Strings.PROPERTY_CONSTRAINTS, null, null);
    }

    /** Returns true is the feature has the specified stereotype */
    public static boolean isStereotyped(ModelElement self, String value) {
        // An element without a stereotype is never stereotyped. The name is compared ignoring
        // case.
        Stereotype stereotype = self.getStereotype();
        if (stereotype != null) {
            return value.equalsIgnoreCase(stereotype.getName());
        }
        return false;
    }

    private ModelElementUtils() {
        // private constructor for utility class
    }

}
