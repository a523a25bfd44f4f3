/*
 * Wizard page that hosts a FileSelectionBlock. The block's status updates are forwarded to the
 * page. The extension filter, initial file, dialog style and result file are read or written
 * through that block or the superclass.
 */
package com.dorlenex.mdw.platform.services.wizard;

import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;
import com.dorlenex.mdw.ext.platform.services.nls.Messages;

import java.io.File;

import org.eclipse.core.runtime.IStatus;

public class FileSelectionPage extends URISelectionPage {

	public FileSelectionPage(String pageName) {
		super(pageName);
		setTitle(Messages.FileSelectionBlock_title);
		setDescription(Messages.FileSelectionBlock_description);
	}

	@Override
	protected URISelectionBlock createSelectionBlock() {
		return new FileSelectionBlock(this) {
			@Override
			protected void updateStatus(IStatus status) {
				// Make the status available to the page.
				FileSelectionPage.this.updateStatus(status);
			}
		};
	}

	/**
	 * Forwards to the block, which keeps its own copy of the array. The cast relies on
	 * createSelectionBlock returning a FileSelectionBlock.
	 */
	public void setFileExtensionDescriptors(FileExtensionDescriptor[] fileExtensiondescriptors) {
		((FileSelectionBlock) getSelectionBlock()).setFileExtensionDescriptors(fileExtensiondescriptors);
	}

	public void setInitialFile(String filename) {
		super.setInitialFile(filename);
	}

	public void setFileDialogStyle(int fileDialogStyle) {
		super.setFileDialogStyle(fileDialogStyle);
	}

	/**
	 * Reads the selected file from the block, so it reflects whatever URI the block holds at that
	 * moment.
	 */
	public File getFile() {
		return ((FileSelectionBlock) getSelectionBlock()).getFile();
	}

}
