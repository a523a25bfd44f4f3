/*
 * Static helpers that classify UML 1.3 classes and classifiers while they are read into Ecore.
 * Stereotype tests go through ModelElementUtils.isStereotyped and decide which classes are
 * skipped, treated as enumerations or treated as data types. A classifier's name is mapped to an
 * Ecore built-in type by a keyword table. Roles are collected through FeatureUtils.getOpposite.
 * isEcoreBasicType and isBooleanType both call getEcoreBasicType, so that table alone decides
 * which names count as basic types.
 */
package com.dorlenex.mdw.internal.metamodel.ecore.io.uml13;

import com.dorlenex.mdw.metamodel.uml13.AssociationEnd;
import com.dorlenex.mdw.metamodel.uml13.Class;
import com.dorlenex.mdw.metamodel.uml13.Classifier;
import com.dorlenex.mdw.metamodel.uml13.Component;
import com.dorlenex.mdw.metamodel.uml13.ElementResidence;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EcorePackage;

@SuppressWarnings("deprecation")
public class ClassifierUtils {

    /** Returns true if the class should be ignored */
    public static boolean isIgnorable(Class self) {
        // Either test is enough to skip the class. The top-level check comes first, but the order
        // does not change the result.
        if (isRhapsodyTopLevelClass(self)) {
            return true;
        }
        // isStereotyped ignores case, so a stereotype named "package" or "PACKAGE" also makes the
        // class ignorable.
        if (ModelElementUtils.isStereotyped(self, "Package")) {
            return true;
        }
        return false;
    }

    // a "TopLevel" class residing in the "DefaultComponent"
    private static boolean isRhapsodyTopLevelClass(Class self) {
        // The isEmpty guard comes before first() is called. Only the first residence is examined,
        // and both names are compared case-sensitively, so a class named "toplevel" is not
        // skipped.
        if ("TopLevel".equals(self.getName()) && (self.getElementResidence().isEmpty() == false)) {
            ElementResidence residence = self.getElementResidence().first();
            Component component = residence.getImplementationLocation();
            // A residence with no implementation location means the class is not treated as top
            // level.
            if ((component != null) && "DefaultComponent".equals(component.getName())) {
                return true;
            }
        }
        return false;
    }

    /** Returns true if the class is an Enumeration */
    public static boolean isEnumeration(Class self) {
        // The stereotype name is matched ignoring case, so "Enumeration" on the model element
        // matches the lowercase constant.
        return ModelElementUtils.isStereotyped(self, UML13Strings.ENUMERATION);
    }

    /** Returns true if the class is a DataType */
    public static boolean isDataType(Class self) {
        // Either stereotype qualifies, each matched ignoring case; a class with no stereotype
        // gives false.
        if (ModelElementUtils.isStereotyped(self, UML13Strings.DATA_TYPE) || ModelElementUtils.isStereotyped(self, UML13Strings.PRIMITIVE_TYPE)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the instance class name for the DataType
     */
    public static String getInstanceClassName(Classifier self) {
        // Reads the "javaclass" tag, either plain or with the prefix that applies to the element's
        // metaclass. The default is "", so callers get "" rather than null when the tag is absent
        // or empty.
        return ModelElementUtils.getPropertyValue(self, UML13Strings.JAVA_CLASS, "");
    }

    /** Returns true if the classifier matches any of the Ecore basic types */
    public static boolean isEcoreBasicType(Classifier self) {
        // A null name would fail with a NullPointerException inside getEcoreBasicType, because
        // that method calls equalsIgnoreCase on its argument.
        if (getEcoreBasicType(self.getName()) != null) {
            return true;
        }
        return false;
    }

    /** Returns true is the classifier is either the boolean/Boolean Ecore base type */
    static boolean isBooleanType(Classifier self) {
        // Guards against a missing type; for example, an attribute whose getType() is null is not
        // boolean.
        if (self != null) {
            EClassifier type = getEcoreBasicType(self.getName());
            // The call is made on the Ecore constant, so a null type (an unknown name) simply
            // compares unequal and gives false.
            if (EcorePackage.eINSTANCE.getEBoolean().equals(type) || EcorePackage.eINSTANCE.getEBooleanObject().equals(type)) {
                return true;
            }
        }
        return false;
    }

    /** Returns the Ecore basic type that matches the Type */
    public static EClassifier getEcoreBasicType(final String value) {
        // The checks run in order and the first match wins. All names except the exact "byte[]"
        // are compared ignoring case. "real", "float" and "single" all map to EFloat. For example,
        // "Integer" gives EInt, "Currency" gives EDouble and "EIntegerObject" gives
        // EIntegerObject. Any name not listed gives null.
        EcorePackage ecorePackage = EcorePackage.eINSTANCE;
        if (value.equalsIgnoreCase("real")) {
            return ecorePackage.getEFloat();
        }
        if (value.equalsIgnoreCase("boolean") || value.equalsIgnoreCase("eboolean")) {
            return ecorePackage.getEBoolean();
        }
        if (value.equalsIgnoreCase("ebooleanobject")) {
            return ecorePackage.getEBooleanObject();
        }
        if (value.equalsIgnoreCase("string") || value.equalsIgnoreCase("estring")) {
            return ecorePackage.getEString();
        }
        if (value.equalsIgnoreCase("char") || value.equalsIgnoreCase("echar") || value.equalsIgnoreCase("character")) {
            return ecorePackage.getEChar();
        }
        if (value.equalsIgnoreCase("echaracterobject")) {
            return ecorePackage.getECharacterObject();
        }
        if (value.equalsIgnoreCase("double") || value.equalsIgnoreCase("edouble") || value.equalsIgnoreCase("currency")) {
            return ecorePackage.getEDouble();
        }
        if (value.equalsIgnoreCase("edoubleobject")) {
            return ecorePackage.getEDoubleObject();
        }
        if (value.equalsIgnoreCase("int") || value.equalsIgnoreCase("eint") || value.equalsIgnoreCase("integer")) {
            return ecorePackage.getEInt();
        }
        if (value.equalsIgnoreCase("eintegerobject")) {
            return ecorePackage.getEIntegerObject();
        }
        if (value.equalsIgnoreCase("long") || value.equalsIgnoreCase("elong")) {
            return ecorePackage.getELong();
        }
        if (value.equalsIgnoreCase("elongobject")) {
            return ecorePackage.getELongObject();
        }
        if (value.equalsIgnoreCase("float") || value.equalsIgnoreCase("efloat") || value.equalsIgnoreCase("single")) {
            return ecorePackage.getEFloat();
        }
        if (value.equalsIgnoreCase("efloatobject")) {
            return ecorePackage.getEFloatObject();
        }
        if (value.equalsIgnoreCase("short") || value.equalsIgnoreCase("eshort")) {
            return ecorePackage.getEShort();
        }
        if (value.equalsIgnoreCase("eshortobject")) {
            return ecorePackage.getEShortObject();
        }
        if (value.equalsIgnoreCase("byte") || value.equalsIgnoreCase("ebyte")) {
            return ecorePackage.getEByte();
        }
        if (value.equals("byte[]") || value.equalsIgnoreCase("ebytearray") || value.equalsIgnoreCase("ebyte[]")) {
            return ecorePackage.getEByteArray();
        }
        if (value.equalsIgnoreCase("ebyteObject")) {
            return ecorePackage.getEByteObject();
        }
        if (value.equalsIgnoreCase("ebigdecimal")) {
            return ecorePackage.getEBigDecimal();
        }
        if (value.equalsIgnoreCase("ebiginteger")) {
            return ecorePackage.getEBigInteger();
        }
        if (value.equalsIgnoreCase("edate")) {
            return ecorePackage.getEDate();
        }
        if (value.equalsIgnoreCase("eobject")) {
            return ecorePackage.getEObject();
        }
        if (value.equalsIgnoreCase("efeaturemapentry")) {
            return ecorePackage.getEFeatureMapEntry();
        }
        return null;
    }

    /** Returns all the association classifier's (target) possible roles */
    public static Collection getRoles(Class self) {
        // For each association end attached to this class, the other end of the same association
        // is taken, because that end names the role reachable from this class. Ends with no
        // opposite, and opposites that are not navigable, are left out. The result is a new raw
        // list.
        Collection roles = new ArrayList();
        for (Iterator i = self.getAssociationEnd().iterator(); i.hasNext();) {
            AssociationEnd role = FeatureUtils.getOpposite((AssociationEnd) i.next());
            if (role != null && role.isNavigable()) {
                roles.add(role);
            }
        }
        return roles;
    }

    private ClassifierUtils() {
        // private constructor for utility class
    }

}
