/*
 * Copy action for MDW elements. It narrows the selection to adapted, non-removed MDW objects and
 * builds EMF's copy command only when creating an instance is enabled for every object's
 * metaobject. run executes the prepared command directly.
 */
package com.dorlenex.mdw.platform.model.actions;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.corext.model.InternalMDWObject;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.util.AdapterUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.ui.action.CopyAction;

/**
 * Action to copy MDW elements.
 */
public class CopyInstanceAction extends CopyAction implements IEditingDomainProvider {

	@Override
	public Command createCommand(Collection<?> selection) {
		// Without an editing domain the copy is never executable.
		if (getEditingDomain() != null) {
			List<MDWObject> mdwObjects = getNonRemovedObjects(selection);
			// An empty selection, or one whose elements all fail adaptation or are removed, gives
			// UnexecutableCommand.
			if (mdwObjects.isEmpty()) {
				return UnexecutableCommand.INSTANCE;
			}
			EditOperationContext context = new EditOperationContext(this);
			for (MDWObject mdwObject : mdwObjects) {
				InternalMDWObject instance = (InternalMDWObject) mdwObject;
				// The context is derived per metaobject, and one denied metaobject rejects the
				// whole copy.
				if (!instance.eIsRemoved() && !EditOperation.CREATE_INSTANCE_LITERAL.isEnabled(context.derive(instance.eMetaObject()))) {
					// Copy to given metatype is not possible: no need wo go further since this metatype must be available everywhere in the clipboard
					return UnexecutableCommand.INSTANCE;
				}
			}
			// The filtered list, not the raw selection, is handed to CopyAction, so only MDW
			// objects are copied.
			return super.createCommand(mdwObjects);
		}
		return UnexecutableCommand.INSTANCE;
	}

	private List<MDWObject> getNonRemovedObjects(Collection<?> selection) {
		List<MDWObject> result = new ArrayList<MDWObject>();
		for (Object object : selection) {
			// Elements the adapter lookup turns into null, and removed objects, are dropped
			// without notice.
			MDWObject mdwObject = (MDWObject) AdapterUtils.getAdapter(object, MDWObject.class);
			if (mdwObject != null && !mdwObject.eIsRemoved()) {
				result.add(mdwObject);
			}
		}
		return result;
	}

	/**
	 * Executes the copy command of the selected objects.
	 */
	@Override
	public void run() {
		// Executes the command directly rather than through the editing domain's command stack as
		// CommandActionHandler.run does.
		command.execute();
	}
}
