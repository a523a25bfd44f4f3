package com.dorlenex.mdw.internal.platform.model.views.properties;

import com.dorlenex.mdw.platform.util.AdapterUtils;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Should be used instead of {@link AdapterFactoryContentProvider}, to get property sources from adapters first.
 * EMF property sources are created as {@link ReadOnlyPropertySource}.
 */
public class MDWAdapterFactoryContentProvider extends AdapterFactoryContentProvider {

  public MDWAdapterFactoryContentProvider(AdapterFactory adapterFactory) {
    super(adapterFactory);
  }

  /**
   * Let's try to adapt the object to this interface, else let's try to get an EMF property source.
   */
  @Override
  public IPropertySource getPropertySource(Object object) {
    // An IPropertySource adapter takes precedence and replaces the EMF item-provider properties
    // for that object entirely. The EMF path is reached only when no adapter is found.
    IPropertySource result = (IPropertySource) AdapterUtils.getAdapter(object, IPropertySource.class);
    if (result != null) {
      return result;
    }

    // look for an EMF property source
    return super.getPropertySource(object);
  }

  /**
   * Every EMF-derived source is built as a ReadOnlyPropertySource, so its descriptors come out as
   * CategorizedPropertyDescriptor.
   */
  @Override
  protected IPropertySource createPropertySource(Object object, IItemPropertySource itemPropertySource) {
    return new ReadOnlyPropertySource(object, itemPropertySource);
  }

}
