/*
 * Script container backed by a JDT element, either a source compilation unit or a binary class
 * file, held in owner. The Java type, name, resource and storage all come from the owner, and the
 * container counts as binary exactly when the owner is a class file. computeSignature extends the
 * inherited signature with resolved supertypes through JavaTypeImpl's static helper. Binary
 * containers parse directly from their IType instead of taking the inherited source path.
 */
package com.dorlenex.mdw.internal.platform.rdt;

import com.dorlenex.mdw.core.util.ClassUtils;
import com.dorlenex.mdw.ext.platform.rdt.lang.ParseableLanguageProvider;
import com.dorlenex.mdw.internal.platform.rdt.lang.LanguageManager;
import com.dorlenex.mdw.internal.platform.rdt.lang.ParseableSourceImpl;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IClassFile;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IType;

class JavaScriptContainerImpl extends ScriptContainerImpl {

    /**
     * Set by the two constructors to either an ICompilationUnit or an IClassFile. getJavaType
     * casts anything that is not a compilation unit to IClassFile.
     */
    private final IJavaElement owner;

    JavaScriptContainerImpl(MDWPackageFragment parent, ICompilationUnit owner) {
        super(parent);
        this.owner = owner;
    }

    JavaScriptContainerImpl(MDWPackageFragment parent, IClassFile owner) {
        super(parent);
        this.owner = owner;
    }

    @Override
    void computeSignature(StructureSignature signature) throws CoreException {
        IType type = getJavaType();
        if (type == null) {
            // A compilation unit with no types contributes only the marker "broken" and skips the
            // inherited part.
            signature.append("broken");
            return;
        }
        super.computeSignature(signature);
        JavaTypeImpl.computeSignature(signature, type, type.getSuperclassTypeSignature());
        // Each super interface is resolved the same way as the superclass, in the order JDT
        // returns them.
        String superInterfaceNames[] = type.getSuperInterfaceTypeSignatures();
        for (int j = 0, namesLength = superInterfaceNames.length; j < namesLength; j++) {
            String interfaceName = superInterfaceNames[j];
            JavaTypeImpl.computeSignature(signature, type, interfaceName);
        }
    }

    @Override
    public boolean isJavaBased() {
        return true;
    }

    @Override
    public IType getJavaType() throws CoreException {
        if (this.owner instanceof ICompilationUnit) {
            IType types[] = ((ICompilationUnit) this.owner).getTypes();
            // Takes the first top-level type of the unit, or null if the unit declares none.
            return types.length == 0 ? null : types[0];
        }
        return ((IClassFile) this.owner).getType();
    }

    @Override
    public boolean isBinary() {
        return this.owner instanceof IClassFile;
    }

    @Override
    public IResource getResource() {
        return this.owner.getResource();
    }

    @Override
    ParseableSourceImpl createParseableSource() throws CoreException {
        // Binary containers parse from the IType; source units use the inherited path.
        if (isBinary()) {
            return new ParseableSourceImpl(getJavaType());
        }
        return super.createParseableSource();
    }

    @Override
    public IStorage getStorage() {
        IResource resource = this.owner.getResource();
        // Returns null when the resource is null or is not an IStorage.
        if (resource instanceof IStorage) {
            return ((IStorage) resource);
        }
        return null;
    }

    @Override
    public Object getAdapter(Class adapter) {
        // IResource and IJavaElement requests are answered by the owner; other adapter types go to
        // the inherited lookup.
        if (adapter == IResource.class) {
            return this.owner.getAdapter(adapter);
        }
        if (adapter == IJavaElement.class) {
            return this.owner.getAdapter(adapter);
        }
        return super.getAdapter(adapter);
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
        // This fallback is used when no type is found or the lookup throws. It applies
        // ClassUtils.getPackageName to the owner's name.
        return ClassUtils.getPackageName(this.owner.getElementName());
    }

}
