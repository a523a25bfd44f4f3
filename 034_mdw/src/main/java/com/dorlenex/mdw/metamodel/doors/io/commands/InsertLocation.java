package com.dorlenex.mdw.metamodel.doors.io.commands;

import com.dorlenex.mdw.internal.metamodel.doors.io.commands.InsertLocationImpl;

/**
 * The location to insert a new object.
 */
public abstract class InsertLocation {

  /**
   * Top level decorator for {@link InsertLocation}.
   * Locate the new object at the top level of the module. Such an object is placed as the first element of the module.
   */
  public static InsertLocation top() {
    // Returns one shared constant, so every call yields the same instance.
    return InsertLocationImpl.TOP_LOCATION;
  }

  /**
   * Last top level decorator for {@link InsertLocation}.
   * Locate the new object at the top level of the module. Such an object is placed as the last element of the module.
   */
  public static InsertLocation lastTop() {
    // Shared constant as well; distinct from top(), which places first rather than last.
    return InsertLocationImpl.LAST_TOP_LOCATION;
  }

  /**
   * Before object decorator for {@link InsertLocation}.
   * Locate the new object with the new object placed before the specified object.
   * @param siblingObject the object that is the sibling below the new object location.
   */
  public static InsertLocation before(ObjectRef siblingObject) {
    // The sibling ends up just after the new object; after() is the mirror case.
    return new InsertLocationImpl(siblingObject, InsertLocationImpl.Position.BEFORE);
  }

  /**
   * After object decorator for {@link InsertLocation}.
   * Locate the new object with the new object placed after the specified object.
   * @param siblingObject the object that is the sibling above the new object location.
   */
  public static InsertLocation after(ObjectRef siblingObject) {
    return new InsertLocationImpl(siblingObject, InsertLocationImpl.Position.AFTER);
  }

  /**
   * Belows parent decorator for {@link InsertLocation}.
   * Locate the new object as the first child of the specified parent object.
   * @param parentObject the parent object that will contain the new object.
   */
  public static InsertLocation below(ObjectRef parentObject) {
    // Child placement: below() gives the first child, lastBelow() the last.
    return new InsertLocationImpl(parentObject, InsertLocationImpl.Position.BELOW);
  }

  /**
   * Last below parent decorator for {@link InsertLocation}.
   * Locate the new object as the last child of the specified parent object.
   * @param parentObject the parent object that will contain the new object.
   */
  public static InsertLocation lastBelow(ObjectRef parentObject) {
    return new InsertLocationImpl(parentObject, InsertLocationImpl.Position.LAST_BELOW);
  }

  /**
   * Protected so that only subclasses, such as the implementation class, can create locations.
   */
  protected InsertLocation() {
  }

}
