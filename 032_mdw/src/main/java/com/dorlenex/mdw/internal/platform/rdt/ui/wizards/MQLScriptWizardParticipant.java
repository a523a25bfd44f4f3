/*
 * Produces MQL script text for ".mqs" files. A new file gets a package and metatype header
 * followed by an empty script body, and the reported document offset points inside that body.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

class MQLScriptWizardParticipant extends MLScriptWizardParticipant {

	/**
	 * Position just after the body's tab, measured in the buffer appendScriptContents last wrote
	 * to: the whole new file, or only the appended script.
	 */
	private int contentsOffSet;

	@Override
	public String getPresentationName() {
		return Messages.MQLScriptWizardParticipant_name;
	}

	@Override
	protected String getFileExtension() {
		return ".mqs"; //$NON-NLS-1$
	}

	@Override
	public int getDocumentOffset() {
		// super.getDocumentOffset() is evaluated first and may run the deferred append that sets
		// contentsOffSet. For a new file, offset is 0 and contentsOffSet is already absolute.
		return super.getDocumentOffset() + contentsOffSet;
	}

	@Override
	protected void appendScriptContents(ScriptDeclaration declaration, StringBuffer buffer) {
		if (!declaration.getVisibility().isPackage()) {
			// Package visibility writes no keyword; other visibilities use their string form, e.g.
			// "public script foo() {".
			buffer.append(declaration.getVisibility()).append(" "); //$NON-NLS-1$
		}
		buffer.append("script "); //$NON-NLS-1$
		buffer.append(declaration.getName()).append("() {").append(CR); //$NON-NLS-1$
		buffer.append("\t"); //$NON-NLS-1$
		contentsOffSet = buffer.length();
		buffer.append(CR);
		buffer.append("}").append(CR); //$NON-NLS-1$
	}

	@Override
	protected void appendContainerContents(ScriptDeclaration declaration, StringBuffer buffer) {
		buffer.append("package ").append(declaration.getPackageFragment().getElementName()).append(";").append(CR).append(CR); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		buffer.append("metatype "); //$NON-NLS-1$
		appendMetaTypeName(declaration.getType(), buffer);
		buffer.append(";").append(CR).append(CR); //$NON-NLS-1$
		appendScriptContents(declaration, buffer);
	}
}
