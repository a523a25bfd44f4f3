package com.dorlenex.mdw.ide.tries;

import com.dorlenex.mdw.internal.platform.rdt.profile.editors.InternalProfileEditor;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IStorageEditorInput;

/**
 * For the tries of IdeTest only (packed into a bundle of the test IDE, never into the product): the
 * profile editor, started from just behind its licence check, which the licence stand-in refuses.
 */
public class ProfileEditorBehindTheLicence extends InternalProfileEditor {

	@Override
	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		setInput(input);
		setPartName(((IStorageEditorInput) input).getName());
	}
}
