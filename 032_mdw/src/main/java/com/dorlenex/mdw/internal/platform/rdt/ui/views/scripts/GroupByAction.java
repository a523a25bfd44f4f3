/*
 * A single checkbox class serves two grouping modes of a ScriptsViewer, chosen by groupKind. The
 * kind picks the label and icon at construction and the viewer setter called in run. Separate
 * instances are needed for projects and packages.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.ext.platform.rdt.ui.nls.Messages;

import org.eclipse.jface.action.Action;

class GroupByAction extends Action {

    /**
     * Values accepted for groupKind. Any other value gives an action with an empty label and no
     * icon, whose run does nothing.
     */
    static final int GROUP_BY_PROJECTS = 0;
    static final int GROUP_BY_PACKAGES = 1;

    private final ScriptsViewer view;
	private final int groupKind;

	GroupByAction(ScriptsViewer view, int groupKind, boolean checked) {
		// The empty text is replaced below once the kind is known.
		super("", AS_CHECK_BOX);
        setChecked(checked);
		this.view = view;
		this.groupKind = groupKind;

        if (groupKind == GROUP_BY_PROJECTS) {
			setText(Messages.GroupByAction_groupByProjects);
			setImageDescriptor(MDWImageRegistry.getDescriptor("/icons/elcl16/sort_projects.gif"));
        } else if (groupKind == GROUP_BY_PACKAGES) {
			setText(Messages.GroupByAction_groupByPackages);
			setImageDescriptor(MDWImageRegistry.getDescriptor("/icons/elcl16/sort_packages.gif"));
		}
		// The tooltip copies whichever label the kind selected.
		setToolTipText(getText());
	}
	
	@Override
	public void run() {
	    if (groupKind == GROUP_BY_PROJECTS) {
	        view.setGroupByProjects(isChecked());
        } else if (groupKind == GROUP_BY_PACKAGES) {
            view.setGroupByPackages(isChecked());
	    }
	}
}
