/*
 * Implements an XML element node inside an EMF model: it holds a tag name, an ordered list of
 * attributes and an ordered list of child content such as elements, text and comments. The
 * reflective eGet, eSet, eUnset and eIsSet methods map this class's feature ids to the typed
 * accessors and pass any other id to ContentElementImpl. Helper methods find attributes and child
 * elements by name with a linear scan. They also create new attributes and children through
 * XmlFactory.eINSTANCE, append them to the matching list and register them with this element's
 * Model when it has one.
 */
package com.dorlenex.mdw.metamodel.xml.impl;

import com.dorlenex.mdw.core.model.DefaultMDWList;
import com.dorlenex.mdw.core.model.MDWList;
import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectContainmentWithInverseEList;
import com.dorlenex.mdw.metamodel.xml.Attribute;
import com.dorlenex.mdw.metamodel.xml.Comment;
import com.dorlenex.mdw.metamodel.xml.ContentElement;
import com.dorlenex.mdw.metamodel.xml.Element;
import com.dorlenex.mdw.metamodel.xml.Text;
import com.dorlenex.mdw.metamodel.xml.XmlFactory;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.InternalEList;

public class ElementImpl extends ContentElementImpl implements Element {
   
   /**
    * The default is the empty string. eUnset resets the tag name to it, and eIsSet treats an
    * element whose tag name equals it as unset.
    */
   protected static final String TAG_NAME_EDEFAULT = "";
  
   protected String tagName = TAG_NAME_EDEFAULT;

   /**
    * Stays null until getAttributes first runs, which is why eIsSet reads this field directly
    * instead of calling the getter.
    */
   protected MDWEList<Attribute> attributes;

   /**
    * Created lazily by getContent, like attributes, and kept in document order because every
    * create helper appends at the end.
    */
   protected MDWEList<ContentElement> content;

   protected ElementImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return XmlPackage.Literals.ELEMENT;
   }

   public String getTagName() {
      return tagName;
   }

   /**
    * The notification carries the old and new name and is built only when eNotificationRequired
    * says someone listens; setting the same name again still fires one.
    */
   public void setTagName(String newTagName) {
      String oldTagName = tagName;
      tagName = newTagName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.ELEMENT__TAG_NAME, oldTagName, tagName));
   }

   public MDWEList<Attribute> getAttributes() {
      if (attributes == null) {
         // Passing ATTRIBUTE__PARENT as the inverse feature id ties this containment list to the
         // parent feature on each Attribute.
         attributes = new MDWEObjectContainmentWithInverseEList<Attribute>(Attribute.class, this, XmlPackage.ELEMENT__ATTRIBUTES, XmlPackage.ATTRIBUTE__PARENT);
      }
      return attributes;
   }

   public MDWEList<ContentElement> getContent() {
      if (content == null) {
         // Same pattern as getAttributes, paired with CONTENT_ELEMENT__PARENT on the child side.
         content = new MDWEObjectContainmentWithInverseEList<ContentElement>(ContentElement.class, this, XmlPackage.ELEMENT__CONTENT, XmlPackage.CONTENT_ELEMENT__PARENT);
      }
      return content;
   }

   @Override
   public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case XmlPackage.ELEMENT__ATTRIBUTES:
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getAttributes()).basicAdd(otherEnd, msgs);
         case XmlPackage.ELEMENT__CONTENT:
            return ((InternalEList<InternalEObject>)(InternalEList<?>)getContent()).basicAdd(otherEnd, msgs);
      }
      return super.eInverseAdd(otherEnd, featureID, msgs);
   }

   @Override
   public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
      switch (featureID) {
         case XmlPackage.ELEMENT__ATTRIBUTES:
            return ((InternalEList<?>)getAttributes()).basicRemove(otherEnd, msgs);
         case XmlPackage.ELEMENT__CONTENT:
            return ((InternalEList<?>)getContent()).basicRemove(otherEnd, msgs);
      }
      return super.eInverseRemove(otherEnd, featureID, msgs);
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case XmlPackage.ELEMENT__TAG_NAME:
            return getTagName();
         case XmlPackage.ELEMENT__ATTRIBUTES:
            return getAttributes();
         case XmlPackage.ELEMENT__CONTENT:
            return getContent();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case XmlPackage.ELEMENT__TAG_NAME:
            setTagName((String) newValue);
            return;
         case XmlPackage.ELEMENT__ATTRIBUTES:
            getAttributes().clear();
            getAttributes().addAll((Collection<? extends Attribute>)newValue);
            return;
         case XmlPackage.ELEMENT__CONTENT:
            getContent().clear();
            getContent().addAll((Collection<? extends ContentElement>)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case XmlPackage.ELEMENT__TAG_NAME:
            setTagName(TAG_NAME_EDEFAULT);
            return;
         case XmlPackage.ELEMENT__ATTRIBUTES:
            getAttributes().clear();
            return;
         case XmlPackage.ELEMENT__CONTENT:
            getContent().clear();
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case XmlPackage.ELEMENT__TAG_NAME:
            // The default is never null, so the second branch decides. For example, "" is unset
            // and "root" is set, and null also counts as set because "".equals(null) is false.
            return TAG_NAME_EDEFAULT == null ? tagName != null : !TAG_NAME_EDEFAULT.equals(tagName);
         case XmlPackage.ELEMENT__ATTRIBUTES:
            return attributes != null && !attributes.isEmpty();
         case XmlPackage.ELEMENT__CONTENT:
            return content != null && !content.isEmpty();
      }
      return super.eIsSet(featureID);
   }

   /**
    * Returns the value of the first attribute whose name matches, scanning in list order, so with
    * duplicate names the earlier one wins. name must not be null. A null result means either no
    * such attribute or one whose value is null.
    */
   public String getAttribute(String name) {
      for (Attribute attribute : getAttributes()) {
         if (name.equals(attribute.getName())) {
            return attribute.getValue();
         }
      }
      return null;
   }

   /**
    * Falls back to defaultValue in both of the null cases above.
    */
   public String getAttribute(String name, String defaultValue) {
      String value = getAttribute(name);
      return value != null ? value : defaultValue;
   }
   
   /**
    * Boolean.valueOf is true only for "true" in any letter case. So "TRUE" gives true, "yes" gives
    * false rather than defaultValue, and a missing attribute gives defaultValue.
    */
   public boolean getAttribute(String name, boolean defaultValue) {
      String value = getAttribute(name);
      return value != null ? Boolean.valueOf(value) : defaultValue;
   }

   /**
    * Updates the first attribute with this name in place and keeps its position. Only when none
    * exists is a new one appended at the end of the list.
    */
   public void setAttribute(String name, String value) {
      for (Attribute attribute : getAttributes()) {
         if (name.equals(attribute.getName())) {
            attribute.setValue(value);
            return;
         }
      }
      createAttribute(name, value);
   }

   /**
    * Each entry goes through setAttribute, so existing names are overwritten. New names are
    * appended in the map's own iteration order.
    */
   public void setAttributes(Map<String, String> nameAndValues) {
      for (Map.Entry<String, String> attribute : nameAndValues.entrySet()) {
         setAttribute(attribute.getKey(), attribute.getValue());
      }
   }

   /**
    * The attribute joins the list before its name and value are set. It is also added to this
    * element's Model when there is one; a detached element, whose eModel() is null, skips that
    * step.
    */
   private Attribute createAttribute(String name, String value) {
      Attribute attribute = (Attribute) XmlFactory.eINSTANCE.create(XmlPackage.Literals.ATTRIBUTE);
      getAttributes().add(attribute);
      attribute.setName(name);
      attribute.setValue(value);
      Model model = ((MDWObject) this).eModel();
      if (model != null) {
         model.add(attribute);
      }
      return attribute;
   }

   /**
    * Looks only at direct children that are Elements, skipping text and comments. It does not
    * search deeper and returns the first child with the matching tag or null. name must not be
    * null.
    */
   public Element getElement(String name) {
      for (Object content : getContent()) {
         if (content instanceof Element) {
            Element element = (Element) content;
            if (name.equals(element.getTagName())) {
               return element;
            }
         }
      }
      return null;
   }

   /**
    * Builds a new list on every call, holding all direct child elements with this tag in content
    * order. The list is empty, not null, when nothing matches.
    */
   public MDWList<Element> getElements(String name) {
      MDWList<Element> list = new DefaultMDWList<Element>();
      for (Object content : getContent()) {
         if (content instanceof Element) {
            Element element = (Element) content;
            if (name.equals(element.getTagName())) {
               list.add(element);
            }
         }
      }
      return list;
   }

   /**
    * The new child is appended to the end of content and registered with the model through
    * createContent before its tag name is set.
    */
   public Element createElement(String name) {
      Element element = (Element) createContent(XmlPackage.Literals.ELEMENT);
      element.setTagName(name);
      return element;
   }

   /**
    * Attributes are applied to the new child through setAttributes, so they follow the map's
    * iteration order.
    */
   public Element createElement(String name, Map<String, String> nameAndValues) {
      Element element = createElement(name);
      element.setAttributes(nameAndValues);
      return element;
   }

   /**
    * Produces a child element holding a single Text child with the given value, for example
    * <name>value</name> when serialized.
    */
   public Element createTextElement(String name, String text) {
      Element element = createElement(name);
      element.createText(text);
      return element;
   }

   public Text createText(String textValue) {
      Text text = (Text) createContent(XmlPackage.Literals.TEXT);
      text.setTextString(textValue);
      return text;
   }

   public Comment createComment(String commentValue) {
      Comment comment = (Comment) createContent(XmlPackage.Literals.COMMENT);
      comment.setCommentString(commentValue);
      return comment;
   }

   @SuppressWarnings("unchecked")
   private ContentElement createContent(EClass type) {
      ContentElement object = (ContentElement) XmlFactory.eINSTANCE.create(type);
      getContent().add(object);
      // the new content also joins the model of this element, if any
      Model model = ((MDWObject) this).eModel();
      if (model != null) {
         model.add(object);
      }
      return object;
   }

}
