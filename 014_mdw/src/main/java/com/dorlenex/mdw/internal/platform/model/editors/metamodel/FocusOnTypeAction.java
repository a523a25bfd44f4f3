package com.dorlenex.mdw.internal.platform.model.editors.metamodel;

import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.internal.platform.model.registry.TranslatedLabelProvider;
import com.dorlenex.mdw.platform.model.parts.ViewerPart;
import com.dorlenex.mdw.platform.ui.WorkbenchUtils;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.actions.SelectionProviderAction;

/**
 * Use to jump to type or container of selection in viewer.
 */
class FocusOnTypeAction extends SelectionProviderAction {

	/**
	 * Any kind value other than TYPE_KIND behaves like CONTAINER_KIND.
	 */
	static final int TYPE_KIND = 0;
	static final int CONTAINER_KIND = 1;

	private final ISelectionProvider masterSelectionProvider;
	private final int kind;

	FocusOnTypeAction(ViewerPart part, ISelectionProvider masterSelectionProvider, int kind) {
		// The empty text is replaced by selectionChanged, which builds the real label.
		super(part.getViewer(), "");
		this.masterSelectionProvider = masterSelectionProvider;
		this.kind = kind;
		// Computes enablement and label from the current selection, so the action is consistent
		// before the first selection change.
		this.selectionChanged(getStructuredSelection());
	}

	// may return a MetaObject, an EClassifier or an EReference (opposite)
	private Object getMainElement(IStructuredSelection selection) {
		// Empty and multiple selections yield null, which disables the action.
		if (selection.size() != 1) {
			return null; // not supported for multi selection
		}
		Object element = selection.getFirstElement();
		// A selected MetaObject only qualifies for the type kind; the container kind returns null
		// for it.
		if (element instanceof MetaObject) {
			// the type is already the one selected in the types viewer: nothing to focus on
			if (kind != TYPE_KIND || element.equals(this.getTypesViewerSelection())) {
				return null;
			}
			return element;
		}
		if (element instanceof EStructuralFeature) {
			EStructuralFeature feature = ((EStructuralFeature) element);
			// Stays null when the target belongs to the Ecore package, which then disables the
			// action.
			EClassifier classifier = null;
			if (kind == TYPE_KIND) {
				if (canFocusOn(feature.getEType())) {
					classifier = feature.getEType();
				}
			} else {
				if (canFocusOn(EMFUtils.getEContainingClass(feature))) {
					classifier = EMFUtils.getEContainingClass(feature);
				}
			}
			// The comparisons below only apply when the master viewer holds a MetaObject;
			// otherwise the classifier is returned as is.
			Object typeSelection = this.getTypesViewerSelection();
			if (typeSelection instanceof MetaObject) {
				MetaObject selectedMetaObject = (MetaObject) typeSelection;
				// the target is the type already selected: nothing to focus on
				if (selectedMetaObject.getEClass().equals(classifier)) {
					return null;
				}
				// An EClass target becomes either the opposite reference or the MetaObject of the
				// same name in the selected metamodel.
				if (classifier instanceof EClass) {
					if (canFocusOnOpposite(feature, classifier)) {
						// the target type has no feature of the same name: focus on the opposite reference
						return ((EReference) feature).getEOpposite();
					}
					// return the meta object of the target type
					return ((InternalMetamodel) selectedMetaObject.getMetamodel()).getMetaObject(classifier.getName());
				}
				return classifier;
			}
			return classifier;
		}
		return null; // selection is neither a MetaObject or a MetaObject feature
	}

	private boolean canFocusOnOpposite(EStructuralFeature feature, EClassifier classifier) {
		// True only for a reference with an opposite, where the target class has no feature,
		// inherited or not, with the reference's own name.
		if (feature instanceof EReference && ((EReference) feature).getEOpposite() != null) {
			EStructuralFeature oppositeFeature = ((EClass) classifier).getEStructuralFeature(feature.getName());
			if (oppositeFeature == null) {
				return true;
			}
		}
		return false;
	}

	private boolean canFocusOn(EClassifier type) {
		// types of the Ecore package itself cannot be focused on
		return !type.getEPackage().equals(EcorePackage.eINSTANCE);
	}

	private Object getTypesViewerSelection() {
		return WorkbenchUtils.getSelectedElement(this.masterSelectionProvider);
	}

	@Override
	public void selectionChanged(IStructuredSelection selection) {
		Object element = this.getMainElement(selection);
		this.setEnabled(element != null);
		// When enabled, the target name is appended in single quotes, e.g. a target named Person
		// gives the label followed by 'Person'.
		String text = Messages.FocusOnTypeAction_label;
		if (this.isEnabled()) {
			text += " '" + this.getElementName(element) + "'";
		}
		this.setText(text);
	}

	private String getElementName(Object selectedElement) {
		// a MetaObject
		if (selectedElement instanceof MetaObject) {
			return TranslatedLabelProvider.getInstance().getText(selectedElement);
		}
		// else a EDataType or EClass
		if (selectedElement instanceof EClassifier) {
			return TranslatedLabelProvider.getInstance().getText(selectedElement);
		}
		// EReference or EAttribute
		if (selectedElement instanceof EStructuralFeature) {
			EStructuralFeature feature = (EStructuralFeature) selectedElement;
			if (this.kind != TYPE_KIND) {
				return TranslatedLabelProvider.getInstance().getText(feature.getEType());
			}
			return TranslatedLabelProvider.getInstance().getText(EMFUtils.getEContainingClass(feature));
		}
		return "";
	}

	@Override
	public void run() {
		// The target is recomputed from the current selection at run time rather than reused from
		// selectionChanged.
		Object element = this.getMainElement(this.getStructuredSelection());
		if (element != null) {
			if (element instanceof EReference) {
				// this is the case when we focus on opposite
				EReference opposite = (EReference) element;
				// This cast holds because an EReference is only returned when the master selection
				// is a MetaObject.
				MetaObject selectedMetaObject = (MetaObject) this.getTypesViewerSelection();
				Object containerClass = ((InternalMetamodel) selectedMetaObject.getMetamodel()).getMetaObject(EMFUtils.getEContainingClass(opposite).getName());
				// The class containing the opposite is selected in the master viewer before the
				// opposite is selected in this action's viewer.
				this.masterSelectionProvider.setSelection(new StructuredSelection(containerClass));
				this.getSelectionProvider().setSelection(new StructuredSelection(opposite));
			} else {
				this.masterSelectionProvider.setSelection(new StructuredSelection(element));
			}
		}
	}
}
