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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance hierarchy until a non-null result is returned, which is the result of the switch. <!-- end-user-doc -->
 * @see com.dorlenex.mdw.metamodel.sa.SaPackage
 * @generated
 */
public class SaSwitch<T> {
  /**
   * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  protected static SaPackage modelPackage;

  /**
   * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public SaSwitch() {
    if (modelPackage == null) {
      modelPackage = SaPackage.eINSTANCE;
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  public T doSwitch(EObject theEObject) {
    return doSwitch(theEObject.eClass(), theEObject);
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  protected T doSwitch(EClass theEClass, EObject theEObject) {
    if (theEClass.eContainer() == modelPackage) {
      return doSwitch(theEClass.getClassifierID(), theEObject);
    } else {
      List<EClass> eSuperTypes = theEClass.getESuperTypes();
      return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
    }
  }

  /**
   * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
   * @return the first non-null result returned by a <code>caseXXX</code> call.
   * @generated
   */
  protected T doSwitch(int classifierID, EObject theEObject) {
    // cases are the classifier IDs of the model's classes
    switch (classifierID) {
      case SaPackage.ENCYCLOPEDIA_ELEMENT: {
        EncyclopediaElement encyclopediaElement = (EncyclopediaElement)theEObject;
        T result = caseEncyclopediaElement(encyclopediaElement);
        if (result == null) result = caseEModelElement(encyclopediaElement);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.ADJUNCT: {
        Adjunct adjunct = (Adjunct)theEObject;
        T result = caseAdjunct(adjunct);
        if (result == null) result = caseEncyclopediaElement(adjunct);
        if (result == null) result = caseEModelElement(adjunct);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.CONTENT: {
        Content content = (Content)theEObject;
        T result = caseContent(content);
        if (result == null) result = caseEncyclopediaElement(content);
        if (result == null) result = caseEModelElement(content);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.IDENTIFIABLE_ELEMENT: {
        IdentifiableElement identifiableElement = (IdentifiableElement)theEObject;
        T result = caseIdentifiableElement(identifiableElement);
        if (result == null) result = caseEncyclopediaElement(identifiableElement);
        if (result == null) result = caseEModelElement(identifiableElement);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.DEFINITION: {
        Definition definition = (Definition)theEObject;
        T result = caseDefinition(definition);
        if (result == null) result = caseIdentifiableElement(definition);
        if (result == null) result = caseEncyclopediaElement(definition);
        if (result == null) result = caseEModelElement(definition);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.DIAGRAM: {
        Diagram diagram = (Diagram)theEObject;
        T result = caseDiagram(diagram);
        if (result == null) result = caseIdentifiableElement(diagram);
        if (result == null) result = caseEncyclopediaElement(diagram);
        if (result == null) result = caseEModelElement(diagram);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.DISPLAY: {
        Display display = (Display)theEObject;
        T result = caseDisplay(display);
        if (result == null) result = caseEncyclopediaElement(display);
        if (result == null) result = caseEModelElement(display);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.ENCYCLOPEDIA: {
        Encyclopedia encyclopedia = (Encyclopedia)theEObject;
        T result = caseEncyclopedia(encyclopedia);
        if (result == null) result = caseEncyclopediaElement(encyclopedia);
        if (result == null) result = caseEModelElement(encyclopedia);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.HEADER: {
        Header header = (Header)theEObject;
        T result = caseHeader(header);
        if (result == null) result = caseEncyclopediaElement(header);
        if (result == null) result = caseEModelElement(header);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.LOCATION: {
        Location location = (Location)theEObject;
        T result = caseLocation(location);
        if (result == null) result = caseEncyclopediaElement(location);
        if (result == null) result = caseEModelElement(location);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.META_CLASS: {
        MetaClass metaClass = (MetaClass)theEObject;
        T result = caseMetaClass(metaClass);
        if (result == null) result = caseEncyclopediaElement(metaClass);
        if (result == null) result = caseEModelElement(metaClass);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.META_DATA: {
        MetaData metaData = (MetaData)theEObject;
        T result = caseMetaData(metaData);
        if (result == null) result = caseEncyclopediaElement(metaData);
        if (result == null) result = caseEModelElement(metaData);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.META_ITEM: {
        MetaItem metaItem = (MetaItem)theEObject;
        T result = caseMetaItem(metaItem);
        if (result == null) result = caseEncyclopediaElement(metaItem);
        if (result == null) result = caseEModelElement(metaItem);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.META_KEYED_BY: {
        MetaKeyedBy metaKeyedBy = (MetaKeyedBy)theEObject;
        T result = caseMetaKeyedBy(metaKeyedBy);
        if (result == null) result = caseEncyclopediaElement(metaKeyedBy);
        if (result == null) result = caseEModelElement(metaKeyedBy);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.META_LIST: {
        MetaList metaList = (MetaList)theEObject;
        T result = caseMetaList(metaList);
        if (result == null) result = caseEncyclopediaElement(metaList);
        if (result == null) result = caseEModelElement(metaList);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.META_PROPERTY: {
        MetaProperty metaProperty = (MetaProperty)theEObject;
        T result = caseMetaProperty(metaProperty);
        if (result == null) result = caseEncyclopediaElement(metaProperty);
        if (result == null) result = caseEModelElement(metaProperty);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.PICTURE: {
        Picture picture = (Picture)theEObject;
        T result = casePicture(picture);
        if (result == null) result = caseEncyclopediaElement(picture);
        if (result == null) result = caseEModelElement(picture);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.PROPERTY: {
        Property property = (Property)theEObject;
        T result = caseProperty(property);
        if (result == null) result = caseEncyclopediaElement(property);
        if (result == null) result = caseEModelElement(property);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.RELATION: {
        Relation relation = (Relation)theEObject;
        T result = caseRelation(relation);
        if (result == null) result = caseEncyclopediaElement(relation);
        if (result == null) result = caseEModelElement(relation);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      case SaPackage.SYMBOL: {
        Symbol symbol = (Symbol)theEObject;
        T result = caseSymbol(symbol);
        if (result == null) result = caseIdentifiableElement(symbol);
        if (result == null) result = caseEncyclopediaElement(symbol);
        if (result == null) result = caseEModelElement(symbol);
        if (result == null) result = defaultCase(theEObject);
        return result;
      }
      default: return defaultCase(theEObject);
    }
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Encyclopedia Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Encyclopedia Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseEncyclopediaElement(EncyclopediaElement object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Adjunct</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Adjunct</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseAdjunct(Adjunct object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Content</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Content</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseContent(Content object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Identifiable Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch.
   * <!-- end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Identifiable Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseIdentifiableElement(IdentifiableElement object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Definition</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Definition</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseDefinition(Definition object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Diagram</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Diagram</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseDiagram(Diagram object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Display</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Display</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseDisplay(Display object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Encyclopedia</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Encyclopedia</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseEncyclopedia(Encyclopedia object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Header</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Header</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseHeader(Header object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Location</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Location</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseLocation(Location object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Meta Class</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Meta Class</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseMetaClass(MetaClass object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Meta Data</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Meta Data</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseMetaData(MetaData object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Meta Item</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Meta Item</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseMetaItem(MetaItem object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Meta Keyed By</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Meta Keyed By</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseMetaKeyedBy(MetaKeyedBy object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Meta Property</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Meta Property</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseMetaProperty(MetaProperty object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Picture</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Picture</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T casePicture(Picture object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Property</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Property</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseProperty(Property object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Relation</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Relation</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseRelation(Relation object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Symbol</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Symbol</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseSymbol(Symbol object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>Meta List</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>Meta List</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseMetaList(MetaList object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EModel Element</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EModel Element</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T caseEModelElement(EModelElement object) {
    return null;
  }

  /**
   * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
   * end-user-doc -->
   * @param object the target of the switch.
   * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
   * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
   * @generated
   */
  public T defaultCase(EObject object) {
    return null;
  }

} // SaSwitch
