/*
 * Diagram symbol tied to a definition and a diagram, which can be selected and connected to other
 * symbols.
 */
package com.dorlenex.mdw.metamodel.sa.io.app;

public interface ISymbol extends IItem {

  IDefinition getDefinition();

  IDiagram getDiagram();

  boolean isSelected();

  void setSelected(boolean isSelected);

  void setConnectedFrom(ISymbol defn);

  void setConnectedTo(ISymbol defn);

}
