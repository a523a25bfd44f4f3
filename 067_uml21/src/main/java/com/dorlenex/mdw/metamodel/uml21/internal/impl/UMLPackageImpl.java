package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import com.dorlenex.mdw.metamodel.uml21.util.UMLValidator;
import java.io.IOException;
import java.net.URL;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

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

    
   /**
    * Each EClass field is a lazy cache owned by its getter. It stays null until that getter's
    * first call, then holds the looked-up classifier. No method shown here resets it, so a package
    * registered under the same URI later is never seen.
    */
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

    
	/**
	 * Each EClass field starts null, is filled by its getter on first call and is never reset. A
	 * registry change after that first call is not seen here.
	 */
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

    
	// Meta objects cached on first access.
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

/**
 * EMF package implementation for the UML metamodel. It does not build any metaclass itself. Each
 * EClass is taken from the package registered in EPackage.Registry.INSTANCE under the namespace
 * URI used below, and is found by its position in that package's getEClassifiers() list. The
 * registered package must already hold its full classifier list before any getter here is called.
 */

   /**
    * Gets the Action metaclass output feature.
    */
   @Override
   public EReference getAction_Output() {
      // getEStructuralFeatures() lists only the features declared on Action itself, not inherited
      // ones, in declaration order. The Action getters depend on this layout: output 0, input 1,
      // context 2, localPrecondition 3, localPostcondition 4. If the position holds an EAttribute,
      // the cast throws ClassCastException.
      return (EReference) getAction().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Action metaclass input feature.
    */
   @Override
   public EReference getAction_Input() {
      return (EReference) getAction().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Action metaclass context features.
    */
   @Override
   public EReference getAction_Context() {
      return (EReference) getAction().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the Action metaclass local precondition features.
    */
   @Override
   public EReference getAction_LocalPrecondition() {
      return (EReference) getAction().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the Action metaclass local postcondition features.
    */
   @Override
   public EReference getAction_LocalPostcondition() {
      return (EReference) getAction().getEStructuralFeatures().get(4);
   }

   /**
    * Gets the InteractionUse metaclass features.
    */
   @Override
   public EReference getInteractionUse_RefersTo() {
      // InteractionUse layout: refersTo 0, actualGate 1, argument 2.
      return (EReference) getInteractionUse().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the InteractionUse metaclass actual gate features.
    */
   @Override
   public EReference getInteractionUse_ActualGate() {
      return (EReference) getInteractionUse().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the InteractionUse metaclass argument features.
    */
   @Override
   public EReference getInteractionUse_Argument() {
      return (EReference) getInteractionUse().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the ExecutableNode metaclass features.
    */
   @Override
   public EReference getExecutableNode_Handler() {
      // Only handler is read from ExecutableNode, at index 0 of its own declared features.
      // Inherited ActivityNode features are not in this list.
      return (EReference) getExecutableNode().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the InstanceValue metaclass features.
    */
   @Override
   public EReference getInstanceValue_Instance() {
      // InstanceValue declares a single feature, so instance is index 0. Any feature inserted
      // ahead of it in the metamodel shifts this index.
      return (EReference) getInstanceValue().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Expression metaclass features.
    */
   @Override
   public EReference getExpression_Operand() {
      // Expression declares symbol before operand. Operand is index 1 even though its getter comes
      // first here, and symbol at index 0 is cast to EAttribute.
      return (EReference) getExpression().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Expression metaclass features.
    */
   @Override
   public EAttribute getExpression_Symbol() {
      return (EAttribute) getExpression().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the LiteralInteger metaclass features.
    */
   @Override
   public EAttribute getLiteralInteger_Value() {
      return (EAttribute) getLiteralInteger().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the LiteralString metaclass features.
    */
   @Override
   public EAttribute getLiteralString_Value() {
      return (EAttribute) getLiteralString().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the LiteralBoolean metaclass features.
    */
   @Override
   public EAttribute getLiteralBoolean_Value() {
      return (EAttribute) getLiteralBoolean().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Slot metaclass features.
    */
   @Override
   public EReference getSlot_Value() {
      // Slot layout: definingFeature 0, value 1, owningInstance 2. The getters appear in a
      // different order, so each index must be checked against the metamodel, not against its
      // neighbours in this file.
      return (EReference) getSlot().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Slot metaclass features.
    */
   @Override
   public EReference getSlot_OwningInstance() {
      return (EReference) getSlot().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the Slot metaclass features.
    */
   @Override
   public EReference getSlot_DefiningFeature() {
      return (EReference) getSlot().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the InstanceSpecification metaclass features.
    */
   @Override
   public EReference getInstanceSpecification_Slot() {
      // InstanceSpecification layout: classifier 0, slot 1, specification 2.
      return (EReference) getInstanceSpecification().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the InstanceSpecification metaclass features.
    */
   @Override
   public EReference getInstanceSpecification_Classifier() {
      return (EReference) getInstanceSpecification().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the InstanceSpecification metaclass features.
    */
   @Override
   public EReference getInstanceSpecification_Specification() {
      return (EReference) getInstanceSpecification().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the Enumeration metaclass features.
    */
   @Override
   public EReference getEnumeration_OwnedLiteral() {
      return (EReference) getEnumeration().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the EnumerationLiteral metaclass features.
    */
   @Override
   public EReference getEnumerationLiteral_Enumeration() {
      return (EReference) getEnumerationLiteral().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the LiteralUnlimitedNatural metaclass features.
    */
   @Override
   public EAttribute getLiteralUnlimitedNatural_Value() {
      // The value feature is read as an EAttribute, as for the other literal metaclasses. A
      // reference at index 0 would throw ClassCastException.
      return (EAttribute) getLiteralUnlimitedNatural().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the OpaqueBehavior metaclass features.
    */
   @Override
   public EAttribute getOpaqueBehavior_Body() {
      return (EAttribute) getOpaqueBehavior().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the OpaqueBehavior metaclass features.
    */
   @Override
   public EAttribute getOpaqueBehavior_Language() {
      return (EAttribute) getOpaqueBehavior().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EReference getMessage_Interaction() {
      // Message mixes attributes and references in one list: messageKind 0 and messageSort 1 are
      // EAttributes, then receiveEvent 2, sendEvent 3, connector 4, interaction 5, argument 6,
      // signature 7 are EReferences. Moving a reference into slot 0 or 1 would break the
      // EAttribute casts below.
      return (EReference) getMessage().getEStructuralFeatures().get(5);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EReference getMessage_SendEvent() {
      return (EReference) getMessage().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EReference getMessage_Signature() {
      return (EReference) getMessage().getEStructuralFeatures().get(7);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EAttribute getMessage_MessageKind() {
      // messageKind and messageSort are the only Message features cast to EAttribute, so they must
      // stay at 0 and 1.
      return (EAttribute) getMessage().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EAttribute getMessage_MessageSort() {
      return (EAttribute) getMessage().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EReference getMessage_Argument() {
      return (EReference) getMessage().getEStructuralFeatures().get(6);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EReference getMessage_Connector() {
      return (EReference) getMessage().getEStructuralFeatures().get(4);
   }

   /**
    * Gets the Message metaclass features.
    */
   @Override
   public EReference getMessage_ReceiveEvent() {
      return (EReference) getMessage().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the MessageEnd metaclass features.
    */
   @Override
   public EReference getMessageEnd_Message() {
      return (EReference) getMessageEnd().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Interaction metaclass features.
    */
   @Override
   public EReference getInteraction_Fragment() {
      // Interaction layout: lifeline 0, fragment 1, action 2, formalGate 3, message 4. The five
      // getters are spread through the file and each hard-codes its own slot.
      return (EReference) getInteraction().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Interaction metaclass features.
    */
   @Override
   public EReference getInteraction_Action() {
      return (EReference) getInteraction().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the InteractionFragment metaclass features.
    */
   @Override
   public EReference getInteractionFragment_EnclosingInteraction() {
      // InteractionFragment layout: covered 0, generalOrdering 1, enclosingInteraction 2,
      // enclosingOperand 3.
      return (EReference) getInteractionFragment().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the InteractionFragment metaclass features.
    */
   @Override
   public EReference getInteractionFragment_Covered() {
      return (EReference) getInteractionFragment().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Interaction metaclass features.
    */
   @Override
   public EReference getInteraction_FormalGate() {
      return (EReference) getInteraction().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the InteractionFragment metaclass features.
    */
   @Override
   public EReference getInteractionFragment_EnclosingOperand() {
      return (EReference) getInteractionFragment().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the Interaction metaclass features.
    */
   @Override
   public EReference getInteraction_Lifeline() {
      return (EReference) getInteraction().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Interaction metaclass features.
    */
   @Override
   public EReference getInteraction_Message() {
      return (EReference) getInteraction().getEStructuralFeatures().get(4);
   }

   /**
    * Gets the InteractionFragment metaclass features.
    */
   @Override
   public EReference getInteractionFragment_GeneralOrdering() {
      return (EReference) getInteractionFragment().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Lifeline metaclass features.
    */
   @Override
   public EReference getLifeline_Selector() {
      // Lifeline layout: represents 0, interaction 1, selector 2, decomposedAs 3, coveredBy 4.
      return (EReference) getLifeline().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the Lifeline metaclass features.
    */
   @Override
   public EReference getLifeline_DecomposedAs() {
      return (EReference) getLifeline().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the Lifeline metaclass features.
    */
   @Override
   public EReference getLifeline_CoveredBy() {
      return (EReference) getLifeline().getEStructuralFeatures().get(4);
   }

   /**
    * Gets the Lifeline metaclass features.
    */
   @Override
   public EReference getLifeline_Represents() {
      return (EReference) getLifeline().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Lifeline metaclass features.
    */
   @Override
   public EReference getLifeline_Interaction() {
      return (EReference) getLifeline().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the StringExpression metaclass features.
    */
   @Override
   public EReference getStringExpression_SubExpression() {
      // StringExpression features are indexed on StringExpression's own declared list:
      // subExpression 0, owningExpression 1.
      return (EReference) getStringExpression().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the StringExpression metaclass features.
    */
   @Override
   public EReference getStringExpression_OwningExpression() {
      return (EReference) getStringExpression().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Expression metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getExpression() {
      // The lookup runs only while the cache is null. The check and the assignment are not
      // synchronized, so two threads calling for the first time may each do the lookup.
      if (expressionEClass == null) {
         // If no package is registered under this URI, getEPackage returns null and this line
         // throws NullPointerException. The list index must be Expression's exact position among
         // the registered classifiers. An index past the end throws IndexOutOfBoundsException. An
         // index landing on an EDataType or EEnum throws ClassCastException.
         expressionEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(98);
      }
      return expressionEClass;
   }

   /**
    * Gets the LiteralInteger metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getLiteralInteger() {
      if (literalIntegerEClass == null) {
         literalIntegerEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(107);
      }
      return literalIntegerEClass;
   }

   /**
    * Gets the LiteralString metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getLiteralString() {
      if (literalStringEClass == null) {
         literalStringEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(108);
      }
      return literalStringEClass;
   }

   /**
    * Gets the LiteralBoolean metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getLiteralBoolean() {
      if (literalBooleanEClass == null) {
         literalBooleanEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(109);
      }
      return literalBooleanEClass;
   }

   /**
    * Gets the LiteralNull metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getLiteralNull() {
      if (literalNullEClass == null) {
         literalNullEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(110);
      }
      return literalNullEClass;
   }

   /**
    * Gets the Slot metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getSlot() {
      if (slotEClass == null) {
         slotEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(104);
      }
      return slotEClass;
   }

   /**
    * Gets the InstanceSpecification metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getInstanceSpecification() {
      if (instanceSpecificationEClass == null) {
         instanceSpecificationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(103);
      }
      return instanceSpecificationEClass;
   }

   /**
    * Gets the Enumeration metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getEnumeration() {
      if (enumerationEClass == null) {
         enumerationEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(101);
      }
      return enumerationEClass;
   }

   /**
    * Gets the EnumerationLiteral metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getEnumerationLiteral() {
      if (enumerationLiteralEClass == null) {
         enumerationLiteralEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(102);
      }
      return enumerationLiteralEClass;
   }

   /**
    * Gets the PrimitiveType metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getPrimitiveType() {
      if (primitiveTypeEClass == null) {
         primitiveTypeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(105);
      }
      return primitiveTypeEClass;
   }

   /**
    * Gets the InstanceValue metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getInstanceValue() {
      if (instanceValueEClass == null) {
         instanceValueEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(111);
      }
      return instanceValueEClass;
   }

   /**
    * Gets the LiteralUnlimitedNatural metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getLiteralUnlimitedNatural() {
      if (literalUnlimitedNaturalEClass == null) {
         literalUnlimitedNaturalEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(112);
      }
      return literalUnlimitedNaturalEClass;
   }

   /**
    * Gets the OpaqueBehavior metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getOpaqueBehavior() {
      if (opaqueBehaviorEClass == null) {
         opaqueBehaviorEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(113);
      }
      return opaqueBehaviorEClass;
   }

   /**
    * Gets the FunctionBehavior metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getFunctionBehavior() {
      if (functionBehaviorEClass == null) {
         functionBehaviorEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(114);
      }
      return functionBehaviorEClass;
   }

   /**
    * Gets the Actor metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getActor() {
      if (actorEClass == null) {
         // Classifier indices do not follow this file's field order. Actor is 172 while Usage is
         // 138 and Message is 144. So adding or reordering classifiers in the registered package
         // means rechecking every index.
         actorEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(172);
      }
      return actorEClass;
   }

   /**
    * Gets the Usage metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getUsage() {
      if (usageEClass == null) {
         usageEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(138);
      }
      return usageEClass;
   }

   /**
    * Gets the Message metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getMessage() {
      if (messageEClass == null) {
         messageEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(144);
      }
      return messageEClass;
   }

   /**
    * Gets the MessageEnd metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getMessageEnd() {
      if (messageEndEClass == null) {
         messageEndEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(147);
      }
      return messageEndEClass;
   }

   /**
    * Gets the Interaction metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getInteraction() {
      if (interactionEClass == null) {
         interactionEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(148);
      }
      return interactionEClass;
   }

   /**
    * Gets the InteractionFragment metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getInteractionFragment() {
      if (interactionFragmentEClass == null) {
         interactionFragmentEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(149);
      }
      return interactionFragmentEClass;
   }

   /**
    * Gets the Lifeline metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getLifeline() {
      if (lifelineEClass == null) {
         lifelineEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(150);
      }
      return lifelineEClass;
   }

   /**
    * Gets the PartDecomposition metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getPartDecomposition() {
      if (partDecompositionEClass == null) {
         partDecompositionEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(151);
      }
      return partDecompositionEClass;
   }

   /**
    * Gets the InteractionUse metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getInteractionUse() {
      if (interactionUseEClass == null) {
         interactionUseEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(152);
      }
      return interactionUseEClass;
   }

   /**
    * Gets the Gate metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getGate() {
      if (gateEClass == null) {
         gateEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(153);
      }
      return gateEClass;
   }

   /**
    * Gets the Action metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getAction() {
      if (actionEClass == null) {
         // Action is 116, and the next getters use ExecutableNode 117, ActivityNode 118, Activity
         // 121 and ActivityEdge 123. The gaps are other classifiers in the same list, so these
         // numbers cannot be derived from one another.
         actionEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(116);
      }
      return actionEClass;
   }

   /**
    * Gets the ExecutableNode metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getExecutableNode() {
      if (executableNodeEClass == null) {
         executableNodeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(117);
      }
      return executableNodeEClass;
   }

   /**
    * Gets the ActivityNode metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getActivityNode() {
      if (activityNodeEClass == null) {
         activityNodeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(118);
      }
      return activityNodeEClass;
   }

   /**
    * Gets the ActivityEdge metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getActivityEdge() {
      if (activityEdgeEClass == null) {
         activityEdgeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(123);
      }
      return activityEdgeEClass;
   }

   /**
    * Gets the Activity metaclass.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EClass getActivity() {
      if (activityEClass == null) {
         activityEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(121);
      }
      return activityEClass;
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EAttribute getActivity_IsReadOnly() {
      // Activity layout mixes kinds: structuredNode 0, variable 1, node 2, isReadOnly 3, edge 4,
      // partition 5, isSingleExecution 6, group 7. Only 3 and 6 are EAttributes, so shifting any
      // feature can turn a valid cast into ClassCastException.
      return (EAttribute) getActivity().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivity_Partition() {
      return (EReference) getActivity().getEStructuralFeatures().get(5);
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivity_Group() {
      return (EReference) getActivity().getEStructuralFeatures().get(7);
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EAttribute getActivity_IsSingleExecution() {
      return (EAttribute) getActivity().getEStructuralFeatures().get(6);
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivity_StructuredNode() {
      return (EReference) getActivity().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivity_Variable() {
      return (EReference) getActivity().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivity_Node() {
      return (EReference) getActivity().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the Activity features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivity_Edge() {
      return (EReference) getActivity().getEStructuralFeatures().get(4);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_Outgoing() {
      // ActivityNode layout: inStructuredNode 0, activity 1, outgoing 2, incoming 3, inPartition
      // 4, inInterruptibleRegion 5, inGroup 6, redefinedNode 7.
      return (EReference) getActivityNode().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_InGroup() {
      return (EReference) getActivityNode().getEStructuralFeatures().get(6);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_InPartition() {
      return (EReference) getActivityNode().getEStructuralFeatures().get(4);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_InStructuredNode() {
      return (EReference) getActivityNode().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_Activity() {
      return (EReference) getActivityNode().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_Incoming() {
      return (EReference) getActivityNode().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_InInterruptibleRegion() {
      return (EReference) getActivityNode().getEStructuralFeatures().get(5);
   }

   /**
    * Gets the ActivityNode features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityNode_RedefinedNode() {
      return (EReference) getActivityNode().getEStructuralFeatures().get(7);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_Source() {
      // ActivityEdge layout: source 0, target 1, redefinedEdge 2, inPartition 3, guard 4, weight
      // 5, interrupts 6, inStructuredNode 7, inGroup 8, activity 9. All ten are EReferences,
      // including guard and weight.
      return (EReference) getActivityEdge().getEStructuralFeatures().get(0);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_RedefinedEdge() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(2);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_Target() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(1);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_InPartition() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(3);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_Guard() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(4);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_Weight() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(5);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_InStructuredNode() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(7);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_InGroup() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(8);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_Activity() {
      return (EReference) getActivityEdge().getEStructuralFeatures().get(9);
   }

   /**
    * Gets the ActivityEdge features.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    */
   @Override
   public EReference getActivityEdge_Interrupts() {
      // interrupts is index 6 even though its getter comes last. The order of getters in this file
      // says nothing about the order of features.
      return (EReference) getActivityEdge().getEStructuralFeatures().get(6);
   }

// Cached EClass fields and the accessors for the UML action, event, time and interval
// metaclasses and their features.

	/**
	 * Every EClass getter follows the same rule. It looks up the package registered under the UML
	 * namespace URI and takes the classifier at a fixed position in its classifier list. The
	 * position must match the order of classifiers in that registered package. If a classifier is
	 * inserted or reordered there, the cast throws ClassCastException, or it quietly returns the
	 * wrong EClass.
	 */
	public EClass getSignalEvent() {
		if (this.signalEventEClass == null) {
			// Registry.getEPackage returns null when nothing is registered under the URI. The
			// chained getEClassifiers() call then throws NullPointerException, so the UML package
			// must be registered before any getter here runs.
			this.signalEventEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(175);
		}
		return this.signalEventEClass;
	}
	public EReference getSignalEvent_Signal() {
		// Feature getters cache nothing; each call goes through the cached EClass. The index is a
		// position in getEStructuralFeatures(), which lists only the features this class declares
		// itself. So inherited features never shift these numbers, but reordering the class's own
		// features does.
		return (EReference) this.getSignalEvent().getEStructuralFeatures().get(0);
	}
	public EClass getAnyReceiveEvent() {
		if (this.anyReceiveEventEClass == null) {
			this.anyReceiveEventEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(176);
		}
		return this.anyReceiveEventEClass;
	}
	public EClass getCreateObjectAction() {
		if (this.createObjectActionEClass == null) {
			// Classifier positions are not contiguous across this class. Signal events sit at 175
			// and 176, most actions at 194 to 216, and the time and interval classes at 217 to
			// 225.
			this.createObjectActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(194);
		}
		return this.createObjectActionEClass;
	}
	public EReference getCreateObjectAction_Classifier() {
		return (EReference) this.getCreateObjectAction().getEStructuralFeatures().get(0);
	}
	public EReference getCreateObjectAction_Result() {
		return (EReference) this.getCreateObjectAction().getEStructuralFeatures().get(1);
	}
	public EClass getDestroyObjectAction() {
		if (this.destroyObjectActionEClass == null) {
			this.destroyObjectActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(195);
		}
		return this.destroyObjectActionEClass;
	}
	public EAttribute getDestroyObjectAction_IsDestroyLinks() {
		// The cast must match the feature's kind at that position. Here positions 0 and 1 are
		// attributes and 2 is a reference, so swapping the cast type fails at run time.
		return (EAttribute) this.getDestroyObjectAction().getEStructuralFeatures().get(0);
	}
	public EAttribute getDestroyObjectAction_IsDestroyOwnedObjects() {
		return (EAttribute) this.getDestroyObjectAction().getEStructuralFeatures().get(1);
	}
	public EReference getDestroyObjectAction_Target() {
		// Target is position 2 because the class's two boolean attributes come first, at 0 and 1.
		return (EReference) this.getDestroyObjectAction().getEStructuralFeatures().get(2);
	}
	public EClass getTestIdentityAction() {
		if (this.testIdentityActionEClass == null) {
			this.testIdentityActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(196);
		}
		return this.testIdentityActionEClass;
	}
	public EReference getTestIdentityAction_First() {
		return (EReference) this.getTestIdentityAction().getEStructuralFeatures().get(0);
	}
	public EReference getTestIdentityAction_Second() {
		return (EReference) this.getTestIdentityAction().getEStructuralFeatures().get(1);
	}
	public EReference getTestIdentityAction_Result() {
		return (EReference) this.getTestIdentityAction().getEStructuralFeatures().get(2);
	}
	public EClass getReadSelfAction() {
		if (this.readSelfActionEClass == null) {
			this.readSelfActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(197);
		}
		return this.readSelfActionEClass;
	}
	public EReference getReadSelfAction_Result() {
		return (EReference) this.getReadSelfAction().getEStructuralFeatures().get(0);
	}
	public EClass getStructuralFeatureAction() {
		if (this.structuralFeatureActionEClass == null) {
			this.structuralFeatureActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(198);
		}
		return this.structuralFeatureActionEClass;
	}
	/**
	 * Subclass accessors read their own lists from index 0. For example,
	 * ReadStructuralFeatureAction's Result is at 0, not after StructuralFeature and Object.
	 */
	public EReference getStructuralFeatureAction_StructuralFeature() {
		return (EReference) this.getStructuralFeatureAction().getEStructuralFeatures().get(0);
	}
	public EReference getStructuralFeatureAction_Object() {
		return (EReference) this.getStructuralFeatureAction().getEStructuralFeatures().get(1);
	}
	public EClass getReadStructuralFeatureAction() {
		if (this.readStructuralFeatureActionEClass == null) {
			this.readStructuralFeatureActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(199);
		}
		return this.readStructuralFeatureActionEClass;
	}
	public EReference getReadStructuralFeatureAction_Result() {
		return (EReference) this.getReadStructuralFeatureAction().getEStructuralFeatures().get(0);
	}
	public EClass getWriteStructuralFeatureAction() {
		if (this.writeStructuralFeatureActionEClass == null) {
			this.writeStructuralFeatureActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(200);
		}
		return this.writeStructuralFeatureActionEClass;
	}
	public EReference getWriteStructuralFeatureAction_Value() {
		return (EReference) this.getWriteStructuralFeatureAction().getEStructuralFeatures().get(0);
	}
	/**
	 * The EClass getter alone is declared here, so no feature positions depend on this class.
	 */
	public EClass getClearStructuralFeatureAction() {
		if (this.clearStructuralFeatureActionEClass == null) {
			this.clearStructuralFeatureActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(201);
		}
		return this.clearStructuralFeatureActionEClass;
	}
	public EClass getRemoveStructuralFeatureValueAction() {
		if (this.removeStructuralFeatureValueActionEClass == null) {
			this.removeStructuralFeatureValueActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(202);
		}
		return this.removeStructuralFeatureValueActionEClass;
	}
	public EAttribute getRemoveStructuralFeatureValueAction_IsRemoveDuplicates() {
		// IsRemoveDuplicates, an attribute, is at 0 and RemoveAt, a reference, at 1. The two casts
		// differ for that reason.
		return (EAttribute) this.getRemoveStructuralFeatureValueAction().getEStructuralFeatures().get(0);
	}
	public EReference getRemoveStructuralFeatureValueAction_RemoveAt() {
		return (EReference) this.getRemoveStructuralFeatureValueAction().getEStructuralFeatures().get(1);
	}
	public EClass getAddStructuralFeatureValueAction() {
		if (this.addStructuralFeatureValueActionEClass == null) {
			this.addStructuralFeatureValueActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(203);
		}
		return this.addStructuralFeatureValueActionEClass;
	}
	public EAttribute getAddStructuralFeatureValueAction_IsReplaceAll() {
		return (EAttribute) this.getAddStructuralFeatureValueAction().getEStructuralFeatures().get(0);
	}
	public EReference getAddStructuralFeatureValueAction_InsertAt() {
		return (EReference) this.getAddStructuralFeatureValueAction().getEStructuralFeatures().get(1);
	}
	public EClass getLinkAction() {
		if (this.linkActionEClass == null) {
			this.linkActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(204);
		}
		return this.linkActionEClass;
	}
	/**
	 * EndData at 0 and InputValue at 1 are both references.
	 */
	public EReference getLinkAction_EndData() {
		return (EReference) this.getLinkAction().getEStructuralFeatures().get(0);
	}
	public EReference getLinkAction_InputValue() {
		return (EReference) this.getLinkAction().getEStructuralFeatures().get(1);
	}
	public EClass getLinkEndData() {
		if (this.linkEndDataEClass == null) {
			this.linkEndDataEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(205);
		}
		return this.linkEndDataEClass;
	}
	public EReference getLinkEndData_Value() {
		return (EReference) this.getLinkEndData().getEStructuralFeatures().get(0);
	}
	public EReference getLinkEndData_End() {
		return (EReference) this.getLinkEndData().getEStructuralFeatures().get(1);
	}
	public EReference getLinkEndData_Qualifier() {
		return (EReference) this.getLinkEndData().getEStructuralFeatures().get(2);
	}
	public EClass getQualifierValue() {
		if (this.qualifierValueEClass == null) {
			this.qualifierValueEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(206);
		}
		return this.qualifierValueEClass;
	}
	public EReference getQualifierValue_Qualifier() {
		return (EReference) this.getQualifierValue().getEStructuralFeatures().get(0);
	}
	public EReference getQualifierValue_Value() {
		return (EReference) this.getQualifierValue().getEStructuralFeatures().get(1);
	}
	public EClass getReadLinkAction() {
		if (this.readLinkActionEClass == null) {
			this.readLinkActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(207);
		}
		return this.readLinkActionEClass;
	}
	public EReference getReadLinkAction_Result() {
		return (EReference) this.getReadLinkAction().getEStructuralFeatures().get(0);
	}
	public EClass getLinkEndCreationData() {
		if (this.linkEndCreationDataEClass == null) {
			this.linkEndCreationDataEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(208);
		}
		return this.linkEndCreationDataEClass;
	}
	public EAttribute getLinkEndCreationData_IsReplaceAll() {
		// Same layout as AddStructuralFeatureValueAction, with the attribute IsReplaceAll at 0 and
		// the reference InsertAt at 1. Each class still indexes its own list, so the two stay
		// independent.
		return (EAttribute) this.getLinkEndCreationData().getEStructuralFeatures().get(0);
	}
	public EReference getLinkEndCreationData_InsertAt() {
		return (EReference) this.getLinkEndCreationData().getEStructuralFeatures().get(1);
	}
	public EClass getCreateLinkAction() {
		// Create, write and destroy link actions take consecutive positions 209, 210 and 211.
		// Inserting a classifier before them shifts all three.
		if (this.createLinkActionEClass == null) {
			this.createLinkActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(209);
		}
		return this.createLinkActionEClass;
	}
	public EClass getWriteLinkAction() {
		if (this.writeLinkActionEClass == null) {
			this.writeLinkActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(210);
		}
		return this.writeLinkActionEClass;
	}
	public EClass getDestroyLinkAction() {
		if (this.destroyLinkActionEClass == null) {
			this.destroyLinkActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(211);
		}
		return this.destroyLinkActionEClass;
	}
	public EClass getLinkEndDestructionData() {
		if (this.linkEndDestructionDataEClass == null) {
			this.linkEndDestructionDataEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(212);
		}
		return this.linkEndDestructionDataEClass;
	}
	public EAttribute getLinkEndDestructionData_IsDestroyDuplicates() {
		// IsDestroyDuplicates is an attribute at 0 and DestroyAt a reference at 1.
		return (EAttribute) this.getLinkEndDestructionData().getEStructuralFeatures().get(0);
	}
	public EReference getLinkEndDestructionData_DestroyAt() {
		return (EReference) this.getLinkEndDestructionData().getEStructuralFeatures().get(1);
	}
	public EClass getClearAssociationAction() {
		if (this.clearAssociationActionEClass == null) {
			this.clearAssociationActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(213);
		}
		return this.clearAssociationActionEClass;
	}
	public EReference getClearAssociationAction_Object() {
		return (EReference) this.getClearAssociationAction().getEStructuralFeatures().get(0);
	}
	public EReference getClearAssociationAction_Association() {
		return (EReference) this.getClearAssociationAction().getEStructuralFeatures().get(1);
	}
	public EClass getBroadcastSignalAction() {
		if (this.broadcastSignalActionEClass == null) {
			this.broadcastSignalActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(214);
		}
		return this.broadcastSignalActionEClass;
	}
	public EReference getBroadcastSignalAction_Signal() {
		return (EReference) this.getBroadcastSignalAction().getEStructuralFeatures().get(0);
	}
	public EClass getInvocationAction() {
		// Position 133 lies well below the 194 to 216 run used by the other actions. The lookup
		// depends on the registered order, not on where this getter appears in the file.
		if (this.invocationActionEClass == null) {
			this.invocationActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(133);
		}
		return this.invocationActionEClass;
	}
	public EReference getInvocationAction_Argument() {
		return (EReference) this.getInvocationAction().getEStructuralFeatures().get(0);
	}
	public EReference getInvocationAction_OnPort() {
		return (EReference) this.getInvocationAction().getEStructuralFeatures().get(1);
	}
	public EClass getSendObjectAction() {
		if (this.sendObjectActionEClass == null) {
			this.sendObjectActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(215);
		}
		return this.sendObjectActionEClass;
	}
	public EReference getSendObjectAction_Target() {
		return (EReference) this.getSendObjectAction().getEStructuralFeatures().get(0);
	}
	public EReference getSendObjectAction_Request() {
		return (EReference) this.getSendObjectAction().getEStructuralFeatures().get(1);
	}
	public EClass getValueSpecificationAction() {
		if (this.valueSpecificationActionEClass == null) {
			this.valueSpecificationActionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(216);
		}
		return this.valueSpecificationActionEClass;
	}
	public EReference getValueSpecificationAction_Value() {
		return (EReference) this.getValueSpecificationAction().getEStructuralFeatures().get(0);
	}
	public EReference getValueSpecificationAction_Result() {
		return (EReference) this.getValueSpecificationAction().getEStructuralFeatures().get(1);
	}
	public EClass getTimeExpression() {
		if (this.timeExpressionEClass == null) {
			this.timeExpressionEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(217);
		}
		return this.timeExpressionEClass;
	}
	public EReference getTimeExpression_Expr() {
		// TimeExpression and Duration share the same layout, with Expr at 0 and Observation at 1,
		// each read from its own class.
		return (EReference) this.getTimeExpression().getEStructuralFeatures().get(0);
	}
	public EReference getTimeExpression_Observation() {
		return (EReference) this.getTimeExpression().getEStructuralFeatures().get(1);
	}
	public EClass getObservation() {
		if (this.observationEClass == null) {
			this.observationEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(218);
		}
		return this.observationEClass;
	}
	public EClass getDuration() {
		if (this.durationEClass == null) {
			this.durationEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(219);
		}
		return this.durationEClass;
	}
	public EReference getDuration_Expr() {
		return (EReference) this.getDuration().getEStructuralFeatures().get(0);
	}
	public EReference getDuration_Observation() {
		return (EReference) this.getDuration().getEStructuralFeatures().get(1);
	}
	public EClass getValuePin() {
		// Position 143 is outside the range used by the neighbouring getters, in the same way as
		// InvocationAction.
		if (this.valuePinEClass == null) {
			this.valuePinEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(143);
		}
		return this.valuePinEClass;
	}
	public EReference getValuePin_Value() {
		return (EReference) this.getValuePin().getEStructuralFeatures().get(0);
	}
	public EClass getDurationInterval() {
		if (this.durationIntervalEClass == null) {
			this.durationIntervalEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(220);
		}
		return this.durationIntervalEClass;
	}
	public EClass getInterval() {
		if (this.intervalEClass == null) {
			this.intervalEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(221);
		}
		return this.intervalEClass;
	}
	public EReference getInterval_Min() {
		// Min at 0 and Max at 1 are read only through Interval. Other interval classes in this
		// file declare no feature getters, so they depend on the Interval positions.
		return (EReference) this.getInterval().getEStructuralFeatures().get(0);
	}
	public EReference getInterval_Max() {
		return (EReference) this.getInterval().getEStructuralFeatures().get(1);
	}
	public EClass getTimeConstraint() {
		if (this.timeConstraintEClass == null) {
			this.timeConstraintEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(222);
		}
		return this.timeConstraintEClass;
	}
	public EAttribute getTimeConstraint_FirstEvent() {
		// FirstEvent is cast as an attribute, unlike the reference features elsewhere in the time
		// classes. Changing its kind in the registered package breaks this cast.
		return (EAttribute) this.getTimeConstraint().getEStructuralFeatures().get(0);
	}
	public EClass getIntervalConstraint() {
		if (this.intervalConstraintEClass == null) {
			this.intervalConstraintEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(223);
		}
		return this.intervalConstraintEClass;
	}
	public EClass getTimeInterval() {
		if (this.timeIntervalEClass == null) {
			this.timeIntervalEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(224);
		}
		return this.timeIntervalEClass;
	}
	public EClass getDurationConstraint() {
		if (this.durationConstraintEClass == null) {
			this.durationConstraintEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(225);
		}
		return this.durationConstraintEClass;
	}

/**
 * Implementation of the UML package. Provides the lazily resolved accessors for
 * the package's enumerations, data types and diagram-related classes and their
 * features, plus the loading and fixing routines for the package.
 */

	/**
	 * Returns the meta object for enum '{@link com.dorlenex.mdw.metamodel.uml21.ParameterEffectKind <em>Parameter Effect Kind</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Parameter Effect Kind</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.ParameterEffectKind
	 * @generated
	 */
	@Override
	public EEnum getParameterEffectKind() {
		if (parameterEffectKindEEnum == null) {
			parameterEffectKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(88);
		}
		return parameterEffectKindEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.dorlenex.mdw.metamodel.uml21.ConnectorKind <em>Connector Kind</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Connector Kind</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.ConnectorKind
	 * @generated
	 */
	@Override
	public EEnum getConnectorKind() {
		if (connectorKindEEnum == null) {
			connectorKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(73);
		}
		return connectorKindEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.dorlenex.mdw.metamodel.uml21.MessageKind <em>Message Kind</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Message Kind</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.MessageKind
	 * @generated
	 */
	@Override
	public EEnum getMessageKind() {
		if (messageKindEEnum == null) {
			messageKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(145);
		}
		return messageKindEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.dorlenex.mdw.metamodel.uml21.MessageSort <em>Message Sort</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Message Sort</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.MessageSort
	 * @generated
	 */
	@Override
	public EEnum getMessageSort() {
		if (messageSortEEnum == null) {
			messageSortEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(146);
		}
		return messageSortEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.dorlenex.mdw.metamodel.uml21.ObjectNodeOrderingKind <em>Object Node Ordering Kind</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Object Node Ordering Kind</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.ObjectNodeOrderingKind
	 * @generated
	 */
	@Override
	public EEnum getObjectNodeOrderingKind() {
		if (objectNodeOrderingKindEEnum == null) {
			objectNodeOrderingKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(128);
		}
		return objectNodeOrderingKindEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.dorlenex.mdw.metamodel.uml21.InteractionOperatorKind <em>Interaction Operator Kind</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Interaction Operator Kind</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.InteractionOperatorKind
	 * @generated
	 */
	@Override
	public EEnum getInteractionOperatorKind() {
		if (interactionOperatorKindEEnum == null) {
			interactionOperatorKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(191);
		}
		return interactionOperatorKindEEnum;
	}

	/**
	 * Returns the meta object for enum '{@link com.dorlenex.mdw.metamodel.uml21.ExpansionKind <em>Expansion Kind</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Expansion Kind</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.ExpansionKind
	 * @generated
	 */
	@Override
	public EEnum getExpansionKind() {
		if (expansionKindEEnum == null) {
			expansionKindEEnum = (EEnum) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(260);
		}
		return expansionKindEEnum;
	}

	/**
	 * Returns the meta object for data type '<em>Integer</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Integer</em>'.
	 * @generated
	 */
	@Override
	public EDataType getInteger() {
		if (integerEDataType == null) {
			integerEDataType = (EDataType) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(0);
		}
		return integerEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Boolean</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Boolean</em>'.
	 * @generated
	 */
	@Override
	public EDataType getBoolean() {
		if (booleanEDataType == null) {
			booleanEDataType = (EDataType) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(1);
		}
		return booleanEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>String</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>String</em>'.
	 * @generated
	 */
	@Override
	public EDataType getString() {
		if (stringEDataType == null) {
			stringEDataType = (EDataType) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(2);
		}
		return stringEDataType;
	}

	/**
	 * Returns the meta object for data type '<em>Unlimited Natural</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Unlimited Natural</em>'.
	 * @generated
	 */
	@Override
	public EDataType getUnlimitedNatural() {
		if (unlimitedNaturalEDataType == null) {
			unlimitedNaturalEDataType = (EDataType) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(3);
		}
		return unlimitedNaturalEDataType;
	}
	
	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	@Override
	public UMLFactory getUMLFactory() {
		return (UMLFactory) getEFactoryInstance();
	}
	
	/**
	 * Flag indicating if the package contents have been loaded.
	 * @generated
	 */
	private boolean isLoaded = false;
	
	/**
	 * Loads the package and any sub-packages from their serialized form.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void loadPackage() {
		if (isLoaded) {
			return;
		}
		isLoaded = true;
		
		URL url = getClass().getResource(packageFilename);
		if (url == null) {
			throw new RuntimeException("Missing serialized package: " + packageFilename);
		}
		
		URI uri = URI.createURI(url.toString());
		Resource resource = new EcoreResourceFactoryImpl().createResource(uri);
		try {
			resource.load(null);
		} catch (IOException e) {
			throw new WrappedException(e);
		}
		
		initializeFromLoadedEPackage(this, (EPackage) resource.getContents()
				.get(0));
		createResource("http://www.mdworkbench.com/uml2/2.0.0/UML");
	}
	
	/**
	 * Flag indicating if the package contents have been fixed.
	 * @generated
	 */
	private boolean isFixed = false;
	
	/**
	 * Fixes up the loaded package, to make it appear as if it had been programmatically built.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void fixPackageContents() {
		if (isFixed) {
			return;
		}
		isFixed = true;
		fixEClassifiers();
	}
	
	/**
	 * Sets the instance class name of the given classifier to the matching
	 * metamodel interface, when none is set yet.
	 */
	protected void fixInstanceClass(EClassifier eClassifier) {
		if (eClassifier.getInstanceClassName() == null) {
			eClassifier.setInstanceClassName("com.dorlenex.mdw.metamodel.uml21."
					+ eClassifier.getName());
			setGeneratedClassName(eClassifier);
		}
	}

	// Diagram meta classes cached on first access.
	private EClass bezierPointEClass = null;

	private EClass coreSemanticModelBridgeEClass = null;

	private EClass diagramEClass = null;

	private EClass diagramElementEClass = null;

	private EClass diagramLinkEClass = null;

	private EClass dimensionEClass = null;

	private EClass ellipseEClass = null;

	private EClass graphConnectorEClass = null;

	private EClass graphEdgeEClass = null;

	private EClass graphElementEClass = null;

	private EClass graphicPrimitiveEClass = null;

	private EClass graphNodeEClass = null;

	private EClass diagramImageEClass = null;

	private EClass leafElementEClass = null;

	private EClass pointEClass = null;

	private EClass polylineEClass = null;

	private EClass diagramPropertyEClass = null;

	private EClass referenceEClass = null;

	private EClass semanticModelBridgeEClass = null;

	private EClass simpleSemanticModelElementEClass = null;

	private EClass textElementEClass = null;

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.BezierPoint <em>Bezier Point</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Bezier Point</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.BezierPoint
	 * @generated
	 */
	@Override
	public EClass getBezierPoint() {
		if (bezierPointEClass == null) {
			bezierPointEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(263);
		}
		return bezierPointEClass;
	}

	/**
	 * Returns the meta object for the reference list '{@link com.dorlenex.mdw.metamodel.uml21.BezierPoint#getControls <em>Controls</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Controls</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.BezierPoint#getControls()
	 * @see #getBezierPoint()
	 * @generated
	 */
	@Override
	public EReference getBezierPoint_Controls() {
		return (EReference) getBezierPoint().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge <em>Core Semantic Model Bridge</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Core Semantic Model Bridge</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge
	 * @generated
	 */
	@Override
	public EClass getCoreSemanticModelBridge() {
		if (coreSemanticModelBridgeEClass == null) {
			coreSemanticModelBridgeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(264);
		}
		return coreSemanticModelBridgeEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge#getElement <em>Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Element</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge#getElement()
	 * @see #getCoreSemanticModelBridge()
	 * @generated
	 */
	@Override
	public EReference getCoreSemanticModelBridge_Element() {
		return (EReference) getCoreSemanticModelBridge().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.Diagram <em>Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Diagram</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Diagram
	 * @generated
	 */
	@Override
	public EClass getDiagram() {
		if (diagramEClass == null) {
			diagramEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(265);
		}
		return diagramEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.dorlenex.mdw.metamodel.uml21.Diagram#getViewport <em>Viewport</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Viewport</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Diagram#getViewport()
	 * @see #getDiagram()
	 * @generated
	 */
	@Override
	public EReference getDiagram_Viewport() {
		return (EReference) getDiagram().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference list '{@link com.dorlenex.mdw.metamodel.uml21.Diagram#getDiagramLink <em>Diagram Link</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Diagram Link</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Diagram#getDiagramLink()
	 * @see #getDiagram()
	 * @generated
	 */
	@Override
	public EReference getDiagram_DiagramLink() {
		return (EReference) getDiagram().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the container reference '{@link com.dorlenex.mdw.metamodel.uml21.Diagram#getOwner <em>Owner</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Owner</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Diagram#getOwner()
	 * @see #getDiagram()
	 * @generated
	 */
	@Override
	public EReference getDiagram_Owner() {
		return (EReference) getDiagram().getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.Diagram#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Diagram#getName()
	 * @see #getDiagram()
	 * @generated
	 */
	@Override
	public EAttribute getDiagram_Name() {
		return (EAttribute) getDiagram().getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.Diagram#getZoom <em>Zoom</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Zoom</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Diagram#getZoom()
	 * @see #getDiagram()
	 * @generated
	 */
	@Override
	public EAttribute getDiagram_Zoom() {
		return (EAttribute) getDiagram().getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.DiagramElement <em>Diagram Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Diagram Element</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramElement
	 * @generated
	 */
	@Override
	public EClass getDiagramElement() {
		if (diagramElementEClass == null) {
			diagramElementEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(266);
		}
		return diagramElementEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.dorlenex.mdw.metamodel.uml21.DiagramElement#getProperty <em>Property</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Property</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramElement#getProperty()
	 * @see #getDiagramElement()
	 * @generated
	 */
	@Override
	public EReference getDiagramElement_Property() {
		return (EReference) getDiagramElement().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference list '{@link com.dorlenex.mdw.metamodel.uml21.DiagramElement#getReference <em>Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Reference</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramElement#getReference()
	 * @see #getDiagramElement()
	 * @generated
	 */
	@Override
	public EReference getDiagramElement_Reference() {
		return (EReference) getDiagramElement().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.DiagramElement#isIsVisible <em>Is Visible</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Is Visible</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramElement#isIsVisible()
	 * @see #getDiagramElement()
	 * @generated
	 */
	@Override
	public EAttribute getDiagramElement_IsVisible() {
		return (EAttribute) getDiagramElement().getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the container reference '{@link com.dorlenex.mdw.metamodel.uml21.DiagramElement#getContainer <em>Container</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Container</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramElement#getContainer()
	 * @see #getDiagramElement()
	 * @generated
	 */
	@Override
	public EReference getDiagramElement_Container() {
		return (EReference) getDiagramElement().getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.DiagramLink <em>Diagram Link</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Diagram Link</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramLink
	 * @generated
	 */
	@Override
	public EClass getDiagramLink() {
		if (diagramLinkEClass == null) {
			diagramLinkEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(267);
		}
		return diagramLinkEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.dorlenex.mdw.metamodel.uml21.DiagramLink#getViewport <em>Viewport</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Viewport</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramLink#getViewport()
	 * @see #getDiagramLink()
	 * @generated
	 */
	@Override
	public EReference getDiagramLink_Viewport() {
		return (EReference) getDiagramLink().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the reference '{@link com.dorlenex.mdw.metamodel.uml21.DiagramLink#getDiagram <em>Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Diagram</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramLink#getDiagram()
	 * @see #getDiagramLink()
	 * @generated
	 */
	@Override
	public EReference getDiagramLink_Diagram() {
		return (EReference) getDiagramLink().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.DiagramLink#getZoom <em>Zoom</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Zoom</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramLink#getZoom()
	 * @see #getDiagramLink()
	 * @generated
	 */
	@Override
	public EAttribute getDiagramLink_Zoom() {
		return (EAttribute) getDiagramLink().getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the reference '{@link com.dorlenex.mdw.metamodel.uml21.DiagramLink#getGraphElement <em>Graph Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Graph Element</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramLink#getGraphElement()
	 * @see #getDiagramLink()
	 * @generated
	 */
	@Override
	public EReference getDiagramLink_GraphElement() {
		return (EReference) getDiagramLink().getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.Dimension <em>Dimension</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Dimension</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Dimension
	 * @generated
	 */
	@Override
	public EClass getDimension() {
		if (dimensionEClass == null) {
			dimensionEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(268);
		}
		return dimensionEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.Dimension#getHeight <em>Height</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Height</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Dimension#getHeight()
	 * @see #getDimension()
	 * @generated
	 */
	@Override
	public EAttribute getDimension_Height() {
		return (EAttribute) getDimension().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.Dimension#getWidth <em>Width</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Width</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Dimension#getWidth()
	 * @see #getDimension()
	 * @generated
	 */
	@Override
	public EAttribute getDimension_Width() {
		return (EAttribute) getDimension().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.Ellipse <em>Ellipse</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Ellipse</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Ellipse
	 * @generated
	 */
	@Override
	public EClass getEllipse() {
		if (ellipseEClass == null) {
			ellipseEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(269);
		}
		return ellipseEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.dorlenex.mdw.metamodel.uml21.Ellipse#getCenter <em>Center</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Center</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Ellipse#getCenter()
	 * @see #getEllipse()
	 * @generated
	 */
	@Override
	public EReference getEllipse_Center() {
		return (EReference) getEllipse().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.Ellipse#getEndAngle <em>End Angle</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>End Angle</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Ellipse#getEndAngle()
	 * @see #getEllipse()
	 * @generated
	 */
	@Override
	public EAttribute getEllipse_EndAngle() {
		return (EAttribute) getEllipse().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.Ellipse#getRadiusX <em>Radius X</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Radius X</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Ellipse#getRadiusX()
	 * @see #getEllipse()
	 * @generated
	 */
	@Override
	public EAttribute getEllipse_RadiusX() {
		return (EAttribute) getEllipse().getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.Ellipse#getRadiusY <em>Radius Y</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Radius Y</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Ellipse#getRadiusY()
	 * @see #getEllipse()
	 * @generated
	 */
	@Override
	public EAttribute getEllipse_RadiusY() {
		return (EAttribute) getEllipse().getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.Ellipse#getRotation <em>Rotation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Rotation</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Ellipse#getRotation()
	 * @see #getEllipse()
	 * @generated
	 */
	@Override
	public EAttribute getEllipse_Rotation() {
		return (EAttribute) getEllipse().getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.Ellipse#getStartAngle <em>Start Angle</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Start Angle</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Ellipse#getStartAngle()
	 * @see #getEllipse()
	 * @generated
	 */
	@Override
	public EAttribute getEllipse_StartAngle() {
		return (EAttribute) getEllipse().getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.GraphConnector <em>Graph Connector</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Graph Connector</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphConnector
	 * @generated
	 */
	@Override
	public EClass getGraphConnector() {
		if (graphConnectorEClass == null) {
			graphConnectorEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(270);
		}
		return graphConnectorEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.dorlenex.mdw.metamodel.uml21.GraphConnector#getPosition <em>Position</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Position</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphConnector#getPosition()
	 * @see #getGraphConnector()
	 * @generated
	 */
	@Override
	public EReference getGraphConnector_Position() {
		return (EReference) getGraphConnector().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the container reference '{@link com.dorlenex.mdw.metamodel.uml21.GraphConnector#getGraphEdge <em>Graph Edge</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Graph Edge</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphConnector#getGraphEdge()
	 * @see #getGraphConnector()
	 * @generated
	 */
	@Override
	public EReference getGraphConnector_GraphEdge() {
		return (EReference) getGraphConnector().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the container reference '{@link com.dorlenex.mdw.metamodel.uml21.GraphConnector#getGraphElement <em>Graph Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Graph Element</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphConnector#getGraphElement()
	 * @see #getGraphConnector()
	 * @generated
	 */
	@Override
	public EReference getGraphConnector_GraphElement() {
		return (EReference) getGraphConnector().getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.GraphEdge <em>Graph Edge</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Graph Edge</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphEdge
	 * @generated
	 */
	@Override
	public EClass getGraphEdge() {
		if (graphEdgeEClass == null) {
			graphEdgeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(271);
		}
		return graphEdgeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.dorlenex.mdw.metamodel.uml21.GraphEdge#getWaypoints <em>Waypoints</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Waypoints</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphEdge#getWaypoints()
	 * @see #getGraphEdge()
	 * @generated
	 */
	@Override
	public EReference getGraphEdge_Waypoints() {
		return (EReference) getGraphEdge().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.dorlenex.mdw.metamodel.uml21.GraphEdge#getAnchor <em>Anchor</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Anchor</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphEdge#getAnchor()
	 * @see #getGraphEdge()
	 * @generated
	 */
	@Override
	public EReference getGraphEdge_Anchor() {
		return (EReference) getGraphEdge().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.GraphElement <em>Graph Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Graph Element</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphElement
	 * @generated
	 */
	@Override
	public EClass getGraphElement() {
		if (graphElementEClass == null) {
			graphElementEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(272);
		}
		return graphElementEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.dorlenex.mdw.metamodel.uml21.GraphElement#getPosition <em>Position</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Position</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphElement#getPosition()
	 * @see #getGraphElement()
	 * @generated
	 */
	@Override
	public EReference getGraphElement_Position() {
		return (EReference) getGraphElement().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.dorlenex.mdw.metamodel.uml21.GraphElement#getAnchorage <em>Anchorage</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Anchorage</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphElement#getAnchorage()
	 * @see #getGraphElement()
	 * @generated
	 */
	@Override
	public EReference getGraphElement_Anchorage() {
		return (EReference) getGraphElement().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.dorlenex.mdw.metamodel.uml21.GraphElement#getContained <em>Contained</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Contained</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphElement#getContained()
	 * @see #getGraphElement()
	 * @generated
	 */
	@Override
	public EReference getGraphElement_Contained() {
		return (EReference) getGraphElement().getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.dorlenex.mdw.metamodel.uml21.GraphElement#getSemanticModel <em>Semantic Model</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Semantic Model</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphElement#getSemanticModel()
	 * @see #getGraphElement()
	 * @generated
	 */
	@Override
	public EReference getGraphElement_SemanticModel() {
		return (EReference) getGraphElement().getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the container reference list '{@link com.dorlenex.mdw.metamodel.uml21.GraphElement#getLink <em>Link</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference list '<em>Link</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphElement#getLink()
	 * @see #getGraphElement()
	 * @generated
	 */
	@Override
	public EReference getGraphElement_Link() {
		return (EReference) getGraphElement().getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.GraphicPrimitive <em>Graphic Primitive</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Graphic Primitive</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphicPrimitive
	 * @generated
	 */
	@Override
	public EClass getGraphicPrimitive() {
		if (graphicPrimitiveEClass == null) {
			graphicPrimitiveEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(273);
		}
		return graphicPrimitiveEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.GraphNode <em>Graph Node</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Graph Node</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphNode
	 * @generated
	 */
	@Override
	public EClass getGraphNode() {
		if (graphNodeEClass == null) {
			graphNodeEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(274);
		}
		return graphNodeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.dorlenex.mdw.metamodel.uml21.GraphNode#getSize <em>Size</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Size</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.GraphNode#getSize()
	 * @see #getGraphNode()
	 * @generated
	 */
	@Override
	public EReference getGraphNode_Size() {
		return (EReference) getGraphNode().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.DiagramImage <em>Diagram Image</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Diagram Image</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramImage
	 * @generated
	 */
	@Override
	public EClass getDiagramImage() {
		if (diagramImageEClass == null) {
			diagramImageEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(275);
		}
		return diagramImageEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.DiagramImage#getMimeType <em>Mime Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Mime Type</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramImage#getMimeType()
	 * @see #getDiagramImage()
	 * @generated
	 */
	@Override
	public EAttribute getDiagramImage_MimeType() {
		return (EAttribute) getDiagramImage().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.DiagramImage#getUri <em>Uri</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Uri</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramImage#getUri()
	 * @see #getDiagramImage()
	 * @generated
	 */
	@Override
	public EAttribute getDiagramImage_Uri() {
		return (EAttribute) getDiagramImage().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.LeafElement <em>Leaf Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Leaf Element</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.LeafElement
	 * @generated
	 */
	@Override
	public EClass getLeafElement() {
		if (leafElementEClass == null) {
			leafElementEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(276);
		}
		return leafElementEClass;
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.Point <em>Point</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Point</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Point
	 * @generated
	 */
	@Override
	public EClass getPoint() {
		if (pointEClass == null) {
			pointEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(277);
		}
		return pointEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.Point#getX <em>X</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>X</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Point#getX()
	 * @see #getPoint()
	 * @generated
	 */
	@Override
	public EAttribute getPoint_X() {
		return (EAttribute) getPoint().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.Point#getY <em>Y</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Y</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Point#getY()
	 * @see #getPoint()
	 * @generated
	 */
	@Override
	public EAttribute getPoint_Y() {
		return (EAttribute) getPoint().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.Polyline <em>Polyline</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Polyline</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Polyline
	 * @generated
	 */
	@Override
	public EClass getPolyline() {
		if (polylineEClass == null) {
			polylineEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(278);
		}
		return polylineEClass;
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.dorlenex.mdw.metamodel.uml21.Polyline#getWaypoints <em>Waypoints</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Waypoints</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Polyline#getWaypoints()
	 * @see #getPolyline()
	 * @generated
	 */
	@Override
	public EReference getPolyline_Waypoints() {
		return (EReference) getPolyline().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.Polyline#isClosed <em>Closed</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Closed</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Polyline#isClosed()
	 * @see #getPolyline()
	 * @generated
	 */
	@Override
	public EAttribute getPolyline_Closed() {
		return (EAttribute) getPolyline().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.DiagramProperty <em>Diagram Property</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Diagram Property</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramProperty
	 * @generated
	 */
	@Override
	public EClass getDiagramProperty() {
		if (diagramPropertyEClass == null) {
			diagramPropertyEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(279);
		}
		return diagramPropertyEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.DiagramProperty#getKey <em>Key</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramProperty#getKey()
	 * @see #getDiagramProperty()
	 * @generated
	 */
	@Override
	public EAttribute getDiagramProperty_Key() {
		return (EAttribute) getDiagramProperty().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.DiagramProperty#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.DiagramProperty#getValue()
	 * @see #getDiagramProperty()
	 * @generated
	 */
	@Override
	public EAttribute getDiagramProperty_Value() {
		return (EAttribute) getDiagramProperty().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.Reference <em>Reference</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Reference</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Reference
	 * @generated
	 */
	@Override
	public EClass getReference() {
		if (referenceEClass == null) {
			referenceEClass = (EClass) EPackage.Registry.INSTANCE.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML")
					.getEClassifiers().get(280);
		}
		return referenceEClass;
	}

	/**
	 * Returns the meta object for the reference '{@link com.dorlenex.mdw.metamodel.uml21.Reference#getReferenced <em>Referenced</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Referenced</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Reference#getReferenced()
	 * @see #getReference()
	 * @generated
	 */
	@Override
	public EReference getReference_Referenced() {
		return (EReference) getReference().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.Reference#isIsIndividualRepresentation <em>Is Individual Representation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Is Individual Representation</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.Reference#isIsIndividualRepresentation()
	 * @see #getReference()
	 * @generated
	 */
	@Override
	public EAttribute getReference_IsIndividualRepresentation() {
		return (EAttribute) getReference().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge <em>Semantic Model Bridge</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Semantic Model Bridge</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge
	 * @generated
	 */
	@Override
	public EClass getSemanticModelBridge() {
		if (semanticModelBridgeEClass == null) {
			semanticModelBridgeEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(281);
		}
		return semanticModelBridgeEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge#getPresentation <em>Presentation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Presentation</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge#getPresentation()
	 * @see #getSemanticModelBridge()
	 * @generated
	 */
	@Override
	public EAttribute getSemanticModelBridge_Presentation() {
		return (EAttribute) getSemanticModelBridge().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the container reference '{@link com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge#getGraphElement <em>Graph Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Graph Element</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge#getGraphElement()
	 * @see #getSemanticModelBridge()
	 * @generated
	 */
	@Override
	public EReference getSemanticModelBridge_GraphElement() {
		return (EReference) getSemanticModelBridge().getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the container reference '{@link com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge#getDiagram <em>Diagram</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the container reference '<em>Diagram</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge#getDiagram()
	 * @see #getSemanticModelBridge()
	 * @generated
	 */
	@Override
	public EReference getSemanticModelBridge_Diagram() {
		return (EReference) getSemanticModelBridge().getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.SimpleSemanticModelElement <em>Simple Semantic Model Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Simple Semantic Model Element</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.SimpleSemanticModelElement
	 * @generated
	 */
	@Override
	public EClass getSimpleSemanticModelElement() {
		if (simpleSemanticModelElementEClass == null) {
			simpleSemanticModelElementEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(282);
		}
		return simpleSemanticModelElementEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.SimpleSemanticModelElement#getTypeInfo <em>Type Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Type Info</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.SimpleSemanticModelElement#getTypeInfo()
	 * @see #getSimpleSemanticModelElement()
	 * @generated
	 */
	@Override
	public EAttribute getSimpleSemanticModelElement_TypeInfo() {
		return (EAttribute) getSimpleSemanticModelElement().getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.dorlenex.mdw.metamodel.uml21.TextElement <em>Text Element</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Text Element</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.TextElement
	 * @generated
	 */
	@Override
	public EClass getTextElement() {
		if (textElementEClass == null) {
			textElementEClass = (EClass) EPackage.Registry.INSTANCE
					.getEPackage("http://www.mdworkbench.com/uml2/2.0.0/UML").getEClassifiers().get(283);
		}
		return textElementEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.dorlenex.mdw.metamodel.uml21.TextElement#getText <em>Text</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Text</em>'.
	 * @see com.dorlenex.mdw.metamodel.uml21.TextElement#getText()
	 * @see #getTextElement()
	 * @generated
	 */
	@Override
	public EAttribute getTextElement_Text() {
		return (EAttribute) getTextElement().getEStructuralFeatures().get(0);
	}

    // Classifier and feature getters that none of the merged pieces held.

    @Override
    public EClass getPackage() {
        if (packageEClass == null) {
            packageEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(6);
        }
        return packageEClass;
    }

    @Override
    public EReference getPackage_OwnedType() {
        return (EReference)getPackage().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getPackage_PackageMerge() {
        return (EReference)getPackage().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getPackage_PackagedElement() {
        return (EReference)getPackage().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getPackage_NestedPackage() {
        return (EReference)getPackage().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getPackage_NestingPackage() {
        return (EReference)getPackage().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getPackage_ProfileApplication() {
        return (EReference)getPackage().getEStructuralFeatures().get(5);
    }

    @Override
    public EEnum getVisibilityKind() {
        if (visibilityKindEEnum == null) {
            visibilityKindEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(9);
        }
        return visibilityKindEEnum;
    }

    @Override
    public EClass getNamespace() {
        if (namespaceEClass == null) {
            namespaceEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(13);
        }
        return namespaceEClass;
    }

    @Override
    public EReference getNamespace_ElementImport() {
        return (EReference)getNamespace().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getNamespace_PackageImport() {
        return (EReference)getNamespace().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getNamespace_OwnedRule() {
        return (EReference)getNamespace().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getNamespace_Member() {
        return (EReference)getNamespace().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getNamespace_ImportedMember() {
        return (EReference)getNamespace().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getNamespace_OwnedMember() {
        return (EReference)getNamespace().getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getElementImport() {
        if (elementImportEClass == null) {
            elementImportEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(14);
        }
        return elementImportEClass;
    }

    @Override
    public EAttribute getElementImport_Visibility() {
        return (EAttribute)getElementImport().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getElementImport_Alias() {
        return (EAttribute)getElementImport().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getElementImport_ImportedElement() {
        return (EReference)getElementImport().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getElementImport_ImportingNamespace() {
        return (EReference)getElementImport().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getPackageImport() {
        if (packageImportEClass == null) {
            packageImportEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(15);
        }
        return packageImportEClass;
    }

    @Override
    public EAttribute getPackageImport_Visibility() {
        return (EAttribute)getPackageImport().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getPackageImport_ImportedPackage() {
        return (EReference)getPackageImport().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getPackageImport_ImportingNamespace() {
        return (EReference)getPackageImport().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getConstraint() {
        if (constraintEClass == null) {
            constraintEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(16);
        }
        return constraintEClass;
    }

    @Override
    public EReference getConstraint_ConstrainedElement() {
        return (EReference)getConstraint().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getConstraint_Specification() {
        return (EReference)getConstraint().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getConstraint_Context() {
        return (EReference)getConstraint().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getType() {
        if (typeEClass == null) {
            typeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(19);
        }
        return typeEClass;
    }

    @Override
    public EReference getType_Package() {
        return (EReference)getType().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getAssociation() {
        if (associationEClass == null) {
            associationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(20);
        }
        return associationEClass;
    }

    @Override
    public EReference getAssociation_OwnedEnd() {
        return (EReference)getAssociation().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getAssociation_MemberEnd() {
        return (EReference)getAssociation().getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getAssociation_IsDerived() {
        return (EAttribute)getAssociation().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getAssociation_EndType() {
        return (EReference)getAssociation().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getAssociation_NavigableOwnedEnd() {
        return (EReference)getAssociation().getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getClassifier() {
        if (classifierEClass == null) {
            classifierEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(21);
        }
        return classifierEClass;
    }

    @Override
    public EAttribute getClassifier_IsAbstract() {
        return (EAttribute)getClassifier().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getClassifier_Generalization() {
        return (EReference)getClassifier().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getClassifier_PowertypeExtent() {
        return (EReference)getClassifier().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getClassifier_Feature() {
        return (EReference)getClassifier().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getClassifier_InheritedMember() {
        return (EReference)getClassifier().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getClassifier_RedefinedClassifier() {
        return (EReference)getClassifier().getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getClassifier_General() {
        return (EReference)getClassifier().getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getClassifier_Substitution() {
        return (EReference)getClassifier().getEStructuralFeatures().get(7);
    }

    @Override
    public EReference getClassifier_Attribute() {
        return (EReference)getClassifier().getEStructuralFeatures().get(8);
    }

    @Override
    public EReference getClassifier_Representation() {
        return (EReference)getClassifier().getEStructuralFeatures().get(9);
    }

    @Override
    public EReference getClassifier_CollaborationUse() {
        return (EReference)getClassifier().getEStructuralFeatures().get(10);
    }

    @Override
    public EReference getClassifier_OwnedUseCase() {
        return (EReference)getClassifier().getEStructuralFeatures().get(11);
    }

    @Override
    public EReference getClassifier_UseCase() {
        return (EReference)getClassifier().getEStructuralFeatures().get(12);
    }

    @Override
    public EClass getRedefinableElement() {
        if (redefinableElementEClass == null) {
            redefinableElementEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(22);
        }
        return redefinableElementEClass;
    }

    @Override
    public EAttribute getRedefinableElement_IsLeaf() {
        return (EAttribute)getRedefinableElement().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getRedefinableElement_RedefinedElement() {
        return (EReference)getRedefinableElement().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getRedefinableElement_RedefinitionContext() {
        return (EReference)getRedefinableElement().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getTemplateableElement_TemplateBinding() {
        return (EReference)getTemplateableElement().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getTemplateableElement_OwnedTemplateSignature() {
        return (EReference)getTemplateableElement().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getTemplateBinding() {
        if (templateBindingEClass == null) {
            templateBindingEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(24);
        }
        return templateBindingEClass;
    }

    @Override
    public EReference getTemplateBinding_Signature() {
        return (EReference)getTemplateBinding().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getTemplateBinding_ParameterSubstitution() {
        return (EReference)getTemplateBinding().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getTemplateBinding_BoundElement() {
        return (EReference)getTemplateBinding().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getTemplateParameterSubstitution() {
        if (templateParameterSubstitutionEClass == null) {
            templateParameterSubstitutionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(28);
        }
        return templateParameterSubstitutionEClass;
    }

    @Override
    public EReference getTemplateParameterSubstitution_Formal() {
        return (EReference)getTemplateParameterSubstitution().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getTemplateParameterSubstitution_Actual() {
        return (EReference)getTemplateParameterSubstitution().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getTemplateParameterSubstitution_OwnedActual() {
        return (EReference)getTemplateParameterSubstitution().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getTemplateParameterSubstitution_TemplateBinding() {
        return (EReference)getTemplateParameterSubstitution().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getGeneralization() {
        if (generalizationEClass == null) {
            generalizationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(29);
        }
        return generalizationEClass;
    }

    @Override
    public EAttribute getGeneralization_IsSubstitutable() {
        return (EAttribute)getGeneralization().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getGeneralization_General() {
        return (EReference)getGeneralization().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getGeneralization_GeneralizationSet() {
        return (EReference)getGeneralization().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getGeneralization_Specific() {
        return (EReference)getGeneralization().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getGeneralizationSet() {
        if (generalizationSetEClass == null) {
            generalizationSetEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(30);
        }
        return generalizationSetEClass;
    }

    @Override
    public EAttribute getGeneralizationSet_IsCovering() {
        return (EAttribute)getGeneralizationSet().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getGeneralizationSet_IsDisjoint() {
        return (EAttribute)getGeneralizationSet().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getGeneralizationSet_Powertype() {
        return (EReference)getGeneralizationSet().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getGeneralizationSet_Generalization() {
        return (EReference)getGeneralizationSet().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getFeature() {
        if (featureEClass == null) {
            featureEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(31);
        }
        return featureEClass;
    }

    @Override
    public EAttribute getFeature_IsStatic() {
        return (EAttribute)getFeature().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getFeature_FeaturingClassifier() {
        return (EReference)getFeature().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getSubstitution() {
        if (substitutionEClass == null) {
            substitutionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(32);
        }
        return substitutionEClass;
    }

    @Override
    public EReference getSubstitution_Contract() {
        return (EReference)getSubstitution().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getSubstitution_SubstitutingClassifier() {
        return (EReference)getSubstitution().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getRealization() {
        if (realizationEClass == null) {
            realizationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(33);
        }
        return realizationEClass;
    }

    @Override
    public EClass getAbstraction() {
        if (abstractionEClass == null) {
            abstractionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(34);
        }
        return abstractionEClass;
    }

    @Override
    public EReference getAbstraction_Mapping() {
        return (EReference)getAbstraction().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getOpaqueExpression() {
        if (opaqueExpressionEClass == null) {
            opaqueExpressionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(35);
        }
        return opaqueExpressionEClass;
    }

    @Override
    public EAttribute getOpaqueExpression_Body() {
        return (EAttribute)getOpaqueExpression().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getOpaqueExpression_Language() {
        return (EAttribute)getOpaqueExpression().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getOpaqueExpression_Result() {
        return (EReference)getOpaqueExpression().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getOpaqueExpression_Behavior() {
        return (EReference)getOpaqueExpression().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getParameter() {
        if (parameterEClass == null) {
            parameterEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(36);
        }
        return parameterEClass;
    }

    @Override
    public EReference getParameter_ParameterSet() {
        return (EReference)getParameter().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getParameter_Operation() {
        return (EReference)getParameter().getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getParameter_Direction() {
        return (EAttribute)getParameter().getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getParameter_Default() {
        return (EAttribute)getParameter().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getParameter_DefaultValue() {
        return (EReference)getParameter().getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getParameter_IsException() {
        return (EAttribute)getParameter().getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getParameter_IsStream() {
        return (EAttribute)getParameter().getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getParameter_Effect() {
        return (EAttribute)getParameter().getEStructuralFeatures().get(7);
    }

    @Override
    public EClass getMultiplicityElement() {
        if (multiplicityElementEClass == null) {
            multiplicityElementEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(37);
        }
        return multiplicityElementEClass;
    }

    @Override
    public EAttribute getMultiplicityElement_IsOrdered() {
        return (EAttribute)getMultiplicityElement().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getMultiplicityElement_IsUnique() {
        return (EAttribute)getMultiplicityElement().getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getMultiplicityElement_Upper() {
        return (EAttribute)getMultiplicityElement().getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getMultiplicityElement_Lower() {
        return (EAttribute)getMultiplicityElement().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getMultiplicityElement_UpperValue() {
        return (EReference)getMultiplicityElement().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getMultiplicityElement_LowerValue() {
        return (EReference)getMultiplicityElement().getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getConnectableElement() {
        if (connectableElementEClass == null) {
            connectableElementEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(38);
        }
        return connectableElementEClass;
    }

    @Override
    public EReference getConnectableElement_End() {
        return (EReference)getConnectableElement().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getConnectorEnd() {
        if (connectorEndEClass == null) {
            connectorEndEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(39);
        }
        return connectorEndEClass;
    }

    @Override
    public EReference getConnectorEnd_DefiningEnd() {
        return (EReference)getConnectorEnd().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getConnectorEnd_Role() {
        return (EReference)getConnectorEnd().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getConnectorEnd_PartWithPort() {
        return (EReference)getConnectorEnd().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getProperty() {
        if (propertyEClass == null) {
            propertyEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(40);
        }
        return propertyEClass;
    }

    @Override
    public EReference getProperty_Class() {
        return (EReference)getProperty().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getProperty_Datatype() {
        return (EReference)getProperty().getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getProperty_IsDerived() {
        return (EAttribute)getProperty().getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getProperty_IsDerivedUnion() {
        return (EAttribute)getProperty().getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getProperty_Default() {
        return (EAttribute)getProperty().getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getProperty_Aggregation() {
        return (EAttribute)getProperty().getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getProperty_IsComposite() {
        return (EAttribute)getProperty().getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getProperty_RedefinedProperty() {
        return (EReference)getProperty().getEStructuralFeatures().get(7);
    }

    @Override
    public EReference getProperty_OwningAssociation() {
        return (EReference)getProperty().getEStructuralFeatures().get(8);
    }

    @Override
    public EReference getProperty_DefaultValue() {
        return (EReference)getProperty().getEStructuralFeatures().get(9);
    }

    @Override
    public EReference getProperty_Opposite() {
        return (EReference)getProperty().getEStructuralFeatures().get(10);
    }

    @Override
    public EReference getProperty_SubsettedProperty() {
        return (EReference)getProperty().getEStructuralFeatures().get(11);
    }

    @Override
    public EReference getProperty_Association() {
        return (EReference)getProperty().getEStructuralFeatures().get(12);
    }

    @Override
    public EReference getProperty_Qualifier() {
        return (EReference)getProperty().getEStructuralFeatures().get(13);
    }

    @Override
    public EReference getProperty_AssociationEnd() {
        return (EReference)getProperty().getEStructuralFeatures().get(14);
    }

    @Override
    public EClass getDeploymentTarget() {
        if (deploymentTargetEClass == null) {
            deploymentTargetEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(41);
        }
        return deploymentTargetEClass;
    }

    @Override
    public EReference getDeploymentTarget_Deployment() {
        return (EReference)getDeploymentTarget().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getDeploymentTarget_DeployedElement() {
        return (EReference)getDeploymentTarget().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getDeployment() {
        if (deploymentEClass == null) {
            deploymentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(42);
        }
        return deploymentEClass;
    }

    @Override
    public EReference getDeployment_DeployedArtifact() {
        return (EReference)getDeployment().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getDeployment_Configuration() {
        return (EReference)getDeployment().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getDeployment_Location() {
        return (EReference)getDeployment().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getDeployedArtifact() {
        if (deployedArtifactEClass == null) {
            deployedArtifactEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(43);
        }
        return deployedArtifactEClass;
    }

    @Override
    public EClass getDeploymentSpecification() {
        if (deploymentSpecificationEClass == null) {
            deploymentSpecificationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(44);
        }
        return deploymentSpecificationEClass;
    }

    @Override
    public EAttribute getDeploymentSpecification_DeploymentLocation() {
        return (EAttribute)getDeploymentSpecification().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDeploymentSpecification_ExecutionLocation() {
        return (EAttribute)getDeploymentSpecification().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getDeploymentSpecification_Deployment() {
        return (EReference)getDeploymentSpecification().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getArtifact() {
        if (artifactEClass == null) {
            artifactEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(45);
        }
        return artifactEClass;
    }

    @Override
    public EAttribute getArtifact_FileName() {
        return (EAttribute)getArtifact().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getArtifact_NestedArtifact() {
        return (EReference)getArtifact().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getArtifact_Manifestation() {
        return (EReference)getArtifact().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getArtifact_OwnedOperation() {
        return (EReference)getArtifact().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getArtifact_OwnedAttribute() {
        return (EReference)getArtifact().getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getManifestation() {
        if (manifestationEClass == null) {
            manifestationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(46);
        }
        return manifestationEClass;
    }

    @Override
    public EReference getManifestation_UtilizedElement() {
        return (EReference)getManifestation().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getOperation() {
        if (operationEClass == null) {
            operationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(47);
        }
        return operationEClass;
    }

    @Override
    public EReference getOperation_Interface() {
        return (EReference)getOperation().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getOperation_Class() {
        return (EReference)getOperation().getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getOperation_IsQuery() {
        return (EAttribute)getOperation().getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getOperation_IsOrdered() {
        return (EAttribute)getOperation().getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getOperation_IsUnique() {
        return (EAttribute)getOperation().getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getOperation_Lower() {
        return (EAttribute)getOperation().getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getOperation_Upper() {
        return (EAttribute)getOperation().getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getOperation_Precondition() {
        return (EReference)getOperation().getEStructuralFeatures().get(7);
    }

    @Override
    public EReference getOperation_Postcondition() {
        return (EReference)getOperation().getEStructuralFeatures().get(8);
    }

    @Override
    public EReference getOperation_RedefinedOperation() {
        return (EReference)getOperation().getEStructuralFeatures().get(9);
    }

    @Override
    public EReference getOperation_Datatype() {
        return (EReference)getOperation().getEStructuralFeatures().get(10);
    }

    @Override
    public EReference getOperation_BodyCondition() {
        return (EReference)getOperation().getEStructuralFeatures().get(11);
    }

    @Override
    public EReference getOperation_Type() {
        return (EReference)getOperation().getEStructuralFeatures().get(12);
    }

    @Override
    public EClass getBehavioralFeature() {
        if (behavioralFeatureEClass == null) {
            behavioralFeatureEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(48);
        }
        return behavioralFeatureEClass;
    }

    @Override
    public EReference getBehavioralFeature_OwnedParameter() {
        return (EReference)getBehavioralFeature().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getBehavioralFeature_IsAbstract() {
        return (EAttribute)getBehavioralFeature().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getBehavioralFeature_Method() {
        return (EReference)getBehavioralFeature().getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getBehavioralFeature_Concurrency() {
        return (EAttribute)getBehavioralFeature().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getBehavioralFeature_RaisedException() {
        return (EReference)getBehavioralFeature().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getBehavioralFeature_OwnedParameterSet() {
        return (EReference)getBehavioralFeature().getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getBehavior() {
        if (behaviorEClass == null) {
            behaviorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(49);
        }
        return behaviorEClass;
    }

    @Override
    public EAttribute getBehavior_IsReentrant() {
        return (EAttribute)getBehavior().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getBehavior_RedefinedBehavior() {
        return (EReference)getBehavior().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getBehavior_OwnedParameter() {
        return (EReference)getBehavior().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getBehavior_Context() {
        return (EReference)getBehavior().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getBehavior_Precondition() {
        return (EReference)getBehavior().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getBehavior_Postcondition() {
        return (EReference)getBehavior().getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getBehavior_OwnedParameterSet() {
        return (EReference)getBehavior().getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getBehavior_Specification() {
        return (EReference)getBehavior().getEStructuralFeatures().get(7);
    }

    @Override
    public EClass getClass_() {
        if (classEClass == null) {
            classEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(50);
        }
        return classEClass;
    }

    @Override
    public EReference getClass_NestedClassifier() {
        return (EReference)getClass_().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getClass_OwnedOperation() {
        return (EReference)getClass_().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getClass_SuperClass() {
        return (EReference)getClass_().getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getClass_IsActive() {
        return (EAttribute)getClass_().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getClass_OwnedReception() {
        return (EReference)getClass_().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getClass_Extension() {
        return (EReference)getClass_().getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getBehavioredClassifier() {
        if (behavioredClassifierEClass == null) {
            behavioredClassifierEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(51);
        }
        return behavioredClassifierEClass;
    }

    @Override
    public EReference getBehavioredClassifier_OwnedBehavior() {
        return (EReference)getBehavioredClassifier().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getBehavioredClassifier_ClassifierBehavior() {
        return (EReference)getBehavioredClassifier().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getBehavioredClassifier_InterfaceRealization() {
        return (EReference)getBehavioredClassifier().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getBehavioredClassifier_OwnedTrigger() {
        return (EReference)getBehavioredClassifier().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getInterfaceRealization() {
        if (interfaceRealizationEClass == null) {
            interfaceRealizationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(52);
        }
        return interfaceRealizationEClass;
    }

    @Override
    public EReference getInterfaceRealization_Contract() {
        return (EReference)getInterfaceRealization().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getInterfaceRealization_ImplementingClassifier() {
        return (EReference)getInterfaceRealization().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getInterface() {
        if (interfaceEClass == null) {
            interfaceEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(53);
        }
        return interfaceEClass;
    }

    @Override
    public EReference getInterface_OwnedAttribute() {
        return (EReference)getInterface().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getInterface_OwnedOperation() {
        return (EReference)getInterface().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getInterface_NestedClassifier() {
        return (EReference)getInterface().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getInterface_RedefinedInterface() {
        return (EReference)getInterface().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getInterface_OwnedReception() {
        return (EReference)getInterface().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getInterface_Protocol() {
        return (EReference)getInterface().getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getReception() {
        if (receptionEClass == null) {
            receptionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(54);
        }
        return receptionEClass;
    }

    @Override
    public EReference getReception_Signal() {
        return (EReference)getReception().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getSignal() {
        if (signalEClass == null) {
            signalEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(55);
        }
        return signalEClass;
    }

    @Override
    public EReference getSignal_OwnedAttribute() {
        return (EReference)getSignal().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getProtocolStateMachine() {
        if (protocolStateMachineEClass == null) {
            protocolStateMachineEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(56);
        }
        return protocolStateMachineEClass;
    }

    @Override
    public EReference getProtocolStateMachine_Conformance() {
        return (EReference)getProtocolStateMachine().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getStateMachine() {
        if (stateMachineEClass == null) {
            stateMachineEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(57);
        }
        return stateMachineEClass;
    }

    @Override
    public EReference getStateMachine_Region() {
        return (EReference)getStateMachine().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getStateMachine_SubmachineState() {
        return (EReference)getStateMachine().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getStateMachine_ConnectionPoint() {
        return (EReference)getStateMachine().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getStateMachine_ExtendedStateMachine() {
        return (EReference)getStateMachine().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getRegion() {
        if (regionEClass == null) {
            regionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(58);
        }
        return regionEClass;
    }

    @Override
    public EReference getRegion_Subvertex() {
        return (EReference)getRegion().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getRegion_Transition() {
        return (EReference)getRegion().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getRegion_State() {
        return (EReference)getRegion().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getRegion_ExtendedRegion() {
        return (EReference)getRegion().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getRegion_StateMachine() {
        return (EReference)getRegion().getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getVertex() {
        if (vertexEClass == null) {
            vertexEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(59);
        }
        return vertexEClass;
    }

    @Override
    public EReference getVertex_Outgoing() {
        return (EReference)getVertex().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getVertex_Incoming() {
        return (EReference)getVertex().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getVertex_Container() {
        return (EReference)getVertex().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getTransition() {
        if (transitionEClass == null) {
            transitionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(60);
        }
        return transitionEClass;
    }

    @Override
    public EAttribute getTransition_Kind() {
        return (EAttribute)getTransition().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getTransition_Container() {
        return (EReference)getTransition().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getTransition_Source() {
        return (EReference)getTransition().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getTransition_Target() {
        return (EReference)getTransition().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getTransition_RedefinedTransition() {
        return (EReference)getTransition().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getTransition_Guard() {
        return (EReference)getTransition().getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getTransition_Effect() {
        return (EReference)getTransition().getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getTransition_Trigger() {
        return (EReference)getTransition().getEStructuralFeatures().get(7);
    }

    @Override
    public EEnum getTransitionKind() {
        if (transitionKindEEnum == null) {
            transitionKindEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(61);
        }
        return transitionKindEEnum;
    }

    @Override
    public EClass getTrigger() {
        if (triggerEClass == null) {
            triggerEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(62);
        }
        return triggerEClass;
    }

    @Override
    public EReference getTrigger_Event() {
        return (EReference)getTrigger().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getTrigger_Port() {
        return (EReference)getTrigger().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getEvent() {
        if (eventEClass == null) {
            eventEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(63);
        }
        return eventEClass;
    }

    @Override
    public EClass getPort() {
        if (portEClass == null) {
            portEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(64);
        }
        return portEClass;
    }

    @Override
    public EAttribute getPort_IsBehavior() {
        return (EAttribute)getPort().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getPort_IsService() {
        return (EAttribute)getPort().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getPort_Required() {
        return (EReference)getPort().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getPort_RedefinedPort() {
        return (EReference)getPort().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getPort_Provided() {
        return (EReference)getPort().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getPort_Protocol() {
        return (EReference)getPort().getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getState() {
        if (stateEClass == null) {
            stateEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(65);
        }
        return stateEClass;
    }

    @Override
    public EAttribute getState_IsComposite() {
        return (EAttribute)getState().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getState_IsOrthogonal() {
        return (EAttribute)getState().getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getState_IsSimple() {
        return (EAttribute)getState().getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getState_IsSubmachineState() {
        return (EAttribute)getState().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getState_Submachine() {
        return (EReference)getState().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getState_Connection() {
        return (EReference)getState().getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getState_ConnectionPoint() {
        return (EReference)getState().getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getState_RedefinedState() {
        return (EReference)getState().getEStructuralFeatures().get(7);
    }

    @Override
    public EReference getState_StateInvariant() {
        return (EReference)getState().getEStructuralFeatures().get(8);
    }

    @Override
    public EReference getState_Entry() {
        return (EReference)getState().getEStructuralFeatures().get(9);
    }

    @Override
    public EReference getState_Exit() {
        return (EReference)getState().getEStructuralFeatures().get(10);
    }

    @Override
    public EReference getState_DoActivity() {
        return (EReference)getState().getEStructuralFeatures().get(11);
    }

    @Override
    public EReference getState_DeferrableTrigger() {
        return (EReference)getState().getEStructuralFeatures().get(12);
    }

    @Override
    public EReference getState_Region() {
        return (EReference)getState().getEStructuralFeatures().get(13);
    }

    @Override
    public EClass getConnectionPointReference() {
        if (connectionPointReferenceEClass == null) {
            connectionPointReferenceEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(66);
        }
        return connectionPointReferenceEClass;
    }

    @Override
    public EReference getConnectionPointReference_Entry() {
        return (EReference)getConnectionPointReference().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getConnectionPointReference_Exit() {
        return (EReference)getConnectionPointReference().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getConnectionPointReference_State() {
        return (EReference)getConnectionPointReference().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getPseudostate() {
        if (pseudostateEClass == null) {
            pseudostateEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(67);
        }
        return pseudostateEClass;
    }

    @Override
    public EAttribute getPseudostate_Kind() {
        return (EAttribute)getPseudostate().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getPseudostate_StateMachine() {
        return (EReference)getPseudostate().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getPseudostate_State() {
        return (EReference)getPseudostate().getEStructuralFeatures().get(2);
    }

    @Override
    public EEnum getPseudostateKind() {
        if (pseudostateKindEEnum == null) {
            pseudostateKindEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(68);
        }
        return pseudostateKindEEnum;
    }

    @Override
    public EClass getProtocolConformance() {
        if (protocolConformanceEClass == null) {
            protocolConformanceEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(69);
        }
        return protocolConformanceEClass;
    }

    @Override
    public EReference getProtocolConformance_GeneralMachine() {
        return (EReference)getProtocolConformance().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getProtocolConformance_SpecificMachine() {
        return (EReference)getProtocolConformance().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getEncapsulatedClassifier() {
        if (encapsulatedClassifierEClass == null) {
            encapsulatedClassifierEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(70);
        }
        return encapsulatedClassifierEClass;
    }

    @Override
    public EReference getEncapsulatedClassifier_OwnedPort() {
        return (EReference)getEncapsulatedClassifier().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getStructuredClassifier() {
        if (structuredClassifierEClass == null) {
            structuredClassifierEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(71);
        }
        return structuredClassifierEClass;
    }

    @Override
    public EReference getStructuredClassifier_OwnedAttribute() {
        return (EReference)getStructuredClassifier().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getStructuredClassifier_Part() {
        return (EReference)getStructuredClassifier().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getStructuredClassifier_Role() {
        return (EReference)getStructuredClassifier().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getStructuredClassifier_OwnedConnector() {
        return (EReference)getStructuredClassifier().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getConnector() {
        if (connectorEClass == null) {
            connectorEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(72);
        }
        return connectorEClass;
    }

    @Override
    public EReference getConnector_Type() {
        return (EReference)getConnector().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getConnector_RedefinedConnector() {
        return (EReference)getConnector().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getConnector_End() {
        return (EReference)getConnector().getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getConnector_Kind() {
        return (EAttribute)getConnector().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getConnector_Contract() {
        return (EReference)getConnector().getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getExtension() {
        if (extensionEClass == null) {
            extensionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(74);
        }
        return extensionEClass;
    }

    @Override
    public EAttribute getExtension_IsRequired() {
        return (EAttribute)getExtension().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getExtension_Metaclass() {
        return (EReference)getExtension().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getExtensionEnd() {
        if (extensionEndEClass == null) {
            extensionEndEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(75);
        }
        return extensionEndEClass;
    }

    @Override
    public EClass getStereotype() {
        if (stereotypeEClass == null) {
            stereotypeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(76);
        }
        return stereotypeEClass;
    }

    @Override
    public EReference getStereotype_Icon() {
        return (EReference)getStereotype().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getImage() {
        if (imageEClass == null) {
            imageEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(77);
        }
        return imageEClass;
    }

    @Override
    public EAttribute getImage_Content() {
        return (EAttribute)getImage().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getImage_Location() {
        return (EAttribute)getImage().getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getImage_Format() {
        return (EAttribute)getImage().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getProfile() {
        if (profileEClass == null) {
            profileEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(78);
        }
        return profileEClass;
    }

    @Override
    public EReference getProfile_OwnedStereotype() {
        return (EReference)getProfile().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getProfile_MetaclassReference() {
        return (EReference)getProfile().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getProfile_MetamodelReference() {
        return (EReference)getProfile().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getModel() {
        if (modelEClass == null) {
            modelEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(79);
        }
        return modelEClass;
    }

    @Override
    public EAttribute getModel_Viewpoint() {
        return (EAttribute)getModel().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getParameterSet() {
        if (parameterSetEClass == null) {
            parameterSetEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(80);
        }
        return parameterSetEClass;
    }

    @Override
    public EReference getParameterSet_Parameter() {
        return (EReference)getParameterSet().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getParameterSet_Condition() {
        return (EReference)getParameterSet().getEStructuralFeatures().get(1);
    }

    @Override
    public EEnum getCallConcurrencyKind() {
        if (callConcurrencyKindEEnum == null) {
            callConcurrencyKindEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(81);
        }
        return callConcurrencyKindEEnum;
    }

    @Override
    public EClass getDataType() {
        if (dataTypeEClass == null) {
            dataTypeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(82);
        }
        return dataTypeEClass;
    }

    @Override
    public EReference getDataType_OwnedAttribute() {
        return (EReference)getDataType().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getDataType_OwnedOperation() {
        return (EReference)getDataType().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getOperationTemplateParameter() {
        if (operationTemplateParameterEClass == null) {
            operationTemplateParameterEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(83);
        }
        return operationTemplateParameterEClass;
    }

    @Override
    public EClass getStructuralFeature() {
        if (structuralFeatureEClass == null) {
            structuralFeatureEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(84);
        }
        return structuralFeatureEClass;
    }

    @Override
    public EAttribute getStructuralFeature_IsReadOnly() {
        return (EAttribute)getStructuralFeature().getEStructuralFeatures().get(0);
    }

    @Override
    public EEnum getAggregationKind() {
        if (aggregationKindEEnum == null) {
            aggregationKindEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(85);
        }
        return aggregationKindEEnum;
    }

    @Override
    public EClass getConnectableElementTemplateParameter() {
        if (connectableElementTemplateParameterEClass == null) {
            connectableElementTemplateParameterEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(86);
        }
        return connectableElementTemplateParameterEClass;
    }

    @Override
    public EEnum getParameterDirectionKind() {
        if (parameterDirectionKindEEnum == null) {
            parameterDirectionKindEEnum = (EEnum)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(87);
        }
        return parameterDirectionKindEEnum;
    }

    @Override
    public EClass getCollaborationUse() {
        if (collaborationUseEClass == null) {
            collaborationUseEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(89);
        }
        return collaborationUseEClass;
    }

    @Override
    public EReference getCollaborationUse_Type() {
        return (EReference)getCollaborationUse().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getCollaborationUse_RoleBinding() {
        return (EReference)getCollaborationUse().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getCollaboration() {
        if (collaborationEClass == null) {
            collaborationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(90);
        }
        return collaborationEClass;
    }

    @Override
    public EReference getCollaboration_CollaborationRole() {
        return (EReference)getCollaboration().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getUseCase() {
        if (useCaseEClass == null) {
            useCaseEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(91);
        }
        return useCaseEClass;
    }

    @Override
    public EReference getUseCase_Include() {
        return (EReference)getUseCase().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getUseCase_Extend() {
        return (EReference)getUseCase().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getUseCase_ExtensionPoint() {
        return (EReference)getUseCase().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getUseCase_Subject() {
        return (EReference)getUseCase().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getInclude() {
        if (includeEClass == null) {
            includeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(92);
        }
        return includeEClass;
    }

    @Override
    public EReference getInclude_Addition() {
        return (EReference)getInclude().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getInclude_IncludingCase() {
        return (EReference)getInclude().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getExtend() {
        if (extendEClass == null) {
            extendEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(93);
        }
        return extendEClass;
    }

    @Override
    public EReference getExtend_ExtendedCase() {
        return (EReference)getExtend().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getExtend_Condition() {
        return (EReference)getExtend().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getExtend_ExtensionLocation() {
        return (EReference)getExtend().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getExtend_Extension() {
        return (EReference)getExtend().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getExtensionPoint() {
        if (extensionPointEClass == null) {
            extensionPointEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(94);
        }
        return extensionPointEClass;
    }

    @Override
    public EReference getExtensionPoint_UseCase() {
        return (EReference)getExtensionPoint().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getRedefinableTemplateSignature() {
        if (redefinableTemplateSignatureEClass == null) {
            redefinableTemplateSignatureEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(95);
        }
        return redefinableTemplateSignatureEClass;
    }

    @Override
    public EReference getRedefinableTemplateSignature_ExtendedSignature() {
        return (EReference)getRedefinableTemplateSignature().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getRedefinableTemplateSignature_InheritedParameter() {
        return (EReference)getRedefinableTemplateSignature().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getRedefinableTemplateSignature_Classifier() {
        return (EReference)getRedefinableTemplateSignature().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getClassifierTemplateParameter() {
        if (classifierTemplateParameterEClass == null) {
            classifierTemplateParameterEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(96);
        }
        return classifierTemplateParameterEClass;
    }

    @Override
    public EAttribute getClassifierTemplateParameter_AllowSubstitutable() {
        return (EAttribute)getClassifierTemplateParameter().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getClassifierTemplateParameter_ConstrainingClassifier() {
        return (EReference)getClassifierTemplateParameter().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getStringExpression() {
        if (stringExpressionEClass == null) {
            stringExpressionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(97);
        }
        return stringExpressionEClass;
    }

    @Override
    public EClass getPackageMerge() {
        if (packageMergeEClass == null) {
            packageMergeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(99);
        }
        return packageMergeEClass;
    }

    @Override
    public EReference getPackageMerge_MergedPackage() {
        return (EReference)getPackageMerge().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getPackageMerge_ReceivingPackage() {
        return (EReference)getPackageMerge().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getProfileApplication() {
        if (profileApplicationEClass == null) {
            profileApplicationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(100);
        }
        return profileApplicationEClass;
    }

    @Override
    public EReference getProfileApplication_AppliedProfile() {
        return (EReference)getProfileApplication().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getProfileApplication_IsStrict() {
        return (EAttribute)getProfileApplication().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getProfileApplication_ApplyingPackage() {
        return (EReference)getProfileApplication().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getOpaqueAction() {
        if (opaqueActionEClass == null) {
            opaqueActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(115);
        }
        return opaqueActionEClass;
    }

    @Override
    public EAttribute getOpaqueAction_Body() {
        return (EAttribute)getOpaqueAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getOpaqueAction_Language() {
        return (EAttribute)getOpaqueAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getOpaqueAction_InputValue() {
        return (EReference)getOpaqueAction().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getOpaqueAction_OutputValue() {
        return (EReference)getOpaqueAction().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getStructuredActivityNode() {
        if (structuredActivityNodeEClass == null) {
            structuredActivityNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(119);
        }
        return structuredActivityNodeEClass;
    }

    @Override
    public EReference getStructuredActivityNode_Variable() {
        return (EReference)getStructuredActivityNode().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getStructuredActivityNode_Edge() {
        return (EReference)getStructuredActivityNode().getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getStructuredActivityNode_MustIsolate() {
        return (EAttribute)getStructuredActivityNode().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getStructuredActivityNode_Node() {
        return (EReference)getStructuredActivityNode().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getActivityGroup() {
        if (activityGroupEClass == null) {
            activityGroupEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(120);
        }
        return activityGroupEClass;
    }

    @Override
    public EReference getActivityGroup_Subgroup() {
        return (EReference)getActivityGroup().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getActivityGroup_SuperGroup() {
        return (EReference)getActivityGroup().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getActivityGroup_InActivity() {
        return (EReference)getActivityGroup().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getActivityGroup_ContainedEdge() {
        return (EReference)getActivityGroup().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getActivityGroup_ContainedNode() {
        return (EReference)getActivityGroup().getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getVariable() {
        if (variableEClass == null) {
            variableEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(122);
        }
        return variableEClass;
    }

    @Override
    public EReference getVariable_Scope() {
        return (EReference)getVariable().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getVariable_ActivityScope() {
        return (EReference)getVariable().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getActivityPartition() {
        if (activityPartitionEClass == null) {
            activityPartitionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(124);
        }
        return activityPartitionEClass;
    }

    @Override
    public EAttribute getActivityPartition_IsDimension() {
        return (EAttribute)getActivityPartition().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getActivityPartition_IsExternal() {
        return (EAttribute)getActivityPartition().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getActivityPartition_Node() {
        return (EReference)getActivityPartition().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getActivityPartition_Subpartition() {
        return (EReference)getActivityPartition().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getActivityPartition_SuperPartition() {
        return (EReference)getActivityPartition().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getActivityPartition_Represents() {
        return (EReference)getActivityPartition().getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getActivityPartition_Edge() {
        return (EReference)getActivityPartition().getEStructuralFeatures().get(6);
    }

    @Override
    public EClass getInterruptibleActivityRegion() {
        if (interruptibleActivityRegionEClass == null) {
            interruptibleActivityRegionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(125);
        }
        return interruptibleActivityRegionEClass;
    }

    @Override
    public EReference getInterruptibleActivityRegion_Node() {
        return (EReference)getInterruptibleActivityRegion().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getInterruptibleActivityRegion_InterruptingEdge() {
        return (EReference)getInterruptibleActivityRegion().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getExceptionHandler() {
        if (exceptionHandlerEClass == null) {
            exceptionHandlerEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(126);
        }
        return exceptionHandlerEClass;
    }

    @Override
    public EReference getExceptionHandler_HandlerBody() {
        return (EReference)getExceptionHandler().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getExceptionHandler_ExceptionInput() {
        return (EReference)getExceptionHandler().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getExceptionHandler_ExceptionType() {
        return (EReference)getExceptionHandler().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getExceptionHandler_ProtectedNode() {
        return (EReference)getExceptionHandler().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getObjectNode() {
        if (objectNodeEClass == null) {
            objectNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(127);
        }
        return objectNodeEClass;
    }

    @Override
    public EAttribute getObjectNode_Ordering() {
        return (EAttribute)getObjectNode().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getObjectNode_IsControlType() {
        return (EAttribute)getObjectNode().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getObjectNode_UpperBound() {
        return (EReference)getObjectNode().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getObjectNode_InState() {
        return (EReference)getObjectNode().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getObjectNode_Selection() {
        return (EReference)getObjectNode().getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getOutputPin() {
        if (outputPinEClass == null) {
            outputPinEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(129);
        }
        return outputPinEClass;
    }

    @Override
    public EClass getPin() {
        if (pinEClass == null) {
            pinEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(130);
        }
        return pinEClass;
    }

    @Override
    public EAttribute getPin_IsControl() {
        return (EAttribute)getPin().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getInputPin() {
        if (inputPinEClass == null) {
            inputPinEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(131);
        }
        return inputPinEClass;
    }

    @Override
    public EClass getCallAction() {
        if (callActionEClass == null) {
            callActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(132);
        }
        return callActionEClass;
    }

    @Override
    public EAttribute getCallAction_IsSynchronous() {
        return (EAttribute)getCallAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getCallAction_Result() {
        return (EReference)getCallAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getSendSignalAction() {
        if (sendSignalActionEClass == null) {
            sendSignalActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(134);
        }
        return sendSignalActionEClass;
    }

    @Override
    public EReference getSendSignalAction_Target() {
        return (EReference)getSendSignalAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getSendSignalAction_Signal() {
        return (EReference)getSendSignalAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getCallOperationAction() {
        if (callOperationActionEClass == null) {
            callOperationActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(135);
        }
        return callOperationActionEClass;
    }

    @Override
    public EReference getCallOperationAction_Operation() {
        return (EReference)getCallOperationAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getCallOperationAction_Target() {
        return (EReference)getCallOperationAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getCallBehaviorAction() {
        if (callBehaviorActionEClass == null) {
            callBehaviorActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(136);
        }
        return callBehaviorActionEClass;
    }

    @Override
    public EReference getCallBehaviorAction_Behavior() {
        return (EReference)getCallBehaviorAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getSequenceNode() {
        if (sequenceNodeEClass == null) {
            sequenceNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(137);
        }
        return sequenceNodeEClass;
    }

    @Override
    public EReference getSequenceNode_ExecutableNode() {
        return (EReference)getSequenceNode().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getControlNode() {
        if (controlNodeEClass == null) {
            controlNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(139);
        }
        return controlNodeEClass;
    }

    @Override
    public EClass getControlFlow() {
        if (controlFlowEClass == null) {
            controlFlowEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(140);
        }
        return controlFlowEClass;
    }

    @Override
    public EClass getInitialNode() {
        if (initialNodeEClass == null) {
            initialNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(141);
        }
        return initialNodeEClass;
    }

    @Override
    public EClass getActivityParameterNode() {
        if (activityParameterNodeEClass == null) {
            activityParameterNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(142);
        }
        return activityParameterNodeEClass;
    }

    @Override
    public EReference getActivityParameterNode_Parameter() {
        return (EReference)getActivityParameterNode().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getGeneralOrdering() {
        if (generalOrderingEClass == null) {
            generalOrderingEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(154);
        }
        return generalOrderingEClass;
    }

    @Override
    public EReference getGeneralOrdering_Before() {
        return (EReference)getGeneralOrdering().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getGeneralOrdering_After() {
        return (EReference)getGeneralOrdering().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getOccurrenceSpecification() {
        if (occurrenceSpecificationEClass == null) {
            occurrenceSpecificationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(155);
        }
        return occurrenceSpecificationEClass;
    }

    @Override
    public EReference getOccurrenceSpecification_ToBefore() {
        return (EReference)getOccurrenceSpecification().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getOccurrenceSpecification_Event() {
        return (EReference)getOccurrenceSpecification().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getOccurrenceSpecification_ToAfter() {
        return (EReference)getOccurrenceSpecification().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getInteractionOperand() {
        if (interactionOperandEClass == null) {
            interactionOperandEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(156);
        }
        return interactionOperandEClass;
    }

    @Override
    public EReference getInteractionOperand_Guard() {
        return (EReference)getInteractionOperand().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getInteractionOperand_Fragment() {
        return (EReference)getInteractionOperand().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getInteractionConstraint() {
        if (interactionConstraintEClass == null) {
            interactionConstraintEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(157);
        }
        return interactionConstraintEClass;
    }

    @Override
    public EReference getInteractionConstraint_Minint() {
        return (EReference)getInteractionConstraint().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getInteractionConstraint_Maxint() {
        return (EReference)getInteractionConstraint().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getExecutionSpecification() {
        if (executionSpecificationEClass == null) {
            executionSpecificationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(158);
        }
        return executionSpecificationEClass;
    }

    @Override
    public EReference getExecutionSpecification_Start() {
        return (EReference)getExecutionSpecification().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getExecutionSpecification_Finish() {
        return (EReference)getExecutionSpecification().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getStateInvariant() {
        if (stateInvariantEClass == null) {
            stateInvariantEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(159);
        }
        return stateInvariantEClass;
    }

    @Override
    public EReference getStateInvariant_Invariant() {
        return (EReference)getStateInvariant().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getActionExecutionSpecification() {
        if (actionExecutionSpecificationEClass == null) {
            actionExecutionSpecificationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(160);
        }
        return actionExecutionSpecificationEClass;
    }

    @Override
    public EReference getActionExecutionSpecification_Action() {
        return (EReference)getActionExecutionSpecification().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getBehaviorExecutionSpecification() {
        if (behaviorExecutionSpecificationEClass == null) {
            behaviorExecutionSpecificationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(161);
        }
        return behaviorExecutionSpecificationEClass;
    }

    @Override
    public EReference getBehaviorExecutionSpecification_Behavior() {
        return (EReference)getBehaviorExecutionSpecification().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getExecutionEvent() {
        if (executionEventEClass == null) {
            executionEventEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(162);
        }
        return executionEventEClass;
    }

    @Override
    public EClass getCreationEvent() {
        if (creationEventEClass == null) {
            creationEventEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(163);
        }
        return creationEventEClass;
    }

    @Override
    public EClass getDestructionEvent() {
        if (destructionEventEClass == null) {
            destructionEventEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(164);
        }
        return destructionEventEClass;
    }

    @Override
    public EClass getSendOperationEvent() {
        if (sendOperationEventEClass == null) {
            sendOperationEventEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(165);
        }
        return sendOperationEventEClass;
    }

    @Override
    public EReference getSendOperationEvent_Operation() {
        return (EReference)getSendOperationEvent().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getMessageEvent() {
        if (messageEventEClass == null) {
            messageEventEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(166);
        }
        return messageEventEClass;
    }

    @Override
    public EClass getSendSignalEvent() {
        if (sendSignalEventEClass == null) {
            sendSignalEventEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(167);
        }
        return sendSignalEventEClass;
    }

    @Override
    public EReference getSendSignalEvent_Signal() {
        return (EReference)getSendSignalEvent().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getMessageOccurrenceSpecification() {
        if (messageOccurrenceSpecificationEClass == null) {
            messageOccurrenceSpecificationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(168);
        }
        return messageOccurrenceSpecificationEClass;
    }

    @Override
    public EClass getExecutionOccurrenceSpecification() {
        if (executionOccurrenceSpecificationEClass == null) {
            executionOccurrenceSpecificationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(169);
        }
        return executionOccurrenceSpecificationEClass;
    }

    @Override
    public EReference getExecutionOccurrenceSpecification_Execution() {
        return (EReference)getExecutionOccurrenceSpecification().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getReceiveOperationEvent() {
        if (receiveOperationEventEClass == null) {
            receiveOperationEventEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(170);
        }
        return receiveOperationEventEClass;
    }

    @Override
    public EReference getReceiveOperationEvent_Operation() {
        return (EReference)getReceiveOperationEvent().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getReceiveSignalEvent() {
        if (receiveSignalEventEClass == null) {
            receiveSignalEventEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(171);
        }
        return receiveSignalEventEClass;
    }

    @Override
    public EReference getReceiveSignalEvent_Signal() {
        return (EReference)getReceiveSignalEvent().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getCallEvent() {
        if (callEventEClass == null) {
            callEventEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(173);
        }
        return callEventEClass;
    }

    @Override
    public EReference getCallEvent_Operation() {
        return (EReference)getCallEvent().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getChangeEvent() {
        if (changeEventEClass == null) {
            changeEventEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(174);
        }
        return changeEventEClass;
    }

    @Override
    public EReference getChangeEvent_ChangeExpression() {
        return (EReference)getChangeEvent().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getForkNode() {
        if (forkNodeEClass == null) {
            forkNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(177);
        }
        return forkNodeEClass;
    }

    @Override
    public EClass getFlowFinalNode() {
        if (flowFinalNodeEClass == null) {
            flowFinalNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(178);
        }
        return flowFinalNodeEClass;
    }

    @Override
    public EClass getFinalNode() {
        if (finalNodeEClass == null) {
            finalNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(179);
        }
        return finalNodeEClass;
    }

    @Override
    public EClass getCentralBufferNode() {
        if (centralBufferNodeEClass == null) {
            centralBufferNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(180);
        }
        return centralBufferNodeEClass;
    }

    @Override
    public EClass getMergeNode() {
        if (mergeNodeEClass == null) {
            mergeNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(181);
        }
        return mergeNodeEClass;
    }

    @Override
    public EClass getDecisionNode() {
        if (decisionNodeEClass == null) {
            decisionNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(182);
        }
        return decisionNodeEClass;
    }

    @Override
    public EReference getDecisionNode_DecisionInput() {
        return (EReference)getDecisionNode().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getDecisionNode_DecisionInputFlow() {
        return (EReference)getDecisionNode().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getActivityFinalNode() {
        if (activityFinalNodeEClass == null) {
            activityFinalNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(183);
        }
        return activityFinalNodeEClass;
    }

    @Override
    public EClass getComponentRealization() {
        if (componentRealizationEClass == null) {
            componentRealizationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(184);
        }
        return componentRealizationEClass;
    }

    @Override
    public EReference getComponentRealization_Abstraction() {
        return (EReference)getComponentRealization().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getComponentRealization_RealizingClassifier() {
        return (EReference)getComponentRealization().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getComponent() {
        if (componentEClass == null) {
            componentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(185);
        }
        return componentEClass;
    }

    @Override
    public EAttribute getComponent_IsIndirectlyInstantiated() {
        return (EAttribute)getComponent().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getComponent_Required() {
        return (EReference)getComponent().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getComponent_Provided() {
        return (EReference)getComponent().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getComponent_PackagedElement() {
        return (EReference)getComponent().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getComponent_Realization() {
        return (EReference)getComponent().getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getNode() {
        if (nodeEClass == null) {
            nodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(186);
        }
        return nodeEClass;
    }

    @Override
    public EReference getNode_NestedNode() {
        return (EReference)getNode().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getDevice() {
        if (deviceEClass == null) {
            deviceEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(187);
        }
        return deviceEClass;
    }

    @Override
    public EClass getExecutionEnvironment() {
        if (executionEnvironmentEClass == null) {
            executionEnvironmentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(188);
        }
        return executionEnvironmentEClass;
    }

    @Override
    public EClass getCommunicationPath() {
        if (communicationPathEClass == null) {
            communicationPathEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(189);
        }
        return communicationPathEClass;
    }

    @Override
    public EClass getCombinedFragment() {
        if (combinedFragmentEClass == null) {
            combinedFragmentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(190);
        }
        return combinedFragmentEClass;
    }

    @Override
    public EAttribute getCombinedFragment_InteractionOperator() {
        return (EAttribute)getCombinedFragment().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getCombinedFragment_Operand() {
        return (EReference)getCombinedFragment().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getCombinedFragment_CfragmentGate() {
        return (EReference)getCombinedFragment().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getContinuation() {
        if (continuationEClass == null) {
            continuationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(192);
        }
        return continuationEClass;
    }

    @Override
    public EAttribute getContinuation_Setting() {
        return (EAttribute)getContinuation().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getConsiderIgnoreFragment() {
        if (considerIgnoreFragmentEClass == null) {
            considerIgnoreFragmentEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(193);
        }
        return considerIgnoreFragmentEClass;
    }

    @Override
    public EReference getConsiderIgnoreFragment_Message() {
        return (EReference)getConsiderIgnoreFragment().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getWriteStructuralFeatureAction_Result() {
        return (EReference)getWriteStructuralFeatureAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getClearStructuralFeatureAction_Result() {
        return (EReference)getClearStructuralFeatureAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDurationConstraint_FirstEvent() {
        return (EAttribute)getDurationConstraint().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getTimeObservation() {
        if (timeObservationEClass == null) {
            timeObservationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(226);
        }
        return timeObservationEClass;
    }

    @Override
    public EReference getTimeObservation_Event() {
        return (EReference)getTimeObservation().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getTimeObservation_FirstEvent() {
        return (EAttribute)getTimeObservation().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getDurationObservation() {
        if (durationObservationEClass == null) {
            durationObservationEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(227);
        }
        return durationObservationEClass;
    }

    @Override
    public EReference getDurationObservation_Event() {
        return (EReference)getDurationObservation().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getDurationObservation_FirstEvent() {
        return (EAttribute)getDurationObservation().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getFinalState() {
        if (finalStateEClass == null) {
            finalStateEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(228);
        }
        return finalStateEClass;
    }

    @Override
    public EClass getTimeEvent() {
        if (timeEventEClass == null) {
            timeEventEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(229);
        }
        return timeEventEClass;
    }

    @Override
    public EAttribute getTimeEvent_IsRelative() {
        return (EAttribute)getTimeEvent().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getTimeEvent_When() {
        return (EReference)getTimeEvent().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getVariableAction() {
        if (variableActionEClass == null) {
            variableActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(230);
        }
        return variableActionEClass;
    }

    @Override
    public EReference getVariableAction_Variable() {
        return (EReference)getVariableAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getReadVariableAction() {
        if (readVariableActionEClass == null) {
            readVariableActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(231);
        }
        return readVariableActionEClass;
    }

    @Override
    public EReference getReadVariableAction_Result() {
        return (EReference)getReadVariableAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getWriteVariableAction() {
        if (writeVariableActionEClass == null) {
            writeVariableActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(232);
        }
        return writeVariableActionEClass;
    }

    @Override
    public EReference getWriteVariableAction_Value() {
        return (EReference)getWriteVariableAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getClearVariableAction() {
        if (clearVariableActionEClass == null) {
            clearVariableActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(233);
        }
        return clearVariableActionEClass;
    }

    @Override
    public EClass getAddVariableValueAction() {
        if (addVariableValueActionEClass == null) {
            addVariableValueActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(234);
        }
        return addVariableValueActionEClass;
    }

    @Override
    public EAttribute getAddVariableValueAction_IsReplaceAll() {
        return (EAttribute)getAddVariableValueAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getAddVariableValueAction_InsertAt() {
        return (EReference)getAddVariableValueAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getRemoveVariableValueAction() {
        if (removeVariableValueActionEClass == null) {
            removeVariableValueActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(235);
        }
        return removeVariableValueActionEClass;
    }

    @Override
    public EAttribute getRemoveVariableValueAction_IsRemoveDuplicates() {
        return (EAttribute)getRemoveVariableValueAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getRemoveVariableValueAction_RemoveAt() {
        return (EReference)getRemoveVariableValueAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getRaiseExceptionAction() {
        if (raiseExceptionActionEClass == null) {
            raiseExceptionActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(236);
        }
        return raiseExceptionActionEClass;
    }

    @Override
    public EReference getRaiseExceptionAction_Exception() {
        return (EReference)getRaiseExceptionAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getActionInputPin() {
        if (actionInputPinEClass == null) {
            actionInputPinEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(237);
        }
        return actionInputPinEClass;
    }

    @Override
    public EReference getActionInputPin_FromAction() {
        return (EReference)getActionInputPin().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getInformationItem() {
        if (informationItemEClass == null) {
            informationItemEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(238);
        }
        return informationItemEClass;
    }

    @Override
    public EReference getInformationItem_Represented() {
        return (EReference)getInformationItem().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getInformationFlow() {
        if (informationFlowEClass == null) {
            informationFlowEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(239);
        }
        return informationFlowEClass;
    }

    @Override
    public EReference getInformationFlow_Realization() {
        return (EReference)getInformationFlow().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getInformationFlow_Conveyed() {
        return (EReference)getInformationFlow().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getInformationFlow_InformationSource() {
        return (EReference)getInformationFlow().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getInformationFlow_InformationTarget() {
        return (EReference)getInformationFlow().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getInformationFlow_RealizingActivityEdge() {
        return (EReference)getInformationFlow().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getInformationFlow_RealizingConnector() {
        return (EReference)getInformationFlow().getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getInformationFlow_RealizingMessage() {
        return (EReference)getInformationFlow().getEStructuralFeatures().get(6);
    }

    @Override
    public EClass getReadExtentAction() {
        if (readExtentActionEClass == null) {
            readExtentActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(240);
        }
        return readExtentActionEClass;
    }

    @Override
    public EReference getReadExtentAction_Result() {
        return (EReference)getReadExtentAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getReadExtentAction_Classifier() {
        return (EReference)getReadExtentAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getReclassifyObjectAction() {
        if (reclassifyObjectActionEClass == null) {
            reclassifyObjectActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(241);
        }
        return reclassifyObjectActionEClass;
    }

    @Override
    public EAttribute getReclassifyObjectAction_IsReplaceAll() {
        return (EAttribute)getReclassifyObjectAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getReclassifyObjectAction_OldClassifier() {
        return (EReference)getReclassifyObjectAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getReclassifyObjectAction_NewClassifier() {
        return (EReference)getReclassifyObjectAction().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getReclassifyObjectAction_Object() {
        return (EReference)getReclassifyObjectAction().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getReadIsClassifiedObjectAction() {
        if (readIsClassifiedObjectActionEClass == null) {
            readIsClassifiedObjectActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(242);
        }
        return readIsClassifiedObjectActionEClass;
    }

    @Override
    public EAttribute getReadIsClassifiedObjectAction_IsDirect() {
        return (EAttribute)getReadIsClassifiedObjectAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getReadIsClassifiedObjectAction_Classifier() {
        return (EReference)getReadIsClassifiedObjectAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getReadIsClassifiedObjectAction_Result() {
        return (EReference)getReadIsClassifiedObjectAction().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getReadIsClassifiedObjectAction_Object() {
        return (EReference)getReadIsClassifiedObjectAction().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getStartClassifierBehaviorAction() {
        if (startClassifierBehaviorActionEClass == null) {
            startClassifierBehaviorActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(243);
        }
        return startClassifierBehaviorActionEClass;
    }

    @Override
    public EReference getStartClassifierBehaviorAction_Object() {
        return (EReference)getStartClassifierBehaviorAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getReadLinkObjectEndAction() {
        if (readLinkObjectEndActionEClass == null) {
            readLinkObjectEndActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(244);
        }
        return readLinkObjectEndActionEClass;
    }

    @Override
    public EReference getReadLinkObjectEndAction_Object() {
        return (EReference)getReadLinkObjectEndAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getReadLinkObjectEndAction_End() {
        return (EReference)getReadLinkObjectEndAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getReadLinkObjectEndAction_Result() {
        return (EReference)getReadLinkObjectEndAction().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getReadLinkObjectEndQualifierAction() {
        if (readLinkObjectEndQualifierActionEClass == null) {
            readLinkObjectEndQualifierActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(245);
        }
        return readLinkObjectEndQualifierActionEClass;
    }

    @Override
    public EReference getReadLinkObjectEndQualifierAction_Object() {
        return (EReference)getReadLinkObjectEndQualifierAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getReadLinkObjectEndQualifierAction_Result() {
        return (EReference)getReadLinkObjectEndQualifierAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getReadLinkObjectEndQualifierAction_Qualifier() {
        return (EReference)getReadLinkObjectEndQualifierAction().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getCreateLinkObjectAction() {
        if (createLinkObjectActionEClass == null) {
            createLinkObjectActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(246);
        }
        return createLinkObjectActionEClass;
    }

    @Override
    public EReference getCreateLinkObjectAction_Result() {
        return (EReference)getCreateLinkObjectAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getAcceptEventAction() {
        if (acceptEventActionEClass == null) {
            acceptEventActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(247);
        }
        return acceptEventActionEClass;
    }

    @Override
    public EAttribute getAcceptEventAction_IsUnmarshall() {
        return (EAttribute)getAcceptEventAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getAcceptEventAction_Result() {
        return (EReference)getAcceptEventAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getAcceptEventAction_Trigger() {
        return (EReference)getAcceptEventAction().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getAcceptCallAction() {
        if (acceptCallActionEClass == null) {
            acceptCallActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(248);
        }
        return acceptCallActionEClass;
    }

    @Override
    public EReference getAcceptCallAction_ReturnInformation() {
        return (EReference)getAcceptCallAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getReplyAction() {
        if (replyActionEClass == null) {
            replyActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(249);
        }
        return replyActionEClass;
    }

    @Override
    public EReference getReplyAction_ReplyToCall() {
        return (EReference)getReplyAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getReplyAction_ReturnInformation() {
        return (EReference)getReplyAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getReplyAction_ReplyValue() {
        return (EReference)getReplyAction().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getUnmarshallAction() {
        if (unmarshallActionEClass == null) {
            unmarshallActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(250);
        }
        return unmarshallActionEClass;
    }

    @Override
    public EReference getUnmarshallAction_Result() {
        return (EReference)getUnmarshallAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getUnmarshallAction_UnmarshallType() {
        return (EReference)getUnmarshallAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getUnmarshallAction_Object() {
        return (EReference)getUnmarshallAction().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getReduceAction() {
        if (reduceActionEClass == null) {
            reduceActionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(251);
        }
        return reduceActionEClass;
    }

    @Override
    public EReference getReduceAction_Reducer() {
        return (EReference)getReduceAction().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getReduceAction_Result() {
        return (EReference)getReduceAction().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getReduceAction_Collection() {
        return (EReference)getReduceAction().getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getReduceAction_IsOrdered() {
        return (EAttribute)getReduceAction().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getJoinNode() {
        if (joinNodeEClass == null) {
            joinNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(252);
        }
        return joinNodeEClass;
    }

    @Override
    public EAttribute getJoinNode_IsCombineDuplicate() {
        return (EAttribute)getJoinNode().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getJoinNode_JoinSpec() {
        return (EReference)getJoinNode().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getDataStoreNode() {
        if (dataStoreNodeEClass == null) {
            dataStoreNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(253);
        }
        return dataStoreNodeEClass;
    }

    @Override
    public EClass getObjectFlow() {
        if (objectFlowEClass == null) {
            objectFlowEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(254);
        }
        return objectFlowEClass;
    }

    @Override
    public EAttribute getObjectFlow_IsMulticast() {
        return (EAttribute)getObjectFlow().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getObjectFlow_IsMultireceive() {
        return (EAttribute)getObjectFlow().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getObjectFlow_Transformation() {
        return (EReference)getObjectFlow().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getObjectFlow_Selection() {
        return (EReference)getObjectFlow().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getConditionalNode() {
        if (conditionalNodeEClass == null) {
            conditionalNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(255);
        }
        return conditionalNodeEClass;
    }

    @Override
    public EAttribute getConditionalNode_IsDeterminate() {
        return (EAttribute)getConditionalNode().getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getConditionalNode_IsAssured() {
        return (EAttribute)getConditionalNode().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getConditionalNode_Clause() {
        return (EReference)getConditionalNode().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getConditionalNode_Result() {
        return (EReference)getConditionalNode().getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getClause() {
        if (clauseEClass == null) {
            clauseEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(256);
        }
        return clauseEClass;
    }

    @Override
    public EReference getClause_Test() {
        return (EReference)getClause().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getClause_Body() {
        return (EReference)getClause().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getClause_PredecessorClause() {
        return (EReference)getClause().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getClause_SuccessorClause() {
        return (EReference)getClause().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getClause_Decider() {
        return (EReference)getClause().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getClause_BodyOutput() {
        return (EReference)getClause().getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getLoopNode() {
        if (loopNodeEClass == null) {
            loopNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(257);
        }
        return loopNodeEClass;
    }

    @Override
    public EAttribute getLoopNode_IsTestedFirst() {
        return (EAttribute)getLoopNode().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getLoopNode_BodyPart() {
        return (EReference)getLoopNode().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getLoopNode_SetupPart() {
        return (EReference)getLoopNode().getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getLoopNode_Decider() {
        return (EReference)getLoopNode().getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getLoopNode_Test() {
        return (EReference)getLoopNode().getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getLoopNode_Result() {
        return (EReference)getLoopNode().getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getLoopNode_LoopVariable() {
        return (EReference)getLoopNode().getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getLoopNode_BodyOutput() {
        return (EReference)getLoopNode().getEStructuralFeatures().get(7);
    }

    @Override
    public EReference getLoopNode_LoopVariableInput() {
        return (EReference)getLoopNode().getEStructuralFeatures().get(8);
    }

    @Override
    public EClass getExpansionNode() {
        if (expansionNodeEClass == null) {
            expansionNodeEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(258);
        }
        return expansionNodeEClass;
    }

    @Override
    public EReference getExpansionNode_RegionAsOutput() {
        return (EReference)getExpansionNode().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getExpansionNode_RegionAsInput() {
        return (EReference)getExpansionNode().getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getExpansionRegion() {
        if (expansionRegionEClass == null) {
            expansionRegionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(259);
        }
        return expansionRegionEClass;
    }

    @Override
    public EAttribute getExpansionRegion_Mode() {
        return (EAttribute)getExpansionRegion().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getExpansionRegion_InputElement() {
        return (EReference)getExpansionRegion().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getExpansionRegion_OutputElement() {
        return (EReference)getExpansionRegion().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getProtocolTransition() {
        if (protocolTransitionEClass == null) {
            protocolTransitionEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(261);
        }
        return protocolTransitionEClass;
    }

    @Override
    public EReference getProtocolTransition_PostCondition() {
        return (EReference)getProtocolTransition().getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getProtocolTransition_Referred() {
        return (EReference)getProtocolTransition().getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getProtocolTransition_PreCondition() {
        return (EReference)getProtocolTransition().getEStructuralFeatures().get(2);
    }

    @Override
    public EClass getAssociationClass() {
        if (associationClassEClass == null) {
            associationClassEClass = (EClass)EPackage.Registry.INSTANCE.getEPackage(UMLPackage.eNS_URI).getEClassifiers().get(262);
        }
        return associationClassEClass;
    }
}
