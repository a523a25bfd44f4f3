package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.DefaultMDWEObject;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.GraphElement;
import com.dorlenex.mdw.metamodel.rhapsody.GraphicalProperty;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Graph Element</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphElementImpl#getInterfaceName <em>Interface Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphElementImpl#getModelObject <em>Model Object</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphElementImpl#getGraphicalParent <em>Graphical Parent</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphElementImpl#getGraphicalProperties <em>Graphical Properties</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphElementImpl#getImageLayout <em>Image Layout</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphElementImpl#getSelectedImage <em>Selected Image</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.GraphElementImpl#getAssociatedImage <em>Associated Image</em>}</li>
 * </ul>
 *
 * @generated
 */
@SuppressWarnings("static-method")
public abstract class GraphElementImpl extends DefaultMDWEObject implements GraphElement {
   /**
    * The default value of the '{@link #getInterfaceName() <em>Interface Name</em>}' attribute.
    * 
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @see #getInterfaceName()
    * @generated
    * @ordered
    */
   protected static final String INTERFACE_NAME_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getInterfaceName() <em>Interface Name</em>}' attribute.
    * 
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @see #getInterfaceName()
    * @generated
    * @ordered
    */
   protected String interfaceName = INTERFACE_NAME_EDEFAULT;

   /**
    * The cached value of the '{@link #getModelObject() <em>Model Object</em>}' reference.
    * 
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @see #getModelObject()
    * @generated
    * @ordered
    */
   protected ModelElement modelObject;
   /**
    * The cached value of the '{@link #getGraphicalParent() <em>Graphical Parent</em>}' reference.
    * 
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @see #getGraphicalParent()
    * @generated
    * @ordered
    */
   protected GraphElement graphicalParent;

   /**
    * The cached value of the '{@link #getGraphicalProperties() <em>Graphical Properties</em>}' reference list.
    * 
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @see #getGraphicalProperties()
    * @generated
    * @ordered
    */
   protected MDWEList graphicalProperties;

   /**
    * The default value of the '{@link #getImageLayout() <em>Image Layout</em>}' attribute.
    * 
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @see #getImageLayout()
    * @generated
    * @ordered
    */
   protected static final String IMAGE_LAYOUT_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getImageLayout() <em>Image Layout</em>}' attribute.
    * 
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @see #getImageLayout()
    * @generated
    * @ordered
    */
   protected String imageLayout = IMAGE_LAYOUT_EDEFAULT;

   /**
    * The default value of the '{@link #getSelectedImage() <em>Selected Image</em>}' attribute.
    * 
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @see #getSelectedImage()
    * @generated
    * @ordered
    */
   protected static final String SELECTED_IMAGE_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getSelectedImage() <em>Selected Image</em>}' attribute.
    * 
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @see #getSelectedImage()
    * @generated
    * @ordered
    */
   protected String selectedImage = SELECTED_IMAGE_EDEFAULT;

   /**
    * The default value of the '{@link #getAssociatedImage() <em>Associated Image</em>}' attribute.
    * 
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @see #getAssociatedImage()
    * @generated
    * @ordered
    */
   protected static final String ASSOCIATED_IMAGE_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getAssociatedImage() <em>Associated Image</em>}' attribute.
    * 
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @see #getAssociatedImage()
    * @generated
    * @ordered
    */
   protected String associatedImage = ASSOCIATED_IMAGE_EDEFAULT;

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   protected GraphElementImpl() {
      super();
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getGraphElement();
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public String getInterfaceName() {
      return this.interfaceName;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setInterfaceName(String newInterfaceName) {
      String oldInterfaceName = this.interfaceName;
      this.interfaceName = newInterfaceName;
      if (eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.GRAPH_ELEMENT__INTERFACE_NAME, oldInterfaceName,
               this.interfaceName));
      }
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public ModelElement getModelObject() {
      if (this.modelObject != null && this.modelObject.eIsProxy()) {
         InternalEObject oldModelObject = (InternalEObject) this.modelObject;
         this.modelObject = (ModelElement) eResolveProxy(oldModelObject);
         if (this.modelObject != oldModelObject) {
            if (eNotificationRequired()) {
               this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.GRAPH_ELEMENT__MODEL_OBJECT, oldModelObject,
                     this.modelObject));
            }
         }
      }
      return this.modelObject;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   public ModelElement basicGetModelObject() {
      return this.modelObject;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setModelObject(ModelElement newModelObject) {
      ModelElement oldModelObject = this.modelObject;
      this.modelObject = newModelObject;
      if (eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.GRAPH_ELEMENT__MODEL_OBJECT, oldModelObject,
               this.modelObject));
      }
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public GraphElement getGraphicalParent() {
      if (this.graphicalParent != null && this.graphicalParent.eIsProxy()) {
         InternalEObject oldGraphicalParent = (InternalEObject) this.graphicalParent;
         this.graphicalParent = (GraphElement) eResolveProxy(oldGraphicalParent);
         if (this.graphicalParent != oldGraphicalParent) {
            if (eNotificationRequired()) {
               this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PARENT,
                     oldGraphicalParent, this.graphicalParent));
            }
         }
      }
      return this.graphicalParent;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   public GraphElement basicGetGraphicalParent() {
      return this.graphicalParent;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setGraphicalParent(GraphElement newGraphicalParent) {
      GraphElement oldGraphicalParent = this.graphicalParent;
      this.graphicalParent = newGraphicalParent;
      if (eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PARENT, oldGraphicalParent,
               this.graphicalParent));
      }
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @SuppressWarnings("null")
   @Override
   public MDWEList getGraphicalProperties() {
      if (this.graphicalProperties == null) {
         this.graphicalProperties = new MDWEObjectResolvingEList(GraphicalProperty.class, this,
               RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PROPERTIES);
      }
      return this.graphicalProperties;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public String getImageLayout() {
      return this.imageLayout;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setImageLayout(String newImageLayout) {
      String oldImageLayout = this.imageLayout;
      this.imageLayout = newImageLayout;
      if (eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.GRAPH_ELEMENT__IMAGE_LAYOUT, oldImageLayout,
               this.imageLayout));
      }
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public String getSelectedImage() {
      return this.selectedImage;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setSelectedImage(String newSelectedImage) {
      String oldSelectedImage = this.selectedImage;
      this.selectedImage = newSelectedImage;
      if (eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.GRAPH_ELEMENT__SELECTED_IMAGE, oldSelectedImage,
               this.selectedImage));
      }
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public String getAssociatedImage() {
      return this.associatedImage;
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void setAssociatedImage(String newAssociatedImage) {
      String oldAssociatedImage = this.associatedImage;
      this.associatedImage = newAssociatedImage;
      if (eNotificationRequired()) {
         this.eNotify(new ENotificationImpl(this, Notification.SET, RhapsodyPackage.GRAPH_ELEMENT__ASSOCIATED_IMAGE, oldAssociatedImage,
               this.associatedImage));
      }
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case RhapsodyPackage.GRAPH_ELEMENT__INTERFACE_NAME:
            return getInterfaceName();
         case RhapsodyPackage.GRAPH_ELEMENT__MODEL_OBJECT:
            if (resolve) {
               return getModelObject();
            }
            return basicGetModelObject();
         case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PARENT:
            if (resolve) {
               return getGraphicalParent();
            }
            return basicGetGraphicalParent();
         case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PROPERTIES:
            return getGraphicalProperties();
         case RhapsodyPackage.GRAPH_ELEMENT__IMAGE_LAYOUT:
            return getImageLayout();
         case RhapsodyPackage.GRAPH_ELEMENT__SELECTED_IMAGE:
            return getSelectedImage();
         case RhapsodyPackage.GRAPH_ELEMENT__ASSOCIATED_IMAGE:
            return getAssociatedImage();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case RhapsodyPackage.GRAPH_ELEMENT__INTERFACE_NAME:
            setInterfaceName((String) newValue);
            return;
         case RhapsodyPackage.GRAPH_ELEMENT__MODEL_OBJECT:
            setModelObject((ModelElement) newValue);
            return;
         case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PARENT:
            setGraphicalParent((GraphElement) newValue);
            return;
         case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PROPERTIES:
            getGraphicalProperties().clear();
            getGraphicalProperties().addAll((Collection<? extends GraphicalProperty>) newValue);
            return;
         case RhapsodyPackage.GRAPH_ELEMENT__IMAGE_LAYOUT:
            setImageLayout((String) newValue);
            return;
         case RhapsodyPackage.GRAPH_ELEMENT__SELECTED_IMAGE:
            setSelectedImage((String) newValue);
            return;
         case RhapsodyPackage.GRAPH_ELEMENT__ASSOCIATED_IMAGE:
            setAssociatedImage((String) newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case RhapsodyPackage.GRAPH_ELEMENT__INTERFACE_NAME:
            setInterfaceName(INTERFACE_NAME_EDEFAULT);
            return;
         case RhapsodyPackage.GRAPH_ELEMENT__MODEL_OBJECT:
            setModelObject((ModelElement) null);
            return;
         case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PARENT:
            setGraphicalParent((GraphElement) null);
            return;
         case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PROPERTIES:
            getGraphicalProperties().clear();
            return;
         case RhapsodyPackage.GRAPH_ELEMENT__IMAGE_LAYOUT:
            setImageLayout(IMAGE_LAYOUT_EDEFAULT);
            return;
         case RhapsodyPackage.GRAPH_ELEMENT__SELECTED_IMAGE:
            setSelectedImage(SELECTED_IMAGE_EDEFAULT);
            return;
         case RhapsodyPackage.GRAPH_ELEMENT__ASSOCIATED_IMAGE:
            setAssociatedImage(ASSOCIATED_IMAGE_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * <!-- begin-user-doc --> <!-- end-user-doc -->
    * @generated
    */
   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case RhapsodyPackage.GRAPH_ELEMENT__INTERFACE_NAME:
            return INTERFACE_NAME_EDEFAULT == null ? this.interfaceName != null : !INTERFACE_NAME_EDEFAULT.equals(this.interfaceName);
         case RhapsodyPackage.GRAPH_ELEMENT__MODEL_OBJECT:
            return this.modelObject != null;
         case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PARENT:
            return this.graphicalParent != null;
         case RhapsodyPackage.GRAPH_ELEMENT__GRAPHICAL_PROPERTIES:
            return this.graphicalProperties != null && !this.graphicalProperties.isEmpty();
         case RhapsodyPackage.GRAPH_ELEMENT__IMAGE_LAYOUT:
            return IMAGE_LAYOUT_EDEFAULT == null ? this.imageLayout != null : !IMAGE_LAYOUT_EDEFAULT.equals(this.imageLayout);
         case RhapsodyPackage.GRAPH_ELEMENT__SELECTED_IMAGE:
            return SELECTED_IMAGE_EDEFAULT == null ? this.selectedImage != null : !SELECTED_IMAGE_EDEFAULT.equals(this.selectedImage);
         case RhapsodyPackage.GRAPH_ELEMENT__ASSOCIATED_IMAGE:
            return ASSOCIATED_IMAGE_EDEFAULT == null ? this.associatedImage != null : !ASSOCIATED_IMAGE_EDEFAULT.equals(this.associatedImage);
      }
      return super.eIsSet(featureID);
   }

} //GraphElementImpl
