/*
 * Turns module references into DXL text. Each subclass names a module in one way: qualified name,
 * parent folder plus name, URL, unique ID, or the default link module between two modules. Each
 * subclass implements appendGetItem, which writes an expression that resolves the item, and the
 * read, edit, share, open and create calls are built around that expression. Only qualified-name,
 * folder-name and default-link-module references can create link modules. URL and unique-ID
 * references can only verify an existing link module under a variable.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.metamodel.doors.LinkKind;
import com.dorlenex.mdw.metamodel.doors.io.commands.FolderRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ItemRef;
import com.dorlenex.mdw.metamodel.doors.io.commands.ModuleRef;

/**
 * A reference to a DOORS module.
 */
public abstract class ModuleRefImpl extends ModuleRef {

  /**
   * Subclasses that cannot create a formal module throw IllegalStateException instead of writing
   * anything.
   */
  abstract void appendCreateFormalModule(DXLBuilderFragment buffer);

  /**
   * A null variable asks for plain creation with no binding; the URL and unique-ID references
   * throw in that case.
   */
  final void appendCreateLinkModule(DXLBuilderFragment buffer, LinkKind linkKind) {
    appendVerifyLinkModuleCreated(buffer, linkKind, null);
  }

  /**
   * A null variableName writes a literal null argument. A non-null name is quoted, which binds the
   * module to that script variable for later calls.
   */
  abstract void appendVerifyLinkModuleCreated(DXLBuilderFragment buffer, LinkKind linkKind, String variableName);

  final void appendReadModule(DXLBuilderFragment buffer) {
    appendOpenModule(buffer, "dorlenex_readModule");
  }
  final void appendEditModule(DXLBuilderFragment buffer) {
    appendOpenModule(buffer, "dorlenex_editModule");
  }
  final void appendShareModule(DXLBuilderFragment buffer) {
    appendOpenModule(buffer, "dorlenex_shareModule");
  }

  final void appendGetOpenModule(DXLBuilderFragment buffer) {
    appendOpenModule(buffer, "dorlenex_getOpenModule");
  }

  /**
   * Example: appendReadModule on a qualified-name reference writes dorlenex_readModule(, then
   * dorlenex_getItemByQualifiedName with the quoted name, then ); and a line end.
   */
  private void appendOpenModule(DXLBuilderFragment buffer, String name) {
    buffer.append(name).append('(');
    appendGetItem(buffer);
    buffer.appendLine(");");
  }

  /**
   * Writes a bare expression with no terminator, so callers can nest it as an argument.
   * LinkDescriptor also uses its text as a map key.
   */
  abstract void appendGetItem(DXLBuilderFragment buffer);

  /**
   * A reference to a DOORS module by path.
   */
  public static class ModuleRefByQName extends ModuleRefImpl {

    private final String qualifiedName;

    public ModuleRefByQName(String qualifiedName) {
      this.qualifiedName = qualifiedName;
    }

    @Override
    void appendCreateFormalModule(DXLBuilderFragment buffer) {
      buffer.append("dorlenex_createModuleByQualifiedName(");
      buffer.quote(qualifiedName);
      buffer.appendLine(");");
    }

    @Override
    void appendVerifyLinkModuleCreated(DXLBuilderFragment buffer, LinkKind linkKind, String variableName) {
      buffer.append("dorlenex_createLinkModuleByQualifiedName(");
      buffer.quote(qualifiedName);
      buffer.append(", ");
      // Utils converts the link kind to the form the script expects.
      buffer.append(Utils.getDoorsLinkKind(linkKind)).append(", ");
      if (variableName == null) {
        buffer.append("null");
      } else {
        buffer.quote(variableName);
      }
      buffer.appendLine(");");
    }

    @Override
    void appendGetItem(DXLBuilderFragment buffer) {
      buffer.append("dorlenex_getItemByQualifiedName(");
      buffer.quote(qualifiedName);
      buffer.append(")");
    }

    @Override
    public ItemRef toItem() {
      return ItemRef.qualifiedName(qualifiedName);
    }

    @Override
    public String toString() {
      return qualifiedName;
    }
  }

  /**
   * A reference to a DOORS module by name.
   */
  public static class ModuleRefByName extends ModuleRefImpl {
    private final FolderRef parentFolder;
    private final String name;

    public ModuleRefByName(FolderRef parentFolder, String name) {
      // Every generated call and toString read the parent folder, so a null parent is refused
      // here.
      if (parentFolder == null) {
        throw new IllegalArgumentException("Parent Folder cannot be null");
      }
      this.parentFolder = parentFolder;
      this.name = name;
    }

    @Override
    void appendCreateFormalModule(DXLBuilderFragment buffer) {
      buffer.append("dorlenex_createModuleByName(");
      ((FolderRefImpl) this.parentFolder).appendGetItem(buffer);
      buffer.append(", ");
      buffer.quote(name);
      buffer.appendLine(");");
    }

    @Override
    void appendVerifyLinkModuleCreated(DXLBuilderFragment buffer, LinkKind linkKind, String variableName) {
      buffer.append("dorlenex_createLinkModuleByName(");
      ((FolderRefImpl) this.parentFolder).appendGetItem(buffer);
      buffer.append(", ");
      buffer.quote(name);
      buffer.append(", ");
      buffer.append(Utils.getDoorsLinkKind(linkKind)).append(", ");
      if (variableName == null) {
        buffer.append("null");
      } else {
        buffer.quote(variableName);
      }
      buffer.appendLine(");");
    }

    @Override
    void appendGetItem(DXLBuilderFragment buffer) {
      buffer.append("dorlenex_getItemByName(");
      ((FolderRefImpl) this.parentFolder).appendGetItem(buffer);
      buffer.append(", ");
      buffer.quote(name);
      buffer.append(")");
    }

    @Override
    public ItemRef toItem() {
      return ItemRef.name(this.parentFolder, name);
    }

    @Override
    public String toString() {
      // A parent that renders as /P with name M gives /P/M.
      return this.parentFolder.toString() + "/" + name;
    }
  }

  /**
   * A reference to a DOORS module by URL.
   */
  public static class ModuleRefByURL extends ModuleRefImpl {

    private final String url;

    public ModuleRefByURL(String url) {
      this.url = url;
    }

    @Override
    void appendCreateFormalModule(DXLBuilderFragment buffer) {
      // A URL alone gives no folder and name to create under.
      throw new IllegalStateException("Cannot create a module using a URL, you must use a qualified name in such case");
    }

    @Override
    void appendVerifyLinkModuleCreated(DXLBuilderFragment buffer, LinkKind linkKind, String variableName) {
      // With a variable, the reference only verifies an existing link module and binds it; the
      // link kind is ignored.
      if (variableName != null) {
        buffer.append("dorlenex_verifyLinkModule(");
        appendGetItem(buffer);
        buffer.append(", ");
        buffer.quote(variableName);
        buffer.appendLine(");");
      } else {
        // Reached through appendCreateLinkModule, which passes a null variable and so asks for
        // real creation.
        throw new IllegalStateException("Cannot create a module using a URL, you must use a qualified name in such case");
      }
    }

    @Override
    void appendGetItem(DXLBuilderFragment buffer) {
      buffer.append("dorlenex_getItemByURL(").quote(url).append(")");
    }

    @Override
    public ItemRef toItem() {
      return ItemRef.url(url);
    }

    @Override
    public String toString() {
      return url;
    }
  }

  /**
   * A reference to a DOORS module by UniqueID.
   */
  public static class ModuleRefByUniqueID extends ModuleRefImpl {

    private final String uniqueID;

    public ModuleRefByUniqueID(String uniqueID) {
      this.uniqueID = uniqueID;
    }

    @Override
    void appendCreateFormalModule(DXLBuilderFragment buffer) {
      throw new IllegalStateException("Cannot create a module using a uniqueID, you must use a qualified name in such case");
    }

    @Override
    void appendVerifyLinkModuleCreated(DXLBuilderFragment buffer, LinkKind linkKind, String variableName) {
      // Same rule as the URL reference: it verifies when a variable is given and refuses plain
      // creation.
      if (variableName != null) {
        buffer.append("dorlenex_verifyLinkModule(");
        appendGetItem(buffer);
        buffer.append(", ");
        buffer.quote(variableName);
        buffer.appendLine(");");
      } else {
        throw new IllegalStateException("Cannot create a module using a uniqueID, you must use a qualified name in such case");
      }
    }

    @Override
    void appendGetItem(DXLBuilderFragment buffer) {
      buffer.append("dorlenex_getItemByUniqueID(").quote(uniqueID).append(")");
    }

    @Override
    public ItemRef toItem() {
      return ItemRef.uniqueID(uniqueID);
    }

    @Override
    public String toString() {
      return uniqueID;
    }
  }

  /**
   * A reference to a DOORS default link module.
   */
  public static class ModuleRefByDefaultLinkModule extends ModuleRefImpl {

    /**
     * Both references are cast to ModuleRefImpl when text is generated, so they must be of that
     * type.
     */
    private final ModuleRef sourceModule;
    private final ModuleRef targetModule;

    public ModuleRefByDefaultLinkModule(ModuleRef sourceModule, ModuleRef targetModule) {
      this.sourceModule = sourceModule;
      this.targetModule = targetModule;
    }

    @Override
    void appendCreateFormalModule(DXLBuilderFragment buffer) {
      throw new IllegalStateException("Cannot create a formal module using a ModuleRef.defaultLinkModule()");
    }

    @Override
    void appendVerifyLinkModuleCreated(DXLBuilderFragment buffer, LinkKind linkKind, String variableName) {
      // The qualified name is computed by the script from the two modules, so no name is fixed on
      // the Java side.
      buffer.append("dorlenex_createLinkModuleByQualifiedName(");
      appendGetQualifiedName(buffer);
      buffer.append(", ");
      buffer.append(Utils.getDoorsLinkKind(linkKind)).append(", ");
      if (variableName == null) {
        buffer.append("null");
      } else {
        buffer.quote(variableName);
      }
      buffer.appendLine(");");
    }

    @Override
    void appendGetItem(DXLBuilderFragment buffer) {
      buffer.append("dorlenex_getItemByQualifiedName(");
      appendGetQualifiedName(buffer);
      buffer.append(")");
    }

    /**
     * Nests both modules' item expressions, separated by a comma with no space.
     */
    private void appendGetQualifiedName(DXLBuilderFragment buffer) {
      buffer.append("dorlenex_getDefaultLinkModuleQualifiedName(");
      ((ModuleRefImpl) this.sourceModule).appendGetItem(buffer);
      buffer.append(',');
      ((ModuleRefImpl) this.targetModule).appendGetItem(buffer);
      buffer.append(")");
    }

    @Override
    public ItemRef toItem() {
      // Builds the item from the two module items rather than from a resolved name.
      return ItemRef.defaultLinkModule(this.sourceModule.toItem(), this.targetModule.toItem());
    }

    @Override
    public String toString() {
      return "defaultLinkModule(" + this.sourceModule + ", " + this.targetModule + ")";
    }

  }

}
