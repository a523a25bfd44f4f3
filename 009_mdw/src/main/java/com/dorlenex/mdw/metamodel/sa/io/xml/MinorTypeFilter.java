package com.dorlenex.mdw.metamodel.sa.io.xml;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.xml.sax.Attributes;

/**
 * A filter rule for definitions, diagrams and symbols based on their minor types.
 */
public class MinorTypeFilter implements EncyclopediaElementFilter {

  private static final String SA_DIAGRAM = "SADiagram";

  private static final String SA_DEFINITION = "SADefinition";

  private static final String SA_SYMBOL = "SASymbol";

  private static final String SA_OBJ_MINOR_TYPE_NUM = "SAObjMinorTypeNum";

  /**
   * Copied into a HashSet, so later changes to the caller's collection do not affect the filter.
   * Entries are compared with the String attribute value, so only String entries can match.
   */
  private final Set<Object> minorTypes;

  private final boolean exclude;

  /**
   * Constructs a new {@code MinorTypeFilter}. A property can be changed to adapt the filtering rule :
   * <ul>
   * <li>exclude={@code true}, will include only definitions if their minor types are not listed in {@code minorType}</li>
   * <li>exclude={@code false}, will include only definitions if their minor types are listed in {@code minorType}</li>
   * </ul>
   * @param minorTypes the List of minor types that are considered for the reading process
   * @param exclude {@code true} to exclude the listed minor types, {@code false} to include only them
   */
  public MinorTypeFilter(Collection<?> minorTypes, boolean exclude) {
    this.minorTypes = new HashSet<Object>(minorTypes);
    this.exclude = exclude;
  }

  @Override
  public boolean isFiltered(String tag, Attributes attributes) {
    // Any other tag is filtered whatever the exclude flag is. With an empty set, exclude mode
    // keeps all three kinds and include mode drops them all.
    if (SA_DEFINITION.equals(tag) || SA_DIAGRAM.equals(tag) || SA_SYMBOL.equals(tag)) {
      // If the attribute is absent, the value is null. The element then stays in exclude mode and
      // is dropped in include mode.
      String minorType = attributes.getValue(SA_OBJ_MINOR_TYPE_NUM);
      boolean contains = minorTypes.contains(minorType);
      if (exclude) {
        return contains ; // if the minor type is excluded
      } else {
        return ! contains ; // if the minor type is not included
      }
    } else {
      // not a Definition or not a Diagram or not a Symbol
      // so, this is filtered automatically
      return true;
    }
  }
}
