/*
 * Supplies the EMF.Edit item providers for the Rhapsody metamodel. Each createXAdapter method
 * builds one item provider for its model type on the first request, keeps it in a field and hands
 * the same instance back on every later request. Requests arrive through adapt, which first checks
 * isFactoryForType against five editing interfaces and the base factory's own test. It then lets
 * the base factory look up or create the adapter, using this factory rather than the requested
 * interface as the key. Change notifications go to this factory's listeners and then climb to the
 * enclosing composed factory, and getRootAdapterFactory climbs the same parent link; dispose
 * releases every provider that was created.
 */
package com.dorlenex.mdw.metamodel.rhapsody.provider;

import com.dorlenex.mdw.metamodel.rhapsody.util.RhapsodyAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.edit.provider.ChangeNotifier;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IChangeNotifier;
import org.eclipse.emf.edit.provider.IDisposable;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.INotifyChangedListener;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;

/**
 * The createXAdapter methods override hooks declared in RhapsodyAdapterFactory: the base class
 * decides which hook serves a given object, and this class supplies the item provider that hook
 * returns. The three interfaces add composition into a ComposedAdapterFactory, listener handling
 * and cleanup. State is one lazily filled provider field per model type, plus the parent link, the
 * listener holder and the list of supported interface keys.
 */
public class RhapsodyItemProviderAdapterFactory extends RhapsodyAdapterFactory implements ComposeableAdapterFactory,
        IChangeNotifier, IDisposable {
    /**
     * This is the composed adapter factory that contains this factory, if any.
     */
    protected ComposedAdapterFactory parentAdapterFactory;

    /**
     * This is used to implement {@link IChangeNotifier}.
     */
    protected IChangeNotifier changeNotifier = new ChangeNotifier();

    /**
     * This keeps track of all the supported {@link Object} types.
     */
    protected Collection supportedTypes = new ArrayList<>();

    /**
     * This constructs an instance.
     */
    public RhapsodyItemProviderAdapterFactory() {
        // These five editing interfaces are the keys isFactoryForType accepts on its own; any
        // other key is answered only by the base factory's check. Only contains is ever used on
        // this list, so a duplicate entry would change nothing.
        supportedTypes.add(IEditingDomainItemProvider.class);
        // Structured content requests, which ask an element for its children as a flat list, use
        // this key; without it such requests would depend on the base check alone.
        supportedTypes.add(IStructuredItemContentProvider.class);
        // Tree content requests for children and parent use this key. Every entry here must be an
        // interface the created item providers implement, because adapt rejects an adapter that is
        // not an instance of a requested Class.
        supportedTypes.add(ITreeItemContentProvider.class);
        // Label text and image requests use this key. adapt hands back a provider only if it
        // implements IItemLabelProvider, so a provider without it yields null for label requests.
        supportedTypes.add(IItemLabelProvider.class);
        // Property sheet requests use this key; it is the last of the five, so the list holds five
        // entries after construction unless a subclass changes the protected field.
        supportedTypes.add(IItemPropertySource.class);
    }

    /**
     * This returns the root adapter factory that contains this factory.
     */
    @Override
    public ComposeableAdapterFactory getRootAdapterFactory() {
        // Recurses through parent links until a factory with no parent answers with itself.
        // Example: if this factory sits in composed factory A, and A sits in composed factory B
        // with no parent, the result is B; with no parent set, the result is this.
        return parentAdapterFactory == null ? this : parentAdapterFactory.getRootAdapterFactory();
    }

    /**
     * This sets the composed adapter factory that contains this factory.
     */
    @Override
    public void setParentAdapterFactory(ComposedAdapterFactory parentAdapterFactory) {
        // Passing null detaches this factory, after which getRootAdapterFactory returns this and
        // fireNotifyChanged stops forwarding upward. The chain of parents must end in a factory
        // with no parent, since both of those methods follow it to the top.
        this.parentAdapterFactory = parentAdapterFactory;
    }

    /**
     * Answers whether this factory serves requests keyed by type: true for the five interfaces
     * collected in the constructor, otherwise whatever the base RhapsodyAdapterFactory decides.
     * adapt(Object, Object) calls this first, so false here makes it return null without creating
     * an adapter.
     */
    @Override
    public boolean isFactoryForType(Object type) {
        // The local list is tested first and short-circuits, so the base check runs only for keys
        // outside the five interfaces; a null type is not in the list and is passed on to the base
        // check.
        return supportedTypes.contains(type) || super.isFactoryForType(type);
    }

    /**
     * This implementation substitutes the factory itself as the key for the adapter.
     */
    @Override
    public Adapter adapt(Notifier notifier, Object type) {
        // Whatever interface the caller named, the base lookup runs with this factory as its key,
        // so an object gets one adapter from this factory that answers every supported interface
        // instead of one adapter per interface. In EMF the base version first searches the
        // notifier's attached adapters for one matching the key and creates and attaches a new one
        // only when none matches.
        return super.adapt(notifier, this);
    }

    /**
     * Entry point for any object, notifier or not. It filters the key through isFactoryForType,
     * lets the base factory produce the adapter, and then checks that the adapter really
     * implements the requested type.
     */
    @Override
    public Object adapt(Object object, Object type) {
        // An unsupported key skips the whole block and reaches the null return, so callers must be
        // ready for null on types this factory does not know.
        if (isFactoryForType(type)) {
            // For an EMF notifier the base implementation routes through adapt(Notifier, Object)
            // above, so the factory itself becomes the lookup key there; other objects follow the
            // base factory's rules.
            Object adapter = super.adapt(object, type);
            // Because the lookup dropped the requested interface, this test restores it: for a
            // Class key the adapter must be an instance of that class. Example: asking for
            // ITreeItemContentProvider.class yields a provider that implements it, or null for one
            // that does not. A key that is not a Class skips the test.
            if (!(type instanceof Class<?>) || (((Class<?>) type).isInstance(adapter))) {
                // Reached when the key is not a Class or when the adapter passed the instance
                // test; for Class keys a null adapter fails isInstance and never gets here.
                return adapter;
            }
        }
        // Shared exit for keys this factory does not support and for adapters that fail the
        // interface test.
        return null;
    }

    /**
     * This adds a listener.
     */
    @Override
    public void addListener(INotifyChangedListener notifyChangedListener) {
        // Listeners live only in changeNotifier. A listener added here hears every notification
        // passed to fireNotifyChanged on this factory, including those fired on behalf of its item
        // providers.
        changeNotifier.addListener(notifyChangedListener);
    }

    /**
     * This removes a listener.
     */
    @Override
    public void removeListener(INotifyChangedListener notifyChangedListener) {
        // Removal goes to the same changeNotifier, so the listener instance passed here must be
        // the one that was added.
        changeNotifier.removeListener(notifyChangedListener);
    }

    /**
     * This delegates to {@link #changeNotifier} and to {@link #parentAdapterFactory}.
     */
    @Override
    public void fireNotifyChanged(Notification notification) {
        // Local listeners are told first, so a listener on this factory sees a change before any
        // listener registered further up the parent chain.
        changeNotifier.fireNotifyChanged(notification);

        // Forwarding lets listeners registered on the enclosing composed factory hear changes
        // fired here; a factory used on its own, with no parent, notifies only its own listeners.
        if (parentAdapterFactory != null) {
            // The parent runs the same logic on its own listeners and parent, so one notification
            // climbs the chain once per level up to the root.
            parentAdapterFactory.fireNotifyChanged(notification);
        }
    }

    /**
     * Holds the one GraphNode provider for this factory. It stays null until
     * createGraphNodeAdapter first runs, and dispose skips it while null.
     */
    protected GraphNodeItemProvider graphNodeItemProvider;

    /**
     * This creates an adapter for a {@link GraphNode}.
     */
    @Override
    public Adapter createGraphNodeAdapter() {
        // Lazy creation: the provider is built on the first request only, so every GraphNode that
        // obtains its adapter from this factory shares this single instance.
        if (graphNodeItemProvider == null) {
            // The provider is handed this factory, giving it a route back to the factory that made
            // it and to its listeners.
            graphNodeItemProvider = new GraphNodeItemProvider(this);
        }

        // Each later call returns this same instance, also after dispose, since dispose leaves the
        // field set.
        return graphNodeItemProvider;
    }

    /**
     * Same lazy, single-instance rule as the GraphNode field; being protected, a subclass may
     * assign its own provider before the first request, and the create method below will then
     * return that one.
     */
    protected GraphicalPropertyItemProvider graphicalPropertyItemProvider;

    /**
     * This creates an adapter for a {@link GraphicalProperty}.
     */
    @Override
    public Adapter createGraphicalPropertyAdapter() {
        // First request builds the GraphicalProperty provider; later requests skip construction
        // and reuse it.
        if (graphicalPropertyItemProvider == null) {
            graphicalPropertyItemProvider = new GraphicalPropertyItemProvider(this);
        }

        return graphicalPropertyItemProvider;
    }

    /**
     * Lazily created GraphEdge provider, shared by all GraphEdge objects adapted through this
     * factory.
     */
    protected GraphEdgeItemProvider graphEdgeItemProvider;

    /**
     * This creates an adapter for a {@link GraphEdge}.
     */
    @Override
    public Adapter createGraphEdgeAdapter() {
        // Construction happens once per factory instance, so two separate factories each hold
        // their own GraphEdge provider.
        if (graphEdgeItemProvider == null) {
            graphEdgeItemProvider = new GraphEdgeItemProvider(this);
        }

        return graphEdgeItemProvider;
    }

    /**
     * Shared ObjectModelDiagram provider; null means no ObjectModelDiagram has been adapted
     * through this factory yet.
     */
    protected ObjectModelDiagramItemProvider objectModelDiagramItemProvider;

    /**
     * This creates an adapter for a {@link ObjectModelDiagram}.
     */
    @Override
    public Adapter createObjectModelDiagramAdapter() {
        // Only the first call pays for construction; the null test is the sole guard, so an
        // assigned provider is never replaced here.
        if (objectModelDiagramItemProvider == null) {
            objectModelDiagramItemProvider = new ObjectModelDiagramItemProvider(this);
        }

        return objectModelDiagramItemProvider;
    }

    /**
     * StatechartDiagram provider, created on demand and disposed in dispose only if this field is
     * non-null.
     */
    protected StatechartDiagramItemProvider statechartDiagramItemProvider;

    /**
     * This creates an adapter for a {@link StatechartDiagram}.
     */
    @Override
    public Adapter createStatechartDiagramAdapter() {
        // Builds the StatechartDiagram provider on first use, passing this factory as its owner.
        if (statechartDiagramItemProvider == null) {
            statechartDiagramItemProvider = new StatechartDiagramItemProvider(this);
        }

        return statechartDiagramItemProvider;
    }

    /**
     * ActivityDiagram provider kept for reuse across every ActivityDiagram this factory adapts.
     */
    protected ActivityDiagramItemProvider activityDiagramItemProvider;

    /**
     * This creates an adapter for a {@link ActivityDiagram}.
     */
    @Override
    public Adapter createActivityDiagramAdapter() {
        // A null field marks the provider as not yet created; the first request fills it.
        if (activityDiagramItemProvider == null) {
            activityDiagramItemProvider = new ActivityDiagramItemProvider(this);
        }

        return activityDiagramItemProvider;
    }

    /**
     * SequenceDiagram provider, lazily filled and released by dispose.
     */
    protected SequenceDiagramItemProvider sequenceDiagramItemProvider;

    /**
     * This creates an adapter for a {@link SequenceDiagram}.
     */
    @Override
    public Adapter createSequenceDiagramAdapter() {
        // Creation is deferred until a SequenceDiagram actually needs an adapter, so unused model
        // types cost no provider object.
        if (sequenceDiagramItemProvider == null) {
            sequenceDiagramItemProvider = new SequenceDiagramItemProvider(this);
        }

        return sequenceDiagramItemProvider;
    }

    /**
     * UseCaseDiagram provider shared by all UseCaseDiagram objects served by this factory.
     */
    protected UseCaseDiagramItemProvider useCaseDiagramItemProvider;

    /**
     * This creates an adapter for a {@link UseCaseDiagram}.
     */
    @Override
    public Adapter createUseCaseDiagramAdapter() {
        // The single UseCaseDiagram provider is created here once and returned unchanged
        // afterwards.
        if (useCaseDiagramItemProvider == null) {
            useCaseDiagramItemProvider = new UseCaseDiagramItemProvider(this);
        }

        return useCaseDiagramItemProvider;
    }

    /**
     * CollaborationDiagram provider; remains null until requested.
     */
    protected CollaborationDiagramItemProvider collaborationDiagramItemProvider;

    /**
     * This creates an adapter for a {@link CollaborationDiagram}.
     */
    @Override
    public Adapter createCollaborationDiagramAdapter() {
        // First CollaborationDiagram request constructs the provider with this factory; later ones
        // reuse it.
        if (collaborationDiagramItemProvider == null) {
            collaborationDiagramItemProvider = new CollaborationDiagramItemProvider(this);
        }

        return collaborationDiagramItemProvider;
    }

    /**
     * ComponentDiagram provider, one per factory instance.
     */
    protected ComponentDiagramItemProvider componentDiagramItemProvider;

    /**
     * This creates an adapter for a {@link ComponentDiagram}.
     */
    @Override
    public Adapter createComponentDiagramAdapter() {
        // Lazy construction of the ComponentDiagram provider, guarded only by the null test.
        if (componentDiagramItemProvider == null) {
            componentDiagramItemProvider = new ComponentDiagramItemProvider(this);
        }

        return componentDiagramItemProvider;
    }

    /**
     * DeploymentDiagram provider, created on first request and disposed with the rest.
     */
    protected DeploymentDiagramItemProvider deploymentDiagramItemProvider;

    /**
     * This creates an adapter for a {@link DeploymentDiagram}.
     */
    @Override
    public Adapter createDeploymentDiagramAdapter() {
        // Reuses the existing DeploymentDiagram provider when one is already stored.
        if (deploymentDiagramItemProvider == null) {
            deploymentDiagramItemProvider = new DeploymentDiagramItemProvider(this);
        }

        return deploymentDiagramItemProvider;
    }

    /**
     * StructureDiagram provider held for reuse; dispose releases it if it was ever built.
     */
    protected StructureDiagramItemProvider structureDiagramItemProvider;

    /**
     * This creates an adapter for a {@link StructureDiagram}.
     */
    @Override
    public Adapter createStructureDiagramAdapter() {
        // Built once when the first StructureDiagram is adapted.
        if (structureDiagramItemProvider == null) {
            structureDiagramItemProvider = new StructureDiagramItemProvider(this);
        }

        return structureDiagramItemProvider;
    }

    /**
     * Actor provider shared across all Actor objects this factory adapts.
     */
    protected ActorItemProvider actorItemProvider;

    /**
     * This creates an adapter for a {@link Actor}.
     */
    @Override
    public Adapter createActorAdapter() {
        // The first Actor request creates the provider; subsequent requests return the stored one.
        if (actorItemProvider == null) {
            actorItemProvider = new ActorItemProvider(this);
        }

        return actorItemProvider;
    }

    /**
     * Attribute provider, lazily created; a new model type added to this factory needs a field
     * like this, a create method and a matching entry in dispose.
     */
    protected AttributeItemProvider attributeItemProvider;

    /**
     * This creates an adapter for a {@link Attribute}.
     */
    @Override
    public Adapter createAttributeAdapter() {
        // Creates the Attribute provider only when none is stored yet.
        if (attributeItemProvider == null) {
            attributeItemProvider = new AttributeItemProvider(this);
        }

        return attributeItemProvider;
    }

    /**
     * Stereotype provider, null until first needed.
     */
    protected StereotypeItemProvider stereotypeItemProvider;

    /**
     * This creates an adapter for a {@link Stereotype}.
     */
    @Override
    public Adapter createStereotypeAdapter() {
        // Builds the Stereotype provider on demand and keeps it for later calls.
        if (stereotypeItemProvider == null) {
            stereotypeItemProvider = new StereotypeItemProvider(this);
        }

        return stereotypeItemProvider;
    }

    /**
     * FileFragment provider reused for every FileFragment served here.
     */
    protected FileFragmentItemProvider fileFragmentItemProvider;

    /**
     * This creates an adapter for a {@link FileFragment}.
     */
    @Override
    public Adapter createFileFragmentAdapter() {
        // One-time construction of the FileFragment provider.
        if (fileFragmentItemProvider == null) {
            fileFragmentItemProvider = new FileFragmentItemProvider(this);
        }

        return fileFragmentItemProvider;
    }

    /**
     * Provider for the model's File type, shared by all such objects adapted through this factory.
     */
    protected FileItemProvider fileItemProvider;

    /**
     * This creates an adapter for a {@link File}.
     */
    @Override
    public Adapter createFileAdapter() {
        // Created on first request with this factory as owner, then reused.
        if (fileItemProvider == null) {
            fileItemProvider = new FileItemProvider(this);
        }

        return fileItemProvider;
    }

    /**
     * Argument provider, lazily built and released in dispose.
     */
    protected ArgumentItemProvider argumentItemProvider;

    /**
     * This creates an adapter for a {@link Argument}.
     */
    @Override
    public Adapter createArgumentAdapter() {
        // Only constructs the Argument provider when the field is still null.
        if (argumentItemProvider == null) {
            argumentItemProvider = new ArgumentItemProvider(this);
        }

        return argumentItemProvider;
    }

    /**
     * Statechart provider, shared and created on demand.
     */
    protected StatechartItemProvider statechartItemProvider;

    /**
     * This creates an adapter for a {@link Statechart}.
     */
    @Override
    public Adapter createStatechartAdapter() {
        // First Statechart request fills the field; later ones return it directly.
        if (statechartItemProvider == null) {
            statechartItemProvider = new StatechartItemProvider(this);
        }

        return statechartItemProvider;
    }

    /**
     * Provider for the model's Class type, not java.lang.Class; one instance serves every such
     * model object.
     */
    protected ClassItemProvider classItemProvider;

    /**
     * This creates an adapter for a {@link Class}.
     */
    @Override
    public Adapter createClassAdapter() {
        // Lazily builds the model Class provider with this factory as its owner.
        if (classItemProvider == null) {
            classItemProvider = new ClassItemProvider(this);
        }

        return classItemProvider;
    }

    /**
     * Guard provider, null until a Guard is first adapted.
     */
    protected GuardItemProvider guardItemProvider;

    /**
     * This creates an adapter for a {@link Guard}.
     */
    @Override
    public Adapter createGuardAdapter() {
        // One-time creation of the Guard provider.
        if (guardItemProvider == null) {
            guardItemProvider = new GuardItemProvider(this);
        }

        return guardItemProvider;
    }

    /**
     * Trigger provider held for reuse by all Trigger objects.
     */
    protected TriggerItemProvider triggerItemProvider;

    /**
     * This creates an adapter for a {@link Trigger}.
     */
    @Override
    public Adapter createTriggerAdapter() {
        // Builds the Trigger provider only on first request.
        if (triggerItemProvider == null) {
            triggerItemProvider = new TriggerItemProvider(this);
        }

        return triggerItemProvider;
    }

    /**
     * Transition provider, created on demand and disposed if present.
     */
    protected TransitionItemProvider transitionItemProvider;

    /**
     * This creates an adapter for a {@link Transition}.
     */
    @Override
    public Adapter createTransitionAdapter() {
        // Reuses the stored Transition provider once it exists.
        if (transitionItemProvider == null) {
            transitionItemProvider = new TransitionItemProvider(this);
        }

        return transitionItemProvider;
    }

    /**
     * Event provider shared by every Event adapted through this factory.
     */
    protected EventItemProvider eventItemProvider;

    /**
     * This creates an adapter for a {@link Event}.
     */
    @Override
    public Adapter createEventAdapter() {
        // Constructs the Event provider once, on first use.
        if (eventItemProvider == null) {
            eventItemProvider = new EventItemProvider(this);
        }

        return eventItemProvider;
    }

    /**
     * SendAction provider, lazily created.
     */
    protected SendActionItemProvider sendActionItemProvider;

    /**
     * This creates an adapter for a {@link SendAction}.
     */
    @Override
    public Adapter createSendActionAdapter() {
        // The null test makes SendAction provider creation happen at most once per factory.
        if (sendActionItemProvider == null) {
            sendActionItemProvider = new SendActionItemProvider(this);
        }

        return sendActionItemProvider;
    }

    /**
     * State provider reused for every State this factory adapts.
     */
    protected StateItemProvider stateItemProvider;

    /**
     * This creates an adapter for a {@link State}.
     */
    @Override
    public Adapter createStateAdapter() {
        // Creates the State provider the first time a State needs one.
        if (stateItemProvider == null) {
            stateItemProvider = new StateItemProvider(this);
        }

        return stateItemProvider;
    }

    /**
     * Swimlane provider, null until requested.
     */
    protected SwimlaneItemProvider swimlaneItemProvider;

    /**
     * This creates an adapter for a {@link Swimlane}.
     */
    @Override
    public Adapter createSwimlaneAdapter() {
        // One-time construction of the Swimlane provider.
        if (swimlaneItemProvider == null) {
            swimlaneItemProvider = new SwimlaneItemProvider(this);
        }

        return swimlaneItemProvider;
    }

    /**
     * Flowchart provider kept for reuse and released in dispose.
     */
    protected FlowchartItemProvider flowchartItemProvider;

    /**
     * This creates an adapter for a {@link Flowchart}.
     */
    @Override
    public Adapter createFlowchartAdapter() {
        // Builds the Flowchart provider on demand.
        if (flowchartItemProvider == null) {
            flowchartItemProvider = new FlowchartItemProvider(this);
        }

        return flowchartItemProvider;
    }

    /**
     * Operation provider shared across all Operation objects.
     */
    protected OperationItemProvider operationItemProvider;

    /**
     * This creates an adapter for a {@link Operation}.
     */
    @Override
    public Adapter createOperationAdapter() {
        // First Operation request constructs the provider; later ones return it.
        if (operationItemProvider == null) {
            operationItemProvider = new OperationItemProvider(this);
        }

        return operationItemProvider;
    }

    /**
     * AssociationClass provider, created lazily.
     */
    protected AssociationClassItemProvider associationClassItemProvider;

    /**
     * This creates an adapter for a {@link AssociationClass}.
     */
    @Override
    public Adapter createAssociationClassAdapter() {
        // Builds the AssociationClass provider once, with this factory as owner.
        if (associationClassItemProvider == null) {
            associationClassItemProvider = new AssociationClassItemProvider(this);
        }

        return associationClassItemProvider;
    }

    /**
     * Relation provider reused for every Relation served here.
     */
    protected RelationItemProvider relationItemProvider;

    /**
     * This creates an adapter for a {@link Relation}.
     */
    @Override
    public Adapter createRelationAdapter() {
        // Only the first call creates the Relation provider.
        if (relationItemProvider == null) {
            relationItemProvider = new RelationItemProvider(this);
        }

        return relationItemProvider;
    }

    /**
     * Port provider, separate from the SysMLPort provider below; each type gets its own field and
     * instance.
     */
    protected PortItemProvider portItemProvider;

    /**
     * This creates an adapter for a {@link Port}.
     */
    @Override
    public Adapter createPortAdapter() {
        // Lazily creates the Port provider.
        if (portItemProvider == null) {
            portItemProvider = new PortItemProvider(this);
        }

        return portItemProvider;
    }

    /**
     * SysMLPort provider with its own lazy lifecycle, independent of the Port provider.
     */
    protected SysMLPortItemProvider sysMLPortItemProvider;

    /**
     * This creates an adapter for a {@link SysMLPort}.
     */
    @Override
    public Adapter createSysMLPortAdapter() {
        // Builds the SysMLPort provider the first time it is requested.
        if (sysMLPortItemProvider == null) {
            sysMLPortItemProvider = new SysMLPortItemProvider(this);
        }

        return sysMLPortItemProvider;
    }

    /**
     * Link provider, shared and created on demand.
     */
    protected LinkItemProvider linkItemProvider;

    /**
     * This creates an adapter for a {@link Link}.
     */
    @Override
    public Adapter createLinkAdapter() {
        // One-time creation of the Link provider.
        if (linkItemProvider == null) {
            linkItemProvider = new LinkItemProvider(this);
        }

        return linkItemProvider;
    }

    /**
     * AttributeValue provider, null until an AttributeValue is adapted.
     */
    protected AttributeValueItemProvider attributeValueItemProvider;

    /**
     * This creates an adapter for a {@link AttributeValue}.
     */
    @Override
    public Adapter createAttributeValueAdapter() {
        // Constructs the AttributeValue provider once and keeps it.
        if (attributeValueItemProvider == null) {
            attributeValueItemProvider = new AttributeValueItemProvider(this);
        }

        return attributeValueItemProvider;
    }

    /**
     * Instance provider reused for every Instance this factory adapts.
     */
    protected InstanceItemProvider instanceItemProvider;

    /**
     * This creates an adapter for a {@link Instance}.
     */
    @Override
    public Adapter createInstanceAdapter() {
        // Creates the Instance provider only when the field is empty.
        if (instanceItemProvider == null) {
            instanceItemProvider = new InstanceItemProvider(this);
        }

        return instanceItemProvider;
    }

    /**
     * ClassifierRole provider, lazily built.
     */
    protected ClassifierRoleItemProvider classifierRoleItemProvider;

    /**
     * This creates an adapter for a {@link ClassifierRole}.
     */
    @Override
    public Adapter createClassifierRoleAdapter() {
        // First request builds the ClassifierRole provider; later calls reuse it.
        if (classifierRoleItemProvider == null) {
            classifierRoleItemProvider = new ClassifierRoleItemProvider(this);
        }

        return classifierRoleItemProvider;
    }

    /**
     * AssociationRole provider, shared by all AssociationRole objects.
     */
    protected AssociationRoleItemProvider associationRoleItemProvider;

    /**
     * This creates an adapter for a {@link AssociationRole}.
     */
    @Override
    public Adapter createAssociationRoleAdapter() {
        // One-time construction of the AssociationRole provider.
        if (associationRoleItemProvider == null) {
            associationRoleItemProvider = new AssociationRoleItemProvider(this);
        }

        return associationRoleItemProvider;
    }

    /**
     * ExecutionOccurrence provider, created on demand and disposed if present.
     */
    protected ExecutionOccurrenceItemProvider executionOccurrenceItemProvider;

    /**
     * This creates an adapter for a {@link ExecutionOccurrence}.
     */
    @Override
    public Adapter createExecutionOccurrenceAdapter() {
        // Builds the ExecutionOccurrence provider on first use.
        if (executionOccurrenceItemProvider == null) {
            executionOccurrenceItemProvider = new ExecutionOccurrenceItemProvider(this);
        }

        return executionOccurrenceItemProvider;
    }

    /**
     * Message provider reused across every Message served here.
     */
    protected MessageItemProvider messageItemProvider;

    /**
     * This creates an adapter for a {@link Message}.
     */
    @Override
    public Adapter createMessageAdapter() {
        // Creates the Message provider once.
        if (messageItemProvider == null) {
            messageItemProvider = new MessageItemProvider(this);
        }

        return messageItemProvider;
    }

    /**
     * InteractionOccurrence provider, null until needed.
     */
    protected InteractionOccurrenceItemProvider interactionOccurrenceItemProvider;

    /**
     * This creates an adapter for a {@link InteractionOccurrence}.
     */
    @Override
    public Adapter createInteractionOccurrenceAdapter() {
        // Lazily constructs the InteractionOccurrence provider.
        if (interactionOccurrenceItemProvider == null) {
            interactionOccurrenceItemProvider = new InteractionOccurrenceItemProvider(this);
        }

        return interactionOccurrenceItemProvider;
    }

    /**
     * InteractionOperand provider shared by all InteractionOperand objects.
     */
    protected InteractionOperandItemProvider interactionOperandItemProvider;

    /**
     * This creates an adapter for a {@link InteractionOperand}.
     */
    @Override
    public Adapter createInteractionOperandAdapter() {
        // One-time creation of the InteractionOperand provider.
        if (interactionOperandItemProvider == null) {
            interactionOperandItemProvider = new InteractionOperandItemProvider(this);
        }

        return interactionOperandItemProvider;
    }

    /**
     * InteractionOperator provider, lazily filled.
     */
    protected InteractionOperatorItemProvider interactionOperatorItemProvider;

    /**
     * This creates an adapter for a {@link InteractionOperator}.
     */
    @Override
    public Adapter createInteractionOperatorAdapter() {
        // Builds the InteractionOperator provider when first requested.
        if (interactionOperatorItemProvider == null) {
            interactionOperatorItemProvider = new InteractionOperatorItemProvider(this);
        }

        return interactionOperatorItemProvider;
    }

    /**
     * MessagePoint provider kept for reuse.
     */
    protected MessagePointItemProvider messagePointItemProvider;

    /**
     * This creates an adapter for a {@link MessagePoint}.
     */
    @Override
    public Adapter createMessagePointAdapter() {
        // Creates the MessagePoint provider only if none is stored.
        if (messagePointItemProvider == null) {
            messagePointItemProvider = new MessagePointItemProvider(this);
        }

        return messagePointItemProvider;
    }

    /**
     * Collaboration provider, separate from the CollaborationDiagram provider above.
     */
    protected CollaborationItemProvider collaborationItemProvider;

    /**
     * This creates an adapter for a {@link Collaboration}.
     */
    @Override
    public Adapter createCollaborationAdapter() {
        // First Collaboration request constructs its provider.
        if (collaborationItemProvider == null) {
            collaborationItemProvider = new CollaborationItemProvider(this);
        }

        return collaborationItemProvider;
    }

    /**
     * UseCase provider, separate from the UseCaseDiagram provider.
     */
    protected UseCaseItemProvider useCaseItemProvider;

    /**
     * This creates an adapter for a {@link UseCase}.
     */
    @Override
    public Adapter createUseCaseAdapter() {
        // Lazily builds the UseCase provider.
        if (useCaseItemProvider == null) {
            useCaseItemProvider = new UseCaseItemProvider(this);
        }

        return useCaseItemProvider;
    }

    /**
     * Configuration provider shared by every Configuration adapted here.
     */
    protected ConfigurationItemProvider configurationItemProvider;

    /**
     * This creates an adapter for a {@link Configuration}.
     */
    @Override
    public Adapter createConfigurationAdapter() {
        // One-time construction of the Configuration provider.
        if (configurationItemProvider == null) {
            configurationItemProvider = new ConfigurationItemProvider(this);
        }

        return configurationItemProvider;
    }

    /**
     * Component provider, distinct from the ComponentDiagram and ComponentInstance providers.
     */
    protected ComponentItemProvider componentItemProvider;

    /**
     * This creates an adapter for a {@link Component}.
     */
    @Override
    public Adapter createComponentAdapter() {
        // Creates the Component provider on first use.
        if (componentItemProvider == null) {
            componentItemProvider = new ComponentItemProvider(this);
        }

        return componentItemProvider;
    }

    /**
     * Profile provider, null until a Profile is adapted.
     */
    protected ProfileItemProvider profileItemProvider;

    /**
     * This creates an adapter for a {@link Profile}.
     */
    @Override
    public Adapter createProfileAdapter() {
        // Builds the Profile provider once and returns it thereafter.
        if (profileItemProvider == null) {
            profileItemProvider = new ProfileItemProvider(this);
        }

        return profileItemProvider;
    }

    /**
     * EnumerationLiteral provider, lazily created.
     */
    protected EnumerationLiteralItemProvider enumerationLiteralItemProvider;

    /**
     * This creates an adapter for a {@link EnumerationLiteral}.
     */
    @Override
    public Adapter createEnumerationLiteralAdapter() {
        // One-time creation of the EnumerationLiteral provider.
        if (enumerationLiteralItemProvider == null) {
            enumerationLiteralItemProvider = new EnumerationLiteralItemProvider(this);
        }

        return enumerationLiteralItemProvider;
    }

    /**
     * Type provider reused for every Type this factory serves.
     */
    protected TypeItemProvider typeItemProvider;

    /**
     * This creates an adapter for a {@link Type}.
     */
    @Override
    public Adapter createTypeAdapter() {
        // Constructs the Type provider on first request.
        if (typeItemProvider == null) {
            typeItemProvider = new TypeItemProvider(this);
        }

        return typeItemProvider;
    }

    /**
     * ComponentInstance provider, created on demand.
     */
    protected ComponentInstanceItemProvider componentInstanceItemProvider;

    /**
     * This creates an adapter for a {@link ComponentInstance}.
     */
    @Override
    public Adapter createComponentInstanceAdapter() {
        // Lazily builds the ComponentInstance provider.
        if (componentInstanceItemProvider == null) {
            componentInstanceItemProvider = new ComponentInstanceItemProvider(this);
        }

        return componentInstanceItemProvider;
    }

    /**
     * Node provider shared by all Node objects.
     */
    protected NodeItemProvider nodeItemProvider;

    /**
     * This creates an adapter for a {@link Node}.
     */
    @Override
    public Adapter createNodeAdapter() {
        // Creates the Node provider the first time it is needed.
        if (nodeItemProvider == null) {
            nodeItemProvider = new NodeItemProvider(this);
        }

        return nodeItemProvider;
    }

    /**
     * Module provider, null until requested.
     */
    protected ModuleItemProvider moduleItemProvider;

    /**
     * This creates an adapter for a {@link Module}.
     */
    @Override
    public Adapter createModuleAdapter() {
        // One-time construction of the Module provider.
        if (moduleItemProvider == null) {
            moduleItemProvider = new ModuleItemProvider(this);
        }

        return moduleItemProvider;
    }

    /**
     * Flow provider, separate from the FlowItem provider below.
     */
    protected FlowItemProvider flowItemProvider;

    /**
     * This creates an adapter for a {@link Flow}.
     */
    @Override
    public Adapter createFlowAdapter() {
        // Builds the Flow provider on first use.
        if (flowItemProvider == null) {
            flowItemProvider = new FlowItemProvider(this);
        }

        return flowItemProvider;
    }

    /**
     * FlowItem provider; its field name repeats "Item" because the model type itself ends in Item.
     */
    protected FlowItemItemProvider flowItemItemProvider;

    /**
     * This creates an adapter for a {@link FlowItem}.
     */
    @Override
    public Adapter createFlowItemAdapter() {
        // Lazily creates the FlowItem provider.
        if (flowItemItemProvider == null) {
            flowItemItemProvider = new FlowItemItemProvider(this);
        }

        return flowItemItemProvider;
    }

    /**
     * Provider for the model's Package type, shared by all such objects.
     */
    protected PackageItemProvider packageItemProvider;

    /**
     * This creates an adapter for a {@link Package}.
     */
    @Override
    public Adapter createPackageAdapter() {
        // One-time construction of the model Package provider.
        if (packageItemProvider == null) {
            packageItemProvider = new PackageItemProvider(this);
        }

        return packageItemProvider;
    }

    /**
     * Project provider, lazily created and disposed if present.
     */
    protected ProjectItemProvider projectItemProvider;

    /**
     * This creates an adapter for a {@link Project}.
     */
    @Override
    public Adapter createProjectAdapter() {
        // Builds the Project provider when first requested.
        if (projectItemProvider == null) {
            projectItemProvider = new ProjectItemProvider(this);
        }

        return projectItemProvider;
    }

    /**
     * TemplateInstantiationParameter provider, separate from the TemplateInstantiation and
     * TemplateParameter providers.
     */
    protected TemplateInstantiationParameterItemProvider templateInstantiationParameterItemProvider;

    /**
     * This creates an adapter for a {@link TemplateInstantiationParameter}.
     */
    @Override
    public Adapter createTemplateInstantiationParameterAdapter() {
        // Creates the TemplateInstantiationParameter provider once.
        if (templateInstantiationParameterItemProvider == null) {
            templateInstantiationParameterItemProvider = new TemplateInstantiationParameterItemProvider(this);
        }

        return templateInstantiationParameterItemProvider;
    }

    /**
     * TemplateInstantiation provider, null until needed.
     */
    protected TemplateInstantiationItemProvider templateInstantiationItemProvider;

    /**
     * This creates an adapter for a {@link TemplateInstantiation}.
     */
    @Override
    public Adapter createTemplateInstantiationAdapter() {
        // Lazily builds the TemplateInstantiation provider.
        if (templateInstantiationItemProvider == null) {
            templateInstantiationItemProvider = new TemplateInstantiationItemProvider(this);
        }

        return templateInstantiationItemProvider;
    }

    /**
     * Constraint provider reused for every Constraint served here.
     */
    protected ConstraintItemProvider constraintItemProvider;

    /**
     * This creates an adapter for a {@link Constraint}.
     */
    @Override
    public Adapter createConstraintAdapter() {
        // One-time creation of the Constraint provider.
        if (constraintItemProvider == null) {
            constraintItemProvider = new ConstraintItemProvider(this);
        }

        return constraintItemProvider;
    }

    /**
     * TemplateParameter provider, created on demand.
     */
    protected TemplateParameterItemProvider templateParameterItemProvider;

    /**
     * This creates an adapter for a {@link TemplateParameter}.
     */
    @Override
    public Adapter createTemplateParameterAdapter() {
        // Builds the TemplateParameter provider on first use.
        if (templateParameterItemProvider == null) {
            templateParameterItemProvider = new TemplateParameterItemProvider(this);
        }

        return templateParameterItemProvider;
    }

    /**
     * HyperLink provider shared by all HyperLink objects.
     */
    protected HyperLinkItemProvider hyperLinkItemProvider;

    /**
     * This creates an adapter for a {@link HyperLink}.
     */
    @Override
    public Adapter createHyperLinkAdapter() {
        // Creates the HyperLink provider only if the field is still null.
        if (hyperLinkItemProvider == null) {
            hyperLinkItemProvider = new HyperLinkItemProvider(this);
        }

        return hyperLinkItemProvider;
    }

    /**
     * Dependency provider, lazily filled.
     */
    protected DependencyItemProvider dependencyItemProvider;

    /**
     * This creates an adapter for a {@link Dependency}.
     */
    @Override
    public Adapter createDependencyAdapter() {
        // One-time construction of the Dependency provider.
        if (dependencyItemProvider == null) {
            dependencyItemProvider = new DependencyItemProvider(this);
        }

        return dependencyItemProvider;
    }

    /**
     * ValueSpecification provider, separate from the LiteralSpecification, InstanceValue and
     * ContextSpecification providers below.
     */
    protected ValueSpecificationItemProvider valueSpecificationItemProvider;

    /**
     * This creates an adapter for a {@link ValueSpecification}.
     */
    @Override
    public Adapter createValueSpecificationAdapter() {
        // Lazily creates the ValueSpecification provider.
        if (valueSpecificationItemProvider == null) {
            valueSpecificationItemProvider = new ValueSpecificationItemProvider(this);
        }

        return valueSpecificationItemProvider;
    }

    /**
     * Tag provider reused for every Tag this factory adapts.
     */
    protected TagItemProvider tagItemProvider;

    /**
     * This creates an adapter for a {@link Tag}.
     */
    @Override
    public Adapter createTagAdapter() {
        // Builds the Tag provider on first request.
        if (tagItemProvider == null) {
            tagItemProvider = new TagItemProvider(this);
        }

        return tagItemProvider;
    }

    /**
     * ControlledFile provider, null until requested.
     */
    protected ControlledFileItemProvider controlledFileItemProvider;

    /**
     * This creates an adapter for a {@link ControlledFile}.
     */
    @Override
    public Adapter createControlledFileAdapter() {
        // One-time creation of the ControlledFile provider.
        if (controlledFileItemProvider == null) {
            controlledFileItemProvider = new ControlledFileItemProvider(this);
        }

        return controlledFileItemProvider;
    }

    /**
     * Property provider shared by all Property objects.
     */
    protected PropertyItemProvider propertyItemProvider;

    /**
     * This creates an adapter for a {@link Property}.
     */
    @Override
    public Adapter createPropertyAdapter() {
        // Creates the Property provider when first needed.
        if (propertyItemProvider == null) {
            propertyItemProvider = new PropertyItemProvider(this);
        }

        return propertyItemProvider;
    }

    /**
     * Generalization provider, lazily built.
     */
    protected GeneralizationItemProvider generalizationItemProvider;

    /**
     * This creates an adapter for a {@link Generalization}.
     */
    @Override
    public Adapter createGeneralizationAdapter() {
        // Constructs the Generalization provider once.
        if (generalizationItemProvider == null) {
            generalizationItemProvider = new GeneralizationItemProvider(this);
        }

        return generalizationItemProvider;
    }

    /**
     * Application provider, created on demand and disposed if present.
     */
    protected ApplicationItemProvider applicationItemProvider;

    /**
     * This creates an adapter for a {@link Application}.
     */
    @Override
    public Adapter createApplicationAdapter() {
        // Lazily builds the Application provider.
        if (applicationItemProvider == null) {
            applicationItemProvider = new ApplicationItemProvider(this);
        }

        return applicationItemProvider;
    }

    /**
     * ASCIIFile provider; the field is spelled asciiFileItemProvider, and the create method and
     * dispose both use that same spelling.
     */
    protected ASCIIFileItemProvider asciiFileItemProvider;

    /**
     * This creates an adapter for a {@link ASCIIFile}.
     */
    @Override
    public Adapter createASCIIFileAdapter() {
        // One-time construction of the ASCIIFile provider.
        if (asciiFileItemProvider == null) {
            asciiFileItemProvider = new ASCIIFileItemProvider(this);
        }

        return asciiFileItemProvider;
    }

    /**
     * CallOperation provider reused across every CallOperation.
     */
    protected CallOperationItemProvider callOperationItemProvider;

    /**
     * This creates an adapter for a {@link CallOperation}.
     */
    @Override
    public Adapter createCallOperationAdapter() {
        // Builds the CallOperation provider on first use.
        if (callOperationItemProvider == null) {
            callOperationItemProvider = new CallOperationItemProvider(this);
        }

        return callOperationItemProvider;
    }

    /**
     * Provider for the model's Comment type, shared by all such objects.
     */
    protected CommentItemProvider commentItemProvider;

    /**
     * This creates an adapter for a {@link Comment}.
     */
    @Override
    public Adapter createCommentAdapter() {
        // Creates the Comment provider once.
        if (commentItemProvider == null) {
            commentItemProvider = new CommentItemProvider(this);
        }

        return commentItemProvider;
    }

    /**
     * Connector provider, null until a Connector is adapted.
     */
    protected ConnectorItemProvider connectorItemProvider;

    /**
     * This creates an adapter for a {@link Connector}.
     */
    @Override
    public Adapter createConnectorAdapter() {
        // Lazily constructs the Connector provider.
        if (connectorItemProvider == null) {
            connectorItemProvider = new ConnectorItemProvider(this);
        }

        return connectorItemProvider;
    }

    /**
     * EventReception provider, separate from the Event provider.
     */
    protected EventReceptionItemProvider eventReceptionItemProvider;

    /**
     * This creates an adapter for a {@link EventReception}.
     */
    @Override
    public Adapter createEventReceptionAdapter() {
        // One-time creation of the EventReception provider.
        if (eventReceptionItemProvider == null) {
            eventReceptionItemProvider = new EventReceptionItemProvider(this);
        }

        return eventReceptionItemProvider;
    }

    /**
     * ImageMap provider, lazily created.
     */
    protected ImageMapItemProvider imageMapItemProvider;

    /**
     * This creates an adapter for a {@link ImageMap}.
     */
    @Override
    public Adapter createImageMapAdapter() {
        // Builds the ImageMap provider on first request.
        if (imageMapItemProvider == null) {
            imageMapItemProvider = new ImageMapItemProvider(this);
        }

        return imageMapItemProvider;
    }

    /**
     * Provider for the model's Label type, shared by every Label adapted here.
     */
    protected LabelItemProvider labelItemProvider;

    /**
     * This creates an adapter for a {@link Label}.
     */
    @Override
    public Adapter createLabelAdapter() {
        // Creates the Label provider only when none is stored.
        if (labelItemProvider == null) {
            labelItemProvider = new LabelItemProvider(this);
        }

        return labelItemProvider;
    }

    /**
     * ObjectNode provider, created on demand.
     */
    protected ObjectNodeItemProvider objectNodeItemProvider;

    /**
     * This creates an adapter for a {@link ObjectNode}.
     */
    @Override
    public Adapter createObjectNodeAdapter() {
        // One-time construction of the ObjectNode provider.
        if (objectNodeItemProvider == null) {
            objectNodeItemProvider = new ObjectNodeItemProvider(this);
        }

        return objectNodeItemProvider;
    }

    /**
     * Pin provider reused for all Pin objects.
     */
    protected PinItemProvider pinItemProvider;

    /**
     * This creates an adapter for a {@link Pin}.
     */
    @Override
    public Adapter createPinAdapter() {
        // Lazily builds the Pin provider.
        if (pinItemProvider == null) {
            pinItemProvider = new PinItemProvider(this);
        }

        return pinItemProvider;
    }

    /**
     * Requirement provider, null until needed.
     */
    protected RequirementItemProvider requirementItemProvider;

    /**
     * This creates an adapter for a {@link Requirement}.
     */
    @Override
    public Adapter createRequirementAdapter() {
        // Creates the Requirement provider once and returns it afterwards.
        if (requirementItemProvider == null) {
            requirementItemProvider = new RequirementItemProvider(this);
        }

        return requirementItemProvider;
    }

    /**
     * AcceptTimeEvent provider, separate from the AcceptEventAction provider.
     */
    protected AcceptTimeEventItemProvider acceptTimeEventItemProvider;

    /**
     * This creates an adapter for a {@link AcceptTimeEvent}.
     */
    @Override
    public Adapter createAcceptTimeEventAdapter() {
        // Builds the AcceptTimeEvent provider on first use.
        if (acceptTimeEventItemProvider == null) {
            acceptTimeEventItemProvider = new AcceptTimeEventItemProvider(this);
        }

        return acceptTimeEventItemProvider;
    }

    /**
     * LiteralSpecification provider, lazily filled.
     */
    protected LiteralSpecificationItemProvider literalSpecificationItemProvider;

    /**
     * This creates an adapter for a {@link LiteralSpecification}.
     */
    @Override
    public Adapter createLiteralSpecificationAdapter() {
        // One-time creation of the LiteralSpecification provider.
        if (literalSpecificationItemProvider == null) {
            literalSpecificationItemProvider = new LiteralSpecificationItemProvider(this);
        }

        return literalSpecificationItemProvider;
    }

    /**
     * InstanceValue provider shared by all InstanceValue objects.
     */
    protected InstanceValueItemProvider instanceValueItemProvider;

    /**
     * This creates an adapter for a {@link InstanceValue}.
     */
    @Override
    public Adapter createInstanceValueAdapter() {
        // Lazily constructs the InteractionValue counterpart for values, the InstanceValue
        // provider.
        if (instanceValueItemProvider == null) {
            instanceValueItemProvider = new InstanceValueItemProvider(this);
        }

        return instanceValueItemProvider;
    }

    /**
     * AcceptEventAction provider, created on demand.
     */
    protected AcceptEventActionItemProvider acceptEventActionItemProvider;

    /**
     * This creates an adapter for a {@link AcceptEventAction}.
     */
    @Override
    public Adapter createAcceptEventActionAdapter() {
        // Builds the AcceptEventAction provider once.
        if (acceptEventActionItemProvider == null) {
            acceptEventActionItemProvider = new AcceptEventActionItemProvider(this);
        }

        return acceptEventActionItemProvider;
    }

    /**
     * Action provider, separate from the SendAction, AcceptEventAction and CallOperation
     * providers.
     */
    protected ActionItemProvider actionItemProvider;

    /**
     * This creates an adapter for a {@link Action}.
     */
    @Override
    public Adapter createActionAdapter() {
        // Creates the Action provider on first request.
        if (actionItemProvider == null) {
            actionItemProvider = new ActionItemProvider(this);
        }

        return actionItemProvider;
    }

    /**
     * ContextSpecification provider, null until requested.
     */
    protected ContextSpecificationItemProvider contextSpecificationItemProvider;

    /**
     * This creates an adapter for a {@link ContextSpecification}.
     */
    @Override
    public Adapter createContextSpecificationAdapter() {
        // One-time construction of the ContextSpecification provider.
        if (contextSpecificationItemProvider == null) {
            contextSpecificationItemProvider = new ContextSpecificationItemProvider(this);
        }

        return contextSpecificationItemProvider;
    }

    /**
     * InstanceSpecification provider, separate from the Instance and InstanceSlot providers.
     */
    protected InstanceSpecificationItemProvider instanceSpecificationItemProvider;

    /**
     * This creates an adapter for a {@link InstanceSpecification}.
     */
    @Override
    public Adapter createInstanceSpecificationAdapter() {
        // Lazily builds the InstanceSpecification provider.
        if (instanceSpecificationItemProvider == null) {
            instanceSpecificationItemProvider = new InstanceSpecificationItemProvider(this);
        }

        return instanceSpecificationItemProvider;
    }

    /**
     * InstanceSlot provider reused for every InstanceSlot served here.
     */
    protected InstanceSlotItemProvider instanceSlotItemProvider;

    /**
     * This creates an adapter for a {@link InstanceSlot}.
     */
    @Override
    public Adapter createInstanceSlotAdapter() {
        // Creates the InstanceSlot provider once.
        if (instanceSlotItemProvider == null) {
            instanceSlotItemProvider = new InstanceSlotItemProvider(this);
        }

        return instanceSlotItemProvider;
    }

    /**
     * TimingDiagram provider, lazily created and disposed if present.
     */
    protected TimingDiagramItemProvider timingDiagramItemProvider;

    /**
     * This creates an adapter for a {@link TimingDiagram}.
     */
    @Override
    public Adapter createTimingDiagramAdapter() {
        // Builds the TimingDiagram provider on first use.
        if (timingDiagramItemProvider == null) {
            timingDiagramItemProvider = new TimingDiagramItemProvider(this);
        }

        return timingDiagramItemProvider;
    }

    /**
     * VariationPoint provider; the last of the lazily created fields, and the last entry in
     * dispose.
     */
    protected VariationPointItemProvider variationPointItemProvider;

    /**
     * This creates an adapter for a {@link VariationPoint}.
     */
    public Adapter createVariationPointAdapter() {
        // Same lazy pattern as the others: constructed on first request and returned unchanged
        // afterwards.
        if (variationPointItemProvider == null) {
            variationPointItemProvider = new VariationPointItemProvider(this);
        }

        return variationPointItemProvider;
    }

    /**
     * This disposes all of the item providers created by this factory.
     */
    @Override
    public void dispose() {
        // Each provider is disposed only if its create method ran, since fields for types never
        // requested are still null. The fields keep their references afterwards, and
        // changeNotifier and the parent link are left in place.
        if (graphNodeItemProvider != null)
            graphNodeItemProvider.dispose();
        if (graphicalPropertyItemProvider != null)
            graphicalPropertyItemProvider.dispose();
        if (graphEdgeItemProvider != null)
            graphEdgeItemProvider.dispose();
        if (objectModelDiagramItemProvider != null)
            objectModelDiagramItemProvider.dispose();
        if (statechartDiagramItemProvider != null)
            statechartDiagramItemProvider.dispose();
        if (activityDiagramItemProvider != null)
            activityDiagramItemProvider.dispose();
        if (sequenceDiagramItemProvider != null)
            sequenceDiagramItemProvider.dispose();
        if (useCaseDiagramItemProvider != null)
            useCaseDiagramItemProvider.dispose();
        if (collaborationDiagramItemProvider != null)
            collaborationDiagramItemProvider.dispose();
        if (componentDiagramItemProvider != null)
            componentDiagramItemProvider.dispose();
        // Checks run in field declaration order, and each check is independent, so a null field
        // further down does not stop the ones before or after it.
        if (deploymentDiagramItemProvider != null)
            deploymentDiagramItemProvider.dispose();
        if (structureDiagramItemProvider != null)
            structureDiagramItemProvider.dispose();
        if (actorItemProvider != null)
            actorItemProvider.dispose();
        if (attributeItemProvider != null)
            attributeItemProvider.dispose();
        if (stereotypeItemProvider != null)
            stereotypeItemProvider.dispose();
        if (fileFragmentItemProvider != null)
            fileFragmentItemProvider.dispose();
        if (fileItemProvider != null)
            fileItemProvider.dispose();
        if (argumentItemProvider != null)
            argumentItemProvider.dispose();
        if (statechartItemProvider != null)
            statechartItemProvider.dispose();
        if (classItemProvider != null)
            classItemProvider.dispose();
        if (guardItemProvider != null)
            guardItemProvider.dispose();
        if (triggerItemProvider != null)
            triggerItemProvider.dispose();
        if (transitionItemProvider != null)
            transitionItemProvider.dispose();
        if (eventItemProvider != null)
            eventItemProvider.dispose();
        if (sendActionItemProvider != null)
            sendActionItemProvider.dispose();
        if (stateItemProvider != null)
            stateItemProvider.dispose();
        if (swimlaneItemProvider != null)
            swimlaneItemProvider.dispose();
        if (flowchartItemProvider != null)
            flowchartItemProvider.dispose();
        if (operationItemProvider != null)
            operationItemProvider.dispose();
        if (associationClassItemProvider != null)
            associationClassItemProvider.dispose();
        // Every non-null provider field gets exactly one dispose call here; calling dispose on the
        // factory twice calls each provider's dispose twice.
        if (relationItemProvider != null)
            relationItemProvider.dispose();
        if (portItemProvider != null)
            portItemProvider.dispose();
        if (sysMLPortItemProvider != null)
            sysMLPortItemProvider.dispose();
        if (linkItemProvider != null)
            linkItemProvider.dispose();
        if (attributeValueItemProvider != null)
            attributeValueItemProvider.dispose();
        if (instanceItemProvider != null)
            instanceItemProvider.dispose();
        if (classifierRoleItemProvider != null)
            classifierRoleItemProvider.dispose();
        if (associationRoleItemProvider != null)
            associationRoleItemProvider.dispose();
        if (executionOccurrenceItemProvider != null)
            executionOccurrenceItemProvider.dispose();
        if (messageItemProvider != null)
            messageItemProvider.dispose();
        if (interactionOccurrenceItemProvider != null)
            interactionOccurrenceItemProvider.dispose();
        if (interactionOperandItemProvider != null)
            interactionOperandItemProvider.dispose();
        if (interactionOperatorItemProvider != null)
            interactionOperatorItemProvider.dispose();
        if (messagePointItemProvider != null)
            messagePointItemProvider.dispose();
        if (collaborationItemProvider != null)
            collaborationItemProvider.dispose();
        if (useCaseItemProvider != null)
            useCaseItemProvider.dispose();
        if (configurationItemProvider != null)
            configurationItemProvider.dispose();
        if (componentItemProvider != null)
            componentItemProvider.dispose();
        if (profileItemProvider != null)
            profileItemProvider.dispose();
        if (enumerationLiteralItemProvider != null)
            enumerationLiteralItemProvider.dispose();
        if (typeItemProvider != null)
            typeItemProvider.dispose();
        if (componentInstanceItemProvider != null)
            componentInstanceItemProvider.dispose();
        if (nodeItemProvider != null)
            nodeItemProvider.dispose();
        if (moduleItemProvider != null)
            moduleItemProvider.dispose();
        if (flowItemProvider != null)
            flowItemProvider.dispose();
        if (flowItemItemProvider != null)
            flowItemItemProvider.dispose();
        if (packageItemProvider != null)
            packageItemProvider.dispose();
        if (projectItemProvider != null)
            projectItemProvider.dispose();
        // The checks for the template and dependency types follow the same null-guarded form as
        // the rest.
        if (templateInstantiationParameterItemProvider != null)
            templateInstantiationParameterItemProvider.dispose();
        if (templateInstantiationItemProvider != null)
            templateInstantiationItemProvider.dispose();
        if (constraintItemProvider != null)
            constraintItemProvider.dispose();
        if (templateParameterItemProvider != null)
            templateParameterItemProvider.dispose();
        if (hyperLinkItemProvider != null)
            hyperLinkItemProvider.dispose();
        if (dependencyItemProvider != null)
            dependencyItemProvider.dispose();
        if (valueSpecificationItemProvider != null)
            valueSpecificationItemProvider.dispose();
        if (tagItemProvider != null)
            tagItemProvider.dispose();
        if (controlledFileItemProvider != null)
            controlledFileItemProvider.dispose();
        if (propertyItemProvider != null)
            propertyItemProvider.dispose();
        if (generalizationItemProvider != null)
            generalizationItemProvider.dispose();
        if (applicationItemProvider != null)
            applicationItemProvider.dispose();
        // Uses the asciiFileItemProvider spelling, matching the field declared for the ASCIIFile
        // provider.
        if (asciiFileItemProvider != null)
            asciiFileItemProvider.dispose();
        if (callOperationItemProvider != null)
            callOperationItemProvider.dispose();
        if (commentItemProvider != null)
            commentItemProvider.dispose();
        if (connectorItemProvider != null)
            connectorItemProvider.dispose();
        if (eventReceptionItemProvider != null)
            eventReceptionItemProvider.dispose();
        if (imageMapItemProvider != null)
            imageMapItemProvider.dispose();
        if (labelItemProvider != null)
            labelItemProvider.dispose();
        if (objectNodeItemProvider != null)
            objectNodeItemProvider.dispose();
        if (pinItemProvider != null)
            pinItemProvider.dispose();
        if (requirementItemProvider != null)
            requirementItemProvider.dispose();
        if (acceptTimeEventItemProvider != null)
            acceptTimeEventItemProvider.dispose();
        if (literalSpecificationItemProvider != null)
            literalSpecificationItemProvider.dispose();
        if (instanceValueItemProvider != null)
            instanceValueItemProvider.dispose();
        if (acceptEventActionItemProvider != null)
            acceptEventActionItemProvider.dispose();
        if (actionItemProvider != null)
            actionItemProvider.dispose();
        if (contextSpecificationItemProvider != null)
            contextSpecificationItemProvider.dispose();
        if (instanceSpecificationItemProvider != null)
            instanceSpecificationItemProvider.dispose();
        if (instanceSlotItemProvider != null)
            instanceSlotItemProvider.dispose();
        if (timingDiagramItemProvider != null)
            timingDiagramItemProvider.dispose();
        // Last entry. A provider field added above must also get a null-checked dispose call in
        // this list, or this factory will never dispose it.
        if (variationPointItemProvider != null)
            variationPointItemProvider.dispose();
    }

}
