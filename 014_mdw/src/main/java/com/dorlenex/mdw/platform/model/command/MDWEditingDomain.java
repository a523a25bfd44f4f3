/*
 * Editing domain that builds the MDW commands for creating, copying, pasting and deleting
 * instances, and otherwise falls back on the standard EMF command factory. Set, add and remove
 * requests on decoration features are redirected to a separate decoration object before any other
 * dispatch. When no item provider supplies a command, the reflective item provider is tried
 * instead. The domain also tracks the clipboard: each setClipboard call records the feature shared
 * by all clipboard objects, if there is one, and then notifies the registered ClipboardListeners.
 * Item-provider queries for new-instance attributes and delete contributions are answered only by
 * providers that implement MDWEditingDomainItemProvider.
 */
package com.dorlenex.mdw.platform.model.command;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.corext.model.emf.OnDemandResource;
import com.dorlenex.mdw.corext.util.ListenerList;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.ISafeRunnable;
import org.eclipse.core.runtime.SafeRunner;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.command.UnexecutableCommand;
import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.command.CopyToClipboardCommand;
import org.eclipse.emf.edit.command.CutToClipboardCommand;
import org.eclipse.emf.edit.command.PasteFromClipboardCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.ReflectiveItemProvider;

/**
 * Custom {@link AdapterFactoryEditingDomain} to manage generic MDW model mutation.
 */
public abstract class MDWEditingDomain extends AdapterFactoryEditingDomain implements ClipboardManager {

	/**
	 * Holds the ClipboardListeners that fireClipboardChanged notifies after every setClipboard
	 * call.
	 */
	private final ListenerList listenerList;
	/**
	 * Containment feature shared by every clipboard object, or null when they do not share one;
	 * setClipboard recomputes it.
	 */
	private EStructuralFeature clipboardContainerFeature;
	
	public MDWEditingDomain(AdapterFactory adapterFactory, CommandStack commandStack) {
		// The map is the superclass's resource-to-read-only map, in which read-only status is
		// cached per resource.
		super(adapterFactory, commandStack, new HashMap<Resource, Boolean>());
		listenerList = new ListenerList();
		// Sets the inherited field directly, so the clipboard starts empty rather than null and no
		// listener fires during construction.
		clipboard = Collections.emptyList();
	}
	
	/**
	 * Get the model that the edited objects belongs to.
	 * @return The model that the edited objects belongs to.
	 */
	public abstract Model getModel();
	
	/**
	 * Get the list of attributes that need to be filled by the user when creating a new instance of the supplied context. 
	 * @param context Context in which a new instance need to be created.
	 * @return the list of attributes that need to be filled by the user when creating a new instance of the supplied context, or an empty list.
	 */
	public List<NewInstanceAttributeDescriptor> getNewInstanceAttributeDescriptors(NewInstanceContext context) {
		// determine item provider for generic creation elements of this model
		EClass eClass = context.getMetaObject().getEClass();
		// A throwaway instance of the requested EClass is created only so the adapter factory can
		// find the item provider registered for that class.
		EObject object = eClass.getEPackage().getEFactoryInstance().create(eClass);
		final AdapterFactory factory = adapterFactory;
		IEditingDomainItemProvider editingDomainItemProvider = (IEditingDomainItemProvider) factory.adapt(object, IEditingDomainItemProvider.class);
		// Providers that do not implement the MDW extension contribute no attributes.
		if (editingDomainItemProvider instanceof MDWEditingDomainItemProvider) {
			return ((MDWEditingDomainItemProvider) editingDomainItemProvider).getNewInstanceAttributeDescriptors(context);
		}
		return Collections.emptyList();
	}
	
	/**
	 * Get the list of contents to be deleted when deleting the supplied object. 
	 * @param object Object to be deleted.
	 * @return the list of contents to be deleted when deleting the supplied object, or an empty list.
	 */
	public Collection<EObject> getDeleteContributedContents(MDWEObject object) {
		IEditingDomainItemProvider editingDomainItemProvider = (IEditingDomainItemProvider) adapterFactory.adapt(object, IEditingDomainItemProvider.class);
		if (editingDomainItemProvider instanceof MDWEditingDomainItemProvider) {
			return ((MDWEditingDomainItemProvider) editingDomainItemProvider).getDeleteContributedContents(object);
		}
		return Collections.emptyList();
	}

	/**
	 * Decoration applies only when the owner is an EModelElement, the owner is not itself inside
	 * an EAnnotation, and EMFUtils classifies the feature as a decoration.
	 */
	private boolean needsDecoration(CommandParameter commandParameter) {
		if (!(commandParameter.getOwner() instanceof EModelElement)) {
			return false;
		}
		if (commandParameter.getEOwner().eContainer() instanceof EAnnotation) {
			// must not decorate decoration
			return false;
		}
		if (!(commandParameter.getFeature() instanceof EStructuralFeature)) {
			return false;
		}
		EStructuralFeature feature = (EStructuralFeature) commandParameter.getFeature();
		return EMFUtils.isDecoration(feature);
	}

	private EObject getDecoration(CommandParameter commandParameter) {
		return EMFUtils.getDecoration((EModelElement) commandParameter.getOwner(), (EStructuralFeature) commandParameter.getFeature());
	}
	
	/**
	 * Returns a Set, Add or Remove command aimed at the decoration object EMFUtils returns for the
	 * owner and feature, keeping the value, collection and index unchanged; returns null for any
	 * other command class or parameter.
	 */
	private Command createDecorationCommand(Class<?> commandClass, CommandParameter commandParameter) {
		if (commandClass == SetCommand.class) {
			if (needsDecoration(commandParameter)) {
				return SetCommand.create(this, getDecoration(commandParameter), commandParameter.getFeature(), commandParameter.getValue(), commandParameter.getIndex());
			}
		} else if (commandClass == AddCommand.class) {
			if (needsDecoration(commandParameter)) {
				return AddCommand.create(this, getDecoration(commandParameter), commandParameter.getFeature(), commandParameter.getCollection(), commandParameter.getIndex());
			}
		} else if (commandClass == RemoveCommand.class) {
			if (needsDecoration(commandParameter)) {
				return RemoveCommand.create(this, getDecoration(commandParameter), commandParameter.getFeature(), commandParameter.getCollection());
			}
		}
		return null; // super.createCommand takes care of it
	}
	
	@Override
	public Command createCommand(Class<? extends Command> commandClass, CommandParameter commandParameter) {
		// Decoration redirection takes priority over every other command class below.
		Command decorationCommand = createDecorationCommand(commandClass, commandParameter);
		if (decorationCommand != null) {
			return decorationCommand;
		}
		
		if (commandClass == NewInstanceCommand.class) {
			Object owner = commandParameter.getOwner();
			Object feature = commandParameter.getFeature();
			Object metaObject = commandParameter.getValue();
			int index = commandParameter.getIndex();
			Collection<?> values = commandParameter.getCollection();
			// The collection carries Map.Entry items pairing an attribute with its value, and any
			// other element type fails the cast; when keys repeat, the later entry wins, and a
			// null or empty collection leaves an empty map.
			Map<Object, Object> attributeValues = Collections.emptyMap();
			if (values != null && !values.isEmpty()) {
				attributeValues = new HashMap<Object, Object>();
				for (Object entry : values) {
					Map.Entry<?, ?> mapEntry = (Map.Entry<?, ?>) entry;
					attributeValues.put(mapEntry.getKey(), mapEntry.getValue());
				}
			}
			// An owner that is a Model creates the instance at the model level; otherwise a
			// feature holder creates it in that feature at the given index.
			if ((owner instanceof Model) && (metaObject instanceof MetaObject)) {
				return new NewInstanceCommand(this, (Model) owner, (MetaObject) metaObject, (Map<EAttribute, Object>) (Map<?, ?>) attributeValues);
			} else if ((feature instanceof EMFFeatureHolder) && (metaObject instanceof MetaObject)) {
				return new NewInstanceCommand(this, (EMFFeatureHolder) feature, (MetaObject) metaObject, (Map<EAttribute, Object>) (Map<?, ?>) attributeValues, index);
			} else {
				return UnexecutableCommand.INSTANCE;	
			}
		} else if (commandClass == CutToClipboardCommand.class) {
			// Cut is never executable in this domain, but copy and paste are.
			return UnexecutableCommand.INSTANCE;
		} else if (commandClass == CopyToClipboardCommand.class) {
			return new CopyInstanceCommand(this, commandParameter.getCollection());
		} else if (commandClass == PasteFromClipboardCommand.class) {
			Object owner = commandParameter.getOwner();
			Object feature = commandParameter.getFeature();
			int index = commandParameter.getIndex();
			// getOptimizeCopy comes from the superclass and is passed through to the paste command
			// unchanged.
			return new PasteInstanceCommand(this, owner, feature, index, getOptimizeCopy());
		} else if (commandClass == DeleteInstanceCommand.class) {
			return new DeleteInstanceCommand(this, commandParameter.getCollection());
		} else {
			Command command = super.createCommand(commandClass, commandParameter);
			// No item provider produced an executable command, so a reflective provider, which
			// works from the EMF metadata alone, is tried whenever the owner is an EObject.
			if (command == UnexecutableCommand.INSTANCE) {
				
				Object owner = commandParameter.getEOwner();
				if (owner != null) {
					// fall back on the reflective item provider
					command = new ReflectiveItemProvider(null).createCommand(owner, this, commandClass, commandParameter);
				}
			}
			return command;
		}
	}

	public void addClipboardListener(ClipboardListener listener) {
		listenerList.add(listener);
	}
	
	public void removeClipboardListener(ClipboardListener listener) {
		listenerList.remove(listener);
	}

	public EStructuralFeature getClipboardContainerFeature() {
		return clipboardContainerFeature;
	}

	@Override
	public void setClipboard(Collection<Object> clipboard) {
		// A null argument is replaced by an empty list, so listeners and getContainerFeature never
		// see null.
		if (clipboard == null) {
			clipboard = Collections.emptyList();
		}
		super.setClipboard(clipboard);
		// Must run after super.setClipboard, so that listeners reading
		// getClipboardContainerFeature see the new value.
		this.clipboardContainerFeature = getContainerFeature(clipboard);
		fireClipboardChanged(clipboard);
	}

	/**
	 * Returns null if the clipboard is empty, holds a non-MDWEObject or an uncontained object, or
	 * mixes features. For example, two objects both contained by feature f give f, while one in f
	 * and one in g give null.
	 */
	private static EStructuralFeature getContainerFeature(Collection<Object> clipboard) {
		EStructuralFeature result = null;
		for (Object o : clipboard) {
			if (o instanceof MDWEObject == false) {
				return null;
			}
			EStructuralFeature feature = ((MDWEObject) o).eContainingFeature();
			if (feature == null) {
				return null;
			}
			if (result == null) {
				result = feature;
			} else if (!feature.equals(result)) {
				return null;
			}
		}
		return result;
	}

	private void fireClipboardChanged(final Collection<Object> clipboard) {
		for (Object oListener : listenerList.getListeners()) {
			final ClipboardListener listener = (ClipboardListener) oListener;
			// SafeRunner isolates each listener, and handleException ignores the failure, so one
			// failing listener does not prevent the rest from being notified.
			SafeRunner.run(new ISafeRunnable() {
				@Override
				public void handleException(Throwable exception) {
				}
				@Override
				public void run() throws Exception {
					listener.clipboardChanged(clipboard);
				}
			});
		}
	}
	
	
	@Override
	public Object getParent(Object object) {
		// The item provider's answer comes first; the EMF containment chain is used only when it
		// returns null.
		Object parent = super.getParent(object);
		if (parent != null) {
			return parent;
		}
		if (object instanceof EObject) {
			EObject eObject = (EObject) object;
			parent = eObject.eContainer();
			if (parent == null) {
				// A root object with no container reports its resource as its parent.
				parent = eObject.eResource();
			}
			return parent;
		}
		return null;
	}

	@Override
	public boolean isReadOnly(Resource resource) {
		// On-demand resources are always treated as editable, whatever the superclass would
		// compute.
		if (resource instanceof OnDemandResource) {
			// do not take Edit status into account
			return false;
		}
		return super.isReadOnly(resource);
	}
	
}
