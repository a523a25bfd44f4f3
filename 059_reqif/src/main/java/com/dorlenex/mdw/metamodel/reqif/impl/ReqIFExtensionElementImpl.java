/*
 * Represents a nested element of tool-extension content: a tag name, an ordered list of child
 * content nodes and a list of attribute objects. These are reachable through typed accessors or
 * through EMF's reflective eGet, eSet, eUnset and eIsSet, which switch on ReqifPackage feature IDs
 * and pass other IDs to the superclass. Both lists are created lazily on first access, so callers
 * should use getElements() and getAttributes() rather than the fields. Child nodes are linked back
 * through their parent feature, which is why the inverse callbacks route to the elements list. The
 * create, lookup and attribute helpers delegate to ReqIFExtensionElementOperations with this
 * element as target.
 */
package com.dorlenex.mdw.metamodel.reqif.impl;

import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionAttribute;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionContentElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionElement;
import com.dorlenex.mdw.metamodel.reqif.ReqIFExtensionText;
import com.dorlenex.mdw.metamodel.reqif.ReqifPackage;
import com.dorlenex.mdw.metamodel.reqif.operations.ReqIFExtensionElementOperations;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Req IF Extension Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFExtensionElementImpl#getTagName <em>Tag Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFExtensionElementImpl#getElements <em>Elements</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.reqif.impl.ReqIFExtensionElementImpl#getAttributes <em>Attributes</em>}</li>
 * </ul>
 * </p>
 */
public class ReqIFExtensionElementImpl extends ReqIFExtensionContentElementImpl implements ReqIFExtensionElement {
    /**
     * The default value of the '{@link #getTagName() <em>Tag Name</em>}' attribute.
     * @see #getTagName()
     */
    protected static final String TAG_NAME_EDEFAULT = "";

    /**
     * The cached value of the '{@link #getTagName() <em>Tag Name</em>}' attribute.
     * @see #getTagName()
     */
    protected String tagName = TAG_NAME_EDEFAULT;

    /**
     * The cached value of the '{@link #getElements() <em>Elements</em>}' containment reference list.
     * @see #getElements()
     */
    protected MDWEList<ReqIFExtensionContentElement> elements;

    /**
     * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' containment reference list.
     * @see #getAttributes()
     */
    protected MDWEList<ReqIFExtensionAttribute> attributes;

    /**
     * Protected, so instances come from subclasses or code in this package rather than from
     * arbitrary callers.
     */
    protected ReqIFExtensionElementImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Names this object's metaclass; reflective feature lookup and the feature-ID switches
        // below depend on it being the extension element class.
        return ReqifPackage.Literals.REQ_IF_EXTENSION_ELEMENT;
    }

    @Override
    public String getTagName() {
        return tagName;
    }

    @Override
    public void setTagName(String newTagName) {
        // The old value is captured before assignment so the SET notification carries both old and
        // new values. Listeners are notified only when eNotificationRequired() reports one, and
        // the value is stored even if it is null.
        String oldTagName = tagName;
        tagName = newTagName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReqifPackage.REQ_IF_EXTENSION_ELEMENT__TAG_NAME, oldTagName, tagName));
    }

    @Override
    public MDWEList<ReqIFExtensionContentElement> getElements() {
        // The field stays null until the first read, and eIsSet relies on that to report an
        // untouched list as unset without allocating it.
        if (elements == null) {
            // The list gets both this element's elements feature ID and the content element's
            // parent feature ID, so adding or removing a child also updates the child's parent
            // side. The raw cast adapts the raw list type to the generic MDWEList return type.
            elements = (MDWEList) new MDWEObjectContainmentWithInverseEList(ReqIFExtensionContentElement.class, this, ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ELEMENTS, ReqifPackage.REQ_IF_EXTENSION_CONTENT_ELEMENT__PARENT);
        }
        return elements;
    }

    @Override
    public MDWEList<ReqIFExtensionAttribute> getAttributes() {
        if (attributes == null) {
            // Unlike elements, the attribute list is given no inverse feature ID, so attributes
            // keep no back-reference through this list.
            attributes = (MDWEList) new MDWEObjectContainmentEList(ReqIFExtensionAttribute.class, this, ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ATTRIBUTES);
        }
        return attributes;
    }

    @Override
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Reached when a child sets its parent to this element. The child is appended with
        // basicAdd so the list does not call back into the child and loop. Attributes have no
        // opposite feature, so only elements is handled here.
        switch (featureID) {
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ELEMENTS:
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getElements()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Both lists appear here because an object leaving either list is taken out with
        // basicRemove, without a further callback. Other IDs go to the superclass.
        switch (featureID) {
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ELEMENTS:
            return ((InternalEList<?>)getElements()).basicRemove(otherEnd, msgs);
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ATTRIBUTES:
            return ((InternalEList<?>)getAttributes()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // A list feature returns the live list rather than a snapshot, so changes made through it
        // affect this element.
        switch (featureID) {
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__TAG_NAME:
            return getTagName();
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ELEMENTS:
            return getElements();
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ATTRIBUTES:
            return getAttributes();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__TAG_NAME:
            setTagName((String)newValue);
            return;
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ELEMENTS:
            // The list is cleared before every member of newValue is added, so setting the feature
            // twice does not accumulate entries. newValue must be a Collection, or the cast throws
            // ClassCastException.
            getElements().clear();
            getElements().addAll((Collection<? extends ReqIFExtensionContentElement>)newValue);
            return;
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ATTRIBUTES:
            getAttributes().clear();
            getAttributes().addAll((Collection<? extends ReqIFExtensionAttribute>)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__TAG_NAME:
            // The default is restored through the setter, so listeners still receive a
            // notification.
            setTagName(TAG_NAME_EDEFAULT);
            return;
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ELEMENTS:
            // The list is emptied but kept, and eIsSet then reports it as unset because it is
            // empty.
            getElements().clear();
            return;
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ATTRIBUTES:
            getAttributes().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__TAG_NAME:
            // The default is non-null, so this reduces to an equals check: a tag name equal to the
            // default is unset, and a null tag name counts as set.
            return TAG_NAME_EDEFAULT == null ? tagName != null : !TAG_NAME_EDEFAULT.equals(tagName);
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ELEMENTS:
            // A list that was never created, or is empty, counts as unset. For example, after
            // getElements() alone the field is non-null but empty, so this still returns false.
            return elements != null && !elements.isEmpty();
        case ReqifPackage.REQ_IF_EXTENSION_ELEMENT__ATTRIBUTES:
            return attributes != null && !attributes.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public ReqIFExtensionAttribute createAttribute(String name, String value) {
        // The typed helpers from here on hold no logic; each forwards this element and its
        // arguments to the matching static method of ReqIFExtensionElementOperations.
        return ReqIFExtensionElementOperations.createAttribute(this, name, value);
    }

    @Override
    public ReqIFExtensionElement createElement(String name) {
        return ReqIFExtensionElementOperations.createElement(this, name);
    }

    @Override
    public ReqIFExtensionText createText(String text) {
        return ReqIFExtensionElementOperations.createText(this, text);
    }

    @Override
    public ReqIFExtensionElement createTextElement(String name, String text) {
        return ReqIFExtensionElementOperations.createTextElement(this, name, text);
    }

    @Override
    public ReqIFExtensionElement getElement(String name) {
        return ReqIFExtensionElementOperations.getElement(this, name);
    }

    @Override
    public MDWList<ReqIFExtensionElement> getElements(String name) {
        return ReqIFExtensionElementOperations.getElements(this, name);
    }

    @Override
    public String getAttribute(String name) {
        return ReqIFExtensionElementOperations.getAttribute(this, name);
    }

    @Override
    public String getAttribute(String name, String defaultValue) {
        return ReqIFExtensionElementOperations.getAttribute(this, name, defaultValue);
    }

    /**
     * The boolean overloads are chosen at compile time by argument type, so a call with a String
     * default picks the String variant above.
     */
    @Override
    public boolean getAttribute(String name, boolean defaultValue) {
        return ReqIFExtensionElementOperations.getAttribute(this, name, defaultValue);
    }

    @Override
    public void setAttribute(String name, String value) {
        ReqIFExtensionElementOperations.setAttribute(this, name, value);
    }

    @Override
    public void setAttribute(String name, boolean value) {
        ReqIFExtensionElementOperations.setAttribute(this, name, value);
    }

} //ReqIFExtensionElementImpl
