/*
 * A child site that takes its metamodel reference and editing domain from a parent site, namely
 * the model site of the workbench part that last reported a selection. Add and remove
 * notifications travel up the parent chain, so each parent can follow which sub sites are attached
 * to it.
 */
package com.dorlenex.mdw.ext.platform.model.parts;

import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.parts.ModelSite;
import com.dorlenex.mdw.platform.model.parts.ModelSiteProvider;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;

public abstract class SubModelSite extends AbstractModelSite implements ISelectionListener, SubModelSiteListener {

	private ModelSite parentSite;

	public SubModelSite() {
		// empty
	}
	
	public SubModelSite(ModelSite parentSite) {
		this.parentSite = parentSite;
		this.siteAdded(this);
	}

	@Override
	public void selectionChanged(IWorkbenchPart part, ISelection selection) {
		// The old parent must be told before the field is replaced. A null part, or a part with no
		// ModelSiteProvider adapter, leaves the site without a parent, and both getters then
		// return null.
		this.siteRemoved(this);
		this.parentSite = null;
		if (part != null) {
			this.parentSite = getModelSite(part);
		}
		this.siteAdded(this);
	}

	@Override
	public void registerModelViewer(Viewer viewer) {
		super.registerModelViewer(viewer);
		// Removing and then re-adding the site makes the parent see it again after its viewer set
		// has grown.
		this.siteRemoved(this);
		this.siteAdded(this);
	}
	
	private ModelSite getModelSite(IWorkbenchPart part) {
		ModelSiteProvider provider = (ModelSiteProvider)AdapterUtils.getAdapter(part, ModelSiteProvider.class);
		if (provider != null) {
			return provider.getModelSite();
		}
		else {
			return null;
		}
	}
	
	@Override
	public MetamodelReference getMetamodelReference() {
		if (this.parentSite != null) {
			return this.parentSite.getMetamodelReference();
		}
		return null;
	}

	@Override
	public EditingDomain getEditingDomain() {
		if (this.parentSite != null) {
			return this.parentSite.getEditingDomain();
		}
		return null;
	}

	@Override
	public void siteAdded(SubModelSite site) {
		// Forwarding to the parent's own siteAdded lets notifications from nested sites climb the
		// chain until they reach a parent that is not a listener.
		if (this.parentSite instanceof SubModelSiteListener) {
			((SubModelSiteListener)this.parentSite).siteAdded(site);
		}
	}

	@Override
	public void siteRemoved(SubModelSite site) {
		if (this.parentSite instanceof SubModelSiteListener) {
			((SubModelSiteListener)this.parentSite).siteRemoved(site);
		}
	}
	
}
