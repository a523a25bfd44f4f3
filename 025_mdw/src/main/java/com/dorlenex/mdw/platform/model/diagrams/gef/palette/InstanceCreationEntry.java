package com.dorlenex.mdw.platform.model.diagrams.gef.palette;

import com.dorlenex.mdw.ext.platform.model.diagrams.nls.Messages;
import com.dorlenex.mdw.ext.platform.model.viewsupport.TranslationUtils;
import com.dorlenex.mdw.internal.platform.model.diagrams.EMFImageUtils;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.palette.CombinedTemplateCreationEntry;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.util.NLS;

/**
 * An entry used to provide a way to call a {@link CreationFactory} different from the default one.
 * <p>
 * This component is not intended to be sub-classed.
 * 
 */
public class InstanceCreationEntry extends CombinedTemplateCreationEntry {

  /**
   * The entry is built first without icons, because the icon lookup needs the type. The EMF icon
   * for the type then fills both sizes.
   */
  public InstanceCreationEntry(EClass type) {
    this(type, null, null);
    ImageDescriptor icon = EMFImageUtils.getImageDescriptor(type);
    setSmallIcon(icon);
    setLargeIcon(icon);
  }

  public InstanceCreationEntry(EClass type, ImageDescriptor smallIcon, ImageDescriptor largeIcon) {
    // The label is the translated type name, and the factory carries only the type.
    super(TranslationUtils.getText(type), null, new InstanceCreationFactory(type), smallIcon, largeIcon);
    // The description is built from the label, so it follows the translation of the type name.
    setDescription(NLS.bind(Messages.InstanceCreationEntry_description, getLabel()));
  }
}
