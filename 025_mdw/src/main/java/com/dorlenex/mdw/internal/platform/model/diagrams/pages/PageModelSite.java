/*
 * Built per page with the parent site and the page's own action bars. Only getActionBars answers
 * from local state, so contributions made through it stay with the page. Every other call reads
 * through to the parent at the time it is made.
 */
package com.dorlenex.mdw.internal.platform.model.diagrams.pages;

import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.parts.ModelSite;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchSite;

/** 
 * A {@link ModelSite} that overrides the {@link IActionBars} of its parent site and delegates everything else to it.
 */
public class PageModelSite implements ModelSite {
   
   private final ModelSite delegate;
   private final IActionBars actionBars;

   /**
    * Neither argument is checked; a null parent fails on the first delegated call.
    */
   public PageModelSite(ModelSite parent, IActionBars actionBars) {
      this.delegate = parent;
      this.actionBars = actionBars;
   }

   @Override
   public IActionBars getActionBars() {
      // Returned as given, even if null; the parent's action bars are never consulted.
      return actionBars;
   }

   @Override
   public IAdaptable getAdaptable() {
      return delegate.getAdaptable();
   }

   @Override
   public EditingDomain getEditingDomain() {
      return delegate.getEditingDomain();
   }

   @Override
   public MetamodelReference getMetamodelReference() {
      return delegate.getMetamodelReference();
   }

   @Override
   public IPreferenceStore getPreferenceStore() {
      return delegate.getPreferenceStore();
   }

   @Override
   public IWorkbenchSite getWorkbenchSite() {
      return delegate.getWorkbenchSite();
   }

   @Override
   public void registerContextMenu(String menuId, MenuManager menuManager, ISelectionProvider selectionProvider) {
      // Context menus and model viewers registered through the page are handed to the parent site,
      // not kept here.
      delegate.registerContextMenu(menuId, menuManager, selectionProvider);
   }

   @Override
   public void registerModelViewer(Viewer viewer) {
      delegate.registerModelViewer(viewer);
   }

}
