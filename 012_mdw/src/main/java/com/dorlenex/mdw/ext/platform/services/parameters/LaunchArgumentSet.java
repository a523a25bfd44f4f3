package com.dorlenex.mdw.ext.platform.services.parameters;

import com.dorlenex.mdw.core.eval.project.DirectionKind;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Metamodel;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.FileExtensionDescriptor;
import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.corext.model.InternalMDWObject;
import com.dorlenex.mdw.corext.model.MetaObject;
import com.dorlenex.mdw.internal.platform.model.ide.IDEAdapter;
import com.dorlenex.mdw.internal.platform.model.ide.WorkspaceFileAdapter;
import com.dorlenex.mdw.internal.platform.services.context.ConsumableSelectionContext;
import com.dorlenex.mdw.internal.platform.services.wizard.FileParameterSelectionPage;
import com.dorlenex.mdw.platform.services.BasicLaunchArgument;
import com.dorlenex.mdw.platform.services.LaunchArgument;
import com.dorlenex.mdw.platform.services.ModelLaunchArgument;
import com.dorlenex.mdw.platform.services.SelectionContext;
import com.dorlenex.mdw.platform.services.ServicesImageRegistry;
import com.dorlenex.mdw.platform.services.ServicesPlugin;
import com.dorlenex.mdw.platform.services.wizard.DirectorySelectionPage;
import com.dorlenex.mdw.platform.services.wizard.InstanceSelectionKind;
import com.dorlenex.mdw.platform.services.wizard.InstanceSelectionPage;
import com.dorlenex.mdw.platform.services.wizard.LaunchArgumentWizardPage;
import com.dorlenex.mdw.platform.services.wizard.MetamodelSelectionPage;
import com.dorlenex.mdw.platform.services.wizard.ModelSelectionPage;
import com.dorlenex.mdw.platform.services.wizard.ServiceWizard;
import com.dorlenex.mdw.platform.services.wizard.ServiceWizardPage;
import com.dorlenex.mdw.platform.services.wizard.StringSelectionPage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.ui.IWorkbenchPage;

/**
 * A set of launch arguments being configured for a given {@link LaunchConfiguration}.
 */
public class LaunchArgumentSet {

    private final LaunchConfiguration configuration;
    private LaunchArgument evaluationDirectoryArgument;
    /**
     * One entry per configured parameter, in parameter order, so index i always matches
     * getConfiguration().getParameters().get(i). An entry is null, a LaunchArgument, or a wizard
     * page that stands in for its argument until the wizard finishes.
     */
    private final List<Object> arguments;

    /**
     * Creates a launch argument set corresponding to the specified launch configuration.
     * 
     * @param configuration the launch configuration.
     */
    public LaunchArgumentSet(LaunchConfiguration configuration) {
        this.configuration = configuration;
        this.arguments = new ArrayList<Object>();
    }

    /**
     * Returns the launch configuration for this launch argument set.
     */
    protected final LaunchConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * Tells whether a service with this launch configuration can be launched with given selection context.
     * 
     * @param context the selection context.
     * @return true if it is possible to launch a service, false if not.
     */
    public boolean canLaunch(SelectionContext context) {
        // This check only counts what the context can supply. It builds no pages and does not
        // change the arguments list.
        if (!context.isExtensible()) {
            // if selection context is not extensible, the context must contain all required elements
            ConsumableSelectionContext consumableContext = new ConsumableSelectionContext(context);
            // Parameters consume from the context in declaration order, so two model parameters
            // need two models. File, directory and string parameters consume nothing and never
            // block a launch here.
            for (LaunchParameter parameter : configuration.getParameters()) {
                if (parameter instanceof MetamodelParameter) {
                    if (!consumableContext.consumeMetamodel()) {
                        return false;
                    }
                } else if (parameter instanceof ModelParameter) {
                    Metamodel metamodel = ((ModelParameter) parameter).getMetamodel();
                    if (!consumableContext.consumeModel(metamodel)) {
                        return false;
                    }
                } else if (parameter instanceof InstanceParameter) {
                    InstanceParameter instanceParameter = (InstanceParameter) parameter;
                    if (!consumableContext.consumeInstances(instanceParameter.getMetaObject(), instanceParameter.getSelectionKind().isSingle())) {
                        return false;
                    }
                }
            }
            // The context makes the final decision once all required elements have been consumed.
            return consumableContext.canLaunch();
        } else {
            // if selection context is extensible, then we believe it can always be extended
            return true;
        }
    }

    /**
     * Asks user for missing parameters and creates an interaction with user such as a wizard for setting missing parameters.
     * 
     * @param context the selection context to resolve all elements with.
     * @return null if all parameters are already known (launch could be done without interacting with user), or a wizard for asking the user to fill in missing
     *         parameters otherwise.
     */
    @SuppressWarnings("unchecked")
    public IWizard configure(SelectionContext context) {
        // A fresh consumable context is used so that a value taken by one parameter is not offered
        // again to a later one.
        ConsumableSelectionContext consumableContext = new ConsumableSelectionContext(context);

        List<LaunchArgumentWizardPage> pages = new ArrayList<LaunchArgumentWizardPage>();
        List<LaunchParameter> parameters = configuration.getParameters();
        String serviceId = getConfiguration().getService().getId();
        // Call this once per set. The arguments list is only appended to, so a second call would
        // add a second run of entries after the first and break the index alignment with the
        // parameters.
        for (int i = 0; i < parameters.size(); i++) {
            LaunchParameter parameter = parameters.get(i);
            // The page ID is unique per parameter position. For example, service ID "s" and i = 2
            // give "s.parameter2".
            String pageId = serviceId + ".parameter" + i; //$NON-NLS-1$
            Object argument = configure(consumableContext, pageId, parameter);
            // Null is kept as a placeholder so that later indices still line up with the
            // parameters.
            if (argument == null) {
                this.arguments.add(null);
            } else if (argument instanceof LaunchArgumentWizardPage) {
                // The page itself is stored as the placeholder. performFinish later finds it by
                // identity and replaces it with the argument the page creates.
                this.arguments.add(argument);
                LaunchArgumentWizardPage page = (LaunchArgumentWizardPage) argument;
                pages.add(page);
            } else if (argument instanceof LaunchArgument) {
                this.arguments.add(argument);
            } else {
                // update consumable context state
                if (argument instanceof Metamodel) {
                    consumableContext.consumeMetamodel();
                } else if (argument instanceof Model) {
                    consumableContext.consumeModel(((Model) argument).getMetamodel());
                } else {
                    if (argument instanceof Collection) {
                        consumableContext.consumeSelection(new StructuredSelection(((Collection) argument).toArray()));
                    } else {
                        consumableContext.consumeSelection(new StructuredSelection(argument));
                    }
                }

                // A model given for a model parameter keeps the parameter's direction. Every other
                // direct value is wrapped as a BasicLaunchArgument.
                if ((parameter instanceof ModelParameter) && (argument instanceof Model)) {
                    DirectionKind direction = ((ModelParameter) parameter).getDirection();
                    Model model = (Model) argument;
                    arguments.add(new ModelLaunchArgument(model, direction));
                } else {
                    this.arguments.add(new BasicLaunchArgument(argument));
                }
            }
        }
        // Returns null when no page was needed and no evaluation directory is asked for, so the
        // launch can proceed without interaction.
        return createWizard(context, pages);
    }

    /**
     * The anonymous wizard closes over argumentPages and this set's arguments. Finishing it fills
     * in the placeholders in place.
     */
    private IWizard createWizard(final SelectionContext context, final List<LaunchArgumentWizardPage> argumentPages) {
        if (!argumentPages.isEmpty() || !getConfiguration().getDirectorySelection().isNone()) {
            ServiceWizard wizard = new ServiceWizard() {
                @Override
                public void addPages() {
                    // default image setup
                    setDefaultPageImageDescriptor(ServicesImageRegistry.getDescriptor(ServicesImageRegistry.WIZBAN_SERVICE));

                    // add all pages
                    for (LaunchArgumentWizardPage page : argumentPages) {
                        addPage(page);
                        // A progress monitor is requested as soon as any instance selection page
                        // is present.
                        if (page instanceof InstanceSelectionPage) {
                            setNeedsProgressMonitor(true);
                        }
                    }

                    // The evaluation directory page is always added after all argument pages, so
                    // it is the last page.
                    if (!getConfiguration().getDirectorySelection().isNone()) {
                        String pageId = getConfiguration().getService().getId() + ".evaluationDirectory"; //$NON-NLS-1$
                        EvaluationDirectorySelectionPage page = new EvaluationDirectorySelectionPage(pageId, getConfiguration().getDirectorySelection());
                        page.init(context);
                        addPage(page);
                    }
                }

                @Override
                public boolean canFinish() {
                    if (!super.canFinish()) {
                        return false;
                    }
                    // Finish is allowed only on the last page. A current page that still has a
                    // next page blocks Finish even if every page is complete.
                    if (getPageCount() != 0) {
                        IWizardPage currentPage = getContainer().getCurrentPage();
                        if ((currentPage != null) && (currentPage.getNextPage() != null)) {
                            return false;
                        }
                    }
                    return true;
                }

                @Override
                public boolean performFinish() {
                    // Pages are visited in wizard order. Argument pages replace their
                    // placeholders, and the directory page sets evaluationDirectoryArgument.
                    // Finishing always succeeds.
                    for (IWizardPage wizardPage : getPages()) {
                        if (argumentPages.contains(wizardPage)) {
                            LaunchArgumentWizardPage page = (LaunchArgumentWizardPage) wizardPage;
                            LaunchArgument argument = page.createLaunchArgument();
                            replaceArgument(page, argument);
                        } else if (wizardPage instanceof EvaluationDirectorySelectionPage) {
                            evaluationDirectoryArgument = ((EvaluationDirectorySelectionPage) wizardPage).createLaunchArgument();
                        }
                    }
                    return true;
                }

                // Matches by identity, not equals. If the page is not found, the list is left
                // unchanged.
                private void replaceArgument(LaunchArgumentWizardPage page, LaunchArgument argument) {
                    for (int i = 0; i < arguments.size(); i++) {
                        if (arguments.get(i) == page) {
                            arguments.set(i, argument);
                            return;
                        }
                    }
                }
            };
            // Dialog settings come from the plugin, so every service wizard shares them.
            wizard.setDialogSettings(ServicesPlugin.getDefault().getDialogSettings());
            return wizard;
        } else {
            return null;
        }
    }

    /**
     * Creates a launch argument for a given launch parameter shape. This method delegates its work to the typed method corresponding to the actual parameter type
     * (given more details than just a {@link LaunchParameter} instance type).
     * 
     * @param context the context to get parameter value if already existing.
     * @param pageId the page ID to use for creating pages for input.
     * @param parameter the parameter description.
     * @return a fixed value, if known, a launch argument wizard if user interaction is needed, or null if parameter is optional and no value is known.
     */
    protected Object configure(SelectionContext context, String pageId, LaunchParameter parameter) {
        // Dispatch is on the runtime class. A LaunchParameter subclass not listed here is rejected
        // with its class name.
        if (parameter instanceof MetamodelParameter) {
            return configure(context, pageId, (MetamodelParameter) parameter);
        } else if (parameter instanceof ModelParameter) {
            return configure(context, pageId, (ModelParameter) parameter);
        } else if (parameter instanceof InstanceParameter) {
            return configure(context, pageId, (InstanceParameter) parameter);
        } else if (parameter instanceof FileParameter) {
            return configure(context, pageId, (FileParameter) parameter);
        } else if (parameter instanceof DirectoryParameter) {
            return configure(context, pageId, (DirectoryParameter) parameter);
        } else if (parameter instanceof StringParameter) {
            return configure(context, pageId, (StringParameter) parameter);
        } else {
            throw new IllegalArgumentException(parameter.getClass().getName());
        }
    }

    /**
     * Creates a launch argument for a given metamodel parameter.
     * 
     * @param context the context to get parameter value if already existing.
     * @param pageId the page ID to use for creating pages for input.
     * @param parameter the parameter description.
     * @return a fixed value, if known, a launch argument wizard if user interaction is needed, or null if parameter is optional and no value is known.
     */
    protected Object configure(SelectionContext context, String pageId, MetamodelParameter parameter) {
        // A metamodel in the context is used as is and no page is shown.
        Metamodel metamodel = context.getMetamodel();
        if (metamodel != null) {
            return metamodel;
        } else {
            MetamodelSelectionPage page = new MetamodelSelectionPage(pageId);
            configureDefaultPage(context, page, parameter);
            return page;
        }
    }

    /**
     * Creates a launch argument for a given model parameter.
     * 
     * @param context the context to get parameter value if already existing.
     * @param pageId the page ID to use for creating pages for input.
     * @param parameter the parameter description.
     * @return a fixed value, if known, a launch argument wizard if user interaction is needed, or null if parameter is optional and no value is known.
     */
    protected Object configure(SelectionContext context, String pageId, ModelParameter parameter) {
        // When the context holds a model that the parameter's metamodel does not accept, null is
        // returned and no page is offered. A parameter with a null metamodel accepts any model.
        Model model = context.getModel();
        if (model != null) {
            if ((parameter.getMetamodel() == null) || parameter.getMetamodel().isAssignableFrom(model.getMetamodel())) {
                return model;
            }
        } else {
            Metamodel metamodel = parameter.getMetamodel();
            ModelSelectionPage page = new ModelSelectionPage(pageId, metamodel, parameter.getDirection(), parameter.getRestriction());
            configureDefaultPage(context, page, parameter);
            return page;
        }
        return null;
    }

    /**
     * Gets the list of instances already existing within the specified model that match metaobject and filters from the parameter.
     * 
     * @param context the selection context to find instances in.
     * @param model the input model.
     * @param parameter the instance parameter.
     * @return the instances (never null).
     */
    private List<MDWObject> getInstances(SelectionContext context, Model model, InstanceParameter parameter) {
        // Only instances contained in the given model pass. A null model gives an empty list.
        List<MDWObject> result = new ArrayList<MDWObject>();
        if (model != null) {
            for (MDWObject object : context.getInstances()) {
                InternalMDWObject internalObject = (InternalMDWObject) object;
                if (model.equals(internalObject.eModel()) && accept(internalObject, parameter)) {
                    result.add(internalObject);
                }
            }
        }
        return result;
    }

    private boolean accept(InternalMDWObject internalObject, InstanceParameter parameter) {
        if (!parameter.getMetaObject().isAssignableFrom(internalObject.eMetaObject())) {
            return false;
        }
        for (ViewerFilter filter : parameter.getViewerFilters()) {
            // Filters are called with a null viewer and a null parent, so a filter used here must
            // not depend on either.
            if (!filter.select(null, null, internalObject)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates a launch argument for a given instance parameter.
     * 
     * @param context the context to get parameter value if already existing.
     * @param pageId the page ID to use for creating pages for input.
     * @param parameter the parameter description.
     * @return a fixed value, if known, a launch argument wizard if user interaction is needed, or null if parameter is optional and no value is known.
     */
    protected Object configure(SelectionContext context, String pageId, InstanceParameter parameter) {
        // The instance parameter's model parameter must be in this configuration and must come
        // earlier in the list. Otherwise indexOf gives -1, or the entry has not been appended yet,
        // and get throws.
        int index = getConfiguration().getParameters().indexOf(parameter.getModelParameter());
        Object modelArgument = arguments.get(index);
        Model model = null;
        // Only an argument wrapping a Model yields a model here. A page placeholder is handled
        // further down.
        if (modelArgument instanceof BasicLaunchArgument) {
            Object value = ((BasicLaunchArgument) modelArgument).resolveValue(null);
            if (value instanceof Model) {
                model = (Model) value;
            }
        }
        InstanceSelectionKind selectionKind = parameter.getSelectionKind();

        List<MDWObject> instances = getInstances(context, model, parameter);
        // A single selection uses the match directly only when exactly one instance matches. A
        // multiple selection takes all matches. Zero matches, or several for a single selection,
        // lead to a page.
        if (selectionKind.isSingle() && (instances.size() == 1)) {
            return instances.get(0);
        } else if (!selectionKind.isSingle() && !instances.isEmpty()) {
            return instances;
        } else {
            // need a wizard page to choose instances
            LaunchArgumentWizardPage page = null;
            MetaObject metaObject = parameter.getMetaObject();
            if (model != null) {
                page = createInstancePage(pageId, model, metaObject, selectionKind);
            } else if (modelArgument instanceof ModelSelectionPage) {
                page = createInstancePage(pageId, (ModelSelectionPage) modelArgument, metaObject, selectionKind);
            } else {
                // Reached when the model parameter resolved to neither a model nor a model page,
                // for example a null entry.
                throw new UnsupportedOperationException();
            }
            if (page instanceof InstanceSelectionPage) {
                ((InstanceSelectionPage) page).setEmptySelectionAllowed(parameter.isEmptySelectionAllowed());
            }
            configureDefaultPage(context, page, parameter);
            return page;
        }
    }

    /**
     * Creates a wizard page for selecting instances of a model.
     * 
     * @param pageId the page ID to use for creating the page.
     * @param model the input model.
     * @param metaObject the type of expected instances.
     * @param selectionKind the kind of expected selection.
     * @return the input selection page.
     */
    protected LaunchArgumentWizardPage createInstancePage(String pageId, Model model, MetaObject metaObject, InstanceSelectionKind selectionKind) {
        return new InstanceSelectionPage(pageId, model, metaObject, selectionKind);
    }

    /**
     * Creates a wizard page for selecting instances of a model selected from another wizard page.
     * 
     * @param pageId the page ID to use for creating the page.
     * @param modelPage the model selection page.
     * @param metaObject the type of expected instances.
     * @param selectionKind the kind of expected selection.
     * @return the input selection page.
     */
    protected LaunchArgumentWizardPage createInstancePage(String pageId, ModelSelectionPage modelPage, MetaObject metaObject, InstanceSelectionKind selectionKind) {
        return new InstanceSelectionPage(pageId, modelPage, metaObject, selectionKind);
    }

    /**
     * Creates a launch argument for a given file parameter.
     * 
     * @param context the context to get parameter value if already existing.
     * @param pageId the page ID to use for creating pages for input.
     * @param parameter the parameter description.
     * @return a fixed value, if known, a launch argument wizard if user interaction is needed, or null if parameter is optional and no value is known.
     */
    protected Object configure(SelectionContext context, String pageId, FileParameter parameter) {
        // A file parameter always produces a page. Its value only pre-fills the field.
        FileParameterSelectionPage page = new FileParameterSelectionPage(pageId, parameter);
        configureDefaultPage(context, page, parameter);
        page.setInitialFile(parameter.getValue());
        if (parameter.getMode().isSave()) {
            page.setFileDialogStyle(SWT.SAVE);
        }
        List<FileExtensionDescriptor> descriptors = parameter.getFileExtensionDescriptors();
        if (!descriptors.isEmpty()) {
            // Extensions are set only when some are declared; otherwise the page keeps its own
            // default.
            FileExtensionDescriptor[] array = descriptors.toArray(new FileExtensionDescriptor[descriptors.size()]);
            page.setFileExtensionDescriptors(array);
        }
        return page;
    }

    /**
     * Creates a launch argument for a given directory parameter.
     * 
     * @param context the context to get parameter value if already existing.
     * @param pageId the page ID to use for creating pages for input.
     * @param parameter the parameter description.
     * @return a fixed value, if known, a launch argument wizard if user interaction is needed, or null if parameter is optional and no value is known.
     */
    protected Object configure(SelectionContext context, String pageId, DirectoryParameter parameter) {
        // Like file parameters, a directory parameter always asks through a page and uses its
        // value as the initial directory.
        DirectorySelectionPage page = new DirectorySelectionPage(pageId);
        configureDefaultPage(context, page, parameter);
        page.setInitialDirectory(parameter.getValue());
        if (parameter.getMode().isSave()) {
            page.setFileDialogStyle(SWT.SAVE);
        }
        return page;
    }

    /**
     * Creates a launch argument for a given string parameter.
     * 
     * @param context the context to get parameter value if already existing.
     * @param pageId the page ID to use for creating pages for input.
     * @param parameter the parameter description.
     * @return a fixed value, if known, a launch argument wizard if user interaction is needed, or null if parameter is optional and no value is known.
     */
    protected Object configure(SelectionContext context, String pageId, StringParameter parameter) {
        // A fixed string skips the page. The configure loop then wraps it as a
        // BasicLaunchArgument.
        if (parameter.isFixed()) {
            // string is a fixed value
            return parameter.getValue();
        } else {
            StringSelectionPage page = new StringSelectionPage(pageId);
            page.setInitialValue(parameter.getValue());
            configureDefaultPage(context, page, parameter);
            return page;
        }
    }

    /**
     * Configures pages that should be configured when no value is provided for a parameter. This method is called every time a wizard page is created for a parameter.
     * 
     * @param context the context to use for configuring the page.
     * @param page the page to configure.
     * @param parameter the parameter to configure the page with.
     */
    protected void configureDefaultPage(SelectionContext context, IWizardPage page, LaunchParameter parameter) {
        // The page is initialised with the context before title, description and help are applied.
        if (page instanceof ServiceWizardPage) {
            ((ServiceWizardPage) page).init(context);
        }

        // The getters return "" when unset, so an empty string leaves the page's own title and
        // description in place.
        if (parameter.getWizardTitle().length() != 0) {
            page.setTitle(parameter.getWizardTitle());
        }
        if (parameter.getWizardDescription().length() != 0) {
            page.setDescription(parameter.getWizardDescription());
        }
        if (!StringUtils.isEmpty(parameter.getHelp()) && (page instanceof ServiceWizardPage)) {
            ((ServiceWizardPage) page).setHelp(parameter.getHelp());
        }

        if (parameter instanceof InstanceParameter && (page instanceof InstanceSelectionPage)) {
            List<ViewerFilter> filters = ((InstanceParameter) parameter).getViewerFilters();
            if (!filters.isEmpty()) {
                ((InstanceSelectionPage) page).setViewerFilters(filters.toArray(new ViewerFilter[filters.size()]));
            }
        }
    }

    /**
     * Returns the arguments of the set. After configuration is done (either via a wizard or by getting fixed values) each argument has a value
     * corresponding to the configuration.
     * 
     * @return the configured launch arguments.
     */
    public LaunchArgument[] createLaunchArguments() {
        // Meaningful only after the wizard has finished (or when none was needed), once page
        // placeholders are replaced. Null entries for optional parameters stay null in the array.
        return this.arguments.toArray(new LaunchArgument[this.arguments.size()]);
    }

    /**
     * Returns the evaluation directory selected, null if not applicable.
     */
    public LaunchArgument getEvaluationDirectoryArgument() {
        return this.evaluationDirectoryArgument;
    }

    /**
     * After service execution is finished, this method can be called to updated workbench according to service parameters.
     * 
     * @param page the page where actions should be performed.
     * @param values the raw values (files, models, ...) as used during service execution.
     * @throws CoreException if anything goes wrong with IDE API.
     */
    public void updateWorkbench(IWorkbenchPage page, Object[] values) throws CoreException {
        // The evaluation directory is refreshed and revealed before any parameter output.
        if (evaluationDirectoryArgument != null) {
            File evaluationDirectory = (File) evaluationDirectoryArgument.resolveValue(null);
            WorkspaceFileAdapter adapter = IDEAdapter.getDefault().createWorkspaceFileAdapter(evaluationDirectory);
            adapter.refresh();
            adapter.selectAndReveal(page);
        }
        List<LaunchParameter> parameters = getConfiguration().getParameters();
        // Values are indexed like the parameters, so the values array needs at least one entry per
        // parameter.
        for (int i = 0; i < parameters.size(); i++) {
            LaunchParameter parameter = parameters.get(i);
            if ((parameter instanceof DirectoryParameter) && (values[i] instanceof File)) {
                DirectoryParameter directoryParameter = (DirectoryParameter) parameter;
                WorkspaceFileAdapter adapter = IDEAdapter.getDefault().createWorkspaceFileAdapter((File) values[i]);
                adapter.refresh();
                if (directoryParameter.isSelectAndReveal()) {
                    adapter.selectAndReveal(page);
                }
            } else if ((parameter instanceof FileParameter) && (values[i] instanceof File)) {
                FileParameter fileParameter = (FileParameter) parameter;
                WorkspaceFileAdapter adapter = IDEAdapter.getDefault().createWorkspaceFileAdapter((File) values[i]);
                adapter.refresh();
                if (fileParameter.isSelectAndReveal()) {
                    adapter.selectAndReveal(page);
                }
                if (fileParameter.isActivate()) {
                    adapter.activate(page);
                }
            } else if ((parameter instanceof ModelParameter) && (values[i] instanceof Model)) {
                Model model = (Model) values[i];
                String uri = model.getWriteURI();
                // The model's write URI is treated as a file path. The file is only refreshed,
                // never revealed or opened, and nothing happens if it does not exist.
                if (uri != null && uri.length() != 0) {
                    // be sure that output is visible
                    File file = new File(uri);
                    if (file.exists()) {
                        WorkspaceFileAdapter adapter = IDEAdapter.getDefault().createWorkspaceFileAdapter(file);
                        adapter.refresh();
                    }
                }
            }
        }
    }
}
