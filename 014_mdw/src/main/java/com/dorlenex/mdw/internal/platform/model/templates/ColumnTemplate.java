/*
 * Holds the feature of one column, fixed at construction, along with its mutable weight and width,
 * both of which start at 0.
 */
package com.dorlenex.mdw.internal.platform.model.templates;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * One column of a table template: the feature it shows, and its layout. A weight or a width of 0
 * means "not set".
 */
public class ColumnTemplate {

   private final EStructuralFeature feature;
   private int weight;
   private int width;

   public ColumnTemplate(EStructuralFeature feature) {
      this.feature = feature;
   }

   public EStructuralFeature getFeature() {
      return feature;
   }

   public int getWeight() {
      return weight;
   }

   public void setWeight(int weight) {
      this.weight = weight;
   }

   public int getWidth() {
      return width;
   }

   public void setWidth(int width) {
      this.width = width;
   }

   @Override
   public String toString() {
      // Calls getName on the feature, so a column built with a null feature throws here.
      return feature.getName();
   }
}
