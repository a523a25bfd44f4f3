/*
 * Creates and finds the items of a Type, and computes which picks of a field may be chosen.
 * getPicks takes the field's own picks, or its referenced field's picks when its own list is
 * empty. It filters them by name against the allowed values of the first matching constraint,
 * searched on the type and then through its associated types.
 */
package com.dorlenex.mdw.metamodel.integrity.operations;

import com.dorlenex.mdw.metamodel.integrity.Constraint;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.IntegrityPackage;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.Pick;
import com.dorlenex.mdw.metamodel.integrity.Type;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.util.InternalEList;

public class TypeOperations extends ElementOperations {

  /**
   * The new item is appended with addUnique, which skips the list's uniqueness check.
   */
  public static Item createItem(Type self) {
    Item item = (Item) create(IntegrityPackage.Literals.ITEM, self);
    ((InternalEList) self.getItems()).addUnique(item);
    return item;
  }

  /**
   * Linear scan in list order; returns the first item with that id, or null.
   */
  public static Item getItem(Type self, int id) {
    for (Item item : self.getItems()) {
      if (item.getId() == id) {
        return item;
      }
    }
    return null;
  }

  public static List<Pick> getPicks(Type self, Field field) {
    List<String> allowedValues = getAllowedValues(self, field);
    List<Pick> picks = getPicks(field);

    // An empty allowed list counts as no constraint. With picks A, B, C and allowed ["B", "X"],
    // the result is [B].
    if ((allowedValues != null) && !allowedValues.isEmpty()) {
      List<Pick> allowedPicks = new ArrayList<>();
      for (Pick pick : picks) {
        if (allowedValues.contains(pick.getName())) {
          allowedPicks.add(pick);
        }
      }
      return Collections.unmodifiableList(allowedPicks);
    }
    return Collections.unmodifiableList(picks); // no constraint
  }

  private static List<String> getAllowedValues(Type type, Field field) {
    for (Constraint constraint : type.getConstraints()) {
      if ((constraint.getSourceTypes().contains(type) || constraint.getSourceTypes().contains(type.getAssociatedType())) && (constraint.getConstrainedField() != null)) {
        if (constraint.getConstrainedField().equals(field) || constraint.getConstrainedField().equals(field.getReference())) {
          return constraint.getAllowedValues();
        }
      }
    }

    // try with the associated type
    Type associatedType = type.getAssociatedType();
    if (associatedType != null) {
      return getAllowedValues(associatedType, field);
    }
    return null;
  }

  /**
   * A field's own non-empty picks are always used, even when it also has a reference.
   */
  private static List<Pick> getPicks(Field field) {
    if ((field.getReference() != null) && field.getPicks().isEmpty()) {
      return field.getReference().getPicks();
    }
    return field.getPicks();
  }

  TypeOperations() {
    // utility class
  }
}
