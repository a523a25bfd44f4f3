package com.dorlenex.mdw.platform.model.properties;

import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ModelSiteProvider;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.part.IPageBookViewPage;
import org.eclipse.ui.part.Page;

/**
 * Base class for pages shown in the features view; a page is enabled or not depending on the
 * current selection.
 */
public abstract class FeaturesPage extends Page implements IPageBookViewPage, ISelectionListener, IExecutableExtension, IAdaptable, ModelSiteProvider {

	private ModelSite modelSite;
	private String pageName;

	@Override
	public ModelSite getModelSite() {
	    return modelSite;
	}
	
    public void init(ModelSite modelSite) {
        // Until this is called, getModelSite() returns null.
        this.modelSite = modelSite;
    }
	
	/**
	 * Returns if this page is enable for the given selection
	 * @param selection the current selection
	 * @return if this page is enable for the given selection
	 */
	public abstract boolean isEnabled(ISelection selection);

	/**
	 * Returns the name of this page, as declared in its configuration.
	 * @return the page name, never <code>null</code>
	 */
	public final String getPageName() {
		return this.pageName;
	}

	/**
	 * @see org.eclipse.core.runtime.IExecutableExtension#setInitializationData(org.eclipse.core.runtime.IConfigurationElement,
	 * java.lang.String, java.lang.Object)
	 */
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) throws CoreException {
		pageName = config.getAttribute("name"); //$NON-NLS-1$
		// A configuration without a "name" attribute gives an empty name, never null.
		if (pageName == null) {
			pageName = ""; //$NON-NLS-1$
		}
	}
    
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAdapter(Class<T> adapter) {
	    // The model site answers both ModelSite and IEditingDomainProvider requests, so the site
	    // is expected to implement IEditingDomainProvider as well.
	    if (adapter == ModelSiteProvider.class) {
	        return (T) this;
	    }
        else if (adapter == ModelSite.class) {
            return (T) getModelSite();
        }
	    else if (adapter == IEditingDomainProvider.class) {
	        return (T) getModelSite();
	    }
	    else {
	        // Any other adapter type gets null.
	        return null;
	    }
	}

}
