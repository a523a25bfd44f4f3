package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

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
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

/**
 * Implementation of the UML package. Provides the lazily resolved accessors for
 * the package's enumerations, data types and diagram-related classes and their
 * features, plus the loading and fixing routines for the package.
 */
public class UMLPackageImpl extends EPackageImpl implements UMLPackage {
	
	/**
	 * The filename for the package
	 * 
	 * @generated
	 */
	protected String packageFilename = "uml.ecore";
	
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

}
