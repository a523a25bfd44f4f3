package com.dorlenex.mdw.platform.rdt.ml.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ml.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.AbstractPackageElementWizardPage;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;

import java.io.UnsupportedEncodingException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * This is the first page of the ML library creation wizard.
 */
class LibraryWizardPage extends AbstractPackageElementWizardPage {

    /**
     * Builds the page.
     */
    public LibraryWizardPage() {
        super("LibraryPage", Messages.LibraryWizardPage_title); //$NON-NLS-1$
        setDescription(Messages.LibraryWizardPage_description);
    }

    /**
     * Computes the file name for the new element according to its name.
     */
    public String createElementFilename() {
        // The name is used as given plus the extension, so a library named Util becomes Util.tgm.
        return getElementName() + "." + "tgm"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * Creates contents for the new library
     */
    public byte[] createElementFileContent(String encoding) throws CoreException {
        // builds the contents string
        StringBuffer buffer = new StringBuffer();
        // The text is the package declaration, then a public library holding one empty macro, then
        // [/#library], with CR separating lines. For package a.b the first line is [#package a.b].
        buffer.append("[#package ").append(getPackageFragment().getElementName()).append("]").append(CR).append(CR); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        buffer.append("[#library public ").append(getElementName()).append("]").append(CR).append(CR); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        buffer.append("[#macro myMacro()]").append(CR); //$NON-NLS-1$
        buffer.append("[/#macro]").append(CR).append(CR); //$NON-NLS-1$
        buffer.append("[/#library]").append(CR); //$NON-NLS-1$

        try {
            // The caller chooses the encoding. An unknown encoding name is rethrown as a
            // CoreException with ERROR status, keeping the cause.
            return buffer.toString().getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt.ml", e.toString(), e)); //$NON-NLS-1$
        }
    }

    /**
     * Ensures that the given name is a valid DSL library name.
     */
    protected IStatus validateElementName(String elementName) {
        // The status from RDTValidator.DEFAULT is returned unchanged.
        return RDTValidator.DEFAULT.validateLibraryName(elementName);
    }

}
