/*
 * Adapts the standard PropertySheetPage to the FeaturesPage contract by forwarding control
 * creation, site, focus, action bars and disposal to a wrapped page. The wrapped page gets its
 * property sources from a composed adapter factory built for resources, Ecore objects and,
 * reflectively, other EMF objects. Before a selection is forwarded, each element is translated:
 * metamodel objects become their EClass, feature holders become their feature, and adaptable
 * objects become their workspace resource.
 */
package com.dorlenex.mdw.platform.model.properties;

import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.internal.platform.model.views.properties.MDWAdapterFactoryContentProvider;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;
import com.dorlenex.mdw.platform.model.workingset.GroupedMetaObject;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.provider.EcoreItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.views.properties.PropertySheetPage;

public class PropertySheetPageWrapper extends FeaturesPage implements IAdaptable {

  private final PropertySheetPage delegate;

  public PropertySheetPageWrapper() {
    this.delegate = new PropertySheetPage();

    // Resource and Ecore item providers come first, and the reflective factory provides item
    // providers for EMF objects the other two do not support.
    ComposedAdapterFactory adapterFactory = new ComposedAdapterFactory(new AdapterFactory[] { //
        new ResourceItemProviderAdapterFactory(), new EcoreItemProviderAdapterFactory(), new ReflectiveItemProviderAdapterFactory() });

    this.delegate.setPropertySourceProvider(new MDWAdapterFactoryContentProvider(adapterFactory));
  }

  public PropertySheetPage getWrappedPage() {
    return this.delegate;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> T getAdapter(Class<T> adapter) {
    // Adapters of the wrapped page take precedence; the inherited lookup runs only when the
    // delegate returns null.
    T result = this.delegate.getAdapter(adapter);
    if (result != null) {
      return result;
    } else {
      return super.getAdapter(adapter);
    }
  }

  @Override
  public boolean isEnabled(ISelection selection) {
    // The page is offered for every selection, because anything it cannot map is passed through
    // unchanged.
    return true;
  }

  @Override
  public void createControl(Composite parent) {
    this.delegate.createControl(parent);
  }

  @Override
  public void dispose() {
    this.delegate.dispose();
  }

  @Override
  public Control getControl() {
    return this.delegate.getControl();
  }

  @Override
  public IPageSite getSite() {
    return this.delegate.getSite();
  }

  @Override
  public void init(IPageSite pageSite) {
    // The wrapper and the delegate are both initialised with the same site, and getSite then
    // reports the delegate's.
    super.init(pageSite);
    this.delegate.init(pageSite);
  }

  @Override
  public void selectionChanged(IWorkbenchPart part, ISelection sel) {
    // An empty selection is forwarded here and then still runs through the code below, where the
    // loop finds no elements.
    if (sel.isEmpty()) {
      this.delegate.selectionChanged(part, sel);
    }
    List<Object> selectedElements = new ArrayList<Object>();

    // The cast requires a structured selection.
    for (Iterator<?> i = ((IStructuredSelection) sel).iterator(); i.hasNext();) {
      Object obj = i.next();
      if (obj instanceof MetaObject) {
        // Entities, including grouped ones, are passed as their EClass, so the sheet describes the
        // metaclass rather than the entity object.
        selectedElements.add(((MetaObject) obj).getEClass());
      } else if (obj instanceof GroupedMetaObject) {
        selectedElements.add(((GroupedMetaObject) obj).getMetaObject().getEClass());
      } else if (obj instanceof EStructuralFeatureHolder) {
        selectedElements.add(((EStructuralFeatureHolder) obj).getFeature());
      } else {
        // Objects adaptable to the workspace resource class are replaced by that resource;
        // anything else is forwarded unchanged.
        if (AdapterUtils.isAdaptable(obj, IDEAdapter.getDefault().getWorkspaceResourceClass())) {
          selectedElements.add(AdapterUtils.getAdapter(obj, IDEAdapter.getDefault().getWorkspaceResourceClass()));
        } else {
          selectedElements.add(obj);
        }
      }
    }

    // Redraw is suspended while the delegate rebuilds its tree and the first row is revealed, and
    // turned back on afterwards, so the intermediate states are not painted.
    this.delegate.getControl().setRedraw(false);
    this.delegate.selectionChanged(part, new StructuredSelection(selectedElements));

    revealFirstElement();

    this.delegate.getControl().setRedraw(true);
  }

  private void revealFirstElement() {
    // The cast assumes the delegate's control is a Tree. The tree scrolls to the first row only
    // when it has rows and none is selected.
    Tree tree = (Tree) this.delegate.getControl();
    if (tree.getItemCount() != 0 && tree.getSelectionCount() == 0) {
      tree.showItem(tree.getItem(0));
    }
  }

  @Override
  public void setActionBars(IActionBars actionBars) {
    this.delegate.setActionBars(actionBars);
  }

  @Override
  public void setFocus() {
    this.delegate.setFocus();
  }

}
