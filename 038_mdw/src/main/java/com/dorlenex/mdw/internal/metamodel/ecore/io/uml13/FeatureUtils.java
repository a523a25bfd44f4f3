/*
 * Reads the feature settings of UML 1.3 attributes and association ends for Ecore. Boolean flags
 * come from tagged values with fixed defaults. Changeability combines a tag with the UML
 * changeability. Derivation is marked by a leading '/'. Multiplicity bounds come from a
 * "multiplicity" tag or the Multiplicity ranges, and attribute initial values get Java-style char
 * and string literals decoded. An upper bound of -1 means unbounded. Flag lookups go through
 * ModelElementUtils.getPropertyValue, which also accepts the prefixed form of each tag name.
 */
package com.dorlenex.mdw.internal.metamodel.ecore.io.uml13;

import com.dorlenex.mdw.metamodel.uml13.AssociationEnd;
import com.dorlenex.mdw.metamodel.uml13.Attribute;
import com.dorlenex.mdw.metamodel.uml13.ChangeableKind;
import com.dorlenex.mdw.metamodel.uml13.Expression;
import com.dorlenex.mdw.metamodel.uml13.ModelElement;
import com.dorlenex.mdw.metamodel.uml13.Multiplicity;
import com.dorlenex.mdw.metamodel.uml13.MultiplicityRange;
import com.dorlenex.mdw.metamodel.uml13.TaggedValue;

import java.util.Iterator;

@SuppressWarnings("deprecation")
public class FeatureUtils {

    /** Returns the opposite AssociationEnd of the specific AssociationEnd */
    public static AssociationEnd getOpposite(AssociationEnd self) {
        // With no association there is no opposite, and the method returns null.
        if (self.getAssociation() != null) {
            for (Iterator i = self.getAssociation().getConnection().iterator(); i.hasNext();) {
                Object opposite = i.next();
                // Ends are compared by identity, and the first end that is not self is returned.
                // With more than two connections, only that first other end is ever returned.
                if (opposite != self) {
                    return (AssociationEnd) opposite;
                }
            }
        }
        return null;
    }

    /** Returns true if a feature is transient */
    public static boolean isTransient(ModelElement self) {
        // Only a tag value equal to "true", ignoring case, gives true; a value such as "yes" gives
        // false.
        return ModelElementUtils.getPropertyValue(self, "isTransient", false);
    }

    /** Returns true if a feature is volatile */
    public static boolean isVolatile(ModelElement self) {
        return ModelElementUtils.getPropertyValue(self, "isVolatile", false);
    }

    /** Returns true is the specific attribute is changeable */
    public static boolean isChangeable(Attribute self) {
        // The tag acts as a veto. A tag set to "false" makes the attribute unchangeable even when
        // its changeability is CHANGEABLE. An absent tag defaults to true and leaves the decision
        // to the UML changeability.
        if (isChangeableTaggedValue(self) == false) {
            return false;
        }

        // Any other ChangeableKind gives false.
        if (self.getChangeability() == ChangeableKind.CHANGEABLE_LITERAL) {
            return true;
        }
        return false;
    }

    /** Returns true is the specific association end is changeable */
    public static boolean isChangeable(AssociationEnd self) {
        // The same veto-then-changeability rule applies as for attributes.
        if (isChangeableTaggedValue(self) == false) {
            return false;
        }
        if (self.getChangeability() == ChangeableKind.CHANGEABLE_LITERAL) {
            return true;
        }
        return false;
    }

    private static boolean isChangeableTaggedValue(ModelElement self) {
        // The default is true, so an element without the tag passes this check.
        return ModelElementUtils.getPropertyValue(self, "isChangeable", true);
    }

    /** Returns true if a feature is unsettable */
    public static boolean isUnsettable(ModelElement self) {
        return ModelElementUtils.getPropertyValue(self, "isUnsettable", false);
    }

    /** Returns true if a references's proxies should be resolved */
    public static boolean isResolveProxies(ModelElement self) {
        // The default is true, but a present tag whose value is anything other than "true" (for
        // example "yes") gives false.
        return ModelElementUtils.getPropertyValue(self, "isResolveProxies", true);
    }

    /** Returns true is a feature is unique */
    public static boolean isUnique(ModelElement self) {
        return ModelElementUtils.getPropertyValue(self, "isUnique", true);
    }

    /** Returns true is a feature is ID */
    public static boolean isID(ModelElement self) {
        return ModelElementUtils.getPropertyValue(self, "isID", false);
    }

    /** Returns true if the feature is derived. */
    public static boolean isDerived(ModelElement self) {
        String name = self.getName();
        // For example, "/total" is derived. A null or empty name is not.
        if ((name != null) && (name.length() != 0) && (name.charAt(0) == '/')) {
            return true;
        }
        return false;
    }

    /** Returns the lower multiplicity bound of the AssociationEnd */
    public static int getLowerBound(AssociationEnd self) {
        // The defaults differ by kind: an association end's lower bound defaults to 0 and an
        // attribute's to 1, while both upper bounds default to 1.
        return getLowerBound(self, self.getMultiplicity(), 0);
    }

    /** Returns the lower multiplicity bound of the Attribute */
    public static int getLowerBound(Attribute self) {
        return getLowerBound(self, self.getMultiplicity(), 1);
    }

    /** Returns the upper multiplicity bound of the AssociationEnd */
    public static int getUpperBound(AssociationEnd self) {
        return getUpperBound(self, self.getMultiplicity(), 1);
    }

    /** Returns the upper multiplicity bound of the Attribute */
    public static int getUpperBound(Attribute self) {
        return getUpperBound(self, self.getMultiplicity(), 1);
    }

    private static int getLowerBound(ModelElement self, Multiplicity multiplicity, int defaultValue) {
        // Integer.MIN_VALUE is the sentinel for "the tag gave no answer"; the tag helper returns
        // only 0, 1 or its default.
        int value = getLowerBoundTaggedValue(self, Integer.MIN_VALUE);
        if (value != Integer.MIN_VALUE) {
            return value;
        }

        if (multiplicity != null) {
            // The lower bound is read from the first range only.
            MultiplicityRange range = multiplicity.getRange().first();
            if (range != null) {
                String lower = range.getLower();
                if ((lower != null) && (lower.length() != 0)) {
                    // A lower bound written as "n" or "*" is read as 0.
                    if (lower.equals("n") || lower.equals("*")) {
                        return 0; // 0..n please!
                    }
                    try {
                        // A negative number falls back to the default, but a non-numeric string
                        // gives 0. For example, for an attribute "-1" gives 1 and "x" gives 0.
                        int lowerValue = Integer.parseInt(lower);
                        if (lowerValue < 0) {
                            return defaultValue;
                        }
                        return lowerValue;
                    }
                    catch (NumberFormatException e) {
                        return 0;
                    }
                }
            }
        }
        return defaultValue;
    }

    private static int getUpperBound(ModelElement self, Multiplicity multiplicity, int defaultValue) {
        int value = getUpperBoundTaggedValue(self, Integer.MIN_VALUE);
        if (value != Integer.MIN_VALUE) {
            return value;
        }

        // A missing multiplicity or an empty range list gives the default, 1.
        if ((multiplicity == null) || multiplicity.getRange().isEmpty()) {
            return defaultValue;
        }
        // The upper bound is read from the last range. With ranges 0..1 and 3..5, the value read
        // is "5".
        MultiplicityRange range = multiplicity.getRange().get(multiplicity.getRange().size() - 1);
        if (range == null) {
            return defaultValue;
        }
        String upper = range.getUpper();
        if ((upper != null) && (upper.length() != 0)) {
            // "n", "*" and any number of 0 or less all give -1 (unbounded), so an upper bound of
            // "0" becomes -1. An unparseable value gives the default.
            if (upper.equals("n") || upper.equals("*")) {
                return -1;
            }
            try {
                int upperValue = Integer.parseInt(upper);
                if (upperValue <= 0) {
                    return -1;
                }
                return upperValue;
            }
            catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    private static int getLowerBoundTaggedValue(ModelElement self, int defaultValue) {
        // The tag name must be exactly "multiplicity", with no prefixed form. Values such as "1",
        // "1..*" and "1,n" give 1, and "0..1" gives 0. "2..5" gives no answer, so the ranges are
        // consulted; "10" also gives no answer, since it neither equals "1" nor starts with "1."
        // or "1,".
        TaggedValue multiplicity = (TaggedValue) self.getTaggedValue().detect("tag", "multiplicity");
        if (multiplicity != null) {
            String value = multiplicity.getValue();
            if (value != null) {
                if (value.equals("1") || value.startsWith("1.") || value.startsWith("1,")) {
                    return 1;
                }
                if (value.equals("0") || value.startsWith("0.") || value.startsWith("0,")) {
                    return 0;
                }
            }
        }
        return defaultValue;
    }

    private static int getUpperBoundTaggedValue(ModelElement self, int defaultValue) {
        TaggedValue multiplicity = (TaggedValue) self.getTaggedValue().detect("tag", "multiplicity");
        if (multiplicity != null) {
            String value = multiplicity.getValue();
            if (value != null) {
                // A value ending in "n" or "*" gives -1, so "1..n" is unbounded. "1", "0..1" and
                // "0,1" give 1, and "2..5" gives no answer.
                if (value.endsWith("n") || value.endsWith("*")) {
                    return -1;
                }
                if (value.equals("1") || value.endsWith(",1") || value.endsWith(".1")) {
                    return 1;
                }
            }
        }
        return defaultValue;
    }

    /** Returns the initial String value of the Attribute */
    public static String getInitialValue(Attribute self) {
        // A missing or blank literal becomes null.
        String value = getInitialValueLiteral(self);
        if ((value == null) || (value.length() == 0)) {
            return null;
        }
        // special case of boolean (Ecore expects "true" or null)
        if (ClassifierUtils.isBooleanType(self.getType())) {
            if (value.equalsIgnoreCase("true")) {
                return Boolean.TRUE.toString();
            }
            return null;
        }
        return value;
    }

    private static String getInitialValueLiteral(Attribute self) {
        // The body is trimmed first. A single-quoted body must decode to one character, a
        // double-quoted body is unescaped, and any other body is returned as trimmed text.
        Expression expression = self.getInitialValue();
        if (expression != null) {
            String body = expression.getBody();
            if ((body == null) || (body.trim().length() == 0)) {
                return null;
            }
            body = body.trim();

            // The length check keeps a lone quote character from being stripped; it is returned
            // as-is instead. For example, "'\n'" gives a newline, while "'ab'" makes parseChar
            // throw and the method returns null.
            if ((body.length() > 1) && (body.charAt(0) == '\'') && (body.charAt(body.length() - 1) == '\'')) {
                try {
                    char c = parseChar(body.substring(1, body.length() - 1));

                    return String.valueOf(c);
                }
                catch (IllegalArgumentException e) {
                    return null;
                }
            }
            if ((body.length() > 1) && (body.charAt(0) == '"') && (body.charAt(body.length() - 1) == '"')) {
                try {
                    return parseString(body.substring(1, body.length() - 1));
                }
                catch (IllegalArgumentException e) {
                    return null;
                }
            }
            return body;
        }
        return null;
    }

    static String parseString(String s) {
        if (s == null) {
            return null;
        }
        int len = s.length();
        StringBuffer result = new StringBuffer(len);
        for (int i = 0; i < len; ++i) {
            char c = s.charAt(i);
            // A backslash that is the last character is copied as-is.
            if ((c == '\\') && (len > i + 1)) {
                if ("btnfr\"'\\".indexOf(s.charAt(i + 1)) != -1) {
                    c = parseChar(s.substring(i, i + 2));
                    ++i;
                }
                else {
                    if ((s.charAt(i + 1) == 'u') && (len > i + 5)) {
                        c = parseChar(s.substring(i, i + 6));
                        i += 5;
                    }
                    else {
                        int j;
                        // Up to three octal digits are consumed, so "\1019" gives 'A' then '9'.
                        // With no octal digit, as in "\q", the substring is the lone backslash; it
                        // is kept, and the next character is read normally.
                        for (j = i + 1; (j < len) && (j - i < 4); ++j) {
                            char digit = s.charAt(j);
                            if ((digit < '0') || (digit > '7')) {
                                break;
                            }
                        }
                        c = parseChar(s.substring(i, j));
                        i = j - 1; // position i at last valid octal char
                    }
                }
            }
            result.append(c);
        }
        return result.toString();
    }

    /**
     * Turns one escape sequence or one plain character into a char. Anything else throws
     * IllegalArgumentException.
     */
    private static char parseChar(String c) {
        if (c == null) {
            throw new IllegalArgumentException("null");
        }
        if ("\\b".equals(c)) {
            return '\b';
        }
        else if ("\\t".equals(c)) {
            return '\t';
        }
        else if ("\\n".equals(c)) {
            return '\n';
        }
        else if ("\\f".equals(c)) {
            return '\f';
        }
        else if ("\\r".equals(c)) {
            return '\r';
        }
        else if ("\\\"".equals(c)) {
            return '"';
        }
        else if ("\\'".equals(c)) {
            return '\'';
        }
        else if ("\\\\".equals(c)) {
            return '\\';
        }
        else if (c.startsWith("\\u") && (c.length() == 6)) {
            int i = Integer.parseInt(c.substring(2), 16);
            if ((i >= 0) && (i <= '\uffff')) {
                return (char) i;
            }
        }
        else if ((c.length() >= 2) && (c.length() <= 4) && (c.charAt(0) == '\\')) {
            // The octal form is a backslash plus one to three digits, at most "\777" (511), so it
            // always fits in a char.
            int i = Integer.parseInt(c.substring(1), 8);
            if ((i >= 0) && (i <= '\uffff')) {
                return (char) i;
            }
        }
        // A single plain character, such as "x", is returned unchanged.
        if (c.length() == 1) {
            return c.charAt(0);
        }
        throw new IllegalArgumentException(c);
    }

    private FeatureUtils() {
        // nothing here, simple utility class
    }

}
