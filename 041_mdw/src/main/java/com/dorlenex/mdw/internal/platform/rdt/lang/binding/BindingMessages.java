/*
 * Builds the error texts for failed binding lookups, either by assembling the sentences directly
 * or by passing the parts to ProjectMessages. Undefined-member and method-access messages use
 * simple type names, while field-access messages use the qualified name of the declaring type.
 */
package com.dorlenex.mdw.internal.platform.rdt.lang.binding;

import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.corext.eval.project.ProjectMessages;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.Flags;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.Signature;

class BindingMessages {

    static String undefinedProperty(AbstractTypeBinding type, String name, LookupType lookupType) {
        return undefinedMember(type, lookupType.getName(type), name, -1, getOwnerType(lookupType));
    }

    static String undefinedMethod(AbstractTypeBinding type, String name, int argCount, LookupType lookupType) {
        return undefinedMember(type, lookupType.getName(type), name, argCount, getOwnerType(lookupType));
    }

    /**
     * A super-script lookup reports the member as missing on the supertypes, and every other
     * lookup names the type itself.
     */
    private static String getOwnerType(LookupType lookupType) {
        if (lookupType == LookupType.SUPER_SCRIPT) {
            return "on the supertypes of ";
        }
        return "for the type ";
    }

    /**
     * A lookup on pkg.Order, for example, gives "The <kind> <signature> is undefined for the type
     * Order". The kind comes from LookupType.getName, and properties pass -1 as the argument
     * count.
     */
    private static String undefinedMember(AbstractTypeBinding type, String memberType, String name, int argCount, String ownerType) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("The ").append(memberType).append(" ").append(ProjectMessages.signature(name, argCount));
        buffer.append(" is undefined ").append(ownerType).append(ClassUtils.getSimpleName(type.getName()));
        return buffer.toString();
    }

    static String definedOnSubTypeProperty(AbstractTypeBinding type, String name, LookupType lookupType) {
        return definedOnSubTypeMember(type, lookupType.getName(type), name, -1);
    }

    static String definedOnSubTypeMethod(AbstractTypeBinding type, String name, int argCount, LookupType lookupType) {
        return definedOnSubTypeMember(type, lookupType.getName(type), name, argCount);
    }

    /**
     * Follows the same sentence shape as undefinedMember, but says the member is defined on a
     * subtype of the simple type name.
     */
    private static String definedOnSubTypeMember(AbstractTypeBinding type, String memberType, String name, int argCount) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("The ").append(memberType).append(" ").append(ProjectMessages.signature(name, argCount));
        buffer.append(" is defined on a subtype of ").append(ClassUtils.getSimpleName(type.getName()));
        return buffer.toString();
    }

    /**
     * The wording depends on the field's own static flag: a static field gets the static-access
     * message, and an instance field gets the non-static reference message. Both use the qualified
     * name, for example pkg.Config.LIMIT.
     */
    static String invalidFieldAccess(IField field, LookupType lookupType) throws CoreException {
        StringBuffer qualifiedName = new StringBuffer();
        qualifiedName.append(field.getDeclaringType().getFullyQualifiedName()).append('.');
        qualifiedName.append(field.getElementName());

        if (Flags.isStatic(field.getFlags())) {
            return "The static field " + qualifiedName + " should be accessed in a static way";
        }
        return "Cannot make a static reference to a non-static field " + qualifiedName;
    }

    static String invalidMethodAccess(IMethod method, LookupType lookupType) throws CoreException {
        String signature = getSignature(method);
        String type = method.getDeclaringType().getElementName();

        if (Flags.isStatic(method.getFlags())) {
            return "The static method " + signature + " in the type " + type + " should be accessed in a static way";
        }
        return "Cannot make a static reference to a non-static method " + signature + " in the type " + type;
    }

    /**
     * Renders the method with simple type names, no parameter names and no return type. A method
     * foo with signature (ILjava.lang.String;)V, for example, prints as foo(int, String).
     */
    private static String getSignature(IMethod method) throws CoreException {
        return Signature.toString(method.getSignature(), method.getElementName(), null, false, false);
    }

    static String notApplicable(IMethod method, int argCount) throws CoreException {
        return ProjectMessages.notApplicableMethod(getSignature(method), method.getDeclaringType().getElementName(), argCount);
    }

    static String undefinedType(String name) {
        return ProjectMessages.undefinedType("type", name);
    }

    static String undefinedTypeOrPackageElement(String name) {
        return name + " cannot be resolved";
    }

    static String ambigousCall(IType t1, IType t2) {
        // The message uses t1's simple name for both types and tells them apart only by their
        // package names.
        return ProjectMessages.ambiguousType("type", t1.getElementName(), ClassUtils.getPackageName(t1.getFullyQualifiedName()),
                        ClassUtils.getPackageName(t2.getFullyQualifiedName()));
    }

    static String undefinedPackage(String packageName) {
        return ProjectMessages.undefinedType("package", packageName);
    }

    static String notTypeImport(String name) {
        return "Import " + name + " does not resolve to a Java type";
    }

    private BindingMessages() {
        // utility class
    }
}
