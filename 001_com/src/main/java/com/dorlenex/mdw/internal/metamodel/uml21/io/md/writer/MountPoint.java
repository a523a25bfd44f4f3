/*
 * Mutable holder that groups an imported namespace with two string identifiers and a reshared
 * flag. The constructor sets all four fields, and each has a plain getter and setter with no
 * validation.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.metamodel.uml21.Namespace;

public class MountPoint {

  private Namespace importedNamespace;
  private String    sharePointID;
  private String    projectID;
  private boolean   isReshared;

  /**
   * Values are stored as given; null is accepted for any of the three reference arguments.
   */
  public MountPoint(Namespace importedNamespace, String sharePointID, String projectID, boolean isReshared) {
    this.importedNamespace = importedNamespace;
    this.sharePointID = sharePointID;
    this.projectID = projectID;
    this.isReshared = isReshared;
  }

  public Namespace getImportedNamespace() {
    return importedNamespace;
  }

  public void setImportedNamespace(Namespace importedNamespace) {
    this.importedNamespace = importedNamespace;
  }

  public String getSharePointID() {
    return sharePointID;
  }

  public void setSharePointID(String sharePointID) {
    this.sharePointID = sharePointID;
  }

  public String getProjectID() {
    return projectID;
  }

  public void setProjectID(String projectID) {
    this.projectID = projectID;
  }

  public boolean isReshared() {
    return isReshared;
  }

  /**
   * The name follows the JavaBeans boolean convention, pairing with isReshared() for the same
   * field.
   */
  public void setReshared(boolean isReshared) {
    this.isReshared = isReshared;
  }
}
