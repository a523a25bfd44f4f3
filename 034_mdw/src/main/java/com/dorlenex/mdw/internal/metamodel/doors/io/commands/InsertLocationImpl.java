/*
 * Describes where an object goes in a module, and writes the DXL calls that create an object,
 * picture or table there or move an object there. The Position supplies the suffix of the DXL
 * function name and says whether the call also takes a reference object. siblingObject is that
 * reference object. Two shared constants cover the top positions, which need no reference object.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.InsertLocation;
import com.dorlenex.mdw.metamodel.doors.io.commands.ObjectRef;

public class InsertLocationImpl extends InsertLocation {

   /**
    * The literal is appended to DXL function names, as in dorlenex_createObjectBefore. The flag
    * tells whether that call also takes the reference object.
    */
   public static enum Position {
      TOP("Top", false),
      LAST_TOP("LastTop", false),
      BEFORE("Before", true),
      AFTER("After", true),
      BELOW("Below", true),
      LAST_BELOW("LastBelow", true);
      /**
       * The literal is joined directly onto the function name, so BEFORE turns
       * dorlenex_createObject into dorlenex_createObjectBefore.
       */
      private String literal;
      private boolean sibling;

      private Position(String literal, boolean sibling) {
         this.literal = literal;
         this.sibling = sibling;
      }

      private boolean hasSibling() {
         return this.sibling;
      }
   }

   /** instance at Top of Module */
   public static final InsertLocation TOP_LOCATION = new InsertLocationImpl((ObjectRef) null, Position.TOP);
   /** instance at Last Top of Module */
   public static final InsertLocation LAST_TOP_LOCATION = new InsertLocationImpl((ObjectRef) null, Position.LAST_TOP);

   /**
    * Not final because the package constructor leaves it null.
    */
   private ObjectRef siblingObject;
   private final Position position;

   public InsertLocationImpl(ObjectRef siblingObject, Position position) {
      this.siblingObject = siblingObject;
      this.position = position;
   }

   /**
    * No sibling is set, so this suits only TOP and LAST_TOP. With a sibling position,
    * appendCreatePicture writes null, while the other create methods and appendMove fail on the
    * cast sibling.
    */
   InsertLocationImpl(Position position) {
      this.position = position;
   }

   final ObjectRef getSiblingObject() {
      return this.siblingObject;
   }

   final Position getPosition() {
      return this.position;
   }

   /**
    * AFTER with index 3 gives dorlenex_createObjectAfter(3, <object>); A sibling position with a
    * null sibling throws NullPointerException here.
    */
   void appendCreateObject(DXLBuilderFragment buffer, int creationIndex) {
      buffer.append("dorlenex_createObject").append(this.position.literal).append('(');
      // The creation index always comes right after the opening parenthesis, before any other
      // argument.
      buffer.append(creationIndex);
      if (this.position.hasSibling()) {
         buffer.append(", ");
         ((ObjectRefImpl) this.siblingObject).appendGetObject(buffer);
      }
      buffer.appendLine(");");
   }

   /**
    * For BELOW, index 2 and path "a.png", this gives dorlenex_createPictureBelow(2, "a.png",
    * <format>, <object>);, where format is what Utils.getPictureFormat returns for the path.
    */
   void appendCreatePicture(DXLBuilderFragment buffer, int creationIndex, String filepath) {
      buffer.append("dorlenex_createPicture").append(this.position.literal).append('(');
      buffer.append(creationIndex);
      buffer.append(", ");
      buffer.quote(filepath);
      buffer.append(", ");
      buffer.append(Utils.getPictureFormat(filepath));
      if (this.position.hasSibling()) {
         buffer.append(", ");
         // Unlike the other create methods, a missing sibling here writes the literal null instead
         // of failing.
         if (this.siblingObject != null) {
            ((ObjectRefImpl) this.siblingObject).appendGetObject(buffer);
         } else {
            buffer.append("null");
         }
      }
      buffer.appendLine(");");
   }

   /**
    * TOP with index 1, 3 rows and 2 columns gives dorlenex_createTableTop(1, 3, 2);.
    */
   void appendCreateTable(DXLBuilderFragment buffer, int creationIndex, int rows, int columns) {
      buffer.append("dorlenex_createTable").append(this.position.literal).append('(');
      buffer.append(creationIndex);
      buffer.append(", ").append(rows);
      buffer.append(", ").append(columns);
      if (this.position.hasSibling()) {
         buffer.append(", ");
         ((ObjectRefImpl) this.siblingObject).appendGetObject(buffer);
      }
      buffer.appendLine(");");
   }

   void appendMove(DXLBuilderFragment buffer, ObjectRef objectToMove) {
      // A BELOW or LAST_BELOW target that is an ObjectRefParent switches to the "Parent" variant,
      // which takes the parent reference's child instead. For example, BELOW gives
      // dorlenex_moveObjectBelowParent(<moved>, <child>);.
      if ((this.position == Position.BELOW || this.position == Position.LAST_BELOW) && (this.siblingObject instanceof ObjectRefImpl.ObjectRefParent)) {
         buffer.append("dorlenex_moveObject").append(this.position.literal).append("Parent(");
         ((ObjectRefImpl) objectToMove).appendGetObject(buffer);
         buffer.append(", ");
         ((ObjectRefImpl) ((ObjectRefImpl.ObjectRefParent) this.siblingObject).getChild()).appendGetObject(buffer);
      } else {
         // Otherwise the moved object comes first, followed by the sibling only when the position
         // takes one.
         buffer.append("dorlenex_moveObject").append(this.position.literal).append('(');
         ((ObjectRefImpl) objectToMove).appendGetObject(buffer);
         if (this.position.hasSibling()) {
            buffer.append(", ");
            ((ObjectRefImpl) this.siblingObject).appendGetObject(buffer);
         }
      }
      buffer.appendLine(");");
   }

}
