package com.dorlenex.mdw.platform.model.viewsupport;

import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.ext.platform.model.viewsupport.OnDemandUtils;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.adapter.EStructuralFeatureHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Collects active content providers, manage them and support them register / deregister.
 */
public final class ModelContentProvider implements ITreeContentProvider {

  /**
   * Equality needs both the provider and the priority, but the hash uses only the provider. The
   * two agree because equal entries share a provider. One provider registered at two priorities
   * gives two separate entries.
   */
  private static class ProviderData implements Comparable<ProviderData> {
    private final ITreeContentProvider provider;
    private final Priority priority;

    private ProviderData(ITreeContentProvider provider, Priority priority) {
      this.provider = provider;
      this.priority = priority;
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      } else if (obj instanceof ProviderData) {
        ProviderData data = (ProviderData)obj;
        if (provider.equals(data.provider) && priority.equals(data.priority)) {
          return true;
        } else {
          return false;
        }
      } else {
        return false;
      }
    }

    @Override
    public int hashCode() {
      return provider.hashCode();
    }

    @Override
    public int compareTo(ProviderData o) {
      // Lower priority values sort first and are consulted first. compareTo returns 0 for
      // different providers of equal priority, so it does not agree with equals.
      int value = priority.getValue();
      int otherValue = o.priority.getValue();
      return Integer.compare(value, otherValue);
    }
    
  }

  private final List<ProviderData> providerDatas = new ArrayList<>(2);
  /**
   * This caches the sorted provider array. Null means it must be rebuilt, so every change to
   * providerDatas has to reset it.
   */
  private ITreeContentProvider[] contentProviders = null;
  private StructuredViewer viewer;

  /**
   * Default constructor. This adds a base model content provider.
   */
  public ModelContentProvider() {
    // append base model provider at once
    addContentProvider( InternalModelPlugin.getDefaultInternal().getPluginAdapter().createBaseContentProvider(), Priority.NORMAL );
  }
  
  private void log(Throwable e) {
    IStatus status = new Status(Status.ERROR, "com.dorlenex.mdw.platform.model", -1, e.toString(), e);
    ModelPlugin.getDefault().getLog().log(status);
  }

  /**
   * Append a new Content Provider to the current list of content providers.
   * <p>
   * Content providers are consulted in the order of their priority value and their results are combined.
   * </p>
   * @param provider the provider to add.
   * @param priority the priority, used to order the providers.
   */
  public void addContentProvider(ITreeContentProvider provider, Priority priority) {
    ProviderData data = new ProviderData(provider, priority);
    // Only an identical provider and priority pair is ignored. The same provider at another
    // priority is added again.
    if (!this.providerDatas.contains(data)) {
      if (this.providerDatas.add(data)) {
        this.contentProviders = null;
      }
    }
  }
  
  /**
   * Removes a registered provider
   * @param provider the provider to remove
   */
  public void removeContentProvider(ITreeContentProvider provider) {
    for (Iterator<ProviderData> i = this.providerDatas.iterator(); i.hasNext();) {
      ProviderData data = i.next();
      // Only the first entry for this provider is removed, whatever its priority. Further entries
      // for it stay registered.
      if (data.provider.equals(provider)) {
        i.remove();
        this.contentProviders = null;
        break;
      }
    }
  }
  
  private ITreeContentProvider[] getContentProviders() {
    if (this.contentProviders == null) {
      // This sorts providerDatas in place. The sort is stable, so providers of equal priority keep
      // their registration order.
      Collections.sort(providerDatas);
      this.contentProviders = new ITreeContentProvider[providerDatas.size()];
      for (int i = 0; i < this.contentProviders.length; i++) {
        ProviderData data = providerDatas.get(i);
        this.contentProviders[i] = data.provider;
      }
    }
    return this.contentProviders;
  }

  @Override
  public Object getParent(Object element) {
    for (ITreeContentProvider provider : getContentProviders()) {
      try {
        Object parent = provider.getParent(element);
        // The first non-null parent in priority order wins. A provider that throws is logged and
        // the next one is tried.
        if (parent == null) {
          // no match for that provider, consults the next one
          continue;
        }
        return parent;
      } catch (Throwable e) {
        log(e);
      }
    }
    return null;
  }
  
  @SuppressWarnings("deprecation")
  private boolean isUninitializedOnDemand(Object element) {
    if (element instanceof EObject) {
      return OnDemandUtils.isUninitializedOnDemand((EObject)element);
    } else if (element instanceof EStructuralFeatureHolder) {
      return OnDemandUtils.isUninitializedOnDemand((EStructuralFeatureHolder)element);
    }
    return false;
  }

  @Override
  public boolean hasChildren(Object element) {
    // Returns true without calling getChildren, so the element shows as expandable before its
    // content is computed.
    if (isUninitializedOnDemand(element)) {
      return true;
    } else {
      // No children gives false. With a structured viewer, the result is true only if at least one
      // child passes every filter. Without a viewer, any child gives true.
      Object[] children = getChildren(element);
      if (children.length == 0) {
        return false;
      } else if (this.viewer != null) {
        // checks whether one of the children can pass the filters
        ViewerFilter[] filters = this.viewer.getFilters();
        for (Object child : children) {
          if (isDisplayed(element, child, filters)) {
            return true;
          }
        }
        return false;
      } else {
        // no viewer, hence no filters to apply on the children
        return true;
      }
    }
  }

  private boolean isDisplayed(Object parent, Object child, ViewerFilter[] filters) {
    for (ViewerFilter filter : filters) {
      // A child must pass every filter. An empty filter array lets it through.
      if (filter.select(this.viewer, parent, child) == false) {
        return false;
      }
    }
    return true;
  }

  @Override
  public Object[] getElements(Object inputElement) {
    List<Object> elements = new ArrayList<Object>();
    for (ITreeContentProvider provider : getContentProviders()) {
      try {
        Object[] providerElements = provider.getElements(inputElement);
        // The first non-empty result is copied as is, including any duplicates within it. Later
        // results add only the elements not already present by equals. The contains check is
        // linear, so merging costs grow with the square of the size.
        if ((providerElements == null) || (providerElements.length == 0)) {
          // no match for that provider, consults the next one
          continue;
        } else if (elements.isEmpty() == false) {
          // combine elements without duplicating them
          for (Object element : providerElements) {
            if (!elements.contains(element)) {
              elements.add(element);
            }
          }
        } else {
          // insert match as it is, no concurrent match
          elements.addAll(Arrays.asList(providerElements));
        }
      } catch (Throwable e) {
        // A failing provider is logged and skipped, and the results gathered from the other
        // providers are kept.
        log(e);
      }
    }
    return elements.toArray();
  }

  @Override
  public Object[] getChildren(Object parentElement) {
    List<Object> elements = new ArrayList<Object>();
    for (ITreeContentProvider provider : getContentProviders()) {
      try {
        Object[] providerElements = provider.getChildren(parentElement);
        // Same merge rules as getElements: null and empty results are skipped, and later providers
        // add only new elements.
        if ((providerElements == null) || (providerElements.length == 0)) {
          // no match for that provider, consults the next one
          continue;
        } else if (elements.isEmpty() == false) {
          // combine elements without duplicating them
          for (Object element : providerElements) {
            if (!elements.contains(element)) {
              elements.add(element);
            }
          }
        } else {
          // insert match as it is, no concurrent match
          elements.addAll(Arrays.asList(providerElements));
        }
      } catch (Throwable e) {
        log(e);
      }
    }
    return elements.toArray();
  }

  @Override
  public void dispose() {
    for (ITreeContentProvider provider : getContentProviders()) {
      try {
        provider.dispose();
      } catch (Throwable e) {
        log(e);
      }
    }
    // After dispose no provider remains, not even the base one. Later calls return empty results
    // until providers are added again.
    this.providerDatas.clear();
    this.contentProviders = null;
  }

  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    if (viewer instanceof StructuredViewer) {
      // The viewer is recorded before providers are notified. hasChildren uses it for filtering; a
      // non-structured viewer turns filtering off.
      this.viewer = (StructuredViewer)viewer;
    } else {
      this.viewer = null;
    }
    for (ITreeContentProvider provider : getContentProviders()) {
      try {
        provider.inputChanged(viewer, oldInput, newInput);
      } catch (Throwable e) {
        log(e);
      }
    }
  }

}
