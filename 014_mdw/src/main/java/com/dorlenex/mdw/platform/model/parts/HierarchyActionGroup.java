/*
 * Contributes a checkable toolbar action that switches a hierarchy section between hierarchical
 * and flat layout and persists the choice. The preference is stored as "flatLayout", so checked
 * means the stored value is false. The layout is applied when the action is built and again after
 * each run.
 */
package com.dorlenex.mdw.platform.model.parts;

import com.dorlenex.mdw.ext.platform.model.nls.Messages;
import com.dorlenex.mdw.platform.ui.MDWPlatformImageRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.actions.ActionGroup;

public class HierarchyActionGroup extends ActionGroup {
	private static class ToggleHierarchyLayoutAction extends Action {
		private final HierarchySectionPart part;
		private final String preferenceName;

		private ToggleHierarchyLayoutAction(HierarchySectionPart part) {
			super(Messages.HierarchyActionGroup_label, 8388616);
			this.part = part;
			// The key is prefixed with the part id, for example id "x" gives "x/flatLayout", so
			// each section keeps its own layout.
			this.preferenceName = part.getId() + '/' + "flatLayout";

			setChecked(!part.getSite().getPreferenceStore().getBoolean(this.preferenceName));
			setImageDescriptor(MDWPlatformImageRegistry.getDescriptor(MDWPlatformImageRegistry.ELCL_LAYOUT_HIERARCHY));
			setToolTipText(getText());
			installLayout();
		}

		private void installLayout() {
			part.setHierarchyLayout(isChecked());
		}

		@Override
		public void run() {
			// Stores the inverse of the checked state as the flat-layout preference, then applies
			// the checked state to the part.
			part.getSite().getPreferenceStore().setValue(this.preferenceName, !isChecked());
			installLayout();
		}
	}

	private final ToggleHierarchyLayoutAction layoutAction;

	public HierarchyActionGroup(HierarchySectionPart part) {
		this.layoutAction = new ToggleHierarchyLayoutAction(part);
	}

	@Override
	public void fillActionBars(IActionBars actionBars) {
		fillToolBarManager(actionBars.getToolBarManager());
	}

	private void fillToolBarManager(IToolBarManager manager) {
		manager.add(this.layoutAction);
	}
}
