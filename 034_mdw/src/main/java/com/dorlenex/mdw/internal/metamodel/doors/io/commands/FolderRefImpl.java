/*
 * Turns a folder reference into DXL source text written to a DXLBuilderFragment. There are four
 * ways to address a folder: by qualified name, by name under a parent folder, by URL, or by unique
 * ID. Every variant can emit an expression that fetches the item. Only the qualified-name and
 * parent-name variants can also emit statements that create a folder or project; the URL and
 * unique-ID variants throw IllegalStateException instead. Name-under-parent references nest the
 * parent's own get-item expression, so the text is built by recursion up the parent chain.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.FolderRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ItemRef;

public abstract class FolderRefImpl extends FolderRef {

   /**
    * Emits a whole statement, closed with appendLine. Variants that cannot create a folder throw
    * IllegalStateException instead of writing anything.
    */
   abstract void appendCreateFolder(DXLBuilderFragment buffer);

   abstract void appendCreateProject(DXLBuilderFragment buffer);

   /**
    * Emits only an expression with no terminator, so callers can nest it as an argument inside
    * another DXL call.
    */
   abstract void appendGetItem(DXLBuilderFragment buffer);

   public static class FolderRefByQName extends FolderRefImpl {

      /**
       * Holds the full path, passed as one quoted argument, so no parent chain is involved.
       */
      private final String qualifiedName;

      public FolderRefByQName(String qualifiedName) {
         this.qualifiedName = qualifiedName;
      }

      void appendCreateFolder(DXLBuilderFragment buffer) {
         buffer.append("dorlenex_createFolderByQualifiedName(");
         buffer.quote(this.qualifiedName);
         buffer.appendLine(");");
      }

      void appendCreateProject(DXLBuilderFragment buffer) {
         buffer.append("dorlenex_createProjectByQualifiedName(");
         buffer.quote(this.qualifiedName);
         buffer.appendLine(");");
      }

      void appendGetItem(DXLBuilderFragment buffer) {
         buffer.append("dorlenex_getItemByQualifiedName(");
         buffer.quote(this.qualifiedName);
         buffer.append(")");
      }

      /**
       * Keeps the same kind of addressing when switching to the item view of this reference.
       */
      public ItemRef toItem() {
         return ItemRef.qualifiedName(this.qualifiedName);
      }

      public String toString() {
         return this.qualifiedName;
      }

   }

   public static class FolderRefByName extends FolderRefImpl {

      private final FolderRef parentFolder;
      private final String name;

      /**
       * The parent is required because appendGetItem, appendCreateFolder and toString all
       * dereference it. A null name is not checked here.
       */
      public FolderRefByName(FolderRef parentFolder, String name) {
         if (parentFolder == null)
            throw new IllegalArgumentException("Parent Folder cannot be null");

         this.parentFolder = parentFolder;
         this.name = name;
      }

      void appendCreateFolder(DXLBuilderFragment buffer) {
         appendCreateFolder(buffer, "dorlenex_createFolderByName");
      }

      void appendCreateProject(DXLBuilderFragment buffer) {
         appendCreateFolder(buffer, "dorlenex_createProjectByName");
      }

      /**
       * Shared by folder and project creation, which differ only in the DXL function name passed
       * in.
       */
      void appendCreateFolder(DXLBuilderFragment buffer, String methodName) {
         // The parent is cast to FolderRefImpl, so any other FolderRef type fails here. Parent
         // "/P" and name "F" give: dorlenex_createFolderByName(dorlenex_getItemByQualifiedName("/P"),
         // "F");
         buffer.append(methodName).append('(');
         ((FolderRefImpl) this.parentFolder).appendGetItem(buffer);
         buffer.append(", ");
         buffer.quote(this.name);
         buffer.appendLine(");");
      }

      /**
       * This recurses through the parent chain, nesting one dorlenex_getItemByName call per level.
       */
      void appendGetItem(DXLBuilderFragment buffer) {
         // Two levels, such as name "A" under "/P" and then "B" under that, give
         // dorlenex_getItemByName(dorlenex_getItemByName(dorlenex_getItemByQualifiedName("/P"),
         // "A"), "B").
         buffer.append("dorlenex_getItemByName(");
         ((FolderRefImpl) this.parentFolder).appendGetItem(buffer);
         buffer.append(", ");
         buffer.quote(this.name);
         buffer.append(")");
      }

      public ItemRef toItem() {
         return ItemRef.name(this.parentFolder, this.name);
      }

      public String toString() {
         // Builds the path from the parent's text, so "F" under qualified name "/P" prints "/P/F".
         return this.parentFolder.toString() + "/" + this.name;
      }

   }

   /**
    * Can only locate an existing item; both create methods refuse.
    */
   public static class FolderRefByURL extends FolderRefImpl {

      private final String url;

      public FolderRefByURL(String url) {
         this.url = url;
      }

      void appendCreateFolder(DXLBuilderFragment buffer) {
         throw new IllegalStateException("Cannot create a folder using a URL, you must use a qualified name in such case");
      }

      void appendCreateProject(DXLBuilderFragment buffer) {
         throw new IllegalStateException("Cannot create a project using a URL, you must use a qualified name in such case");
      }

      void appendGetItem(DXLBuilderFragment buffer) {
         buffer.append("dorlenex_getItemByURL(");
         buffer.quote(this.url);
         buffer.append(")");
      }

      public ItemRef toItem() {
         return ItemRef.url(this.url);
      }

      public String toString() {
         return this.url;
      }

   }

   /**
    * Like the URL variant, it supports lookup only, and creation throws.
    */
   public static class FolderRefByUniqueID extends FolderRefImpl {

      private final String uniqueID;

      public FolderRefByUniqueID(String uniqueID) {
         this.uniqueID = uniqueID;
      }

      void appendCreateFolder(DXLBuilderFragment buffer) {
         throw new IllegalStateException("Cannot create a folder using a uniqueID, you must use a qualified name in such case");
      }

      void appendCreateProject(DXLBuilderFragment buffer) {
         throw new IllegalStateException("Cannot create a project using a uniqueID, you must use a qualified name in such case");
      }

      void appendGetItem(DXLBuilderFragment buffer) {
         buffer.append("dorlenex_getItemByUniqueID(");
         buffer.quote(this.uniqueID);
         buffer.append(")");
      }

      public ItemRef toItem() {
         return ItemRef.uniqueID(this.uniqueID);
      }

      public String toString() {
         return this.uniqueID;
      }

   }

}
