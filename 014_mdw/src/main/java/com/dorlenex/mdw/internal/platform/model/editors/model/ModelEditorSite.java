package com.dorlenex.mdw.internal.platform.model.editors.model;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.ModelListener;
import com.dorlenex.mdw.ext.platform.model.ModelSchedulingRule;
import com.dorlenex.mdw.ext.platform.model.parts.SubModelSite;
import com.dorlenex.mdw.ext.platform.model.parts.SubModelSiteListener;
import com.dorlenex.mdw.internal.platform.model.editors.AbstractEditorModelSite;
import com.dorlenex.mdw.internal.platform.model.editors.ModelActivity;
import com.dorlenex.mdw.platform.model.MetamodelReference;
import com.dorlenex.mdw.platform.model.ModelEditorInput;
import com.dorlenex.mdw.platform.model.ResourceSetEditorInput;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.command.NewInstanceCommand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.MultiRule;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandWrapper;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.URIConverter;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

/**
 * Acts as a site for the Model Editor, adapting the model to listen to modifications and setting the adequate editing domain when resource set is changing. 
 */
class ModelEditorSite extends AbstractEditorModelSite implements ModelListener, SubModelSiteListener {

	private static final int REFRESH_DELAY = 150; // delay in milliseconds before refreshing editor model 

	private final InternalModelEditor editor;
	private final Set<SubModelSite> subSites;
	private InternalModel model;
	private final ModelJobListener activityJob;

	private final ModificationAdapter modificationAdapter;

	private Command commandUnderExecution; // command that is being executed, otherwise null
	private UIJob refreshJob;

	/**
	 * Registers a listener with the global job manager, so dispose must be called to unregister
	 * it; otherwise this site stays referenced after the editor closes.
	 */
	ModelEditorSite(InternalModelEditor editor) {
		super(editor.getEditorSite());
		this.editor = editor;
		this.modificationAdapter = new ModificationAdapter();
		this.subSites = new HashSet<>();

		// listen to job activity for this model
		this.activityJob = new ModelJobListener();
		Job.getJobManager().addJobChangeListener(activityJob);
	}

	/**
	 * Detaching the model first removes the model listener and every modification adapter and
	 * cancels a pending refresh. Only then is the job listener dropped.
	 */
	void dispose() {
		setModel(null);
		if (activityJob != null) {
			Job.getJobManager().removeJobChangeListener(activityJob);
		}
	}
	
	/**
	 * Returns null when the editor input is neither a model input nor a resource set input.
	 */
	@Override
	public MetamodelReference getMetamodelReference() {
		if (editor.getEditorInput() instanceof ModelEditorInput) {
			return ((ModelEditorInput) editor.getEditorInput()).getModelReference().getMetamodelReference();
		}
		if (editor.getEditorInput() instanceof ResourceSetEditorInput) {
			return ((ResourceSetEditorInput) editor.getEditorInput()).getResourceSetReference().getMetamodelReference();
		}
		return null;
	}

	InternalModel getModel() {
		return model;
	}

	/**
	 * Setting the same model again does nothing, so adapters are never attached twice. The old
	 * model is fully detached and its refresh cancelled before the field changes. Null only
	 * detaches. A new model immediately aligns the editing domain's resource set.
	 */
	void setModel(InternalModel model) {
		if (this.model == model) {
			return;
		}
		if (this.model != null) {
			adapt(this.model, false);
			if (this.refreshJob != null) {
				refreshJob.cancel();
				refreshJob = null;
			}
		}

		this.model = model;

		if (this.model != null) {
			adapt(this.model, true);
			resourceSetChanged();
		}
	}

	/**
	 * Adds or removes this site as model listener and the modification adapter on every instance.
	 * Calls must pair add with remove so no adapter is left on a detached model.
	 */
	private void adapt(InternalModel model, boolean add) {
		// listen to model changes
		if (add) {
			this.model.addModelListener(this);
		} else {
			this.model.removeModelListener(this);
		}

		for (MDWObject modelObject : model.getInstances()) {
			adapt(model, modelObject, add);
		}
	}
	
	/**
	 * eDirectResource is non-null only for objects held directly in a resource's contents, so only
	 * root objects attach the adapter to their resource as well.
	 */
	private void adapt(Model model, EObject eObject, boolean add) {
		// listen to EMF model changes (either actual modifications in model, or changes in a resource, like resource loading/unloading)
		List<Adapter> adapters = eObject.eAdapters();
		if (add) {
			adapters.add(modificationAdapter); 
		} else {
			adapters.remove(modificationAdapter); 
		}

		// listen to direct resource changes too, not just changes in resourceSet 
		Resource resource = ((InternalEObject) eObject).eDirectResource(); 
		if (resource != null) {
			List<Adapter> resourceAdapters = resource.eAdapters();
			if (add) {
				resourceAdapters.add(modificationAdapter); 
			} else {
				resourceAdapters.remove(modificationAdapter); 
			}
		}
		
		// Extension content is only visited when the model has applied extensions. The recursion
		// also covers annotations nested in that content.
		if (eObject instanceof EModelElement && !model.getAppliedMetamodelExtensions().isEmpty()) {
			// in case of metamodel extensions, also adapt content of metamodel extensions
			EAnnotation annotation = ((EModelElement) eObject).getEAnnotation("http://www.mdworkbench.com/metamodelExtension"); //$NON-NLS-1$
			if (annotation != null) {
				for (EObject content : annotation.getContents()) {
					adapt(model, content, add);
				}
			}
		}
	}

	/**
	 * The contains check makes adding idempotent, so repeated resource set notifications never
	 * stack the adapter on one resource.
	 */
	private void adaptResources(List<Resource> resources, boolean add) {
		// add or remove the modification adapter on each resource
		for (Resource resource : resources) {
			List<Adapter> adapters = resource.eAdapters();
			if (add) {
				if (!adapters.contains(modificationAdapter)) {
					adapters.add(modificationAdapter); 
				}
			} else {
				adapters.remove(modificationAdapter); 
			}
		}
	}

	@Override
	public void objectAdded(Model model, MDWObject modelObject) {
		modelChanged(REFRESH_DELAY);
		adapt(model, modelObject, true);
	}

	@Override
	public void objectRemoved(Model model, MDWObject modelObject) {
		modelChanged(REFRESH_DELAY);
		adapt(model, modelObject, false);
	}

	/**
	 * Removing and then re-adding reattaches the adapter to the current instances and to newly
	 * applied extension content, without duplicates on objects already adapted.
	 */
	@Override
	public void modelChanged(Model model) {
		// set form input again, widgets may need to update themselves depending on input model changes
		if (editor.getEditorInput() instanceof ModelEditorInput) {
			ModelEditorInput input = (ModelEditorInput) editor.getEditorInput();
			input.getModelReference().applyMetamodelExtensions(model.getAppliedMetamodelExtensions());
		}

		modelChanged(REFRESH_DELAY);
		adapt((InternalModel) model, false);
		adapt((InternalModel) model, true);
		editor.setFormInput(model);
	}

	/**
	 * Called when model changes
	 * @param notification the description of the change which triggered this notification 
	 */
	private void objectChanged(Notification notification) {
		if (isIgnorable(notification)) {
			return;
		}
		// A change on the resource set itself, such as a resource being added, puts the adapter on
		// all its resources so newly loaded ones start notifying.
		if (notification.getNotifier() instanceof ResourceSet) {
			ResourceSet rs = (ResourceSet) notification.getNotifier(); 
			adaptResources(rs.getResources(), true);
		}
		modelChanged(REFRESH_DELAY);
	}

	/**
	 * {@link EAnnotation} changes for diagram annotations are ignored, since it will be managed by the diagram, not the model
	 * @param notification a change in the model
	 * @return true if the given change should be ignored, false otherwise
	 */
	private boolean isIgnorable(Notification notification) {
		// Only the new value is checked, so removing a diagram annotation (new value null) still
		// triggers a refresh.
		if (notification.getNewValue() instanceof EAnnotation) {
			EAnnotation ea = (EAnnotation) notification.getNewValue();
			if ("http://www.mdworkbench.com/diagrams".equals(ea.getSource())) { //$NON-NLS-1$
				return true;
			}
		}
		return false;
	}

	/**
	 * Coalesces bursts of changes into one scheduled refresh job. editor.modelChanged() fires only
	 * while no job is cached. That means the first change after setModel or a sub-site change, or
	 * every change when there are no viewers.
	 */
	private void modelChanged(int delay) {
		if (commandUnderExecution != null) {
			// model will be updated when command execution stops 
			return;
		}
		if (refreshJob == null) {
			// refresh job is created only if needed but is reused as long as possible
			Collection<Viewer> viewers = new ArrayList<>(getModelViewers());
			for (SubModelSite subSite : subSites) {
				viewers.addAll(subSite.getModelViewers());
			}
			if (!viewers.isEmpty()) {
				refreshJob = new RefreshTypesJob(viewers);
				refreshJob.setRule(new SystemSchedulingRule());
			}
			editor.modelChanged();
		}
		if (refreshJob != null) {
			refreshJob.schedule(delay);
		}
	}

	void resourceSetChanged() {
		// ensure resourceSet used for editing and ResourceSet backing the model have the same configuration 
		EditingDomain domain = getEditingDomain();
		if (domain == null) {
			return;
		}
		if (getModel() == null) {
			return;
		}

		List<Resource> resources = getResources(getModel());
		ResourceSet oldResourceSet = getResourceSet(resources);
		if (oldResourceSet != null) {
			// ensure same URIConverter is used since it is a property that can be added post-creation 
			URIConverter uriConverter = oldResourceSet.getURIConverter();
			domain.getResourceSet().setURIConverter(uriConverter);
		}
		
		List<Resource> oldResources = domain.getResourceSet().getResources();
		if (!oldResources.equals(resources)) {
			// Set differences between the domain's list and the model's list. Example: old [a, b]
			// and new [b, c] give removed [a] and new [c].
			List<Resource> oldRemovedResources = new ArrayList<>(oldResources);
			oldRemovedResources.removeAll(resources);
			
			adaptResources(oldRemovedResources, false);

			List<Resource> newResources = new ArrayList<>(resources);
			newResources.removeAll(oldResources);
			
			adaptResources(newResources, false);
			
			// The domain's live list is replaced in place. An empty model leaves the domain's
			// resource set empty.
			oldResources.clear();
			oldResources.addAll(resources);
		}
		// The adapter on the resource set is added only once, and its presence means the resources
		// were adapted too.
		if (!domain.getResourceSet().eAdapters().contains(modificationAdapter)) {
			domain.getResourceSet().eAdapters().add(modificationAdapter);
			adaptResources(domain.getResourceSet().getResources(), true);
		}
	}

	/**
	 * Returns the first non-null resource set, or null for an empty list or when no resource has
	 * one.
	 */
	private ResourceSet getResourceSet(List<Resource> resources) {
		for (Resource resource : resources) {
			if (resource.getResourceSet() != null) {
				return resource.getResourceSet();
			}
		}
		return null;
	}

	/**
	 * Only the first instance decides. If it has no resource the result is empty, even if other
	 * instances have one. If it is in a resource set, that set's live list is returned. Otherwise
	 * it returns the distinct direct resources in instance order.
	 */
	private List<Resource> getResources(Model model) {
		List<MDWObject> instances = model.getInstances();
		if (instances.isEmpty()) {
			return Collections.emptyList();
		}
		InternalEObject iObject = (InternalEObject) instances.get(0);
		if (iObject.eResource() == null) {
			return Collections.emptyList();
		}
		// try to get that from the resourceSet
		ResourceSet resourceSet = ((InternalEObject) instances.get(0)).eResource().getResourceSet();
		if (resourceSet != null) {
			return resourceSet.getResources();
		}

		// resource has no resource set: collect the resources of all model elements
		List<Resource> result = new ArrayList<Resource>();
		for (MDWObject modelObject : instances) {
			InternalEObject eObject = (InternalEObject) modelObject;
			Resource resource = eObject.eDirectResource();
			if (resource != null && !result.contains(resource)) {
				result.add(resource);
			}
		}
		return result;
	}

	/**
	 * While a command is set, modelChanged(int) schedules nothing.
	 */
	void enteringCommand(Command command) {
		this.commandUnderExecution = command;
	}

	/**
	 * A catch-up refresh with delay 0 happens only when the editor is dirty.
	 */
	void exitingCommand(Command command) {
		commandUnderExecution = null;

		if (editor.isDirty()) {
			// editor dirty, refresh directly
			modelChanged(0);

			// if there is a new instance creation command running, then reveal the selected instance in a job scheduled after the model refresh job
			NewInstanceCommand newInstanceCommand = getNewInstanceCommand(command);
			if (newInstanceCommand != null) {
				revealNewInstance(newInstanceCommand);
			}
		}
	}

	private void revealNewInstance(NewInstanceCommand command) {
		Collection<?> result = command.getAffectedObjects();
		// Reveals only when the command affected exactly one object.
		if (result.size() == 1) {
			MDWObject newObject = (MDWObject) result.iterator().next();
			if (newObject.eIsRemoved()) {
				// object already removed, so don't select it
				return;
			}
			EMFFeatureHolder featureHolder = command.getFeatureHolder();
			// when the refresh job is pending, the RevealInstanceJob shares its rule so both don't run at the same time
			UIJob selectionJob = new RevealInstanceJob(editor.getSite().getPage(), newObject, featureHolder);
			selectionJob.setSystem(true);
			if (refreshJob != null && refreshJob.getState() != Job.NONE) {
				selectionJob.setRule(new SystemSchedulingRule());
				// Starts REFRESH_DELAY ms later, after the refresh that exitingCommand scheduled
				// with delay 0.
				selectionJob.schedule(REFRESH_DELAY); // make it run after table refresh job
			} else {
				selectionJob.schedule();
			}
		}
	}

	/**
	 * Unwraps nested CommandWrappers recursively. Any other command kind yields null.
	 */
	private NewInstanceCommand getNewInstanceCommand(Command command) {
		if (command instanceof NewInstanceCommand) {
			return (NewInstanceCommand) command;
		} else if (command instanceof CommandWrapper) {
			return getNewInstanceCommand(((CommandWrapper) command).getCommand());
		}
		return null;
	}

	@Override
	public EditingDomain getEditingDomain() {
		return editor.getEditingDomain();
	}

	@Override
	public void siteRemoved(SubModelSite subSite) {
		// The dropped job is not cancelled, so an already scheduled refresh may still run once.
		if (subSites.remove(subSite)) {
			this.refreshJob = null;
		}
	}

	@Override
	public void siteAdded(SubModelSite subSite) {
		if (subSites.add(subSite)) {
			this.refreshJob = null;
		}
	}
	
	private boolean containsModel(ISchedulingRule rule) {
		if (getModelSchedulingRule(rule) != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Matches only a ModelSchedulingRule whose adapted Model is identical to this site's model.
	 * MultiRule children are searched depth-first and the first match wins.
	 */
	private ModelSchedulingRule getModelSchedulingRule(ISchedulingRule rule) {
		if (rule instanceof ModelSchedulingRule) {
			Model jobModel = ((IAdaptable) rule).getAdapter(Model.class);
			if (jobModel == model) {
				return (ModelSchedulingRule) rule;
			}
		}
		if (rule instanceof MultiRule) {
			// look for a model rule among the children of the multi rule
			for (ISchedulingRule childRule : ((MultiRule) rule).getChildren()) {
				ModelSchedulingRule modelRule = getModelSchedulingRule(childRule);
				if (modelRule != null) {
					return modelRule;
				}
			}
			return null;
		}
		return null;
	}

	/**
	 * Structural changes always refresh. SET, UNSET and MOVE refresh only when the value really
	 * changed, and every other event type is ignored.
	 */
	class ModificationAdapter extends AdapterImpl {
		@Override
		public void notifyChanged(Notification notification) {
			switch (notification.getEventType()) {
				case Notification.ADD:
				case Notification.REMOVE:
				case Notification.ADD_MANY:
				case Notification.REMOVE_MANY:
					objectChanged(notification);
					break;
				case Notification.SET:
				case Notification.UNSET:
				case Notification.MOVE:
					if (!notification.isTouch()){
						objectChanged(notification);
					}
					break;
			}
		}

	}
	
	/**
	 * Tracks running jobs whose rule targets this model. The most recently started job is kept
	 * first and is the one shown.
	 */
	private class ModelJobListener implements IJobChangeListener {

		private final LinkedList<Job> runningJobs = new LinkedList<>();

		private boolean containsModel(Job job) {
			ISchedulingRule rule = job.getRule();
			if (rule != null) {
				return ModelEditorSite.this.containsModel(rule);
			} else {
				return false;
			}
		}

		@Override
		public void aboutToRun(IJobChangeEvent event) {
			// nothing to do here
		}

		@Override
		public void awake(IJobChangeEvent event) {
			// nothing to do here
		}

		@Override
		public void done(IJobChangeEvent event) {
			if (containsModel(event.getJob())) {
				runningJobs.remove(event.getJob());
				refreshActivity();
			}
		}

		@Override
		public void running(IJobChangeEvent event) {
			if (containsModel(event.getJob())) {
				runningJobs.addFirst(event.getJob());
				refreshActivity();
			}
		}

		/**
		 * syncExec blocks the job thread until the UI shows the head job. Its read-only flag comes
		 * from that job's model rule.
		 */
		private void refreshActivity() {
			PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {
				@Override
				public void run() {
					if (runningJobs.isEmpty()) {
						editor.showActivity(null);
					} else {
						Job job = runningJobs.getFirst();
						ModelSchedulingRule rule = getModelSchedulingRule(job.getRule());
						ModelActivity activity = new ModelActivity(job.getName(), (rule != null && rule.isReadOnly()));
						editor.showActivity(activity);
					}
				}
			});
		}

		@Override
		public void scheduled(IJobChangeEvent event) {
			// nothing to do here
		}

		@Override
		public void sleeping(IJobChangeEvent event) {
			// nothing to do here
		}
		
	}
	
	// add this dummy rule in the model refreshJob to ensure then that job does not run at the same time than the RevealInstanceJob
	private class SystemSchedulingRule implements ISchedulingRule, IAdaptable {
		
		/**
		 * Reads the model field at call time, so after setModel the rule reports the new model.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public <T> T getAdapter(Class<T> adapter) {
			if (adapter == Model.class) {
				return (T) model;
			}
			return null;
		}

		@Override
		public boolean contains(ISchedulingRule rule) {
			if (rule == this) {
				return true;
			}
			return false;
		}

		/**
		 * Contains only itself. It conflicts with itself and with rules holding a model rule for
		 * this model, never with another SystemSchedulingRule instance.
		 */
		@Override
		public boolean isConflicting(ISchedulingRule rule) {
			if (rule == this) {
				return true;
			} else if (rule instanceof SystemSchedulingRule) {
				return false;
			} else if (containsModel(rule)) {
				// conflicting with other rule managing same model
				return true;
			} else {
				return false;
			}
		}
		
	}

}
