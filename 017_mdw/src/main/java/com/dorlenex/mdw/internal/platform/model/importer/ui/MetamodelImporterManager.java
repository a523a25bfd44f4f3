/*
 * Collects metamodel importer descriptors from two sources: this plug-in's
 * metamodelImporterDescriptors extension point through the inherited lookup, and each
 * ePackageReader element contributed to com.dorlenex.mdw.core. The second kind is wrapped in
 * EPackageReaderDescriptor so that selecting it opens the EPackageReader wizard.
 */
package com.dorlenex.mdw.internal.platform.model.importer.ui;

import com.dorlenex.mdw.ext.platform.model.importer.nls.Messages;

import java.net.URL;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.importer.ui.contribution.ModelImporterManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.osgi.framework.Bundle;

/**
 * Lists descriptors from this plug-in's "metamodelImporterDescriptors" extension point, plus one
 * descriptor per "ePackageReader" contribution of com.dorlenex.mdw.core.
 */
class MetamodelImporterManager extends ModelImporterManager {

  /**
   * These three identifiers direct the inherited lookup to this plug-in's
   * metamodelImporterDescriptors extension point and its metamodelImporterDescriptor elements.
   */
  @Override
  protected String getElementName() {
    return "metamodelImporterDescriptor"; //$NON-NLS-1$
  }

  @Override
  protected String getExtensionPointId() {
    return "metamodelImporterDescriptors"; //$NON-NLS-1$
  }

  @Override
  protected String getPluginId() {
    return "com.dorlenex.mdw.platform.model.importer";
  }

  @Override
  public List retrieveContributedModelConverterDescriptors() {
    // The inherited contributions come first in the list, followed by ePackageReader descriptors.
    List result = super.retrieveContributedModelConverterDescriptors();
    
    // add EPackageReader descriptors
    addEPackageReaders(result);
    
    return result;
  }

  private void addEPackageReaders(List result) {
    IExtensionRegistry registry = Platform.getExtensionRegistry();
    IConfigurationElement[] elements = registry.getConfigurationElementsFor("com.dorlenex.mdw.core", "ePackageReader");
    for (IConfigurationElement element : elements) {
      // Only elements named ePackageReader become descriptors; other elements returned for that
      // extension point are skipped.
      if (element.getName().equals("ePackageReader")) {
        EPackageReaderDescriptor descriptor = new EPackageReaderDescriptor(element);
        descriptor.setID(element.getAttribute("id"));
        descriptor.setName(element.getAttribute("name"));
        // The description and icon fall back when they are absent, but the id and name attributes
        // are copied as they are.
        descriptor.setDescription(createDescription(element));
        descriptor.setIcon(createImage(element));
        result.add(descriptor);
      }
    }
  }

  private static String createDescription(IConfigurationElement configurationElement) {
    String description = configurationElement.getAttribute("description");
    // A null or empty description attribute falls back to the default message filled with the
    // contribution's name.
    if ((description != null) && (description.length() != 0)) {
      return description;
    }
    String name = configurationElement.getAttribute("name");
    return NLS.bind(Messages.MetamodelImporterManager_defaultDescription, name);
  }

  private static Image createImage(IConfigurationElement configurationElement) {
    String imageKey = configurationElement.getAttribute("icon");
    if (imageKey != null) {
      // The icon path is resolved relative to the root of the bundle that declares the extension,
      // e.g. "icons/reader.gif" under that bundle's "/".
      Bundle pluginBundle = Platform.getBundle(configurationElement.getDeclaringExtension().getContributor().getName());
      URL path = pluginBundle.getEntry("/");
      try {
        return ImageDescriptor.createFromURL(new URL(path, imageKey)).createImage();
      }
      catch (Exception exception) {
        // Any failure while building the image yields no icon rather than an error, and so does a
        // missing icon attribute.
        return null;
      }
    }
    return null;
  }

}
