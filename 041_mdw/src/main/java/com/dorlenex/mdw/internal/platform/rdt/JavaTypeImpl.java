/*
 * Project unit for a Java source compilation unit, exposing the unit's first top-level type. It
 * parses from that type with the Java language provider. Its structure signature is built from the
 * type's flags, supertypes, fields and method headers. The static computeSignature helper, which
 * JavaScriptContainerImpl also calls, turns a JDT type signature into resolved name parts appended
 * to the signature.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.internal.platform.rdt.lang.LanguageManager;
import com.dorlenex.mdw.internal.platform.rdt.lang.ParseableSourceImpl;
import com.dorlenex.mdw.platform.rdt.JavaType;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.Signature;

class JavaTypeImpl extends ProjectUnitImpl implements JavaType {

    private final ICompilationUnit owner;

    JavaTypeImpl(MDWPackageFragment parent, ICompilationUnit owner) {
        super(parent);
        this.owner = owner;
    }

    public int getElementType() {
        return MDWElement.JAVA_TYPE;
    }

    @Override
    public IStorage getStorage() {
        // Returns null when the owner's resource is null or is not an IStorage.
        IResource resource = this.owner.getResource();
        if (resource instanceof IStorage) {
            return ((IStorage) resource);
        }
        return null;
    }

    @Override
    ParseableSourceImpl createParseableSource() throws CoreException {
        return new ParseableSourceImpl(getJavaType());
    }

    @Override
    ParseableLanguageProvider getLanguageProvider() {
        return LanguageManager.getDefault().getJavaProvider();
    }

    @Override
    public String getElementName() {
        return this.owner.getElementName();
    }

    @Override
    public String getSimpleName() {
        try {
            IType type = getJavaType();
            if (type != null) {
                return type.getElementName();
            }
        } catch (CoreException e) {
            // do nothing
        }
        return ClassUtils.getPackageName(this.owner.getElementName());
    }

    /**
     * Always source, since the owner is always a compilation unit.
     */
    public boolean isBinary() {
        return false;
    }

    public IType getJavaType() throws CoreException {
        IType types[] = this.owner.getTypes();
        return types.length == 0 ? null : types[0];
    }

    @Override
    void computeSignature(StructureSignature signature) throws CoreException {
        IType type = getJavaType();
        if (type == null) {
            // A unit without types contributes only the marker "broken".
            signature.append("broken");
            return;
        }
        // The element type and name come first, then the type's modifier flags.
        signature.append(getElementType()).append(getElementName());
        signature.append(type.getFlags());
        computeSignature(signature, type, type.getSuperclassTypeSignature());
        String superInterfaceNames[] = type.getSuperInterfaceTypeSignatures();
        for (int j = 0, namesLength = superInterfaceNames.length; j < namesLength; j++) {
            String interfaceName = superInterfaceNames[j];
            computeSignature(signature, type, interfaceName);
        }
        // Each field contributes its flags, its name and its resolved type.
        IField fields[] = type.getFields();
        for (int j = 0, fieldsLength = fields.length; j < fieldsLength; j++) {
            IField field = fields[j];
            signature.append(field.getFlags()).append(field.getElementName());
            computeSignature(signature, type, field.getTypeSignature());
        }
        // Each method contributes its flags, name, parameter count and return type. Parameter
        // types are not appended, only their count.
        IMethod methods[] = type.getMethods();
        for (int j = 0, methodsLength = methods.length; j < methodsLength; j++) {
            IMethod method = methods[j];
            signature.append(method.getFlags()).append(method.getElementName());
            signature.append(method.getNumberOfParameters());
            computeSignature(signature, type, method.getReturnType());
        }
    }

    /**
     * A null signature adds nothing.
     */
    static void computeSignature(StructureSignature signature, IType type, String typeSignature) throws CoreException {
        if (typeSignature == null) {
            return;
        }
        switch (Signature.getTypeSignatureKind(typeSignature)) {
        // Class types are resolved in the context of type, and each match appends its name parts.
        // For example, "List" resolving to package "java.util" and simple name "List" appends that
        // two-element array.
        case Signature.CLASS_TYPE_SIGNATURE:
            String typeName = Signature.toString(typeSignature);
            String resolvedTypes[][] = type.resolveType(typeName);
            if (resolvedTypes != null) {
                for (int i = 0, length = resolvedTypes.length; i < length; i++) {
                    String resolvedType[] = resolvedTypes[i];
                    signature.append(resolvedType);
                }
            } else {
                // A name that cannot be resolved keeps its raw signature.
                signature.append(typeSignature);
            }
            break;

        // Arrays recurse on their element type, so "[QString;" and "QString;" append the same
        // entry.
        case Signature.ARRAY_TYPE_SIGNATURE:
            typeName = Signature.getElementType(typeSignature);
            computeSignature(signature, type, typeName);
            break;

        // Other kinds, such as primitives, are appended as the raw signature.
        default:
            signature.append(typeSignature);
            break;
        }
    }

    @Override
    void toDebugString(StringBuffer buffer, int depth) throws CoreException {
        buffer.append((isBinary() ? "Binary" : "Source") + " JavaType ").append(getElementName());
        // Children are printed one level deeper than this element.
        toDebugStringChildren(buffer, depth + 1, getChildren());
    }
}
