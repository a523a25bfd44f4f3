/*
 * Edits the parent list of one profile type. The tree elements are the raw parent-name strings
 * from getParentNames. Labels and icons resolve each name to a type when possible, and fall back
 * to the plain name and a generic profile icon. Add and edit choose a parent from a filtered
 * dialog and write the name into the list. Open either selects the parent in the editor's types
 * tree or opens an external type.
 */
package com.dorlenex.mdw.internal.platform.rdt.profile.editors;

import com.dorlenex.mdw.corext.eval.project.ProjectMessages;
import com.dorlenex.mdw.ext.platform.rdt.profile.nls.Messages;
import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTExternalType;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTProfileType;
import com.dorlenex.mdw.internal.platform.rdt.profile.ast.ASTType;
import com.dorlenex.mdw.platform.rdt.ProfileElement;

import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.forms.widgets.Section;

class ParentsPart extends ElementTreeSectionPart {

	/**
	 * Any input other than an ASTProfileType gives an empty tree.
	 */
	private static class ParentsContentProvider extends AbstractTreeContentProvider {

		@Override
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof ASTProfileType) {
				return ((ASTProfileType) inputElement).getParentNames().toArray();
			}
			return new Object[0];
		}
	}

	private class ParentsLabelProvider extends TypesLabelProvider {

		/**
		 * A name that does not resolve to a type is shown as it is, so stale parents stay visible.
		 */
		@Override
		public String getText(Object element) {
			if (element instanceof String) {
				String name = (String) element;

				ASTType type = getElement().resolveParent(name);
				if (type != null) {
					return super.getText(type);
				}
				return name;
			}
			return super.getText(element);
		}

		@Override
		public Image getImage(Object element) {
			if (element instanceof String) {
				String name = (String) element;
				ASTType type = getElement().resolveParent(name);
				if (type != null) {
					return super.getImage(type);
				}
				return MDWImageRegistry.get("/icons/obj16/type_profile_obj.gif");
			}
			return super.getImage(element);
		}

		/**
		 * Profile types show their own name. External types show their profile element's name when
		 * they have one, otherwise their qualified name, as do all other types.
		 */
		@Override
		protected String getName(ASTType type) {
			if (type instanceof ASTProfileType) {
				return ((ASTProfileType) type).getName();
			}
			if (type instanceof ASTExternalType) {
				ASTExternalType externalType = (ASTExternalType) type;
				ProfileElement element = externalType.getExternalType().getProfileElement();
				if (element != null) {
					return element.getElementName();
				}
				return type.getQualifiedName();
			}
			return type.getQualifiedName();
		}
	}

	ParentsPart(InternalProfileEditor editor, Section section) {
		super(editor, section);
	}

	@Override
	public void createPartControl() {
		super.createPartControl();
		getTreeViewer().setContentProvider(new ParentsContentProvider());
		getTreeViewer().setLabelProvider(new ParentsLabelProvider());
		getTreeViewer().setComparator(new ViewerComparator());
	}

	/**
	 * Returns the chosen parent name, or null when the base class is empty or undefined, when the
	 * dialog is cancelled, or when the chosen type is not profile based.
	 */
	private String handleChooseParent() {
		Shell shell = getSection().getShell();
		String title = Messages.ParentsPart_dialogTitle;

		String baseClassName = getElement().getBaseClassName();
		if (baseClassName.length() == 0) {
			MessageDialog.openError(shell, title, Messages.ParentsPart_messageEmptyBaseType);
			return null;
		}
		if (getElement().getBaseClass() == null) {
			MessageDialog.openError(shell, title, ProjectMessages.undefinedType(baseClassName));
			return null;
		}

		ArrayList<Object> types = new ArrayList<Object>();
		Iterator<?> iterator = getElement().getProfile().getTypes().iterator();
		while (iterator.hasNext()) {
			ASTType type = (ASTType) iterator.next();
			if (getElement().isAssignableFrom(type)) {
				// avoid circularity
				continue;
			}
			String profileName = type.getProfileName();
			if (profileName != null) {
				// types must be profile based
				if (baseClassName.equals(type.getBaseClassName()) // must have the same base class
				&& !getElement().getParentNames().contains(profileName)) { // make sure parent is not already added
					types.add(type);
				}
			}
		}

		ElementListSelectionDialog dialog = new ElementListSelectionDialog(shell, new TypesLabelProvider());
		dialog.setTitle(title);
		dialog.setMessage(Messages.ParentsPart_dialogMessage);
		dialog.setElements(types.toArray());
		dialog.setMultipleSelection(false);

		if (dialog.open() == IDialogConstants.OK_ID) {
			// Multiple selection is off, so the first result is the one chosen type.
			ASTType type = (ASTType) dialog.getResult()[0];
			if (type instanceof ASTProfileType) {
				return ((ASTProfileType) type).getName();
			}
			if (type instanceof ASTExternalType) {
				ASTExternalType externalType = (ASTExternalType) type;
				if (externalType.getExternalType().isProfileBased()) {
					return externalType.getExternalType().getProfileElement().getElementName();
				}
				// internal types or extension types are others types not
				// managed as parents
			}
		}
		return null;
	}

	@Override
	protected boolean canOpen(IStructuredSelection selection) {
		// Open is enabled only for a single selected name that resolves to a type.
		if (selection.size() != 1) {
			return false;
		}
		if (getElement().resolveParent(((String) selection.getFirstElement())) != null) {
			return true;
		}
		return false;
	}

	@Override
	protected void handleOpen(IStructuredSelection selection) {
		ASTType type = getElement().resolveParent((String) selection.getFirstElement());
		if (type instanceof ASTProfileType) {
			// The site's selection provider is the types tree, so this jumps the tree to the
			// parent type; external types are opened through the platform OpenAction instead.
			getEditor().getEditorSite().getSelectionProvider().setSelection(new StructuredSelection(type));
		} else if (type instanceof ASTExternalType) {
			ASTExternalType externalType = (ASTExternalType) type;
			com.dorlenex.mdw.platform.rdt.ui.actions.OpenAction action = new com.dorlenex.mdw.platform.rdt.ui.actions.OpenAction(getEditor().getSite());
			action.run(new StructuredSelection(externalType.getExternalType()));
		}
	}

	@Override
	protected Object handleAdd() {
		String parent = handleChooseParent();
		// The name is returned, and so shown, only when the list reports it was added; the dialog
		// already leaves out existing parents.
		if (parent != null && getElement().getParentNames().add(parent)) {
			return parent;
		}
		return null;
	}

	@Override
	protected Object handleEdit(IStructuredSelection selection) {
		String initialValue = (String) selection.getFirstElement();
		String parent = handleChooseParent();
		if (parent != null) {
			// The chosen name replaces the old one at the same position, keeping the parent order.
			int index = getElement().getParentNames().indexOf(initialValue);
			getElement().getParentNames().set(index, parent);
			return parent;
		}
		return null;
	}

	@Override
	protected void handleRemove(IStructuredSelection selection) {
		// Each selected name is removed from the list by value.
		Iterator<?> iterator = selection.iterator();
		while (iterator.hasNext()) {
			String name = (String) iterator.next();
			getElement().getParentNames().remove(name);
		}
	}

}
