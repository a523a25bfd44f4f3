/*
 * Editor input that also supplies the MDW package element it was opened for.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.editors;

import com.dorlenex.mdw.platform.rdt.MDWPackageElement;

import org.eclipse.ui.IEditorInput;

public interface MDWPackageElementEditorInput extends IEditorInput {

	public MDWPackageElement getPackageElement();

}
