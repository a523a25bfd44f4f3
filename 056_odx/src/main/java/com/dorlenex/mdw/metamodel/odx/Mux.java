package com.dorlenex.mdw.metamodel.odx;

import com.dorlenex.mdw.core.model.emf.MDWEList;

/**
 * A representation of the model object '<em><b>Mux</b></em>'.
 */
public interface Mux extends ComplexDop {

   /**
    * Returns a {@link long} value for BytePosition
    */
   public long getBytePosition();
   
   /**
    * Sets a {@link long} value for BytePosition
    */
   public void setBytePosition(long value);

   /**
    * Unsets the feature {@link #getBytePosition() BytePosition}.
    */
   public void unsetBytePosition();

   /**
    * Returns whether the feature {@link #getBytePosition() BytePosition} is set.
    */
   public boolean isSetBytePosition();

   /**
    * Returns a {@link SwitchKey} value for SwitchKey
    */
   public SwitchKey getSwitchKey();
   
   /**
    * Sets a {@link SwitchKey} value for SwitchKey
    */
   public void setSwitchKey(SwitchKey value);

   /**
    * Returns a {@link DefaultCase} value for DefaultCase
    */
   public DefaultCase getDefaultCase();
   
   /**
    * Sets a {@link DefaultCase} value for DefaultCase
    */
   public void setDefaultCase(DefaultCase value);

   /**
    * Returns an {@link MDWEList} of Cases
    */
   public MDWEList<Case> getCases();

   /**
    * Returns a {@link boolean} value for IsVisible
    */
   public boolean isVisible();
   
   /**
    * Sets a {@link boolean} value for IsVisible
    */
   public void setIsVisible(boolean value);

   /**
    * Unsets the feature {@link #isVisible() IsVisible}.
    */
   public void unsetIsVisible();

   /**
    * Returns whether the feature {@link #isVisible() IsVisible} is set.
    */
   public boolean isSetIsVisible();
}
