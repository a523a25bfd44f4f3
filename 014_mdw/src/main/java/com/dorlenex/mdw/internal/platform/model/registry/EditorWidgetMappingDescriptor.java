package com.dorlenex.mdw.internal.platform.model.registry;

import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.emf.EMFUtils;
import com.dorlenex.mdw.corext.util.DefaultListMap;
import com.dorlenex.mdw.corext.util.ListMap;
import com.dorlenex.mdw.platform.model.ModelPlugin;
import com.dorlenex.mdw.platform.model.parts.viewer.AttributeFieldEditor;
import com.dorlenex.mdw.platform.model.validator.AttributeInputValidator;
import com.dorlenex.mdw.platform.model.validator.EditOperationValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EAttribute;

/**
 * The registry of extension point 'editorWidgetMapping'.
 */
public class EditorWidgetMappingDescriptor extends ExtensionDescriptor {

	private static final String EXTENSION_POINT_NAME = "editorWidgetMapping";
	private static final String ELEMENT_WIDGET_MAPPING = "editorWidgetMapping";
	private static final String ELEMENT_ATTRIBUTE_MAPPING = "attributeMapping";
	private static final String ELEMENT_DATATYPE_MAPPING = "dataTypeMapping";

	private static final String ATTRIBUTE_NAME = "name";
	private static final String ATTRIBUTE_METAMODEL = "metamodel";
	private static final String ATTRIBUTE_EDITABLE = "editable";
	private static final String ATTRIBUTE_EDITOR_KIND = "editorKind";
	private static final String ATTRIBUTE_EDITOR_CLASS = "fieldEditor";
	private static final String ATTRIBUTE_VALIDATOR_CLASS = "inputValidator";
	private static final String ATTRIBUTE_OPERATION_VALIDATOR_CLASS = "operationValidator";
	
	/**
	 * Built once, keyed by the metamodel unique id. Several descriptors may share one key.
	 */
	private static ListMap<String, EditorWidgetMappingDescriptor> descriptors = null;

	/**
	 * Standard mapping for model element and data-type that do not have a specific mapping.
	 */
	private static class NullMapping implements EditorWidgetMapping {
		
		public ExtensibleEnum createExtensibleEnum() {
			return null;
		}

		public AttributeFieldEditor createFieldEditor() {
			return null;
		}

		public AttributeInputValidator createInputValidator() {
			return null;
		}

		public String getEditorKind() {
			return null;
		}

		/**
		 * An attribute without a declared mapping is editable by default.
		 */
		public boolean isEditable() {
			return true;
		}
	}
	
	/**
	 * The editor mapping declared by the registry for a particular model element or data-type.
	 */
	private static class RegistryMapping implements EditorWidgetMapping {

		private final IConfigurationElement element;
		
		private RegistryMapping(IConfigurationElement element) {
			this.element = element;
		}

		public boolean isEditable() {
			String value = element.getAttribute(ATTRIBUTE_EDITABLE);
			// Boolean.valueOf is true only for "true", ignoring case. Any other value, including
			// empty, makes the attribute read-only. A missing attribute means editable.
			if (value != null) {
				return Boolean.valueOf(value);
			}
			return true;
		}

		public String getEditorKind() {
			return element.getAttribute(ATTRIBUTE_EDITOR_KIND);
		}

		public AttributeFieldEditor createFieldEditor() {
			String className = element.getAttribute(ATTRIBUTE_EDITOR_CLASS);
			// An empty class name means no field editor, the same as a missing one.
			if ((className == null) || (className.length() == 0)) {
				return null;
			}
			return RegistryUtils.createExtensionInstance(element, element.getAttribute(ATTRIBUTE_NAME), ATTRIBUTE_EDITOR_CLASS, AttributeFieldEditor.class);
		}

		public AttributeInputValidator createInputValidator() {
			String className = element.getAttribute(ATTRIBUTE_VALIDATOR_CLASS);
			if ((className == null) || (className.length() == 0)) {
				return null;
			}
			return RegistryUtils.createExtensionInstance(element, element.getAttribute(ATTRIBUTE_NAME),
			        ATTRIBUTE_VALIDATOR_CLASS, AttributeInputValidator.class);
		}
		
		public ExtensibleEnum createExtensibleEnum() {
			// The preference key combines the parent extension id and this mapping's name. For
			// example, id "a" and name "Class.kind" give "ExtensibleEnum_a_Class.kind". Each call
			// returns a new enum with its own cache, backed by the same preference.
			String key = new StringBuilder("ExtensibleEnum_") //
			        .append(((IConfigurationElement) element.getParent()).getAttribute("id")) //
			        .append('_') //
			        .append(element.getAttribute(ATTRIBUTE_NAME)) //
			        .toString();
			return new DefaultExtensibleEnum(element, key);
		}

	}

	/**
	 * Registry of {@code editorWidgetMapping}.
	 */
	private synchronized static ListMap<String, EditorWidgetMappingDescriptor> getDescriptorsMap() {
		if (descriptors == null) {
			descriptors = new DefaultListMap<String, EditorWidgetMappingDescriptor>();
			IExtensionRegistry registry = Platform.getExtensionRegistry();
			for (IConfigurationElement element : registry.getConfigurationElementsFor("com.dorlenex.mdw.platform.model", EXTENSION_POINT_NAME)) {
				if (element.getName().equals(ELEMENT_WIDGET_MAPPING)) {
					try {
						EditorWidgetMappingDescriptor descriptor = new EditorWidgetMappingDescriptor(element);
						if (descriptor.getMetamodel() != null) {
							descriptors.add(descriptor.getMetamodel().getUniqueID(), descriptor);
						}
					} catch (CoreException e) {
						ModelPlugin.getDefault().getLog().log(e.getStatus());
					}
				}
			}
		}
		return descriptors;
	}

	/**
	 * Get all {@link EditorWidgetMappingDescriptor} for the specified {@link Metamodel}.
	 */
	public static Collection<EditorWidgetMappingDescriptor> getDescriptors(Metamodel metamodel) {
		// easy case: get all descriptors from this metamodel
		if (((InternalMetamodel) metamodel).getAppliedMetamodelExtensions().isEmpty()) {
			return getDescriptorsMap().get(metamodel.getUniqueID());
		}

		// case of metamodel with applied metamodel extensions:
		// keep only descriptors whose metamodel is assignable from this metamodel
		List<EditorWidgetMappingDescriptor> result = new ArrayList<EditorWidgetMappingDescriptor>();
		// Lookup is still by unique id, but each descriptor's metamodel must also be assignable
		// from this metamodel.
		for (EditorWidgetMappingDescriptor descriptor : getDescriptorsMap().get(metamodel.getUniqueID())) {
			if (descriptor.getMetamodel().isAssignableFrom(metamodel)) {
				result.add(descriptor);
			}
		}
		return result;
	}

	/**
	 * Get the appropriate mapping for the specified attribute.
	 */
	public static EditorWidgetMapping getMapping(Metamodel metamodel, EAttribute attribute) {
		Collection<EditorWidgetMappingDescriptor> descriptors = getDescriptors(metamodel);

		// direct mapping of attribute prevails
		String key = EMFUtils.getEContainingClass(attribute).getName() + '.' + attribute.getName();
		EditorWidgetMapping mapping = getMapping(descriptors, key);
		if (mapping != null) {
			return mapping;
		}
		
		// otherwise, mapping of attribute data-type (ex: "EString", "EInt", ...)		
		key = attribute.getEAttributeType().getName();
		mapping = getMapping(descriptors, key);
		if (mapping != null) {
			return mapping;
		}

		// no specific mapping declared
		return new NullMapping();
	}

	/**
	 * When several descriptors declare the same key, the first one in collection order wins.
	 */
	private static EditorWidgetMapping getMapping(Collection<EditorWidgetMappingDescriptor> descriptors, String key) {
		for (EditorWidgetMappingDescriptor descriptor : descriptors) {
			EditorWidgetMapping mapping = descriptor.getMapping(key);
			if (mapping != null) {
				return mapping;
			}
		}
		return null;
	}

	private final Metamodel metamodel;
	/**
	 * Filled lazily by getMappings(), outside any lock.
	 */
	private Map<String, RegistryMapping> editorMappings;

	/**
	 * The metamodel is optional here and stays null when the attribute is missing or empty.
	 */
	private EditorWidgetMappingDescriptor(IConfigurationElement element) throws CoreException {
		super(element);
		this.metamodel = validateMetamodel(ATTRIBUTE_METAMODEL);
	}

	private Metamodel getMetamodel() {
		return metamodel;
	}
	
	/**
	 * Create the optional {@link EditOperationValidator} associated with this {@link EditorWidgetMappingDescriptor}.
	 */
	public EditOperationValidator createOperationValidator() {
		if (getElement().getAttribute(ATTRIBUTE_OPERATION_VALIDATOR_CLASS) == null) {
			return null;
		}
		return RegistryUtils.createExtensionInstance(getElement(), getID(), ATTRIBUTE_OPERATION_VALIDATOR_CLASS,
			EditOperationValidator.class);
	}

	/**
	 * Get all editor attribute mapping registered by a {@code editorWidgetMapping} extension instance.
	 * <p>
	 * The map key is the attribute identifier as declared in registry (either the attribute name or the attribute type name).
	 */
	private Map<String, RegistryMapping> getMappings() {
		if (editorMappings == null) {
			editorMappings = new HashMap<String, RegistryMapping>();
			// Attribute and data-type mappings share one map. Data-type mappings are added second,
			// so on a name clash they replace the attribute mapping.
			for (IConfigurationElement childElement : getElement().getChildren(ELEMENT_ATTRIBUTE_MAPPING)) {
				String name = childElement.getAttribute(ATTRIBUTE_NAME);
				editorMappings.put(name, new RegistryMapping(childElement));
			}
			for (IConfigurationElement childElement : getElement().getChildren(ELEMENT_DATATYPE_MAPPING)) {
				String name = childElement.getAttribute(ATTRIBUTE_NAME);
				editorMappings.put(name, new RegistryMapping(childElement));
			}
		}
		return editorMappings;
	}

	/**
	 * Get the editor attribute mapping associated with the specified name.
	 * 
	 * @param name
	 *            the key is the attribute identifier as declared in registry (either the attribute name or the attribute type name)
	 */
	private EditorWidgetMapping getMapping(String name) {
		return getMappings().get(name);
	}

}
