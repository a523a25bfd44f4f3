/*
 * Base for the wizards of this package; it forces Back and Next buttons to show, even when only
 * one page is added.
 */
package com.dorlenex.mdw.internal.platform.rdt.ml.ui.wizards;

import com.dorlenex.mdw.ext.platform.rdt.ui.wizards.AbstractPackageElementWizard;

import org.eclipse.jface.resource.ImageDescriptor;

public abstract class MLElementWizard extends AbstractPackageElementWizard {

	public MLElementWizard(String title, ImageDescriptor titleImage) {
		super(title, titleImage);
		setForcePreviousAndNextButtons(true);
	}
	
}
