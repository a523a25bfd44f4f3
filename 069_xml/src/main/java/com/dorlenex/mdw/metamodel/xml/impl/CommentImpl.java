/*
 * Adds the comment text to the misc-text model object, with a SET notification on change and
 * reflective access by feature ID. Every other ID is handled by MiscTextImpl.
 */
package com.dorlenex.mdw.metamodel.xml.impl;

import com.dorlenex.mdw.metamodel.xml.Comment;
import com.dorlenex.mdw.metamodel.xml.XmlPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An XML comment. Its only own feature is the comment text, under feature ID 2.
 */
public class CommentImpl extends MiscTextImpl implements Comment {

   /**
    * Defaults to the empty string, and eUnset restores it rather than null.
    */
   protected static final String COMMENT_STRING_EDEFAULT = "";

   protected String commentString = COMMENT_STRING_EDEFAULT;

   protected CommentImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return XmlPackage.Literals.COMMENT;
   }

   public String getCommentString() {
      return commentString;
   }

   public void setCommentString(String newCommentString) {
      String oldCommentString = commentString;
      commentString = newCommentString;
      // Listeners receive both the old and the new text, even when the two are equal.
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, XmlPackage.COMMENT__COMMENT_STRING, oldCommentString, commentString));
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      switch (featureID) {
         case XmlPackage.COMMENT__COMMENT_STRING:
            return getCommentString();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue) {
      switch (featureID) {
         case XmlPackage.COMMENT__COMMENT_STRING:
            setCommentString((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      switch (featureID) {
         case XmlPackage.COMMENT__COMMENT_STRING:
            // Unsetting goes through setCommentString, so it also notifies listeners.
            setCommentString(COMMENT_STRING_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      switch (featureID) {
         case XmlPackage.COMMENT__COMMENT_STRING:
            // Any text other than "" is reported as set, including null, so setCommentString(null)
            // leaves the feature set.
            return COMMENT_STRING_EDEFAULT == null ? commentString != null : !COMMENT_STRING_EDEFAULT.equals(commentString);
      }
      return super.eIsSet(featureID);
   }

}
