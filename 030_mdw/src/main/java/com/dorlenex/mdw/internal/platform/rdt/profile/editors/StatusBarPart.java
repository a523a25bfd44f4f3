/*
 * Shows one problem as an icon and a wrapping message in two labels under the form. The icon
 * depends on the problem's priority and on whether the editor is dirty: a dirty editor gets grey
 * copies of the warning or error icon. A null problem clears both labels.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.ext.platform.ui.SWTUtils;

import org.eclipse.jdt.ui.JavaElementImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

class StatusBarPart {

	private final static Image WARNING_IMAGE = PlatformUI.getWorkbench().getSharedImages()
			.getImage(ISharedImages.IMG_OBJS_WARN_TSK);
	
	/**
	 * The grey copies are built once per class load from the workbench's shared images, which must
	 * exist before this class is first used.
	 */
	private final static Image WARNING_DIRTY_IMAGE = new Image(PlatformUI.getWorkbench().getDisplay(), WARNING_IMAGE, SWT.IMAGE_GRAY);
	
	private final static Image ERROR_IMAGE = PlatformUI.getWorkbench().getSharedImages()
	.getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
	
	private final static Image ERROR_DIRTY_IMAGE = new Image(PlatformUI.getWorkbench().getDisplay(), ERROR_IMAGE, SWT.IMAGE_GRAY);
	
	private final Label labelStatusText;
	private final Label labelStatusImage;
	
	StatusBarPart(FormToolkit toolkit, Composite parent) {
		Composite composite = toolkit.createComposite(parent);
		SWTUtils.setGridLayout(composite, 2, false, false);
		composite.setLayoutData(new GridData(GridData.FILL, SWT.NONE, true, false));
		
		labelStatusImage = new Label(composite, SWT.NONE);
		GridData data = new GridData(GridData.FILL, SWT.NONE, false, false);
		// A fixed width hint equal to the warning icon keeps the text column from shifting when
		// the image is cleared to null.
		data.widthHint = WARNING_IMAGE.getImageData().width;
		labelStatusImage.setLayoutData(data);
		labelStatusImage.setBackground(toolkit.getColors().getBackground());
		
		// WRAP, plus grabbing the spare width, lets long problem messages break onto several lines
		// instead of being clipped.
		labelStatusText = new Label(composite, SWT.WRAP);
		labelStatusText.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		labelStatusText.setBackground(toolkit.getColors().getBackground());
	}
	
	void updateStatus(ASTProblem problem, boolean isDirty) {
		if (problem != null) {
			labelStatusImage.setImage(getImage(problem, isDirty));
			labelStatusText.setText(problem.getMessage());
		} else {
			labelStatusImage.setImage(null);
			labelStatusText.setText("");
		}
	}
	
	/**
	 * Priority WARNING selects the warning icons; any other priority selects the error icons. A
	 * dirty editor gets the derived variant of either.
	 */
	private Image getImage(ASTProblem problem, boolean isDirty) {
		final int priority = problem.getPriority();
		if (priority == JavaElementImageDescriptor.WARNING) {
			if (isDirty) {
				return WARNING_DIRTY_IMAGE;
			}
			return WARNING_IMAGE;
		} else if (isDirty) {
			return ERROR_DIRTY_IMAGE;
		}
		return ERROR_IMAGE;
	}
}
