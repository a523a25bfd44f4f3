/*
 * Writes Java source for a script declaration and records where the caret should land.
 * createScript covers three cases: a new compilation unit with package, import and class; a new
 * class in an existing unit that has no primary type; or a new method added to the existing
 * primary type. The append helpers build the source text and set offset to the position of "return
 * null;" in that text. createScript then shifts it by the source start of the inserted element,
 * and getDocumentOffset reports the result.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.core.eval.scripts.MDWObjectScriptContainer;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.corext.eval.scripts.ScriptContainerUtil;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;

class JavaScriptWizardParticipant extends ScriptWizardParticipant {

    /**
     * Reassigned by appendMethodContents to a position in the generated text, then possibly
     * increased in createScript.
     */
    private int offset;

    @Override
    public String getPresentationName() {
        return Messages.JavaScriptWizardParticipant_name;
    }

    @Override
    public IFile createScript(ScriptDeclaration declaration) throws CoreException {
        final IPackageFragment packageFragment = declaration.getPackageFragment().getJavaFragment();
        String filename = declaration.getResourceName() + ".java"; //$NON-NLS-1$
        ICompilationUnit compilationUnit = packageFragment.getCompilationUnit(filename);
        if (compilationUnit.exists()) {
            IType primaryType = compilationUnit.findPrimaryType();
            if (primaryType == null) {
                StringBuffer buffer = new StringBuffer();
                appendTypeContents(declaration, buffer);
                IType type = compilationUnit.createType(buffer.toString(), null, false, null);
                // The buffer offset counts from the start of the type text, so adding the type's
                // source start gives a position in the unit.
                offset += type.getSourceRange().getOffset();

            } else {
                StringBuffer buffer = new StringBuffer();
                appendMethodContents(declaration, buffer, ""); //$NON-NLS-1$
                IMethod method = primaryType.createMethod(buffer.toString(), null, true, null);
                // The offset counted from the start of the method text is shifted by the method's
                // source start plus one character.
                offset += method.getSourceRange().getOffset() + 1;
            }

        } else {
            StringBuffer buffer = new StringBuffer();
            appendUnitContents(declaration, buffer);
            // Here no shift is needed: the buffer is the whole unit, so offset already points at
            // "return null;" in the new file.
            packageFragment.createCompilationUnit(filename, buffer.toString(), false, null);
        }

        // The unit handle was taken before any creation, so the same handle yields the file in all
        // three cases.
        return (IFile) compilationUnit.getCorrespondingResource();
    }

    @Override
    public int getDocumentOffset() {
        return offset;
    }

    private void appendMethodContents(ScriptDeclaration declaration, StringBuffer buffer, String tab) {
        buffer.append(tab);
        // Package visibility writes no modifier; any other visibility is written followed by a
        // space.
        if (!declaration.getVisibility().isPackage()) {
            buffer.append(declaration.getVisibility()).append(" ");
        }
        buffer.append("Object ").append(declaration.getName()).append("() {").append(CR); //$NON-NLS-1$ $NON-NLS-2$
        buffer.append(tab).append("\t"); //$NON-NLS-1$
        // Records the buffer length at this point, which includes any class header added before
        // the method, so offset points at "return null;" just after the body indentation.
        offset = buffer.length();
        buffer.append("return null;").append(CR); //$NON-NLS-1$
        buffer.append(tab).append("}"); //$NON-NLS-1$
    }

    private void appendTypeContents(ScriptDeclaration declaration, StringBuffer buffer) {
        buffer.append("public class ").append(declaration.getResourceName()); //$NON-NLS-1$
        buffer.append(" extends "); //$NON-NLS-1$
        buffer.append(getScriptContainerName(declaration));
        buffer.append(" {").append(CR).append(CR); //$NON-NLS-1$
        appendMethodContents(declaration, buffer, "\t"); //$NON-NLS-1$
        buffer.append(CR).append("}").append(CR); //$NON-NLS-1$ $NON-NLS-2$
    }

    private void appendUnitContents(ScriptDeclaration declaration, StringBuffer buffer) {
        buffer.append("package "); //$NON-NLS-1$
        buffer.append(declaration.getPackageFragment().getElementName()).append(";").append(CR).append(CR); //$NON-NLS-1$
        Class<?> instanceType = declaration.getType().getMetaObject().getInstanceClass();
        // A plain MDWObject instance class imports the generic container class; any other type
        // imports the container name derived from its metaobject.
        if (instanceType == MDWObject.class) {
            buffer.append("import ").append(MDWObjectScriptContainer.class.getName()).append(";").append(CR).append(CR); //$NON-NLS-1$
        } else {
            buffer.append("import ").append(getScriptContainerQualifiedName(declaration)).append(";").append(CR).append(CR); //$NON-NLS-1$
        }
        appendTypeContents(declaration, buffer);
    }

    private String getScriptContainerQualifiedName(ScriptDeclaration declaration) {
        String packageName = null;
        if (declaration.getType().isProfileBased()) {
            packageName = ScriptContainerUtil.getProfileContainerPackageName(declaration.getType().getMetaObject());
        } else {
            packageName = ScriptContainerUtil.getContainerPackageName(declaration.getType().getMetaObject());
        }
        // The result is package name, a dot, then the simple container name, e.g. "p" and "C" give
        // "p.C".
        return packageName + '.' + getScriptContainerName(declaration);
    }

    private String getScriptContainerName(ScriptDeclaration declaration) {
        String metaName = declaration.getType().getMetaObject().getName();
        if (declaration.getType().isProfileBased()) {
            // For profile-based types the container name is built from both the metaobject name
            // and the profile element's name.
            return ScriptContainerUtil.getProfileContainerName(metaName, declaration.getType().getProfileElement().getElementName());
        }
        return ScriptContainerUtil.getContainerName(metaName);
    }

}
