package com.dorlenex.mdw.ext.platform.rdt.ui.wizards;

import com.dorlenex.mdw.internal.platform.rdt.ui.wizards.InternalPackageElementWizardPage;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragment;
import com.dorlenex.mdw.platform.rdt.MDWPackageFragmentRoot;

import org.eclipse.swt.widgets.Composite;

/**
 * Add-ons of MDW extension points can use this wizard page to implement their own wizard pages
 */
public abstract class AbstractPackageElementWizardPage extends InternalPackageElementWizardPage {

	/**
	 * Page name and title go unchanged to InternalPackageElementWizardPage.
	 */
	public AbstractPackageElementWizardPage(String pageName, String title) {
		super(pageName, title);
	}

	/**
	 * This method does not return the full element name, specially when nested within packages for instance. For this reason we prevent overriding
	 * of this method, so there is only one accessible way of obtaining the name of the element (through #getElementName()). When possible, use it
	 * in combination with #getPackageFragment().getName().
	 */
	@Override
	public final String getElementName() {
		return super.getElementName();
	}
	
	/**
	 * Not final, unlike the getters, so subclasses can add their own name checks; they should call
	 * super to keep the base checks.
	 */
	@Override
	public void validateElementName() {
	    super.validateElementName();
	}
	
	/**
	 * Method exposed because {@link #getElementName()} is final. The two methods should only be used in conjunction when possible, because 
	 * {@link #getElementName()} might not return the full name. The {@link #getPackageFragment()} will give the the package where the element will 
	 * be created.
	 */
	@Override
	public final MDWPackageFragment getPackageFragment() {
		return super.getPackageFragment();
	}

	/**
	 * Can be used to retrieve the root where we will be registering the given package fragment
	 */
	@Override
    public final MDWPackageFragmentRoot getPackageFragmentRoot() {
        return super.getPackageFragmentRoot();
    }
	
	/**
	 * Empty by default, so pages with no extra options need not override it.
	 */
	@Override
	public void createElementContentControl(Composite parent) {
		// Nothing to do.
	}
}
