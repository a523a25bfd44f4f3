/*
 * Wraps an EMF item property source so that each property descriptor it hands out is a
 * CategorizedPropertyDescriptor built from the same object and item descriptor.
 */
package com.dorlenex.mdw.internal.platform.model.views.properties;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.PropertySource;
import org.eclipse.ui.views.properties.IPropertyDescriptor;

/**
 * A property source which generates {@link CategorizedPropertyDescriptor} descriptors.
 */
class ReadOnlyPropertySource extends PropertySource {

  public ReadOnlyPropertySource(Object object, IItemPropertySource itemPropertySource) {
    super(object, itemPropertySource);
  }

  @Override
  protected IPropertyDescriptor createPropertyDescriptor(IItemPropertyDescriptor itemPropertyDescriptor) {
    // Uses the object passed to the constructor, so each descriptor stays tied to the object whose
    // properties it shows.
    return new CategorizedPropertyDescriptor(object, itemPropertyDescriptor);
  }

}
