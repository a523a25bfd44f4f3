/*
 * Turns contributions to the platform services extension point into rule services, each carrying a
 * launch configuration built from the registry XML. createServices walks every contributed
 * element, and createConfiguration picks the first rule child or else the first template child.
 * createParameters then builds typed launch parameters from that child's own children, keeping
 * document order. Model parameters are recorded by modelId in a map that lives for one
 * configuration, so an instanceParameter can only name a modelParameter declared before it. Any
 * CoreException raised while building one service is logged, that service is dropped, and the
 * remaining elements are still processed.
 */
package com.dorlenex.mdw.ext.platform.services;

import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.NoSuchTypeException;
import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.corext.model.InternalMetamodel;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.corext.model.io.FileExtensionDescriptorImpl;
import com.dorlenex.mdw.ext.platform.services.parameters.DirectoryParameter;
import com.dorlenex.mdw.ext.platform.services.parameters.DirectorySelectionKind;
import com.dorlenex.mdw.ext.platform.services.parameters.FileParameter;
import com.dorlenex.mdw.ext.platform.services.parameters.InstanceParameter;
import com.dorlenex.mdw.ext.platform.services.parameters.LaunchConfiguration;
import com.dorlenex.mdw.ext.platform.services.parameters.LaunchParameter;
import com.dorlenex.mdw.ext.platform.services.parameters.MetamodelParameter;
import com.dorlenex.mdw.ext.platform.services.parameters.ModeKind;
import com.dorlenex.mdw.ext.platform.services.parameters.ModelParameter;
import com.dorlenex.mdw.ext.platform.services.parameters.ModelRestriction;
import com.dorlenex.mdw.ext.platform.services.parameters.RuleLaunchConfiguration;
import com.dorlenex.mdw.ext.platform.services.parameters.StringParameter;
import com.dorlenex.mdw.ext.platform.services.parameters.TemplateLaunchConfiguration;
import com.dorlenex.mdw.internal.platform.services.registry.RegistryUtils;
import com.dorlenex.mdw.platform.services.Service;
import com.dorlenex.mdw.platform.services.ServiceProvider;
import com.dorlenex.mdw.platform.services.ServicesPlugin;
import com.dorlenex.mdw.platform.services.wizard.InstanceSelectionKind;
import com.dorlenex.mdw.platform.validator.MetamodelStatus;
import com.dorlenex.mdw.platform.validator.StatusValidator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Declares no instance fields, so every call to createServices reads the registry afresh and
 * returns new service objects.
 */
@SuppressWarnings("restriction")
public class RuleServiceProvider extends ServiceProvider {

    /**
     * Combined with the services plug-in namespace to look up contributions.
     */
    private static final String EXTENSION_POINT_NAME = "service";

    /**
     * Only ruleService elements become services; rule and template are the two alternative
     * children that choose the configuration type.
     */
    private static final String ELEMENT_SERVICE = "ruleService";
    private static final String ELEMENT_RULE = "rule";
    private static final String ELEMENT_TEMPLATE = "template";

    /**
     * modelId is shared by model parameters, which declare it, and instance parameters, which
     * refer to it.
     */
    private static final String ATTRIBUTE_MODEL_ID = "modelId";
    private static final String ATTRIBUTE_RULE = "rule";
    private static final String ATTRIBUTE_RULESET = "ruleSet";
    private static final String ATTRIBUTE_TEMPLATE = "template";

    /**
     * The six parameter element names accepted by createParameters; viewerFilter and fileExtension
     * are nested inside instance and file parameters rather than being parameters themselves.
     */
    private static final String ELEMENT_METAMODEL_PARAMETER = "metamodelParameter";
    private static final String ELEMENT_MODEL_PARAMETER = "modelParameter";
    private static final String ELEMENT_STRING_PARAMETER = "stringParameter";
    private static final String ELEMENT_INSTANCE_PARAMETER = "instanceParameter";
    private static final String ELEMENT_FILE_PARAMETER = "fileParameter";
    private static final String ELEMENT_DIRECTORY_PARAMETER = "directoryParameter";
    private static final String ELEMENT_VIEWER_FILTER = "viewerFilter";
    private static final String ELEMENT_FILE_EXTENSION = "fileExtension";

    private static final String ATTRIBUTE_CLASS = "class";
    private static final String ATTRIBUTE_METAMODEL = "metamodel";
    private static final String ATTRIBUTE_DIRECTION = "direction";
    private static final String ATTRIBUTE_RESTRICTION = "restriction";
    private static final String ATTRIBUTE_VALUE = "value";
    private static final String ATTRIBUTE_MODE = "mode";
    private static final String ATTRIBUTE_FIXED = "fixed";
    private static final String ATTRIBUTE_TYPE_NAME = "typeName";
    private static final String ATTRIBUTE_SELECTION = "selection";
    private static final String ATTRIBUTE_ALLOW_EMPTY_SELECTION = "allowEmptySelection";
    private static final String ATTRIBUTE_SELECT_AND_REVEAL = "selectAndReveal";
    private static final String ATTRIBUTE_ACTIVATE = "activate";
    private static final String ATTRIBUTE_WIZARD_TITLE = "wizardTitle";
    private static final String ATTRIBUTE_WIZARD_DESCRIPTION = "wizardDescription";
    private static final String ATTRIBUTE_HELP_CONTEXT_ID = "helpContextId";
    /**
     * Read from the rule or template element by configureOptions, not from the ruleService
     * element.
     */
    private static final String ATTRIBUTE_EVAL_DIR_SELECTION = "evalDirSelection";

    /**
     * Returns a new list holding only services whose configuration could be built, in registry
     * order.
     */
    @Override
    public Collection<Service> createServices() {
        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IConfigurationElement[] elements = registry.getConfigurationElementsFor("com.dorlenex.mdw.platform.services", EXTENSION_POINT_NAME);
        Collection<Service> services = new ArrayList<Service>();
        for (IConfigurationElement element : elements) {
            // Elements with any other name under this extension point are skipped without a log
            // entry.
            if (element.getName().equals(ELEMENT_SERVICE)) {
                try {
                    RuleService service = new RuleService(this, element);
                    LaunchConfiguration configuration = createConfiguration(service, element);
                    // A null configuration means the element had neither a rule nor a template
                    // child; the service is silently left out.
                    if (configuration != null) {
                        service.setConfiguration(configuration);
                        services.add(service);
                    }
                } catch (CoreException e) {
                    // Logging here keeps one faulty contribution from stopping the others, since
                    // the loop continues with the next element.
                    ServicesPlugin.getDefault().getLog().log(e.getStatus());
                }
            }
        }
        return services;
    }

    /**
     * Only an exact match with the string form of DIRECTORY changes the setting; a missing or
     * different value leaves whatever default the configuration already has.
     */
    private void configureOptions(IConfigurationElement element, LaunchConfiguration configuration) {
        String selectionKind = element.getAttribute(ATTRIBUTE_EVAL_DIR_SELECTION);
        if ((selectionKind != null) && DirectorySelectionKind.DIRECTORY.toString().equals(selectionKind)) {
            configuration.setDirectorySelection(DirectorySelectionKind.DIRECTORY);
        }
    }

    /**
     * A rule child takes precedence over a template child, and only the first child of the chosen
     * kind is used, so extra rule or template elements are ignored. Returns null when neither is
     * present.
     */
    private LaunchConfiguration createConfiguration(RuleService service, IConfigurationElement element) throws CoreException {
        IConfigurationElement[] children = element.getChildren(ELEMENT_RULE);
        if (children.length != 0) {
            IConfigurationElement rule = children[0];
            String ruleSetName = RegistryUtils.validateAttribute(rule, ATTRIBUTE_RULESET);
            String ruleName = RegistryUtils.validateAttribute(rule, ATTRIBUTE_RULE);
            List<LaunchParameter> parameters = createParameters(service, rule);
            RuleLaunchConfiguration configuration = new RuleLaunchConfiguration(service, ruleSetName, ruleName, parameters);
            // Options are applied after the configuration exists because configureOptions writes
            // into it.
            configureOptions(rule, configuration);
            return configuration;
        }
        children = element.getChildren(ELEMENT_TEMPLATE);
        if (children.length != 0) {
            IConfigurationElement template = children[0];
            String templateName = RegistryUtils.validateAttribute(template, ATTRIBUTE_TEMPLATE);
            List<LaunchParameter> parameters = createParameters(service, template);
            TemplateLaunchConfiguration configuration = new TemplateLaunchConfiguration(service, templateName, parameters);
            configureOptions(template, configuration);
            return configuration;
        }
        return null;
    }

    /**
     * Reads every child of the rule or template element; any name not in the six parameter kinds
     * throws with that name as the message, which aborts the whole service.
     */
    private List<LaunchParameter> createParameters(RuleService service, IConfigurationElement element) throws CoreException {
        List<LaunchParameter> result = new ArrayList<LaunchParameter>();
        IConfigurationElement[] parameters = element.getChildren();
        // Created per call, so model IDs only need to be unique within one configuration and
        // cannot be referenced from another service.
        Map<String, ModelParameter> modelParameters = new HashMap<String, ModelParameter>(); // model parameters by ID, referenced by instance parameters
        for (IConfigurationElement parameter : parameters) {
            if (parameter.getName().equals(ELEMENT_METAMODEL_PARAMETER)) {
                result.add(createMetamodelParameter(service, parameter));
            } else if (parameter.getName().equals(ELEMENT_MODEL_PARAMETER)) {
                result.add(createModelParameter(service, parameter, modelParameters));
            } else if (parameter.getName().equals(ELEMENT_STRING_PARAMETER)) {
                result.add(createStringParameter(service, parameter));
            } else if (parameter.getName().equals(ELEMENT_INSTANCE_PARAMETER)) {
                result.add(createInstanceParameter(service, parameter, modelParameters));
            } else if (parameter.getName().equals(ELEMENT_FILE_PARAMETER)) {
                result.add(createFileParameter(service, parameter));
            } else if (parameter.getName().equals(ELEMENT_DIRECTORY_PARAMETER)) {
                result.add(createDirectoryParameter(service, parameter));
            } else {
                throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, parameter.getName(), null));
            }
        }
        return result;
    }

    /**
     * Empty or missing title and description leave the parameter's own defaults. Help falls back
     * to the service's help when the element gives none; for example helpContextId="" with service
     * help "a.help" ends in setHelp("a.help"), and if both are empty no help is set.
     */
    private void configure(RuleService service, IConfigurationElement element, LaunchParameter parameter) {
        String wizardTitle = element.getAttribute(ATTRIBUTE_WIZARD_TITLE);
        if ((wizardTitle != null) && (!wizardTitle.isEmpty())) {
            parameter.setWizardTitle(wizardTitle);
        }
        String wizardDescription = element.getAttribute(ATTRIBUTE_WIZARD_DESCRIPTION);
        if ((wizardDescription != null) && (!wizardDescription.isEmpty())) {
            parameter.setWizardDescription(wizardDescription);
        }
        String helpContextId = element.getAttribute(ATTRIBUTE_HELP_CONTEXT_ID);
        if ((helpContextId == null) || (helpContextId.isEmpty())) {
            helpContextId = service.getHelp();
        }
        if (!StringUtils.isEmpty(helpContextId)) {
            parameter.setHelp(helpContextId);
        }
    }

    /**
     * A metamodel parameter has no attributes of its own beyond the shared wizard and help
     * settings.
     */
    private MetamodelParameter createMetamodelParameter(RuleService service, IConfigurationElement element) throws CoreException {
        MetamodelParameter parameter = new MetamodelParameter();
        configure(service, element, parameter);
        return parameter;
    }

    private ModelParameter createModelParameter(RuleService service, IConfigurationElement element, Map<String, ModelParameter> modelParameters)
            throws CoreException {
        Metamodel metamodel = null;
        String metamodelID = element.getAttribute(ATTRIBUTE_METAMODEL);
        // The metamodel is optional; when given it must validate, and a failing status is thrown
        // as is so its message reaches the log.
        if ((metamodelID != null) && (metamodelID.length() != 0)) {
            MetamodelStatus status = StatusValidator.DEFAULT.validateMetamodel(metamodelID);
            if (!status.isOK()) {
                throw new CoreException(status);
            }
            metamodel = status.getMetamodel();
        }
        // direction is required and parsed with valueOf, so it must match a constant name exactly,
        // including case; any other text becomes a CoreException.
        String directionValue = RegistryUtils.validateAttribute(element, ATTRIBUTE_DIRECTION);
        DirectionKind direction = null;
        try {
            direction = DirectionKind.valueOf(directionValue);
        } catch (IllegalArgumentException e) {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, e.getMessage(), e));
        }
        // restriction is compared with each constant's string form; a value that matches none
        // silently keeps NONE instead of failing.
        ModelRestriction restriction = ModelRestriction.NONE;
        String restrictionValue = element.getAttribute(ATTRIBUTE_RESTRICTION);
        if ((restrictionValue != null) && (restrictionValue.length() != 0)) {
            try {
                for (ModelRestriction value : ModelRestriction.values()) {
                    if (value.toString().equals(restrictionValue)) {
                        restriction = value;
                        break;
                    }
                }
            } catch (IllegalArgumentException e) {
                throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, e.getMessage(), e));
            }
        }
        ModelParameter parameter = new ModelParameter(metamodel, direction, restriction);
        configure(service, element, parameter);
        // Registration happens after the parameter is built so instance parameters later in the
        // list can reach it; without a modelId the model cannot be referenced at all.
        String modelId = element.getAttribute(ATTRIBUTE_MODEL_ID);
        if ((modelId != null) && (modelId.length() != 0)) {
            // A repeated modelId within the same configuration fails the service rather than
            // replacing the first entry.
            if (modelParameters.containsKey(modelId)) {
                String message = "Duplicate model ID: " + modelId;
                throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, message, null));
            }
            modelParameters.put(modelId, parameter);
        }
        return parameter;
    }

    /**
     * value may be absent and is passed on as null; fixed is true only for the text "true" in any
     * case, and false when missing.
     */
    private StringParameter createStringParameter(RuleService service, IConfigurationElement element) throws CoreException {
        String value = element.getAttribute(ATTRIBUTE_VALUE);
        boolean fixed = Boolean.valueOf(element.getAttribute(ATTRIBUTE_FIXED));
        StringParameter parameter = new StringParameter(value, fixed);
        configure(service, element, parameter);
        return parameter;
    }

    /**
     * Resolves the referenced model, its metamodel and the named type, in that order, failing with
     * a distinct message at each step before any parameter is built.
     */
    private InstanceParameter createInstanceParameter(RuleService service, IConfigurationElement element, Map<String, ModelParameter> modelParameters)
            throws CoreException {
        String modelId = RegistryUtils.validateAttribute(element, ATTRIBUTE_MODEL_ID);
        // The map only holds model parameters that appeared earlier among the same siblings, so
        // declaration order matters.
        ModelParameter modelParameter = modelParameters.get(modelId);
        if (modelParameter == null) {
            String message = "Unresolved instance model ID: " + modelId;
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, message, null));
        }
        // Instances are picked from an existing model, so a model whose direction is out cannot
        // supply them.
        if (modelParameter.getDirection().isOut()) {
            String message = "instanceParametercannot reference an out model: " + modelId;
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, message, null));
        }
        InternalMetamodel metamodel = (InternalMetamodel) modelParameter.getMetamodel();
        // The metamodel is null when the referenced modelParameter had no metamodel attribute, and
        // the type below cannot be resolved without it.
        if (metamodel == null) {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, modelId + " model must specify its metamodel", null));
        }
        String typeName = RegistryUtils.validateAttribute(element, ATTRIBUTE_TYPE_NAME);
        MetaObject metaObject = null;
        try {
            // NoSuchTypeException is rethrown as a CoreException carrying its message, so an
            // unknown typeName fails the service.
            metaObject = metamodel.getMetaObject(typeName);
        } catch (NoSuchTypeException e) {
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.services", -1, e.getMessage(), e));
        }
        // selection is required, but any value other than the string forms of the three multi
        // kinds falls back to SINGLE.
        InstanceSelectionKind selectionKind = InstanceSelectionKind.SINGLE;
        String selection = RegistryUtils.validateAttribute(element, ATTRIBUTE_SELECTION);
        if (InstanceSelectionKind.MULTI_LIST.toString().equals(selection)) {
            selectionKind = InstanceSelectionKind.MULTI_LIST;
        } else if (InstanceSelectionKind.MULTI_BAG.toString().equals(selection)) {
            selectionKind = InstanceSelectionKind.MULTI_BAG;
        } else if (InstanceSelectionKind.MULTI_CHECKED.toString().equals(selection)) {
            selectionKind = InstanceSelectionKind.MULTI_CHECKED;
        }
        // Missing allowEmptySelection means empty selections are not allowed.
        boolean allowEmptySelection = Boolean.valueOf(element.getAttribute(ATTRIBUTE_ALLOW_EMPTY_SELECTION));
        InstanceParameter parameter = new InstanceParameter(modelParameter, metaObject, selectionKind);
        parameter.setEmptySelectionAllowed(allowEmptySelection);
        configure(service, element, parameter);
        // Filters are added after configure; each is instantiated from its class attribute, and a
        // null result is skipped rather than added.
        IConfigurationElement[] filtersElements = element.getChildren(ELEMENT_VIEWER_FILTER);
        for (IConfigurationElement filtersElement : filtersElements) {
            ViewerFilter filter = RegistryUtils.createExtensionInstance(filtersElement, "<unknown>", ATTRIBUTE_CLASS, ViewerFilter.class);
            if (filter != null) {
                parameter.addViewerFilter(filter);
            }
        }
        return parameter;
    }

    /**
     * Only the exact string form of SAVE selects save mode; a missing or unknown mode means OPEN.
     */
    private ModeKind getMode(IConfigurationElement element) {
        if (ModeKind.SAVE.toString().equals(element.getAttribute(ATTRIBUTE_MODE))) {
            return ModeKind.SAVE;
        }
        return ModeKind.OPEN;
    }

    /**
     * selectAndReveal and activate default to false when absent; the value attribute may be null.
     */
    private FileParameter createFileParameter(RuleService service, IConfigurationElement element) throws CoreException {
        String value = element.getAttribute(ATTRIBUTE_VALUE);
        boolean selectAndReveal = Boolean.valueOf(element.getAttribute(ATTRIBUTE_SELECT_AND_REVEAL));
        boolean activate = Boolean.valueOf(element.getAttribute(ATTRIBUTE_ACTIVATE));
        FileParameter parameter = new FileParameter(getMode(element), value, selectAndReveal, activate);
        configure(service, element, parameter);
        // File extension descriptors are added in document order.
        IConfigurationElement[] extensionChildren = element.getChildren(ELEMENT_FILE_EXTENSION);
        for (IConfigurationElement extensionElement : extensionChildren) {
            parameter.addFileExtensionDescriptor(createFileExtensionDescriptor(extensionElement));
        }
        return parameter;
    }

    /**
     * All three attributes are optional; a missing extension or description passes null, and
     * default is true only for the text "true" in any case.
     */
    private FileExtensionDescriptor createFileExtensionDescriptor(IConfigurationElement element) {
        String extension = element.getAttribute("extension");
        String description = element.getAttribute("description");
        boolean isDefault = Boolean.parseBoolean(element.getAttribute("default"));
        return new FileExtensionDescriptorImpl(extension, description, isDefault);
    }

    /**
     * Built like a file parameter but without activate or file extension children.
     */
    private DirectoryParameter createDirectoryParameter(RuleService service, IConfigurationElement element) throws CoreException {
        String value = element.getAttribute(ATTRIBUTE_VALUE);
        boolean selectAndReveal = Boolean.valueOf(element.getAttribute(ATTRIBUTE_SELECT_AND_REVEAL));
        DirectoryParameter parameter = new DirectoryParameter(getMode(element), value, selectAndReveal);
        configure(service, element, parameter);
        return parameter;
    }
}
