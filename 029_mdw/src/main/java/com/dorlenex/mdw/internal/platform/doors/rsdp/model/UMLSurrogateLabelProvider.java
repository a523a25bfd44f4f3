/*
 * Supplies text and icons for UML elements and for unresolved surrogate placeholders. Named UML
 * elements are wrapped as navigator items and delegated to the label provider of the open Project
 * Explorer, so they look as they do there. Placeholders take their label from their container and
 * an icon chosen from the surrogate's recorded UML type through EMF item providers. When the
 * explorer cannot be reached, the inherited LabelProvider defaults apply.
 */
package com.dorlenex.mdw.internal.platform.doors.rsdp.model;

import com.ibm.xtools.uml.navigator.IBaseViewerElement;
import com.ibm.xtools.uml.navigator.ModelElementDescriptor;
import com.ibm.xtools.uml.navigator.ModelServerElement;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.navigator.CommonNavigator;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.NamedElement;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.UMLPackage;

/**
 * Label Provider for UML elements from a RSDP UML project.
 */
public class UMLSurrogateLabelProvider extends LabelProvider {

  /**
   * EMF item-provider label provider built from the global adapter factory registry; used only to
   * find icons for placeholder types and released in dispose.
   */
  private final ILabelProvider emfLabelProvider;

  public UMLSurrogateLabelProvider() {
    super();
    emfLabelProvider = new AdapterFactoryLabelProvider(new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE));
  }

  @Override
  public void dispose() {
    super.dispose();
    emfLabelProvider.dispose();
  }

  // get RSDP UML Navigator label provider to compute model element labels
  private ILabelProvider getNavigatorLabelProvider() {
    // Looked up on every call. Returns null when there is no active page or the Project Explorer
    // view is not open, and callers then fall back to defaults.
    IWorkbenchPage page = WorkbenchUtils.getActivePage();
    if (page != null) {
      IViewPart view = page.findView("org.eclipse.ui.navigator.ProjectExplorer");
      if (view instanceof CommonNavigator) {
        return (ILabelProvider) ((CommonNavigator) view).getCommonViewer().getLabelProvider();
      }
    }
    return null;
  }

  @Override
  public String getText(Object element) {
    if (element instanceof NamedElement) {
      // A named UML element is wrapped like a navigator item so it gets the same label as in the
      // explorer.
      return getText(new ModelServerElement(new ModelElementDescriptor((NamedElement) element)));
    }
    else if (element instanceof IBaseViewerElement) {
      ILabelProvider navigatorProvider = getNavigatorLabelProvider();
      if (navigatorProvider != null) {
        return navigatorProvider.getText(element);
      }
    }
    else if (element instanceof UMLUnresolvedElement) {
      UMLUnresolvedElement unresolvedElement = (UMLUnresolvedElement) element;
      return unresolvedElement.getLabel(element);
    }
    // LabelProvider's default, the element's toString or an empty string for null, also covers
    // viewer elements when the explorer is unavailable.
    return super.getText(element);
  }

  @Override
  public Image getImage(Object element) {
    if (element instanceof NamedElement) {
      return getImage(new ModelServerElement(new ModelElementDescriptor((NamedElement) element)));
    }
    else if (element instanceof IBaseViewerElement) {
      ILabelProvider navigatorProvider = getNavigatorLabelProvider();
      if (navigatorProvider != null) {
        return navigatorProvider.getImage(element);
      }
    }
    else if (element instanceof UMLUnresolvedElement) {
      UMLUnresolvedElement unresolvedElement = (UMLUnresolvedElement) element;
      // The type attribute is treated as a UML metaclass name. If it holds Class, UMLPackage
      // yields the Class EClass, and a throwaway instance is created only so the EMF label
      // provider can return that metaclass's icon.
      String typeName = unresolvedElement.getSurrogateData().getAttributeValue("_Surrogate Type");
      if (typeName != null) {
        Object type = UMLPackage.eINSTANCE.getEClassifier(typeName);
        if (type instanceof EClass && ((EClass) type).isAbstract() == false) {
          return emfLabelProvider.getImage(UMLFactory.eINSTANCE.create((EClass) type));
        }
      }
      // Unknown names, classifiers that are not classes, and abstract metaclasses, which cannot be
      // instantiated, all get the generic object image.
      return ModelImageRegistry.get(ModelImageRegistry.OBJ_MDW_OBJECT);
    }
    return super.getImage(element);
  }

}
