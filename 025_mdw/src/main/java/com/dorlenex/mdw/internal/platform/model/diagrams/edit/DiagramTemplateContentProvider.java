/*
 * Feeds a three-level tree from a DiagramTemplateEditManager given as the viewer input: edit
 * providers at the root, one MetamodelHolder per distinct metamodel under each provider, and below
 * that the descriptors using that metamodel. Levels below the root are rebuilt on each call by
 * scanning all of the manager's descriptors. A descriptor is kept when its page id matches the
 * provider and its metamodel id validates, and each metamodel is reduced to its form without
 * applied extensions. getParent rebuilds a holder the same way, so that holder can equal the one
 * the viewer already shows.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.edit;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateDescriptor;
import com.dorlenex.mdw.platform.model.diagrams.edit.DiagramTemplateEditProvider;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

class DiagramTemplateContentProvider implements ITreeContentProvider {

	/**
	 * Tree node pairing a provider with a metamodel. Equality by both values lets the HashSet in
	 * getChildren keep one node per metamodel and lets getParent's fresh instance stand for an
	 * existing node.
	 */
	static class MetamodelHolder {
		private final DiagramTemplateEditProvider editProvider;
		private final Metamodel metamodel;
		
		private MetamodelHolder(DiagramTemplateEditProvider editProvider, Metamodel metamodel) {
			this.editProvider = editProvider;
			this.metamodel = metamodel;
		}
		
		DiagramTemplateEditProvider getTemplateEditProvider() {
			return this.editProvider;
		}
		
		Metamodel getMetamodel() {
			return this.metamodel;
		}
		
		@Override
		public boolean equals(Object obj) {
			if (obj == this) {
				return true;
			}
			if (obj instanceof MetamodelHolder) {
				MetamodelHolder holder = (MetamodelHolder) obj;
				if (this.editProvider.equals(holder.editProvider) && this.metamodel.equals(holder.metamodel)) {
					return true;
				}
				return false;
			}
			return false;
		}
		
		@Override
		public int hashCode() {
			// Consistent with equals: holders equal by provider and metamodel always get the same
			// code.
			return this.editProvider.hashCode() * 17 + this.metamodel.hashCode();
		}
	}
	
	private DiagramTemplateEditManager manager;
	
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof DiagramTemplateEditProvider) {
			return getChildren(((DiagramTemplateEditProvider) parentElement), null);
		}
		if (parentElement instanceof MetamodelHolder) {
			MetamodelHolder holder = (MetamodelHolder) parentElement;
			return getChildren(holder.getTemplateEditProvider(), holder);
		}
		return new Object[0];
	}

	private Object[] getChildren(DiagramTemplateEditProvider provider, MetamodelHolder holder) {
		// A set, so several descriptors on one metamodel yield a single holder; the returned array
		// follows the HashSet's iteration order, which is not defined.
		Set result = new HashSet();
		if (this.manager != null) {
			for (Iterator i = this.manager.getTemplateDescriptors().iterator(); i.hasNext();) {
				DiagramTemplateDescriptor descriptor = (DiagramTemplateDescriptor) i.next();
				if (descriptor.getPageId().equals(provider.getPageId())) {
					MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(descriptor.getMetamodelId());
					// Descriptors whose metamodel id fails validation are left out of the tree
					// entirely.
					if (status.isOK()) {
						InternalMetamodel metamodel = (InternalMetamodel) status.getMetamodel();
						// A metamodel with applied extensions is replaced by the result of
						// applying an empty extension list, so the grouping and matching below
						// compare that form rather than the extended one.
						if (!metamodel.getAppliedMetamodelExtensions().isEmpty()) {
							metamodel = metamodel.applyMetamodelExtensions(Collections.EMPTY_LIST);
						}
						// A null holder means the parent is a provider, so holders are collected;
						// otherwise only descriptors whose reduced metamodel equals the holder's
						// are collected.
						if (holder == null) {
							result.add(new MetamodelHolder(provider, metamodel));
						}
						else if (metamodel.equals(holder.getMetamodel())) {
							result.add(descriptor);
						}
					}
				}
			}
		}
		return result.toArray();
	}

	public Object getParent(Object element) {
		if (element instanceof MetamodelHolder) {
			return ((MetamodelHolder) element).getTemplateEditProvider();
		}
		if (element instanceof DiagramTemplateDescriptor) {
			DiagramTemplateDescriptor descriptor = (DiagramTemplateDescriptor) element;
			if (this.manager != null) {
				// Repeats the validation and reduction of getChildren so the returned holder
				// compares equal to the node built there.
				DiagramTemplateEditProvider provider = this.manager.getTemplateEditProvider(descriptor.getPageId());
				if (provider != null) {
					MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(descriptor.getMetamodelId());
					if (status.isOK()) {
						InternalMetamodel metamodel = (InternalMetamodel) status.getMetamodel();
						if (!metamodel.getAppliedMetamodelExtensions().isEmpty()) {
							metamodel = metamodel.applyMetamodelExtensions(Collections.EMPTY_LIST);
						}
						return new MetamodelHolder(provider, metamodel);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Performs a full scan and validation, at the same cost as getChildren.
	 */
	public boolean hasChildren(Object element) {
		return getChildren(element).length != 0;
	}

	public Object[] getElements(Object inputElement) {
		if (this.manager != null) {
			return this.manager.getTemplateEditProviders().toArray();
		}
		return new Object[0];
	}

	public void dispose() {
	}

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.manager = null;
		// Any other input leaves the manager null, and every method then returns an empty array or
		// null.
		if (newInput instanceof DiagramTemplateEditManager) {
			this.manager = (DiagramTemplateEditManager) newInput;
		}
	}
}
