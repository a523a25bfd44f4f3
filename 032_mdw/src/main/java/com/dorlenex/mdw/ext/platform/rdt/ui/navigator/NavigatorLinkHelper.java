/*
 * Links the navigator selection and editors in both directions for MDW elements. activateEditor
 * brings an editor that already shows the selected element to the front and reveals source
 * elements in it. findSelection maps an editor input back to the element to select in the
 * navigator.
 */
package com.dorlenex.mdw.ext.platform.rdt.ui.navigator;

import com.dorlenex.mdw.ext.platform.rdt.ui.editors.MDWPackageElementEditorInput;
import com.dorlenex.mdw.internal.platform.rdt.ui.ExceptionHandler;
import com.dorlenex.mdw.internal.platform.rdt.ui.actions.OpenActionUtil;
import com.dorlenex.mdw.platform.rdt.MDWElement;
import com.dorlenex.mdw.platform.rdt.MDWSourceElement;
import com.dorlenex.mdw.platform.rdt.RDTPlugin;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.ui.navigator.ILinkHelper;

/**
 * Link an editor with the navigator.
 */
public class NavigatorLinkHelper implements ILinkHelper {

	public void activateEditor(IWorkbenchPage aPage, IStructuredSelection aSelection) {
		// only link when the navigator is the active part
		if (!(aPage.getActivePart() instanceof CommonNavigator)) {
			return;
		}
		MDWElement element = null;
		Object firstElement = aSelection.getFirstElement();
		if (firstElement instanceof MDWElement) {
			element = (MDWElement) firstElement;
		}
		// A selected IFile is converted to its MDW element; when none is created, element stays
		// null and nothing is activated.
		if (firstElement instanceof IFile) {
			element = RDTPlugin.getDefault().create((IFile) firstElement);
		}
		if (element != null) {
			// No new editor is opened here; only an editor already showing the element is brought
			// to the top.
			IEditorPart isEditorOpened = OpenActionUtil.isOpenInEditor(element);
			if (isEditorOpened != null) {
				aPage.bringToTop(isEditorOpened);
				if (element instanceof MDWSourceElement) {
					try {
						OpenActionUtil.revealInEditor(isEditorOpened, (MDWSourceElement) element);
					}
					catch (CoreException e) {
						// A failure to reveal is only logged, and the editor stays on top.
						ExceptionHandler.log(e);
					}
				}
			}
		}
	}

	public IStructuredSelection findSelection(IEditorInput anInput) {
		if (anInput instanceof MDWPackageElementEditorInput) {
			return new StructuredSelection(((MDWPackageElementEditorInput) anInput).getPackageElement());
		}
		if (anInput instanceof IFileEditorInput) {
			IFile file = ((IFileEditorInput) anInput).getFile();
			MDWElement element = RDTPlugin.getDefault().create(file);
			// A file whose MDW element is missing or no longer exists yields the empty selection.
			if (element != null && element.exists()) {
				return new StructuredSelection(element);
			}
		}
		return StructuredSelection.EMPTY;
	}

}
