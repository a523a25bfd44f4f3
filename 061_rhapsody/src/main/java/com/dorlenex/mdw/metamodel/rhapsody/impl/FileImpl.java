package com.dorlenex.mdw.metamodel.rhapsody.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.corext.model.emf.MDWEObjectResolvingEList;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.FileFragment;
import com.dorlenex.mdw.metamodel.rhapsody.FileKind;
import com.dorlenex.mdw.metamodel.rhapsody.ModelElement;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>File</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FileImpl#getFileType <em>File Type</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FileImpl#getPath <em>Path</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FileImpl#getImpName <em>Imp Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FileImpl#getSpecName <em>Spec Name</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FileImpl#getFiles <em>Files</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FileImpl#getElements <em>Elements</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FileImpl#getFileFragments <em>File Fragments</em>}</li>
 *   <li>{@link com.dorlenex.mdw.metamodel.rhapsody.impl.FileImpl#getRelativePath <em>Relative Path</em>}</li>
 * </ul>
 */
public class FileImpl extends UnitImpl implements File {
   /**
    * The default value of the '{@link #getFileType() <em>File Type</em>}' attribute.
    * @see #getFileType()
    */
   protected static final FileKind FILE_TYPE_EDEFAULT = FileKind.FOLDER_LITERAL;

   /**
    * The cached value of the '{@link #getFileType() <em>File Type</em>}' attribute.
    * @see #getFileType()
    */
   protected FileKind fileType = FILE_TYPE_EDEFAULT;

   /**
    * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
    * @see #getPath()
    */
   protected static final String PATH_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
    * @see #getPath()
    */
   protected String path = PATH_EDEFAULT;

   /**
    * The default value of the '{@link #getImpName() <em>Imp Name</em>}' attribute.
    * @see #getImpName()
    */
   protected static final String IMP_NAME_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getImpName() <em>Imp Name</em>}' attribute.
    * @see #getImpName()
    */
   protected String impName = IMP_NAME_EDEFAULT;

   /**
    * The default value of the '{@link #getSpecName() <em>Spec Name</em>}' attribute.
    * @see #getSpecName()
    */
   protected static final String SPEC_NAME_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getSpecName() <em>Spec Name</em>}' attribute.
    * @see #getSpecName()
    */
   protected String specName = SPEC_NAME_EDEFAULT;

   /**
    * The cached value of the '{@link #getFiles() <em>Files</em>}' reference list.
    * @see #getFiles()
    */
   protected MDWEList files;

   /**
    * The cached value of the '{@link #getElements() <em>Elements</em>}' reference list.
    * @see #getElements()
    */
   protected MDWEList elements;

   /**
    * The cached value of the '{@link #getFileFragments() <em>File Fragments</em>}' reference list.
    * @see #getFileFragments()
    */
   protected MDWEList fileFragments;

   /**
    * The default value of the '{@link #getRelativePath() <em>Relative Path</em>}' attribute.
    * @see #getRelativePath()
    */
   protected static final String RELATIVE_PATH_EDEFAULT = "";

   /**
    * The cached value of the '{@link #getRelativePath() <em>Relative Path</em>}' attribute.
    * @see #getRelativePath()
    */
   protected String relativePath = RELATIVE_PATH_EDEFAULT;

   /**
    * Protected constructor, so this class is instantiated only from its own package or from
    * subclasses.
    */
   protected FileImpl() {
      super();
   }

   @Override
   protected EClass eStaticClass() {
      return RhapsodyPackage.eINSTANCE.getFile();
   }

   public FileKind getFileType() {
      return fileType;
   }

   /**
    * A null argument is stored as FOLDER_LITERAL, so fileType is never null and eGet(46) never
    * returns null. Listeners then see a change to FOLDER_LITERAL, not to null.
    */
   public void setFileType(FileKind newFileType) {
      FileKind oldFileType = fileType;
      fileType = newFileType == null ? FILE_TYPE_EDEFAULT : newFileType;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 46, oldFileType, fileType));
   }

   public String getPath() {
      return path;
   }

   /**
    * Unlike setFileType, null is stored as given. Because the default is "", a null path is
    * reported as set by eIsSet, and eUnset restores "" rather than null.
    */
   public void setPath(String newPath) {
      String oldPath = path;
      path = newPath;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 47, oldPath, path));
   }

   public String getImpName() {
      return impName;
   }

   public void setImpName(String newImpName) {
      String oldImpName = impName;
      impName = newImpName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 48, oldImpName, impName));
   }

   public String getSpecName() {
      return specName;
   }

   public void setSpecName(String newSpecName) {
      String oldSpecName = specName;
      specName = newSpecName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 49, oldSpecName, specName));
   }

   /**
    * The list is created on first access and kept afterwards. ID 50 ties the list's notifications
    * to this feature and must match case 50 in the switches below.
    */
   public MDWEList getFiles() {
      if (files == null) {
         files = new MDWEObjectResolvingEList(File.class, this, 50);
      }
      return files;
   }

   public MDWEList getElements() {
      if (elements == null) {
         elements = new MDWEObjectResolvingEList(ModelElement.class, this, 51);
      }
      return elements;
   }

   public MDWEList getFileFragments() {
      if (fileFragments == null) {
         fileFragments = new MDWEObjectResolvingEList(FileFragment.class, this, 52);
      }
      return fileFragments;
   }

   /**
    * The key is ignored, so every key returns the same value as getPath, including null or "".
    */
   public String getFilePath(int key) {
      return this.getPath();
   }

   public String getRelativePath() {
      return relativePath;
   }

   public void setRelativePath(String newRelativePath) {
      String oldRelativePath = relativePath;
      relativePath = newRelativePath;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 53, oldRelativePath, relativePath));
   }

   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType) {
      // Feature IDs 46 to 53 belong to File. Any other ID goes to UnitImpl, so these numbers must
      // not collide with the inherited ones.
      switch (featureID) {
         case 46:
            return getFileType();
         case 47:
            return getPath();
         case 48:
            return getImpName();
         case 49:
            return getSpecName();
         case 50:
            return getFiles();
         case 51:
            return getElements();
         case 52:
            return getFileFragments();
         case 53:
            return getRelativePath();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @SuppressWarnings("unchecked")
   @Override
   public void eSet(int featureID, Object newValue) {
      // List features are replaced wholesale: the list is cleared, then refilled from newValue.
      // newValue must be a Collection, otherwise the cast fails.
      switch (featureID) {
         case 46:
            // A null value reaches setFileType and becomes FOLDER_LITERAL.
            setFileType((FileKind)newValue);
            return;
         case 47:
            setPath((String)newValue);
            return;
         case 48:
            setImpName((String)newValue);
            return;
         case 49:
            setSpecName((String)newValue);
            return;
         case 50:
            getFiles().clear();
            getFiles().addAll((Collection<? extends File>)newValue);
            return;
         case 51:
            getElements().clear();
            getElements().addAll((Collection<? extends ModelElement>)newValue);
            return;
         case 52:
            getFileFragments().clear();
            getFileFragments().addAll((Collection<? extends FileFragment>)newValue);
            return;
         case 53:
            setRelativePath((String)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID) {
      // Defaults are assigned through the setters, so listeners receive SET notifications rather
      // than UNSET ones.
      switch (featureID) {
         case 46:
            setFileType(FILE_TYPE_EDEFAULT);
            return;
         case 47:
            setPath(PATH_EDEFAULT);
            return;
         case 48:
            setImpName(IMP_NAME_EDEFAULT);
            return;
         case 49:
            setSpecName(SPEC_NAME_EDEFAULT);
            return;
         // Unsetting a list empties it but keeps the list object.
         case 50:
            getFiles().clear();
            return;
         case 51:
            getElements().clear();
            return;
         case 52:
            getFileFragments().clear();
            return;
         case 53:
            setRelativePath(RELATIVE_PATH_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID) {
      // List cases read the field, so a list never accessed reports unset without being created.
      switch (featureID) {
         case 46:
            // Compared by reference with the FOLDER_LITERAL constant. Since the setter never
            // stores null, this is true exactly when another literal is held.
            return fileType != FILE_TYPE_EDEFAULT;
         case 47:
            // The default is never null, so only the equals branch runs. A null path differs from
            // "" and therefore counts as set.
            return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
         case 48:
            return IMP_NAME_EDEFAULT == null ? impName != null : !IMP_NAME_EDEFAULT.equals(impName);
         case 49:
            return SPEC_NAME_EDEFAULT == null ? specName != null : !SPEC_NAME_EDEFAULT.equals(specName);
         case 50:
            return files != null && !files.isEmpty();
         case 51:
            return elements != null && !elements.isEmpty();
         case 52:
            return fileFragments != null && !fileFragments.isEmpty();
         case 53:
            return RELATIVE_PATH_EDEFAULT == null ? relativePath != null : !RELATIVE_PATH_EDEFAULT.equals(relativePath);
      }
      return super.eIsSet(featureID);
   }

} //FileImpl
