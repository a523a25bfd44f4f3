/*
 * Helpers for creating new model instances through EMF commands. The concrete-type queries turn a
 * feature's target type, or a whole metamodel, into its non-abstract MetaObjects. They can drop
 * types that have no instances in the model, and the context-based queries also keep only types
 * for which CREATE_INSTANCE_LITERAL is enabled. The createCommand overloads open the new-instance
 * dialog for attribute values, record the chosen type in the per-metamodel NewInstanceHistory and
 * then build a NewInstanceCommand. A null result from the dialog makes them return null, with no
 * command built and no history entry.
 */
package com.dorlenex.mdw.internal.platform.model.actions;

import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.core.model.emf.MDWEObject;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.InternalModel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.emf.EMFMetaObject;
import com.dorlenex.mdw.ext.platform.model.InternalModelPlugin;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolder;
import com.dorlenex.mdw.platform.model.adapter.EMFFeatureHolderType;
import com.dorlenex.mdw.platform.model.adapter.EditingDomaingUIAdapter;
import com.dorlenex.mdw.platform.model.command.MDWEditingDomain;
import com.dorlenex.mdw.platform.model.command.NewInstanceAttributeDescriptor;
import com.dorlenex.mdw.platform.model.command.NewInstanceCommand;
import com.dorlenex.mdw.platform.model.command.NewInstanceContext;
import com.dorlenex.mdw.platform.model.validator.EditOperation;
import com.dorlenex.mdw.platform.model.validator.EditOperationContext;
import com.dorlenex.mdw.platform.model.viewsupport.ModelImageRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CompoundCommand;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Shell;

public final class NewInstanceUtils {
	
	/**
	 * Created on the first getImageDescriptor call and reused after that; it is only read and
	 * written inside that synchronized method, so the class lock guards it.
	 */
	private static AdapterFactoryLabelProvider sharedLabelProvider;
	
	/**
	 * Static members only; this class is never instantiated.
	 */
	private NewInstanceUtils() {
	}
	
	/**
	 * Same as passing filterEmptyTypes false, so types with no instances are kept.
	 */
	public static List<MetaObject> getAllConcreteTypes(EMFFeatureHolder featureHolder) {
		return getAllConcreteTypes(featureHolder, false);
	}

	/**
	 * Looks up the feature's EType by name in the source object's metamodel, then takes that type
	 * and its non-abstract subtypes. When filtering, a type stays only if model.getInstances
	 * returns a non-empty collection. An EType name the metamodel does not know gives an empty
	 * list instead of an exception.
	 */
	public static List<MetaObject> getAllConcreteTypes(EMFFeatureHolder featureHolder,
			boolean filterEmptyTypes) {
		try {
			// The source's model must be an InternalModel and its metamodel an InternalMetamodel;
			// otherwise these casts throw ClassCastException.
			InternalModel model = (InternalModel) featureHolder.getSource().eModel();
			MetaObject type = ((InternalMetamodel) model.getMetamodel()).getMetaObject(featureHolder
					.getFeature().getEType().getName());
			if (!filterEmptyTypes) {
				return getAllConcreteTypes(type);
			} else {
				List<MetaObject> result = new ArrayList<MetaObject>();

				for (MetaObject concreteType : getAllConcreteTypes(type)) {
					if (!model.getInstances(concreteType).isEmpty()) {
						result.add(concreteType);
					}
				}

				return result;
			}
		} catch (NoSuchTypeException e) {
			return Collections.emptyList();
		}
	}

	/**
	 * Unlike the feature-holder overload, this one scans every MetaObject of the context's
	 * metamodel, not one type hierarchy.
	 */
	public static List<MetaObject> getAllConcreteTypes(EditOperationContext parentContext) {
		return getAllConcreteTypes(parentContext, false);
	}

	private static List<MetaObject> getAllConcreteTypes(EditOperationContext context,
			boolean filterEmptyTypes) {
		InternalMetamodel metamodel = (InternalMetamodel) context.getMetamodel();
		List<MetaObject> result = new ArrayList<MetaObject>();

		for (MetaObject type : metamodel.getMetaObjects()) {
			// The && operators short-circuit. The instance lookup runs only when filtering, and
			// the enablement check, which derives a context per type, runs last and only for types
			// that passed the first two tests.
			if (!type.isAbstract()
					&& (!filterEmptyTypes || !((InternalModel) context.getModel())
							.getInstances(type).isEmpty())
					&& EditOperation.CREATE_INSTANCE_LITERAL.isEnabled(context.derive(type))) {
				result.add(type);
			}
		}

		return result;
	}

	/**
	 * The type comes first if it is concrete, followed by its concrete subtypes in getAllSubTypes
	 * order. For example, an abstract A with concrete subtypes B and C gives [B, C], while a
	 * concrete A gives [A, B, C].
	 */
	private static List<MetaObject> getAllConcreteTypes(MetaObject type) {
		List<MetaObject> concreteSubTypes = new ArrayList<MetaObject>();

		if (!type.isAbstract()) {
			concreteSubTypes.add(type);
		}

		Collection<MetaObject> allSubTypes = type.getAllSubTypes();
		for (MetaObject subType : allSubTypes) {
			if (!subType.isAbstract()) {
				concreteSubTypes.add(subType);
			}
		}

		return concreteSubTypes;
	}

	/**
	 * Walks every reference of the context type, inherited ones included, and keeps those for
	 * which EDIT_REFERENCE_LITERAL is enabled in a context derived for that reference. The
	 * context's type must be an EMFMetaObject for the cast.
	 */
	public static Collection<EReference> getChangeableReferences(EditOperationContext context) {
		Collection<EReference> result = new ArrayList<EReference>();

		for (EReference reference : ((EMFMetaObject) context.getType()).getEAllReferences()) {
			if (EditOperation.EDIT_REFERENCE_LITERAL.isEnabled(context.derive(reference))) {
				result.add(reference);
			}
		}

		return result;
	}

	public static Collection<EMFFeatureHolderType> getFeatureHolderTypes(
			EditOperationContext context, Collection<EReference> references) {
		return getFeatureHolderTypes(context, references, false);
	}

	/**
	 * Produces one EMFFeatureHolderType per enabled concrete subtype of each reference's target
	 * type, each paired with a new holder on the context instance. For example, one reference to
	 * an abstract A with concrete B and C gives two entries. The same subtype reachable through
	 * two references gives one entry per reference.
	 */
	public static Collection<EMFFeatureHolderType> getFeatureHolderTypes(
			EditOperationContext context, Collection<EReference> references,
			boolean filterEmptyTypes) {

		MDWEObject source = (MDWEObject) context.getInstance();
		Collection<EMFFeatureHolderType> result = new ArrayList<EMFFeatureHolderType>();
		InternalMetamodel metamodel = (InternalMetamodel) context.getMetamodel();
		// Caches the emptiness of each subtype across all references, so getInstances runs at most
		// once per type during one call.
		Map<MetaObject, Boolean> emptyTypes = new HashMap<MetaObject, Boolean>();
		InternalModel model = (InternalModel) context.getModel();

		for (EReference reference : references) {
			try {
				// A NoSuchTypeException here skips only this reference; the loop goes on with the
				// next one.
				MetaObject type = metamodel.getMetaObject(reference.getEType().getName());

				for (MetaObject subType : getAllConcreteTypes(type)) {
					// Check if there is any instances of the type
					boolean isEmpty = false;
					if (filterEmptyTypes) {
						Boolean value = emptyTypes.get(subType);
						if (value == null) {
							value = model.getInstances(subType).isEmpty();
							emptyTypes.put(subType, value);
						}

						isEmpty = value;
					}

					// isEmpty stays false when not filtering, so the enablement check alone
					// decides.
					if (!isEmpty
							&& EditOperation.CREATE_INSTANCE_LITERAL.isEnabled(context
									.derive(subType))) {
						result.add(new EMFFeatureHolderType(new EMFFeatureHolder(source, reference),
								subType));
					}
				}
			} catch (NoSuchTypeException e) {
				// Ignore reference with unsupported type
			}
		}

		return result;
	}

	public static Command createCommand(Shell shell, final EditingDomain editingDomain,
			EMFFeatureHolderType holderType) {
		return createCommand(shell, editingDomain, holderType, -1);	    
	}
	
	/**
	 * Wraps the given editing domain in an anonymous provider so that an EditOperationContext can
	 * be built for the holder's type. History is keyed by the source object's metamodel and stores
	 * the whole holder type, meaning feature plus type, whereas the context overload stores only
	 * the type.
	 */
	public static Command createCommand(Shell shell, final EditingDomain editingDomain,
			EMFFeatureHolderType holderType, int index) {
	    EditOperationContext context = new EditOperationContext(new IEditingDomainProvider() {
			@Override
			public EditingDomain getEditingDomain() {
				return editingDomain;
			}}, holderType.getType());
		
		Map<EAttribute, Object> attributeValues = openNewInstanceDialog(shell, context, holderType.getFeatureHolder());
		
		if (attributeValues == null) {
			return null;
		}

		MDWEObject source = holderType.getFeatureHolder().getSource();
		NewInstanceHistory history = NewInstanceHistoryManager.getDefault().get(
				source.eMetamodel());
		// The history is updated when the command is built, so the choice is recorded even if the
		// returned command is never executed.
		history.add(holderType);

		return NewInstanceCommand.create(editingDomain, holderType.getFeatureHolder(), holderType
				.getType(), attributeValues, index);
	}

	/**
	 * Variant with no feature holder: the dialog receives a null holder, and the command creates
	 * the instance in context.getModel() instead of in a feature.
	 */
	public static Command createCommand(Shell shell, EditOperationContext context) {
		Map<EAttribute, Object> attributeValues = openNewInstanceDialog(shell, context, null);
		if (attributeValues == null) {
			return null;
		}

		NewInstanceHistory history = NewInstanceHistoryManager.getDefault().get(
				context.getMetamodel());
		history.add(context.getType());

		return NewInstanceCommand.create(context.getEditingDomain(), context.getModel(), context
				.getType(), attributeValues);
	}

	/**
	 * Returns an empty map, without showing a dialog, when the type is not an EMFMetaObject or the
	 * editing domain lists no attribute descriptors. Otherwise it returns whatever the UI
	 * adapter's dialog returns. The editing domain must be an MDWEditingDomain for the cast.
	 */
	private static Map<EAttribute, Object> openNewInstanceDialog(Shell shell,
			EditOperationContext context, EMFFeatureHolder holder) {

		if (!(context.getType() instanceof EMFMetaObject)) {
			return Collections.emptyMap();
		}

		List<NewInstanceAttributeDescriptor> attributeDescriptors = null;

		NewInstanceContext newInstanceContext = new NewInstanceContext(
				(EMFMetaObject) context.getType(), context.getModel(), holder);
		attributeDescriptors = ((MDWEditingDomain) context.getEditingDomain())
				.getNewInstanceAttributeDescriptors(newInstanceContext);

		if (attributeDescriptors.isEmpty()) {
			return Collections.emptyMap();
		}

		EditingDomaingUIAdapter uiAdapter = InternalModelPlugin.getDefaultInternal()
				.getPluginAdapter().getEditingDomainUIAdapter();
		return uiAdapter.openNewInstanceDialog(shell, context, attributeDescriptors);
	}

	/**
	 * Builds one compound command that sets each mapped feature of source to its value, in the
	 * map's key-set order. It returns null instead of an empty compound command when the map is
	 * empty.
	 */
	public static Command createCommand(Shell shell, final EditingDomain editingDomain,
			MDWEObject source, Map<EMFFeatureHolder, Object> featureValues) {
		CompoundCommand command = new CompoundCommand();
		for (EMFFeatureHolder holder : featureValues.keySet()) {
			Object value = featureValues.get(holder);
			append(command, editingDomain, source, holder.getFeature(), value);
		}

		if (!command.isEmpty()) {
			return command;
		} else {
			return null;
		}
	}

	/**
	 * For a containment reference, each EObject value, or each element of a collection value, gets
	 * a removal from its old container appended before the SetCommand. Because all of these sit in
	 * the same compound command, undo reverses them together. Collection elements are cast to
	 * EObject.
	 */
	private static void append(CompoundCommand command, final EditingDomain editingDomain,
			MDWEObject source, EStructuralFeature feature, Object value) {
		if (feature instanceof EReference) {
			EReference reference = (EReference) feature;
			if (reference.isContainment()) {
				if (value instanceof Collection<?>) {
					Collection<?> coll = (Collection<?>) value;
					for (Object element : coll) {
						appendRemoveContainer(command, editingDomain, source, (EObject) element);
					}
				} else if (value instanceof EObject) {
					appendRemoveContainer(command, editingDomain, source, (EObject) value);
				}
			}
		}

		// The SetCommand is appended for every feature, whether or not any removals were added.
		command.append(SetCommand.create(editingDomain, source, feature, value));
	}

	/**
	 * No removal is added when the value has no container or its container equals newContainer.
	 */
	private static void appendRemoveContainer(CompoundCommand command,
			final EditingDomain editingDomain, MDWEObject newContainer, EObject value) {
		EObject oldContainer = value.eContainer();
		if ((oldContainer != null) && (!oldContainer.equals(newContainer))) {
			command.append(RemoveCommand.create(editingDomain, oldContainer, value
					.eContainingFeature(), value));
		}
	}

	/**
	 * Creates a throwaway instance of the type's EClass and asks the registry-backed label
	 * provider for its image. When no image is found it falls back to the generic MDW object
	 * descriptor. The method is synchronized to guard the lazy creation of the provider.
	 */
	public static synchronized ImageDescriptor getImageDescriptor(MetaObject type) {
		// create a dummy instance
		EObject object = EcoreUtil.create(type.getEClass());
		if(sharedLabelProvider == null){
		    sharedLabelProvider = new AdapterFactoryLabelProvider(new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE));
		}
		Image image = sharedLabelProvider.getImage(object);
		// the dummy instance is not added to the editing domain, just clear all its adapters
		object.eAdapters().clear();
		if (image != null) {
			return ImageDescriptor.createFromImage(image);
		} else {
			return ModelImageRegistry.getDescriptor(ModelImageRegistry.OBJ_MDW_OBJECT);
		}
	}
}
