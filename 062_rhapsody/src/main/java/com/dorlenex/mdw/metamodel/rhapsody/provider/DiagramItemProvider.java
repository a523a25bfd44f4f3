/*
 * Supplies the label and property-sheet rows that editors show for a Diagram object. There is no
 * getImage override, so the icon is whatever the inherited unit provider returns.
 * getPropertyDescriptors appends two reference rows once, after the inherited rows, and reuses the
 * cached list afterwards. notifyChanged only updates child bookkeeping and then defers every
 * change to the superclass.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.Diagram;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;

public class DiagramItemProvider extends UnitItemProvider {

	public DiagramItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * The elementsInDiagram reference is settable and single-line, and its choices are sorted; no
	 * image, category or filter is given.
	 */
	protected void addElementsInDiagramPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Diagram_elementsInDiagram_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Diagram_elementsInDiagram_feature", "_UI_Diagram_type"),
				 RhapsodyPackage.eINSTANCE.getDiagram_ElementsInDiagram(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * The graphicalElements row uses the same settings as elementsInDiagram: settable, single-line
	 * and sorted, with no image.
	 */
	protected void addGraphicalElementsPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_Diagram_graphicalElements_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_Diagram_graphicalElements_feature", "_UI_Diagram_type"),
				 RhapsodyPackage.eINSTANCE.getDiagram_GraphicalElements(),
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	@SuppressWarnings("rawtypes")
	@Override
	protected void collectNewChildDescriptors(Collection newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	@SuppressWarnings({"unchecked","rawtypes"})
	@Override
	public List getPropertyDescriptors(Object object) {
		// Call order sets row order: inherited rows come first, then graphicalElements, then
		// elementsInDiagram, whatever order the helper methods are declared in.
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addGraphicalElementsPropertyDescriptor(object);
			addElementsInDiagramPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	@Override
	public String getText(Object object) {
		String label = ((Diagram)object).getName();
		// A diagram named "Main" is labelled with the type string, a space and "Main"; a null or
		// empty name shows the type string only.
		return label == null || label.length() == 0 ?
			getString("_UI_Diagram_type") :
			getString("_UI_Diagram_type") + " " + label;
	}
	
	@Override
	public void notifyChanged(Notification notification) {
		// Child bookkeeping is refreshed first; the superclass then handles every feature, because
		// this class picks out none itself.
		updateChildren(notification);
		super.notifyChanged(notification);
	}

}
