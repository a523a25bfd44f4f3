package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.util.UMLValidator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Runtime metadata for the UML metamodel, registered under the namespace URI given to the
 * constructor. Classes, enums and data types are not built in code here. They come from the loaded
 * model, and each getter selects its entry by position. Every index below must therefore match the
 * order of classifiers, and of features within each class, in that model. Reordering the model
 * file breaks them silently.
 */
public class UMLPackageImpl extends EPackageImpl implements UMLPackage {

    /**
     * Name of the Ecore file that holds this package's contents. Keep it in step with the resource
     * packaged next to this class.
     */
    protected String packageFilename = "uml.ecore";

    
    /**
     * Cache for the Comment classifier; null means it has not been looked up yet. Every EClass,
     * EEnum and EDataType field below follows the same rule. Each stays null until its getter
     * first runs, then holds that classifier and is never reset.
     */
    private EClass commentEClass = null;

    
    private EClass elementEClass = null;

    
    private EClass directedRelationshipEClass = null;

    
    private EClass relationshipEClass = null;

    
    private EClass literalSpecificationEClass = null;

    
    private EClass valueSpecificationEClass = null;

    
    private EClass typedElementEClass = null;

    
    private EClass namedElementEClass = null;

    
    private EClass dependencyEClass = null;

    
    private EClass packageableElementEClass = null;

    
    private EClass parameterableElementEClass = null;

    
    private EClass templateParameterEClass = null;

    
    private EClass templateSignatureEClass = null;

    
    private EClass templateableElementEClass = null;

    
    private EClass templateBindingEClass = null;

    
    private EClass templateParameterSubstitutionEClass = null;

    
    private EClass namespaceEClass = null;

    
    private EClass elementImportEClass = null;

    
    private EClass packageImportEClass = null;

    
    private EClass packageEClass = null;

    
    private EClass packageMergeEClass = null;

    
    private EClass typeEClass = null;

    
    private EClass profileApplicationEClass = null;

    
    private EClass profileEClass = null;

    
    private EClass stereotypeEClass = null;

    
    private EClass classEClass = null;

    
    private EClass behavioredClassifierEClass = null;

    
    private EClass classifierEClass = null;

    
    private EClass redefinableElementEClass = null;

    
    private EClass generalizationEClass = null;

    
    private EClass generalizationSetEClass = null;

    
    private EClass featureEClass = null;

    
    private EClass useCaseEClass = null;

    
    private EClass includeEClass = null;

    
    private EClass extendEClass = null;

    
    private EClass constraintEClass = null;

    
    private EClass extensionPointEClass = null;

    
    private EClass substitutionEClass = null;

    
    private EClass realizationEClass = null;

    
    private EClass abstractionEClass = null;

    
    private EClass opaqueExpressionEClass = null;

    
    private EClass parameterEClass = null;

    
    private EClass multiplicityElementEClass = null;

    
    private EClass connectableElementEClass = null;

    
    private EClass connectorEndEClass = null;

    
    private EClass propertyEClass = null;

    
    private EClass deploymentTargetEClass = null;

    
    private EClass deploymentEClass = null;

    
    private EClass deployedArtifactEClass = null;

    
    private EClass deploymentSpecificationEClass = null;

    
    private EClass artifactEClass = null;

    
    private EClass manifestationEClass = null;

    
    private EClass operationEClass = null;

    
    private EClass behavioralFeatureEClass = null;

    
    private EClass behaviorEClass = null;

    
    private EClass parameterSetEClass = null;

    
    private EClass dataTypeEClass = null;

    
    private EClass interfaceEClass = null;

    
    private EClass receptionEClass = null;

    
    private EClass signalEClass = null;

    
    private EClass protocolStateMachineEClass = null;

    
    private EClass stateMachineEClass = null;

    
    private EClass regionEClass = null;

    
    private EClass vertexEClass = null;

    
    private EClass transitionEClass = null;

    
    private EClass triggerEClass = null;

    
    private EClass eventEClass = null;

    
    private EClass portEClass = null;

    
    private EClass stateEClass = null;

    
    private EClass connectionPointReferenceEClass = null;

    
    private EClass pseudostateEClass = null;

    
    private EClass protocolConformanceEClass = null;

    
    private EClass operationTemplateParameterEClass = null;

    
    private EClass structuralFeatureEClass = null;

    
    private EClass associationEClass = null;

    
    private EClass connectableElementTemplateParameterEClass = null;

    
    private EClass collaborationUseEClass = null;

    
    private EClass collaborationEClass = null;

    
    private EClass structuredClassifierEClass = null;

    
    private EClass connectorEClass = null;

    
    private EClass redefinableTemplateSignatureEClass = null;

    
    private EClass classifierTemplateParameterEClass = null;

    
    private EClass interfaceRealizationEClass = null;

    
    private EClass encapsulatedClassifierEClass = null;

    
    private EClass extensionEClass = null;

    
    private EClass extensionEndEClass = null;

    
    private EClass imageEClass = null;

    
    private EClass stringExpressionEClass = null;

    
    private EClass expressionEClass = null;

    
    private EClass literalIntegerEClass = null;

    
    private EClass literalStringEClass = null;

    
    private EClass literalBooleanEClass = null;

    
    private EClass literalNullEClass = null;

    
    private EClass slotEClass = null;

    
    private EClass instanceSpecificationEClass = null;

    
    private EClass enumerationEClass = null;

    
    private EClass enumerationLiteralEClass = null;

    
    private EClass primitiveTypeEClass = null;

    
    private EClass instanceValueEClass = null;

    
    private EClass literalUnlimitedNaturalEClass = null;

    
    private EClass opaqueBehaviorEClass = null;

    
    private EClass functionBehaviorEClass = null;

    
    private EClass actorEClass = null;

    
    private EClass usageEClass = null;

    
    private EClass messageEClass = null;

    
    private EClass messageEndEClass = null;

    
    private EClass interactionEClass = null;

    
    private EClass interactionFragmentEClass = null;

    
    private EClass lifelineEClass = null;

    
    private EClass partDecompositionEClass = null;

    
    private EClass interactionUseEClass = null;

    
    private EClass gateEClass = null;

    
    private EClass actionEClass = null;

    
    private EClass executableNodeEClass = null;

    
    private EClass activityNodeEClass = null;

    
    private EClass activityEdgeEClass = null;

    
    private EClass activityEClass = null;

    
    private EClass activityPartitionEClass = null;

    
    private EClass activityGroupEClass = null;

    
    private EClass structuredActivityNodeEClass = null;

    
    private EClass variableEClass = null;

    
    private EClass interruptibleActivityRegionEClass = null;

    
    private EClass exceptionHandlerEClass = null;

    
    private EClass objectNodeEClass = null;

    
    private EClass outputPinEClass = null;

    
    private EClass pinEClass = null;

    
    private EClass inputPinEClass = null;

    
    private EClass generalOrderingEClass = null;

    
    private EClass occurrenceSpecificationEClass = null;

    
    private EClass interactionOperandEClass = null;

    
    private EClass interactionConstraintEClass = null;

    
    private EClass executionSpecificationEClass = null;

    
    private EClass executionOccurrenceSpecificationEClass = null;

    
    private EClass executionEventEClass = null;

    
    private EClass stateInvariantEClass = null;

    
    private EClass actionExecutionSpecificationEClass = null;

    
    private EClass behaviorExecutionSpecificationEClass = null;

    
    private EClass creationEventEClass = null;

    
    private EClass destructionEventEClass = null;

    
    private EClass sendOperationEventEClass = null;

    
    private EClass messageEventEClass = null;

    
    private EClass sendSignalEventEClass = null;

    
    private EClass messageOccurrenceSpecificationEClass = null;

    
    private EClass receiveOperationEventEClass = null;

    
    private EClass receiveSignalEventEClass = null;

    
    private EClass combinedFragmentEClass = null;

    
    private EClass continuationEClass = null;

    
    private EClass considerIgnoreFragmentEClass = null;

    
    private EClass callEventEClass = null;

    
    private EClass changeEventEClass = null;

    
    private EClass signalEventEClass = null;

    
    private EClass anyReceiveEventEClass = null;

    
    private EClass createObjectActionEClass = null;

    
    private EClass destroyObjectActionEClass = null;

    
    private EClass testIdentityActionEClass = null;

    
    private EClass readSelfActionEClass = null;

    
    private EClass structuralFeatureActionEClass = null;

    
    private EClass readStructuralFeatureActionEClass = null;

    
    private EClass writeStructuralFeatureActionEClass = null;

    
    private EClass clearStructuralFeatureActionEClass = null;

    
    private EClass removeStructuralFeatureValueActionEClass = null;

    
    private EClass addStructuralFeatureValueActionEClass = null;

    
    private EClass linkActionEClass = null;

    
    private EClass linkEndDataEClass = null;

    
    private EClass qualifierValueEClass = null;

    
    private EClass readLinkActionEClass = null;

    
    private EClass linkEndCreationDataEClass = null;

    
    private EClass createLinkActionEClass = null;

    
    private EClass writeLinkActionEClass = null;

    
    private EClass destroyLinkActionEClass = null;

    
    private EClass linkEndDestructionDataEClass = null;

    
    private EClass clearAssociationActionEClass = null;

    
    private EClass broadcastSignalActionEClass = null;

    
    private EClass invocationActionEClass = null;

    
    private EClass sendObjectActionEClass = null;

    
    private EClass valueSpecificationActionEClass = null;

    
    private EClass timeExpressionEClass = null;

    
    private EClass observationEClass = null;

    
    private EClass durationEClass = null;

    
    private EClass valuePinEClass = null;

    
    private EClass durationIntervalEClass = null;

    
    private EClass intervalEClass = null;

    
    private EClass timeConstraintEClass = null;

    
    private EClass intervalConstraintEClass = null;

    
    private EClass timeIntervalEClass = null;

    
    private EClass durationConstraintEClass = null;

    
    private EClass timeObservationEClass = null;

    
    private EClass durationObservationEClass = null;

    
    private EClass opaqueActionEClass = null;

    
    private EClass callActionEClass = null;

    
    private EClass sendSignalActionEClass = null;

    
    private EClass callOperationActionEClass = null;

    
    private EClass callBehaviorActionEClass = null;

    
    private EClass informationItemEClass = null;

    
    private EClass informationFlowEClass = null;

    
    private EClass modelEClass = null;

    
    private EClass variableActionEClass = null;

    
    private EClass readVariableActionEClass = null;

    
    private EClass writeVariableActionEClass = null;

    
    private EClass clearVariableActionEClass = null;

    
    private EClass addVariableValueActionEClass = null;

    
    private EClass removeVariableValueActionEClass = null;

    
    private EClass raiseExceptionActionEClass = null;

    
    private EClass actionInputPinEClass = null;

    
    private EClass readExtentActionEClass = null;

    
    private EClass reclassifyObjectActionEClass = null;

    
    private EClass readIsClassifiedObjectActionEClass = null;

    
    private EClass startClassifierBehaviorActionEClass = null;

    
    private EClass readLinkObjectEndActionEClass = null;

    
    private EClass readLinkObjectEndQualifierActionEClass = null;

    
    private EClass createLinkObjectActionEClass = null;

    
    private EClass acceptEventActionEClass = null;

    
    private EClass acceptCallActionEClass = null;

    
    private EClass replyActionEClass = null;

    
    private EClass unmarshallActionEClass = null;

    
    private EClass reduceActionEClass = null;

    
    private EClass controlNodeEClass = null;

    
    private EClass controlFlowEClass = null;

    
    private EClass initialNodeEClass = null;

    
    private EClass activityParameterNodeEClass = null;

    
    private EClass forkNodeEClass = null;

    
    private EClass flowFinalNodeEClass = null;

    
    private EClass finalNodeEClass = null;

    
    private EClass centralBufferNodeEClass = null;

    
    private EClass mergeNodeEClass = null;

    
    private EClass decisionNodeEClass = null;

    
    private EClass activityFinalNodeEClass = null;

    
    private EClass joinNodeEClass = null;

    
    private EClass dataStoreNodeEClass = null;

    
    private EClass objectFlowEClass = null;

    
    private EClass sequenceNodeEClass = null;

    
    private EClass conditionalNodeEClass = null;

    
    private EClass clauseEClass = null;

    
    private EClass loopNodeEClass = null;

    
    private EClass expansionNodeEClass = null;

    
    private EClass expansionRegionEClass = null;

    
    private EClass componentRealizationEClass = null;

    
    private EClass componentEClass = null;

    
    private EClass nodeEClass = null;

    
    private EClass deviceEClass = null;

    
    private EClass executionEnvironmentEClass = null;

    
    private EClass communicationPathEClass = null;

    
    private EClass finalStateEClass = null;

    
    private EClass timeEventEClass = null;

    
    private EClass protocolTransitionEClass = null;

    
    private EClass associationClassEClass = null;

    
    private EEnum visibilityKindEEnum = null;

    
    private EEnum callConcurrencyKindEEnum = null;

    
    private EEnum transitionKindEEnum = null;

    
    private EEnum pseudostateKindEEnum = null;

    
    private EEnum aggregationKindEEnum = null;

    
    private EEnum parameterDirectionKindEEnum = null;

    
    private EEnum parameterEffectKindEEnum = null;

    
    private EEnum connectorKindEEnum = null;

    
    private EEnum messageKindEEnum = null;

    
    private EEnum messageSortEEnum = null;

    
    private EEnum objectNodeOrderingKindEEnum = null;

    
    private EEnum interactionOperatorKindEEnum = null;

    
    private EEnum expansionKindEEnum = null;

    
    private EDataType integerEDataType = null;

    
    private EDataType booleanEDataType = null;

    
    private EDataType stringEDataType = null;

    
    private EDataType unlimitedNaturalEDataType = null;

    
    /**
     * Private, so init() is the only way to get an instance. The EMF base constructor puts this
     * package into the global package registry under the given URI and keeps the given factory for
     * creating model objects. The getters below depend on that registry entry.
     */
    private UMLPackageImpl() {
        super("http://www.mdworkbench.com/uml2/2.0.0/UML", UMLFactory.eINSTANCE);
    }

    
    /**
     * Guards init() so the package is built, loaded and frozen at most once per loaded class.
     */
    private static boolean isInited = false;

    
    /**
     * Builds the package once and returns the registered instance. A UMLPackageImpl already in the
     * registry under the URI is reused. Any other entry there, such as a descriptor, leads to a
     * new instance. Ecore is initialised before loading because the loaded model refers to Ecore's
     * own classifiers. Contents are fixed after loading and before freezing, and freezing comes
     * last because the package cannot be changed afterwards.
     */
    public static UMLPackage init() {
        if (isInited)
            return (UMLPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML");

        // Obtain or create package
        UMLPackageImpl theUMLPackage = (UMLPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML") instanceof UMLPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML") : new UMLPackageImpl());

        // Set before loading, not after. A nested init() reached while the model loads then
        // returns the registry entry instead of creating a second package.
        isInited = true;

        // Initialize simple dependencies
        EcorePackage.eINSTANCE.eClass();

        // Load packages
        theUMLPackage.loadPackage();

        // Fix loaded packages
        theUMLPackage.fixPackageContents();

        // Register package validator
        EValidator.Registry.INSTANCE.put(theUMLPackage, new EValidator.Descriptor() {
            // The descriptor delays access to UMLValidator until a validator is first requested,
            // so package set-up does not also initialise the validator.
            public EValidator getEValidator() {
                return UMLValidator.INSTANCE;
            }
        });

        // Mark meta-data to indicate it can't be changed
        theUMLPackage.freeze();

        // Returned frozen, with its contents loaded; later calls to init() return the registry
        // entry instead.
        return theUMLPackage;
    }

    
    @Override
    public EClass getComment() {
        // Resolved through the global registry under the package URI, not through this instance,
        // so the classifier comes from whichever package is registered there. Index 4 is Comment's
        // position in that package's classifier list.
        if (commentEClass == null) {
            commentEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(4);
        }
        return commentEClass;
    }

    
    @Override
    public EAttribute getComment_Body() {
        // Feature getters are not cached; each call resolves the class again. The index counts
        // only the features declared by Comment itself, not inherited ones: body is 0 and
        // annotatedElement is 1. The cast must match the kind of feature at that index, or the
        // call throws ClassCastException.
        return (EAttribute) getComment().getEStructuralFeatures().get(0);
    }

    
    @Override
    public EReference getComment_AnnotatedElement() {
        return (EReference) getComment().getEStructuralFeatures().get(1);
    }

    
    @Override
    public EClass getElement() {
        if (elementEClass == null) {
            elementEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(5);
        }
        return elementEClass;
    }

    
    @Override
    public EReference getElement_OwnedElement() {
        return (EReference) getElement().getEStructuralFeatures().get(0);
    }

    
    @Override
    public EReference getElement_Owner() {
        return (EReference) getElement().getEStructuralFeatures().get(1);
    }

    
    @Override
    public EReference getElement_OwnedComment() {
        return (EReference) getElement().getEStructuralFeatures().get(2);
    }

    
    @Override
    public EClass getDirectedRelationship() {
        if (directedRelationshipEClass == null) {
            directedRelationshipEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(11);
        }
        return directedRelationshipEClass;
    }

    
    @Override
    public EReference getDirectedRelationship_Source() {
        return (EReference) getDirectedRelationship().getEStructuralFeatures().get(0);
    }

    
    @Override
    public EReference getDirectedRelationship_Target() {
        return (EReference) getDirectedRelationship().getEStructuralFeatures().get(1);
    }

    
    @Override
    public EClass getRelationship() {
        if (relationshipEClass == null) {
            relationshipEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(12);
        }
        return relationshipEClass;
    }

    
    @Override
    public EReference getRelationship_RelatedElement() {
        return (EReference) getRelationship().getEStructuralFeatures().get(0);
    }

    
    @Override
    public EClass getLiteralSpecification() {
        if (literalSpecificationEClass == null) {
            // Classifier indices do not follow the order of the getters. LiteralSpecification is
            // at 106 while its neighbours here sit below 30. Only the model's own classifier order
            // counts.
            literalSpecificationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(106);
        }
        return literalSpecificationEClass;
    }

    
    @Override
    public EClass getValueSpecification() {
        if (valueSpecificationEClass == null) {
            valueSpecificationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(17);
        }
        return valueSpecificationEClass;
    }

    
    @Override
    public EClass getTypedElement() {
        if (typedElementEClass == null) {
            typedElementEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(18);
        }
        return typedElementEClass;
    }

    
    @Override
    public EReference getTypedElement_Type() {
        return (EReference) getTypedElement().getEStructuralFeatures().get(0);
    }

    
    @Override
    public EClass getNamedElement() {
        if (namedElementEClass == null) {
            namedElementEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(8);
        }
        return namedElementEClass;
    }

    
    @Override
    public EAttribute getNamedElement_Name() {
        return (EAttribute) getNamedElement().getEStructuralFeatures().get(0);
    }

    
    @Override
    public EAttribute getNamedElement_Visibility() {
        // NamedElement's features are name 0, visibility 1, qualifiedName 2 (attributes), then
        // clientDependency 3, namespace 4, nameExpression 5 (references). A wrong index that still
        // lands on the same feature kind returns the wrong feature without error.
        return (EAttribute) getNamedElement().getEStructuralFeatures().get(1);
    }

    
    @Override
    public EAttribute getNamedElement_QualifiedName() {
        return (EAttribute) getNamedElement().getEStructuralFeatures().get(2);
    }

    
    @Override
    public EReference getNamedElement_ClientDependency() {
        return (EReference) getNamedElement().getEStructuralFeatures().get(3);
    }

    
    @Override
    public EReference getNamedElement_Namespace() {
        return (EReference) getNamedElement().getEStructuralFeatures().get(4);
    }

    
    @Override
    public EReference getNamedElement_NameExpression() {
        return (EReference) getNamedElement().getEStructuralFeatures().get(5);
    }

    
    @Override
    public EClass getDependency() {
        if (dependencyEClass == null) {
            // Dependency is at 10 and its features are supplier 0 and client 1. Index lookups only
            // stay valid while the model lists supplier before client.
            dependencyEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(10);
        }
        return dependencyEClass;
    }

    
    @Override
    public EReference getDependency_Supplier() {
        return (EReference) getDependency().getEStructuralFeatures().get(0);
    }

    
    @Override
    public EReference getDependency_Client() {
        return (EReference) getDependency().getEStructuralFeatures().get(1);
    }

    
    @Override
    public EClass getPackageableElement() {
        if (packageableElementEClass == null) {
            packageableElementEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(7);
        }
        return packageableElementEClass;
    }

    
    @Override
    public EClass getParameterableElement() {
        if (parameterableElementEClass == null) {
            parameterableElementEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(27);
        }
        return parameterableElementEClass;
    }

    
    @Override
    public EReference getParameterableElement_TemplateParameter() {
        // The index order differs from the getter order: owningTemplateParameter is feature 0 and
        // templateParameter is 1. Both are EReferences, so swapping the indices would still cast
        // and would quietly return the other reference.
        return (EReference) getParameterableElement().getEStructuralFeatures().get(1);
    }

    
    @Override
    public EReference getParameterableElement_OwningTemplateParameter() {
        return (EReference) getParameterableElement().getEStructuralFeatures().get(0);
    }

    
    @Override
    public EClass getTemplateParameter() {
        if (templateParameterEClass == null) {
            templateParameterEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(26);
        }
        return templateParameterEClass;
    }

    
    @Override
    public EReference getTemplateParameter_Signature() {
        return (EReference) getTemplateParameter().getEStructuralFeatures().get(0);
    }

    
    @Override
    public EReference getTemplateParameter_OwnedParameteredElement() {
        // TemplateParameter's features are signature 0, parameteredElement 1,
        // ownedParameteredElement 2, default 3, ownedDefault 4. The getters are listed in a
        // different order, so read the index, not the position of the method.
        return (EReference) getTemplateParameter().getEStructuralFeatures().get(2);
    }

    
    @Override
    public EReference getTemplateParameter_Default() {
        return (EReference) getTemplateParameter().getEStructuralFeatures().get(3);
    }

    
    @Override
    public EReference getTemplateParameter_OwnedDefault() {
        return (EReference) getTemplateParameter().getEStructuralFeatures().get(4);
    }

    
    @Override
    public EReference getTemplateParameter_ParameteredElement() {
        return (EReference) getTemplateParameter().getEStructuralFeatures().get(1);
    }

    
    @Override
    public EClass getTemplateSignature() {
        if (templateSignatureEClass == null) {
            templateSignatureEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(25);
        }
        return templateSignatureEClass;
    }

    
    @Override
    public EReference getTemplateSignature_Parameter() {
        return (EReference) getTemplateSignature().getEStructuralFeatures().get(0);
    }

    
    @Override
    public EReference getTemplateSignature_Template() {
        // TemplateSignature's features are parameter 0, ownedParameter 1, template 2. As
        // elsewhere, all three are references, so a mixed-up index is not caught by the cast.
        return (EReference) getTemplateSignature().getEStructuralFeatures().get(2);
    }

    
    @Override
    public EReference getTemplateSignature_OwnedParameter() {
        return (EReference) getTemplateSignature().getEStructuralFeatures().get(1);
    }

    
    @Override
    public EClass getTemplateableElement() {
        if (templateableElementEClass == null) {
            // Same lazy lookup as the other classifiers; TemplateableElement is entry 23 of the
            // registered package's classifier list.
            templateableElementEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(23);
        }
        return templateableElementEClass;
    }

}
