package com.dorlenex.mdw.metamodel.doors.io.commands;

/**
 * Base interface for fragments that are related to an object.
 * These fragments can provide a debug description for human like a number or an outline for heading or first words of the text for requirement or so.
 * These fragments also provide its absolute number. Such a number can be used to build an
 * object reference later.
 */
public interface ObjectFragment extends ShareModuleFragment {

  /**
   * @return the debug information attached to this object. It can be the object number, a short outline or an excerpt of the text.
   * @see #setDebugDescription(String).
   */
  String getDebugDescription();

  /**
   * Defines a debug information to attache to this object. The main use of this property is to make easier the readability and the debugging of a sequence of command.
   * @param debugDescription the debug information. It can be the object number, a short outline or an excerpt of the text.
   * @see #getDebugDescription().
   */
  void setDebugDescription(String debugDescription);

  /**
   * @return the inner object identifier in the module. It can be used to reference an inner object.
   */
  int getAbsoluteNumber();

}
