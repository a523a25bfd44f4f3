/*
 * First page of the new text template wizard. It names the file with the tgt extension, checks
 * names with the text template rules, and always writes a fixed skeleton without any template
 * choice.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ml.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.AbstractPackageElementWizardPage;
import com.dorlenex.mdw.platform.rdt.status.RDTValidator;

import java.io.UnsupportedEncodingException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * First wizard page of an new TGT file.
 */
public class TextTemplateWizardPage extends AbstractPackageElementWizardPage {
	
	/**
	 * Constructor, referencing some resources.
	 */
	public TextTemplateWizardPage() {
		super("GenerationPage", Messages.TextTemplateWizardPage_title);
		setDescription(Messages.TextTemplateWizardPage_description);
	}
	
	/* --------------------------------------------------------------------- */

	public String createElementFilename() {
		// For example, the name Report gives Report.tgt.
		return getElementName() + '.' + "tgt";
	}

	public byte[] createElementFileContent(String charsetName) throws CoreException {
		StringBuffer buffer = new StringBuffer();
		// For package a.b and name R this writes a package header and a public template R(). The
		// template holds a file block naming file.txt and one line of body text, followed by the
		// closing tag.
		buffer.append("[#package ").append(getPackageFragment().getElementName()).append("]").append(CR).append(CR); //$NON-NLS-1$
		buffer.append("[#template public ").append(getElementName()).append("()]").append(CR); //$NON-NLS-1$
		buffer.append("[#file]file.txt[/#file]").append(CR); //$NON-NLS-1$
		buffer.append("generated text").append(CR); //$NON-NLS-1$
		buffer.append("[/#template]").append(CR); //$NON-NLS-1$
		try {
			// An unknown charset name becomes an error CoreException that wraps the original
			// exception.
			return buffer.toString().getBytes(charsetName);
		} catch (UnsupportedEncodingException e) {
			throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.rdt.ml", e.toString(), e));
		}
	}
		
	protected IStatus validateElementName(String name) {
		return RDTValidator.DEFAULT.validateTextTemplateName(name);
	}
	
}
