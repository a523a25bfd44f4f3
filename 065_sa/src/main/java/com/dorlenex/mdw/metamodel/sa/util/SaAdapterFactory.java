package com.dorlenex.mdw.metamodel.sa.util;

import com.dorlenex.mdw.metamodel.sa.Adjunct;
import com.dorlenex.mdw.metamodel.sa.Content;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Diagram;
import com.dorlenex.mdw.metamodel.sa.Display;
import com.dorlenex.mdw.metamodel.sa.Encyclopedia;
import com.dorlenex.mdw.metamodel.sa.EncyclopediaElement;
import com.dorlenex.mdw.metamodel.sa.Header;
import com.dorlenex.mdw.metamodel.sa.IdentifiableElement;
import com.dorlenex.mdw.metamodel.sa.Location;
import com.dorlenex.mdw.metamodel.sa.MetaClass;
import com.dorlenex.mdw.metamodel.sa.MetaData;
import com.dorlenex.mdw.metamodel.sa.MetaItem;
import com.dorlenex.mdw.metamodel.sa.MetaKeyedBy;
import com.dorlenex.mdw.metamodel.sa.MetaList;
import com.dorlenex.mdw.metamodel.sa.MetaProperty;
import com.dorlenex.mdw.metamodel.sa.Picture;
import com.dorlenex.mdw.metamodel.sa.Property;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.SaPackage;
import com.dorlenex.mdw.metamodel.sa.Symbol;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code> method for each
 * class of the model. <!-- end-user-doc -->
 * 
 * @see com.dorlenex.mdw.metamodel.sa.SaPackage
 * @generated
 */
public class SaAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static SaPackage modelPackage;

    /**
     * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public SaAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = SaPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc --> This implementation returns
     * <code>true</code> if the object is either the model's package or is an instance object of the model. <!-- end-user-doc -->
     * 
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            if (((EObject) object).eClass().getEPackage() == modelPackage) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected SaSwitch<Adapter> modelSwitch = new SaSwitch<Adapter>() {
        @Override
        public Adapter caseEncyclopediaElement(EncyclopediaElement object) {
            return createEncyclopediaElementAdapter();
        }

        @Override
        public Adapter caseAdjunct(Adjunct object) {
            return createAdjunctAdapter();
        }

        @Override
        public Adapter caseContent(Content object) {
            return createContentAdapter();
        }

        @Override
        public Adapter caseIdentifiableElement(IdentifiableElement object) {
            return createIdentifiableElementAdapter();
        }

        @Override
        public Adapter caseDefinition(Definition object) {
            return createDefinitionAdapter();
        }

        @Override
        public Adapter caseDiagram(Diagram object) {
            return createDiagramAdapter();
        }

        @Override
        public Adapter caseDisplay(Display object) {
            return createDisplayAdapter();
        }

        @Override
        public Adapter caseEncyclopedia(Encyclopedia object) {
            return createEncyclopediaAdapter();
        }

        @Override
        public Adapter caseHeader(Header object) {
            return createHeaderAdapter();
        }

        @Override
        public Adapter caseLocation(Location object) {
            return createLocationAdapter();
        }

        @Override
        public Adapter caseMetaClass(MetaClass object) {
            return createMetaClassAdapter();
        }

        @Override
        public Adapter caseMetaData(MetaData object) {
            return createMetaDataAdapter();
        }

        @Override
        public Adapter caseMetaItem(MetaItem object) {
            return createMetaItemAdapter();
        }

        @Override
        public Adapter caseMetaKeyedBy(MetaKeyedBy object) {
            return createMetaKeyedByAdapter();
        }

        @Override
        public Adapter caseMetaList(MetaList object) {
            return createMetaListAdapter();
        }

        @Override
        public Adapter caseMetaProperty(MetaProperty object) {
            return createMetaPropertyAdapter();
        }

        @Override
        public Adapter casePicture(Picture object) {
            return createPictureAdapter();
        }

        @Override
        public Adapter caseProperty(Property object) {
            return createPropertyAdapter();
        }

        @Override
        public Adapter caseRelation(Relation object) {
            return createRelationAdapter();
        }

        @Override
        public Adapter caseSymbol(Symbol object) {
            return createSymbolAdapter();
        }

        @Override
        public Adapter caseEModelElement(EModelElement object) {
            return createEModelElementAdapter();
        }

        @Override
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.EncyclopediaElement <em>Encyclopedia
     * Element</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.EncyclopediaElement
     * @generated
     */
    public Adapter createEncyclopediaElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.Adjunct <em>Adjunct</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.Adjunct
     * @generated
     */
    public Adapter createAdjunctAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.Content <em>Content</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.Content
     * @generated
     */
    public Adapter createContentAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.IdentifiableElement <em>Identifiable
     * Element</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's
     * useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.IdentifiableElement
     * @generated
     */
    public Adapter createIdentifiableElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.Definition <em>Definition</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.Definition
     * @generated
     */
    public Adapter createDefinitionAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.Diagram <em>Diagram</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.Diagram
     * @generated
     */
    public Adapter createDiagramAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.Display <em>Display</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.Display
     * @generated
     */
    public Adapter createDisplayAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.Encyclopedia <em>Encyclopedia</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.Encyclopedia
     * @generated
     */
    public Adapter createEncyclopediaAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.Header <em>Header</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.Header
     * @generated
     */
    public Adapter createHeaderAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.Location <em>Location</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.Location
     * @generated
     */
    public Adapter createLocationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.MetaClass <em>Meta Class</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.MetaClass
     * @generated
     */
    public Adapter createMetaClassAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.MetaData <em>Meta Data</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.MetaData
     * @generated
     */
    public Adapter createMetaDataAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.MetaItem <em>Meta Item</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.MetaItem
     * @generated
     */
    public Adapter createMetaItemAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.MetaKeyedBy <em>Meta Keyed By</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.MetaKeyedBy
     * @generated
     */
    public Adapter createMetaKeyedByAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.MetaProperty <em>Meta Property</em>}'.
     * <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore
     * a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.MetaProperty
     * @generated
     */
    public Adapter createMetaPropertyAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.Picture <em>Picture</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.Picture
     * @generated
     */
    public Adapter createPictureAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.Property <em>Property</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.Property
     * @generated
     */
    public Adapter createPropertyAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.Relation <em>Relation</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.Relation
     * @generated
     */
    public Adapter createRelationAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.Symbol <em>Symbol</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.Symbol
     * @generated
     */
    public Adapter createSymbolAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.dorlenex.mdw.metamodel.sa.MetaList <em>Meta List</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.dorlenex.mdw.metamodel.sa.MetaList
     * @generated
     */
    public Adapter createMetaListAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link org.eclipse.emf.ecore.EModelElement <em>EModel Element</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a
     * case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see org.eclipse.emf.ecore.EModelElement
     * @generated
     */
    public Adapter createEModelElementAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null. <!--
     * end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
