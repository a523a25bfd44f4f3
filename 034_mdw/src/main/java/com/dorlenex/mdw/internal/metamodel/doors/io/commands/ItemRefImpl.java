/*
 * Item references that do not yet say whether they point to a folder or a module. Each one writes
 * a DXL get-item expression and can convert to a FolderRef or ModuleRef that uses the same
 * addressing. There are five kinds: qualified name, name under a parent folder, URL, unique ID,
 * and the default link module between two items. The expressions carry no terminator, so they nest
 * inside other calls. The default link module cannot become a folder.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.io.commands.FolderRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ItemRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ModuleRef;

public abstract class ItemRefImpl extends ItemRef {

   /**
    * Writes an expression only; callers embed it inside a larger call.
    */
   abstract void appendGetItem(DXLBuilderFragment buffer);

   public static class ItemRefByQName extends ItemRefImpl {

      private final String qualifiedName;

      public ItemRefByQName(String qualifiedName) {
         this.qualifiedName = qualifiedName;
      }

      void appendGetItem(DXLBuilderFragment buffer) {
         // "/P/M" gives dorlenex_getItemByQualifiedName("/P/M").
         buffer
               .append("dorlenex_getItemByQualifiedName(")
               .quote(this.qualifiedName)
               .append(")");
      }

      /**
       * The folder and module conversions both keep the qualified name unchanged.
       */
      public FolderRef toFolder() {
         return FolderRef.qualifiedName(this.qualifiedName);
      }

      public ModuleRef toModule() {
         return ModuleRef.qualifiedName(this.qualifiedName);
      }

      public String toString() {
         return this.qualifiedName;
      }

   }

   public static class ItemRefByName extends ItemRefImpl {

      private final FolderRef parentFolder;
      private final String name;

      /**
       * The parent is required because appendGetItem and toString dereference it. The name is not
       * checked.
       */
      public ItemRefByName(FolderRef parentFolder, String name) {
         if (parentFolder == null)
            throw new IllegalArgumentException("Parent Folder cannot be null");

         this.parentFolder = parentFolder;
         this.name = name;
      }

      /**
       * The parent is cast to FolderRefImpl, so its get-item text comes from that class and
       * recurses through any name-based parents.
       */
      void appendGetItem(DXLBuilderFragment buffer) {
         buffer.append("dorlenex_getItemByName(");
         ((FolderRefImpl) this.parentFolder).appendGetItem(buffer);
         buffer.append(", ");
         buffer.quote(this.name);
         buffer.append(")");
      }

      /**
       * Both conversions keep the same parent and name.
       */
      public FolderRef toFolder() {
         return FolderRef.name(this.parentFolder, this.name);
      }

      public ModuleRef toModule() {
         return ModuleRef.name(this.parentFolder, this.name);
      }

      public String toString() {
         // "M" under a parent printing "/P" prints "/P/M".
         return this.parentFolder.toString() + "/" + this.name;
      }

   }

   public static class ItemRefByURL extends ItemRefImpl {

      private final String url;

      public ItemRefByURL(String url) {
         this.url = url;
      }

      /**
       * Same shape as the qualified-name form, with the URL quoted as the only argument.
       */
      void appendGetItem(DXLBuilderFragment buffer) {
         buffer
               .append("dorlenex_getItemByURL(")
               .quote(this.url)
               .append(")");
      }

      public FolderRef toFolder() {
         return FolderRef.url(this.url);
      }

      public ModuleRef toModule() {
         return ModuleRef.url(this.url);
      }

      public String toString() {
         return this.url;
      }

   }

   public static class ItemRefByUniqueID extends ItemRefImpl {

      private final String uniqueID;

      public ItemRefByUniqueID(String uniqueID) {
         this.uniqueID = uniqueID;
      }

      /**
       * The unique ID is quoted as the only argument.
       */
      void appendGetItem(DXLBuilderFragment buffer) {
         buffer
               .append("dorlenex_getItemByUniqueID(")
               .quote(this.uniqueID)
               .append(")");
      }

      public FolderRef toFolder() {
         return FolderRef.uniqueID(this.uniqueID);
      }

      public ModuleRef toModule() {
         return ModuleRef.uniqueID(this.uniqueID);
      }

      public String toString() {
         return this.uniqueID;
      }

   }

   public static class ItemRefByDefaultLinkModule extends ItemRefImpl {

      /**
       * Neither end is null-checked. appendGetItem, toModule and toString all dereference them.
       */
      private final ItemRef sourceModule;
      private final ItemRef targetModule;

      public ItemRefByDefaultLinkModule(ItemRef sourceModule, ItemRef targetModule) {
         this.sourceModule = sourceModule;
         this.targetModule = targetModule;
      }

      /**
       * This gives
       * dorlenex_getItemByQualifiedName(dorlenex_getDefaultLinkModuleQualifiedName(<src>,<tgt>)). Both
       * ends must be ItemRefImpl instances.
       */
      void appendGetItem(DXLBuilderFragment buffer) {
         buffer.append("dorlenex_getItemByQualifiedName(");
         buffer.append("dorlenex_getDefaultLinkModuleQualifiedName(");
         ((ItemRefImpl) sourceModule).appendGetItem(buffer);
         // This separator has no space after the comma, unlike the ", " used elsewhere.
         buffer.append(',');
         ((ItemRefImpl) targetModule).appendGetItem(buffer);
         buffer.append("))");
      }

      /**
       * A default link module is always a module, so the folder view is refused.
       */
      public FolderRef toFolder() {
         throw new IllegalStateException("Cannot convert a default link module to a folder");
      }

      public ModuleRef toModule() {
         // Converts both ends to modules, recursing if an end is itself a default link module.
         return ModuleRef.defaultLinkModule(sourceModule.toModule(), targetModule.toModule());
      }

      public String toString() {
         // Uses each end's own toString, so qualified names "/P/A" and "/P/B" print
         // defaultLinkModule(/P/A, /P/B).
         return "defaultLinkModule(" + sourceModule + ", " + targetModule + ")";
      }

   }

}
