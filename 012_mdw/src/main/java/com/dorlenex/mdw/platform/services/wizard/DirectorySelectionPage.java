/*
 * Wizard page that hosts a DirectorySelectionBlock. createSelectionBlock builds an anonymous block
 * whose status updates are forwarded to the page, so block validation drives the page's status.
 * The setters and getDirectory pass through to the superclass or to that block.
 */
package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.ext.platform.services.nls.Messages;

import java.io.File;

import org.eclipse.core.runtime.IStatus;

public class DirectorySelectionPage extends URISelectionPage {

	public DirectorySelectionPage(String pageName) {
		super(pageName);
		setTitle(Messages.DirectorySelectionBlock_title);
		setDescription(Messages.DirectorySelectionBlock_description);
	}

	@Override
	protected URISelectionBlock createSelectionBlock() {
		return new DirectorySelectionBlock(this) {
			@Override
			protected void updateStatus(IStatus status) {
				// Make the status available to the page.
				DirectorySelectionPage.this.updateStatus(status);
			}
		};
	}

	public void setInitialDirectory(String directory) {
		super.setInitialFile(directory);
	}

	public void setFileDialogStyle(int fileDialogStyle) {
		super.setFileDialogStyle(fileDialogStyle);
	}

	/**
	 * Returns the selected directory.
	 * 
	 * @return the selected directory.
	 */
	public File getDirectory() {
		// The cast holds because createSelectionBlock here returns a DirectorySelectionBlock. A
		// subclass that overrides it with another block type would fail here.
		return ((DirectorySelectionBlock) getSelectionBlock()).getDirectory();
	}

}
