package com.dorlenex.mdw.metamodel.uml21.internal.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWECollections;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectWithInverseResolvingEList;
import com.dorlenex.mdw.metamodel.uml21.CoreSemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.Diagram;
import com.dorlenex.mdw.metamodel.uml21.DiagramElement;
import com.dorlenex.mdw.metamodel.uml21.DiagramLink;
import com.dorlenex.mdw.metamodel.uml21.Element;
import com.dorlenex.mdw.metamodel.uml21.GraphConnector;
import com.dorlenex.mdw.metamodel.uml21.GraphEdge;
import com.dorlenex.mdw.metamodel.uml21.GraphElement;
import com.dorlenex.mdw.metamodel.uml21.GraphNode;
import com.dorlenex.mdw.metamodel.uml21.Point;
import com.dorlenex.mdw.metamodel.uml21.SemanticModelBridge;
import com.dorlenex.mdw.metamodel.uml21.SimpleSemanticModelElement;
import com.dorlenex.mdw.metamodel.uml21.UMLFactory;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Graph Element</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public abstract class GraphElementImpl extends DiagramElementImpl implements GraphElement {
    protected Point position;
    protected MDWEList<GraphConnector> anchorage;
    protected MDWEList<DiagramElement> contained;
    protected SemanticModelBridge semanticModel;
    protected MDWEList<DiagramLink> link;

    protected GraphElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return UMLPackage.Literals.GRAPH_ELEMENT;
    }

    @Override
    public Point getPosition() {
        if (position != null && position.eIsProxy()) {
            InternalEObject old = (InternalEObject)position;
            position = (Point)eResolveProxy(old);
            if (position != old) {
                NotificationChain msgs = old.eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.GRAPH_ELEMENT__POSITION, null, null);
                if (((InternalEObject)position).eInternalContainer() == null) {
                    msgs = ((InternalEObject)position).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.GRAPH_ELEMENT__POSITION, null, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.GRAPH_ELEMENT__POSITION, old, position));
                }
            }
        }
        return position;
    }

    public Point basicGetPosition() {
        return position;
    }

    public NotificationChain basicSetPosition(Point newValue, NotificationChain msgs) {
        Point old = position;
        position = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.GRAPH_ELEMENT__POSITION, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setPosition(Point newValue) {
        if (newValue != position) {
            NotificationChain msgs = null;
            if (position != null) {
                msgs = ((InternalEObject)position).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.GRAPH_ELEMENT__POSITION, null, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - UMLPackage.GRAPH_ELEMENT__POSITION, null, msgs);
            }
            msgs = basicSetPosition(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.GRAPH_ELEMENT__POSITION, newValue, newValue));
        }
    }

    public Point createPosition(EClass eClass) {
        Point newValue = (Point)EcoreUtil.create(eClass);
        setPosition(newValue);
        return newValue;
    }

    public Point createPosition() {
        return createPosition(UMLPackage.Literals.POINT);
    }

    @Override
    public MDWEList<GraphConnector> getAnchorage() {
        if (anchorage == null) {
            anchorage = new MDWEObjectContainmentWithInverseEList.Resolving<GraphConnector>(GraphConnector.class, this, UMLPackage.GRAPH_ELEMENT__ANCHORAGE, UMLPackage.GRAPH_CONNECTOR__GRAPH_ELEMENT);
        }
        return anchorage;
    }

    public GraphConnector createAnchorage(EClass eClass) {
        GraphConnector newValue = (GraphConnector)EcoreUtil.create(eClass);
        getAnchorage().add(newValue);
        return newValue;
    }

    public GraphConnector createAnchorage() {
        return createAnchorage(UMLPackage.Literals.GRAPH_CONNECTOR);
    }

    @Override
    public MDWEList<DiagramElement> getContained() {
        if (contained == null) {
            contained = new MDWEObjectContainmentWithInverseEList.Resolving<DiagramElement>(DiagramElement.class, this, UMLPackage.GRAPH_ELEMENT__CONTAINED, UMLPackage.DIAGRAM_ELEMENT__CONTAINER);
        }
        return contained;
    }

    public DiagramElement createContained(EClass eClass) {
        DiagramElement newValue = (DiagramElement)EcoreUtil.create(eClass);
        getContained().add(newValue);
        return newValue;
    }

    @Override
    public SemanticModelBridge getSemanticModel() {
        if (semanticModel != null && semanticModel.eIsProxy()) {
            InternalEObject old = (InternalEObject)semanticModel;
            semanticModel = (SemanticModelBridge)eResolveProxy(old);
            if (semanticModel != old) {
                NotificationChain msgs = old.eInverseRemove(this, UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT, SemanticModelBridge.class, null);
                if (((InternalEObject)semanticModel).eInternalContainer() == null) {
                    msgs = ((InternalEObject)semanticModel).eInverseAdd(this, UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT, SemanticModelBridge.class, msgs);
                }
                if (msgs != null) {
                    msgs.dispatch();
                }
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, UMLPackage.GRAPH_ELEMENT__SEMANTIC_MODEL, old, semanticModel));
                }
            }
        }
        return semanticModel;
    }

    public SemanticModelBridge basicGetSemanticModel() {
        return semanticModel;
    }

    public NotificationChain basicSetSemanticModel(SemanticModelBridge newValue, NotificationChain msgs) {
        SemanticModelBridge old = semanticModel;
        semanticModel = newValue;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, UMLPackage.GRAPH_ELEMENT__SEMANTIC_MODEL, old, newValue);
            if (msgs == null) {
                msgs = notification;
            }
            else {
                msgs.add(notification);
            }
        }
        return msgs;
    }

    @Override
    public void setSemanticModel(SemanticModelBridge newValue) {
        if (newValue != semanticModel) {
            NotificationChain msgs = null;
            if (semanticModel != null) {
                msgs = ((InternalEObject)semanticModel).eInverseRemove(this, UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT, SemanticModelBridge.class, msgs);
            }
            if (newValue != null) {
                msgs = ((InternalEObject)newValue).eInverseAdd(this, UMLPackage.SEMANTIC_MODEL_BRIDGE__GRAPH_ELEMENT, SemanticModelBridge.class, msgs);
            }
            msgs = basicSetSemanticModel(newValue, msgs);
            if (msgs != null) {
                msgs.dispatch();
            }
        }
        else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, UMLPackage.GRAPH_ELEMENT__SEMANTIC_MODEL, newValue, newValue));
        }
    }

    public SemanticModelBridge createSemanticModel(EClass eClass) {
        SemanticModelBridge newValue = (SemanticModelBridge)EcoreUtil.create(eClass);
        setSemanticModel(newValue);
        return newValue;
    }

    public SemanticModelBridge createSemanticModel() {
        return createSemanticModel(UMLPackage.Literals.SEMANTIC_MODEL_BRIDGE);
    }

    @Override
    public MDWEList<DiagramLink> getLink() {
        if (link == null) {
            link = new MDWEObjectWithInverseResolvingEList<DiagramLink>(DiagramLink.class, this, UMLPackage.GRAPH_ELEMENT__LINK, UMLPackage.DIAGRAM_LINK__GRAPH_ELEMENT);
        }
        return link;
    }

    @Override
    public Element getSemanticElement() {
        SemanticModelBridge bridge = getSemanticModel();
        return bridge instanceof CoreSemanticModelBridge ? ((CoreSemanticModelBridge)bridge).getElement() : null;
    }

    @Override
    public void setSemanticElement(Element semanticElement) {
        SemanticModelBridge bridge = getSemanticModel();
        if (!(bridge instanceof CoreSemanticModelBridge)) {
            bridge = UMLFactory.eINSTANCE.createCoreSemanticModelBridge();
            setSemanticModel(bridge);
        }
        ((CoreSemanticModelBridge)bridge).setElement(semanticElement);
    }

    @Override
    public String getSemanticTypeInfo() {
        SemanticModelBridge bridge = getSemanticModel();
        return bridge instanceof SimpleSemanticModelElement ? ((SimpleSemanticModelElement)bridge).getTypeInfo() : null;
    }

    @Override
    public void setSemanticTypeInfo(String typeInfo) {
        SemanticModelBridge bridge = getSemanticModel();
        if (!(bridge instanceof SimpleSemanticModelElement)) {
            bridge = UMLFactory.eINSTANCE.createSimpleSemanticModelElement();
            setSemanticModel(bridge);
        }
        ((SimpleSemanticModelElement)bridge).setTypeInfo(typeInfo);
    }

    @Override
    public void setPosition(double x, double y) {
        Point position = getPosition();
        if (position == null) {
            position = UMLFactory.eINSTANCE.createPoint();
            setPosition(position);
        }
        position.setX(x);
        position.setY(y);
    }

    @Override
    public Diagram getDiagram() {
        for (EObject container = this; container != null; container = container.eContainer()) {
            if (container instanceof Diagram) {
                return (Diagram)container;
            }
        }
        return null;
    }

    @Override
    public GraphNode createContainedNode(Element semanticElement) {
        GraphNode node = UMLFactory.eINSTANCE.createGraphNode();
        getContained().add(node);
        node.setSemanticElement(semanticElement);
        return node;
    }

    @Override
    public GraphNode createSimpleContainedNode(String typeInfo) {
        GraphNode node = UMLFactory.eINSTANCE.createGraphNode();
        getContained().add(node);
        node.setSemanticTypeInfo(typeInfo);
        return node;
    }

    @Override
    public MDWEList<GraphNode> getContainedNodes() {
        java.util.List<GraphNode> result = new java.util.ArrayList<GraphNode>();
        collectContained(this, GraphNode.class, false, result);
        return MDWECollections.unmodifiableMDWEList(result);
    }

    @Override
    public MDWEList<GraphNode> getContainedNodes(EClass semanticType) {
        java.util.List<GraphNode> result = new java.util.ArrayList<GraphNode>();
        collectContained(this, GraphNode.class, false, result);
        for (java.util.Iterator<GraphNode> i = result.iterator(); i.hasNext();) {
            GraphNode element = i.next();
            if (!(semanticType.isInstance(element.getSemanticElement()))) {
                i.remove();
            }
        }
        return MDWECollections.unmodifiableMDWEList(result);
    }

    @Override
    public MDWEList<GraphNode> getContainedNodes(Element semanticElement) {
        java.util.List<GraphNode> result = new java.util.ArrayList<GraphNode>();
        collectContained(this, GraphNode.class, false, result);
        for (java.util.Iterator<GraphNode> i = result.iterator(); i.hasNext();) {
            GraphNode element = i.next();
            if (!(element.getSemanticElement() == semanticElement)) {
                i.remove();
            }
        }
        return MDWECollections.unmodifiableMDWEList(result);
    }

    @Override
    public MDWEList<GraphNode> getContainedNodes(String typeInfo) {
        java.util.List<GraphNode> result = new java.util.ArrayList<GraphNode>();
        collectContained(this, GraphNode.class, false, result);
        for (java.util.Iterator<GraphNode> i = result.iterator(); i.hasNext();) {
            GraphNode element = i.next();
            if (!(typeInfo.equals(element.getSemanticTypeInfo()))) {
                i.remove();
            }
        }
        return MDWECollections.unmodifiableMDWEList(result);
    }

    @Override
    public MDWEList<GraphNode> getAllContainedNodes() {
        java.util.List<GraphNode> result = new java.util.ArrayList<GraphNode>();
        collectContained(this, GraphNode.class, true, result);
        return MDWECollections.unmodifiableMDWEList(result);
    }

    @Override
    public MDWEList<GraphNode> getAllContainedNodes(EClass semanticType) {
        java.util.List<GraphNode> result = new java.util.ArrayList<GraphNode>();
        collectContained(this, GraphNode.class, true, result);
        for (java.util.Iterator<GraphNode> i = result.iterator(); i.hasNext();) {
            GraphNode element = i.next();
            if (!(semanticType.isInstance(element.getSemanticElement()))) {
                i.remove();
            }
        }
        return MDWECollections.unmodifiableMDWEList(result);
    }

    @Override
    public MDWEList<GraphEdge> getContainedEdges() {
        java.util.List<GraphEdge> result = new java.util.ArrayList<GraphEdge>();
        collectContained(this, GraphEdge.class, false, result);
        return MDWECollections.unmodifiableMDWEList(result);
    }

    @Override
    public MDWEList<GraphEdge> getContainedEdges(EClass semanticType) {
        java.util.List<GraphEdge> result = new java.util.ArrayList<GraphEdge>();
        collectContained(this, GraphEdge.class, false, result);
        for (java.util.Iterator<GraphEdge> i = result.iterator(); i.hasNext();) {
            GraphEdge element = i.next();
            if (!(semanticType.isInstance(element.getSemanticElement()))) {
                i.remove();
            }
        }
        return MDWECollections.unmodifiableMDWEList(result);
    }

    @Override
    public MDWEList<GraphEdge> getContainedEdges(Element semanticElement) {
        java.util.List<GraphEdge> result = new java.util.ArrayList<GraphEdge>();
        collectContained(this, GraphEdge.class, false, result);
        for (java.util.Iterator<GraphEdge> i = result.iterator(); i.hasNext();) {
            GraphEdge element = i.next();
            if (!(element.getSemanticElement() == semanticElement)) {
                i.remove();
            }
        }
        return MDWECollections.unmodifiableMDWEList(result);
    }

    @Override
    public MDWEList<GraphEdge> getContainedEdges(String typeInfo) {
        java.util.List<GraphEdge> result = new java.util.ArrayList<GraphEdge>();
        collectContained(this, GraphEdge.class, false, result);
        for (java.util.Iterator<GraphEdge> i = result.iterator(); i.hasNext();) {
            GraphEdge element = i.next();
            if (!(typeInfo.equals(element.getSemanticTypeInfo()))) {
                i.remove();
            }
        }
        return MDWECollections.unmodifiableMDWEList(result);
    }

    @Override
    public MDWEList<GraphEdge> getAllContainedEdges() {
        java.util.List<GraphEdge> result = new java.util.ArrayList<GraphEdge>();
        collectContained(this, GraphEdge.class, true, result);
        return MDWECollections.unmodifiableMDWEList(result);
    }

    @Override
    public MDWEList<GraphEdge> getAllContainedEdges(EClass semanticType) {
        java.util.List<GraphEdge> result = new java.util.ArrayList<GraphEdge>();
        collectContained(this, GraphEdge.class, true, result);
        for (java.util.Iterator<GraphEdge> i = result.iterator(); i.hasNext();) {
            GraphEdge element = i.next();
            if (!(semanticType.isInstance(element.getSemanticElement()))) {
                i.remove();
            }
        }
        return MDWECollections.unmodifiableMDWEList(result);
    }

    private static <T> void collectContained(GraphElement parent, java.lang.Class<T> kind, boolean recursive, java.util.List<T> result) {
        for (DiagramElement element : parent.getContained()) {
            if (kind.isInstance(element)) {
                result.add(kind.cast(element));
            }
            if (recursive && element instanceof GraphElement) {
                collectContained((GraphElement)element, kind, true, result);
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.GRAPH_ELEMENT__ANCHORAGE:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getAnchorage()).basicAdd(otherEnd, msgs);
            case UMLPackage.GRAPH_ELEMENT__CONTAINED:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getContained()).basicAdd(otherEnd, msgs);
            case UMLPackage.GRAPH_ELEMENT__SEMANTIC_MODEL:
                if (semanticModel != null) {
                    msgs = ((InternalEObject)semanticModel).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - UMLPackage.GRAPH_ELEMENT__SEMANTIC_MODEL, null, msgs);
                }
                return basicSetSemanticModel((SemanticModelBridge)otherEnd, msgs);
            case UMLPackage.GRAPH_ELEMENT__LINK:
                return ((InternalEList<InternalEObject>)(InternalEList<?>)getLink()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case UMLPackage.GRAPH_ELEMENT__POSITION:
                return basicSetPosition(null, msgs);
            case UMLPackage.GRAPH_ELEMENT__ANCHORAGE:
                return ((InternalEList<?>)getAnchorage()).basicRemove(otherEnd, msgs);
            case UMLPackage.GRAPH_ELEMENT__CONTAINED:
                return ((InternalEList<?>)getContained()).basicRemove(otherEnd, msgs);
            case UMLPackage.GRAPH_ELEMENT__SEMANTIC_MODEL:
                return basicSetSemanticModel(null, msgs);
            case UMLPackage.GRAPH_ELEMENT__LINK:
                return ((InternalEList<?>)getLink()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case UMLPackage.GRAPH_ELEMENT__POSITION:
                if (resolve) {
                    return getPosition();
                }
                return basicGetPosition();
            case UMLPackage.GRAPH_ELEMENT__ANCHORAGE:
                return getAnchorage();
            case UMLPackage.GRAPH_ELEMENT__CONTAINED:
                return getContained();
            case UMLPackage.GRAPH_ELEMENT__SEMANTIC_MODEL:
                if (resolve) {
                    return getSemanticModel();
                }
                return basicGetSemanticModel();
            case UMLPackage.GRAPH_ELEMENT__LINK:
                return getLink();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case UMLPackage.GRAPH_ELEMENT__POSITION:
                setPosition((Point)newValue);
                return;
            case UMLPackage.GRAPH_ELEMENT__ANCHORAGE:
                getAnchorage().clear();
                getAnchorage().addAll((Collection)newValue);
                return;
            case UMLPackage.GRAPH_ELEMENT__CONTAINED:
                getContained().clear();
                getContained().addAll((Collection)newValue);
                return;
            case UMLPackage.GRAPH_ELEMENT__SEMANTIC_MODEL:
                setSemanticModel((SemanticModelBridge)newValue);
                return;
            case UMLPackage.GRAPH_ELEMENT__LINK:
                getLink().clear();
                getLink().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case UMLPackage.GRAPH_ELEMENT__POSITION:
                setPosition((Point)null);
                return;
            case UMLPackage.GRAPH_ELEMENT__ANCHORAGE:
                getAnchorage().clear();
                return;
            case UMLPackage.GRAPH_ELEMENT__CONTAINED:
                getContained().clear();
                return;
            case UMLPackage.GRAPH_ELEMENT__SEMANTIC_MODEL:
                setSemanticModel((SemanticModelBridge)null);
                return;
            case UMLPackage.GRAPH_ELEMENT__LINK:
                getLink().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case UMLPackage.GRAPH_ELEMENT__POSITION:
                return position != null;
            case UMLPackage.GRAPH_ELEMENT__ANCHORAGE:
                return anchorage != null && !anchorage.isEmpty();
            case UMLPackage.GRAPH_ELEMENT__CONTAINED:
                return contained != null && !contained.isEmpty();
            case UMLPackage.GRAPH_ELEMENT__SEMANTIC_MODEL:
                return semanticModel != null;
            case UMLPackage.GRAPH_ELEMENT__LINK:
                return link != null && !link.isEmpty();
        }
        return super.eIsSet(featureID);
    }
} // GraphElementImpl
