/*
 * Builds an "editissue" command for one item that collects attachment and relationship removals
 * alongside the edits handled by AbstractItemCommandImpl. Callers create it from an Attachment or
 * a FieldValue, whose containment leads to the item, then append removals and may merge further
 * edits of the same item into it. isEmpty tells whether anything is left to send. addOptions emits
 * the base options, then relationship removals, then attachment removals, and finally selects the
 * item by its id.
 */
package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.Option;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.metamodel.integrity.Attachment;
import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.FieldValue;
import com.dorlenex.mdw.metamodel.integrity.Item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

public class EditItemCommandImpl extends AbstractItemCommandImpl {

	public static EditItemCommandImpl create(Attachment attachment) throws CoreException {
		// The item is two containment levels above an attachment, so the container's container is
		// checked; an attachment without that structure throws CoreException.
		EObject container = attachment.eContainer();
		if (container != null) {
			container = container.eContainer();
		}
		if (container instanceof Item) {
			return new EditItemCommandImpl((Item) container);
		} else {
			throw new CoreException("Malformed model: the Attachment must be contained by an Item");
		}
	}

	public static EditItemCommandImpl create(FieldValue fieldValue) throws CoreException {
		EObject container = fieldValue.eContainer();
		// A field value must be directly contained by the item, otherwise CoreException is thrown.
		if (container instanceof Item) {
			return new EditItemCommandImpl((Item) container);
		} else {
			throw new CoreException("Malformed model: the FieldValue must be contained by an Item");
		}
	}

	/**
	 * Created on first use; null and an empty list both mean no attachment removal.
	 */
	private List<Fragment> deleteAttachmentFragments; // 'removeAttachment' fragments
	/**
	 * One shared fragment collects all relationship removals; null means none.
	 */
	private RelationshipFragment deleteRelationshipFragment; // 'removeRelationships' fragment

	public EditItemCommandImpl(Item item) {
		super(item);
	}

	@Override
	boolean isEmpty() {
		// Empty only when the base has nothing and both removal holders hold nothing;
		// CreateItemCommandImpl relies on this to decide whether a merged edit can be dropped.
		if (super.isEmpty() && (deleteAttachmentFragments == null || deleteAttachmentFragments.isEmpty()) && deleteRelationshipFragment == null) {
			return true;
		}
		return false;
	}
	
	@Override
	String getCommandName() {
		return "editissue"; //$NON-NLS-1$
	}

	@Override
	void addOptions(Command command) throws CoreException {
		super.addOptions(command);

		// 'removeRelationships' is added before 'removeAttachment'
		addOptions(command, deleteRelationshipFragment);
		addOptions(command, deleteAttachmentFragments);
		command.addSelection(String.valueOf(getItem().getId()));
	}

	/**
	 * Add the deletion of an attachment.
	 * 
	 * @param attachment
	 *            the attachment concerned.
	 * @return this command for fluent programming.
	 */
	public EditItemCommandImpl appendDeleteAttachment(Attachment attachment) {
		if (deleteAttachmentFragments == null) {
			deleteAttachmentFragments = new ArrayList<Fragment>();
		}
		// Each call adds its own fragment, so removing two attachments stores two fragments.
		deleteAttachmentFragments.add(new DeleteAttachmentFragment(attachment));
		return this;
	}

	/**
	 * Add the deletion of relationships from a FieldValue to several elements.
	 * 
	 * @param fieldValue
	 *            the field value concerned.
	 * @param targetElements
	 *            the elements concerned.
	 * @return this command for fluent programming.
	 */
	public EditItemCommandImpl appendDeleteRelationship(FieldValue fieldValue, Collection<Element> targetElements) {
		if (deleteRelationshipFragment == null) {
			deleteRelationshipFragment = new RelationshipFragment("removeRelationships"); //$NON-NLS-1$
		}
		// Relationship removals from several calls accumulate in the same fragment.
		deleteRelationshipFragment.add(fieldValue, targetElements);
		return this;
	}

	@Override
	public boolean merge(MergeableCommand command) {
		if (!(command instanceof EditItemCommandImpl)) {
			return false;
		}
		EditItemCommandImpl other = (EditItemCommandImpl) command;
		if (other.getItem() != this.getItem()) {
			return false;
		}

		// The other command's relationship removals are merged into this command's fragment, which
		// is created first if needed.
		if (other.deleteRelationshipFragment != null) {
			if (deleteRelationshipFragment == null) {
				// creation of a new one does not prevent from merge
				deleteRelationshipFragment = new RelationshipFragment("removeRelationships"); //$NON-NLS-1$
			}
			deleteRelationshipFragment.merge(other.deleteRelationshipFragment);
		}
		if (other.deleteAttachmentFragments != null) {
			if (deleteAttachmentFragments == null) {
				deleteAttachmentFragments = new ArrayList<Fragment>();
			}
			deleteAttachmentFragments.addAll(other.deleteAttachmentFragments);
			// The other command's attachment list is cleared after its fragments are moved, so
			// they are not held twice and the other command can become empty.
			other.deleteAttachmentFragments.clear();
		}

		// Whether the other command counts as fully merged is decided by the base class merge.
		return super.merge(command);
	}

	private static class DeleteAttachmentFragment extends AttachmentFragment {

		private DeleteAttachmentFragment(Attachment attachment) {
			super(attachment);
		}

		@Override
		Option createOption(AbstractExecutableCommand command, Field field) throws CoreException {
			StringBuilder buffer = new StringBuilder();
			// For example, field "Attachments" and file name "spec.pdf" give the option value
			// field=Attachments,name=spec.pdf.
			buffer.append("field=").append(field.getName()).append(','); //$NON-NLS-1$
			buffer.append("name=").append(getAttachment().getFileName()); //$NON-NLS-1$
			return new Option("removeAttachment", buffer.toString()); //$NON-NLS-1$
		}

	}

}
