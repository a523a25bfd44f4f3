/*
 * Radio-style action for one MDWProject, labelled with the project's element name. Running it
 * tells the owning scripts view to switch to that project.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.scripts;

import com.dorlenex.mdw.ext.platform.rdt.ui.MDWImageRegistry;
import com.dorlenex.mdw.platform.rdt.MDWProject;

import org.eclipse.jface.action.Action;

class ProjectAction extends Action {

    private final InternalScriptsView view;
    private final MDWProject project;

    public ProjectAction(InternalScriptsView view, MDWProject project) {
        // Radio style lets a menu of several project actions show a single selected project.
        super(project.getElementName(), AS_RADIO_BUTTON);
        this.view = view;
        this.project = project;
        setImageDescriptor(MDWImageRegistry.getDescriptor("/icons/obj16/mdw_prj_obj.gif"));
    }

    @SuppressWarnings("synthetic-access")
	@Override
    public void run() {
        view.setProject(project);
    }
}
