/*
 * Exposes a Rhapsody IRPFile as an EMF model object whose attributes and reference lists are read
 * from Rhapsody on first access and then cached in fields. The getters fill each cache through an
 * apiGet method on the typed COM accessor followed by a basicSet method. The reflective eGet,
 * eSet, eIsSet and eUnset methods route numeric feature IDs to those same getters and setters. The
 * three reference lists are ProxyObject.CustomizableList instances, built lazily from static
 * strategy objects that call back into this instance's api methods. The apiSet methods of the four
 * attributes and the add and remove hooks of the three lists all throw
 * UnsupportedOperationException; only the relative path can be set, and only locally.
 */
package com.dorlenex.mdw.metamodel.rhapsody.updater.impl;

import com.dorlenex.mdw.core.model.emf.MDWEList;
import com.dorlenex.mdw.metamodel.rhapsody.File;
import com.dorlenex.mdw.metamodel.rhapsody.FileKind;
import com.dorlenex.mdw.metamodel.rhapsody.RhapsodyPackage;
import com.dorlenex.mdw.metamodel.rhapsody.updater.ProxyObject;
import com.dorlenex.mdw.rhapsody.api.utils.RhapsodyEnumerationConverter;
import com.telelogic.rhapsody.core.IRPCollection;
import com.telelogic.rhapsody.core.IRPFile;
import com.telelogic.rhapsody.core.RhapsodyRuntimeException;

import java.util.Collection;

import org.eclipse.emf.ecore.EClass;

/**
 * A null field always means the value has not been read yet, which is how eUnset and the setters
 * force a fresh read: they null the field.
 */
public class FileImpl extends UnitImpl implements File  {

   /**
    * The cached value of the '{@link #getFileType() <em>FileType</em>}' attribute.
    *
    * @see #getFileType()
    */
   protected FileKind fileType = null;

   /**
    * The cached value of the '{@link #getImpName() <em>ImpName</em>}' attribute.
    *
    * @see #getImpName()
    */
   protected String impName = null;

   /**
    * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
    *
    * @see #getPath()
    */
   protected String path = null;

   /**
    * The cached value of the '{@link #getSpecName() <em>SpecName</em>}' attribute.
    *
    * @see #getSpecName()
    */
   protected String specName = null;

   /**
    * The cached value of the '{@link #getElements() <em>Elements</em>}' reference list.
    *
    * @see #getElements()
    */
   protected MDWEList elements = null;

   /**
    * The cached value of the '{@link #getFileFragments() <em>FileFragments</em>}' reference list.
    *
    * @see #getFileFragments()
    */
   protected MDWEList fileFragments = null;

   /**
    * The cached value of the '{@link #getFiles() <em>Files</em>}' reference list.
    *
    * @see #getFiles()
    */
   protected MDWEList files = null;


   /**
    * Empty; every cache starts null, so nothing is read from Rhapsody until a getter or a
    * reflective call asks for it.
    */
   protected FileImpl(){
   }

   @Override
   public Object eGet (int featureID, boolean resolve, boolean coreType) {
      // IDs 46 to 52 are this class's own features and go through the lazy getters, so eGet on an
      // unread attribute triggers a Rhapsody read; resolve and coreType are ignored for them. ID
      // 53 (relative path) is checked after the switch, and any other ID falls through to
      // UnitImpl.
      switch (featureID) {
         case 46:
            return getFileType ();
         case 47:
            return getPath ();
         case 48:
            return getImpName ();
         case 49:
            return getSpecName ();
         case 50:
            return getFiles ();
         case 51:
            return getElements ();
         case 52:
            return getFileFragments ();
      }
      if (featureID == 53) {
         return getRelativePath();
      }
      return super.eGet (featureID, resolve, coreType);
   }

   @Override
   public boolean eIsSet (int featureID) {
      // IDs 46 to 49 report true without looking at the cache, even before anything has been read.
      // The list IDs report true once the list object exists, whatever its contents. ID 53 calls
      // getRelativePath, so this check can itself read key 0 from Rhapsody, and it is false only
      // when Rhapsody yields null.
      switch (featureID) {
         case 46:
                  return true;
         case 47:
                  return true;
         case 48:
                  return true;
         case 49:
                  return true;
         case 50:
                  return files != null;
         case 51:
                  return elements != null;
         case 52:
                  return fileFragments != null;
      }
      if (featureID == 53) {
         return getRelativePath() != null;
      }
      return super.eIsSet (featureID);
   }

   @Override
   public void eSet (int featureID, Object newValue) {
      switch (featureID) {
         // These go through setFileType and the other attribute setters, whose apiSet step throws
         // UnsupportedOperationException, so eSet on IDs 46 to 49 fails.
         case 46:
            setFileType ((FileKind)newValue);
            return;
         case 47:
            setPath ((String) newValue);
            return;
         case 48:
            setImpName ((String) newValue);
            return;
         case 49:
            setSpecName ((String) newValue);
            return;
         case 50:
            // Replaces the contents by clearing and then adding the whole given collection, so
            // newValue must be a Collection. This list was built with FILES_ADD and FILES_REMOVE,
            // both of which end in methods that throw UnsupportedOperationException.
            getFiles ().clear ();
            getFiles ().addAll ((Collection) newValue);
            return;
         case 51:
            getElements ().clear ();
            getElements ().addAll ((Collection) newValue);
            return;
         case 52:
            getFileFragments ().clear ();
            getFileFragments ().addAll ((Collection) newValue);
            return;
      }
      // Relative path is the only feature here whose setter stores the value without calling
      // Rhapsody.
      if (featureID == 53) {
         setRelativePath((String) newValue);
         return;
      }
      super.eSet (featureID, newValue);
   }

   @Override
   protected EClass eStaticClass () {
      // EMF uses this metaclass to resolve the features of this object.
      return RhapsodyPackage.eINSTANCE.getFile ();
   }

   @Override
   public void eUnset (int featureID) {
      // Nulling a field changes nothing in Rhapsody; it drops the cache, so the next getter reads
      // afresh, and for a list the next getter builds a new proxy list.
      switch (featureID) {
         case 46:
                  fileType = null;
            return;
         case 47:
                  path = null;
            return;
         case 48:
                  impName = null;
            return;
         case 49:
                  specName = null;
            return;
         case 50:
                  files = null;
            return;
         case 51:
                  elements = null;
            return;
         case 52:
                  fileFragments = null;
            return;
      }
      // A null relative path makes the next getRelativePath call read key 0 from Rhapsody again.
      if (featureID == 53) {
         setRelativePath(null);
         return;
      }
      super.eUnset (featureID);
   }

   @Override
   IRPFile getTypedComAccessor() {
      // Narrows the inherited COM accessor to IRPFile; every apiGet method and getFilePath go
      // through it.
      return getComAccessor(IRPFile.class);
   }


   /**
    * Lazily reads the file type from Rhapsody and caches it.
    */
   public FileKind getFileType() {
      // Only a null field triggers a read. basicSetFileType stores whatever the converter returns,
      // so a null result is read again on every call. A RhapsodyRuntimeException is replaced by a
      // RuntimeException that carries only the application's current error message.
      if (fileType == null) {
         try {
            basicSetFileType(apiGetFileType());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get fileType: " + getComApplication().getErrorMessage()); 
         }
      }  
      return basicGetFileType();
   }

   public String getImpName() {
      // Unlike getFileType, basicSetImpName stores a null from Rhapsody as an empty string, so the
      // read happens once until eUnset or setImpName nulls the field.
      if (impName == null) {
         try {
            basicSetImpName(apiGetImpName());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get impName: " + getComApplication().getErrorMessage()); 
         }
      }  
      return basicGetImpName();
   }

   public String getPath() {
      if (path == null) {
         try {
            basicSetPath(apiGetPath());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get path: " + getComApplication().getErrorMessage()); 
         }
      }  
      return basicGetPath();
   }

   public String getSpecName() {
      if (specName == null) {
         try {
            basicSetSpecName(apiGetSpecName());
         } catch (RhapsodyRuntimeException e) {
            throw new RuntimeException("Cannot get specName: " + getComApplication().getErrorMessage()); 
         }
      }  
      return basicGetSpecName();
   }

   public String getFilePath(int key) {
      // Reads the path for any key directly from the accessor, with no caching and no error
      // wrapping; apiGetPath uses key 1 and getRelativePath uses key 0 of this same call.
      return getTypedComAccessor().getPath(key);
   }
   
   public MDWEList getElements() {
      // Built on first access and kept until eUnset(51) nulls it. The list receives the
      // File_Elements feature together with the static get, add, remove and refresh strategies,
      // which call back into this object's apiGetElements and apiSetElements methods.
      if (elements == null) 
      {
         elements = new ProxyObject.CustomizableList<> (
            this, 
            RhapsodyPackage.eINSTANCE.getFile_Elements (), 
            ELEMENTS_ADD,
            ELEMENTS_REMOVE,
            ELEMENTS_GET,
            ELEMENTS_REFRESH_SELF,
            ELEMENTS_REFRESH_TARGET
            );         
      }
      return elements;
   }

   public MDWEList getFileFragments() {
      // Same lazy construction as getElements, with the file-fragment feature and strategies;
      // eUnset(52) discards it.
      if (fileFragments == null) 
      {
         fileFragments = new ProxyObject.CustomizableList<> (
            this, 
            RhapsodyPackage.eINSTANCE.getFile_FileFragments (), 
            FILEFRAGMENTS_ADD,
            FILEFRAGMENTS_REMOVE,
            FILEFRAGMENTS_GET,
            FILEFRAGMENTS_REFRESH_SELF,
            FILEFRAGMENTS_REFRESH_TARGET
            );         
      }
      return fileFragments;
   }

   public MDWEList getFiles() {
      // Same lazy construction for the nested-files list; eUnset(50) discards it.
      if (files == null) 
      {
         files = new ProxyObject.CustomizableList<> (
            this, 
            RhapsodyPackage.eINSTANCE.getFile_Files (), 
            FILES_ADD,
            FILES_REMOVE,
            FILES_GET,
            FILES_REFRESH_SELF,
            FILES_REFRESH_TARGET
            );         
      }
      return files;
   }

   public FileKind basicGetFileType() {
      // Returns null both when the type is unread and when the field equals the inherited NULL
      // constant; it never calls Rhapsody.
      return fileType != NULL ? fileType : null;
   }

   public String basicGetImpName() {
      // The string variants fall back to an empty string, rather than null, when the field equals
      // NULL.
      return impName != NULL ? impName : "";
   }

   public String basicGetPath() {
      return path != NULL ? path : "";
   }

   public String basicGetSpecName() {
      return specName != NULL ? specName : "";
   }

   public void basicSetFileType(FileKind newFileType) {
      // Stores the value as given, null included, so a null leaves the attribute counted as unread
      // by getFileType.
      fileType = newFileType;
   }

   public void basicSetImpName(String newImpName) {
      impName = newImpName;
      // Replacing null with an empty string keeps the field non-null, so getImpName treats it as
      // loaded and does not read again.
      if (impName == null){
         impName = "";
      }
   }

   public void basicSetPath(String newPath) {
      path = newPath;
      if (path == null){
         path = "";
      }
   }

   public void basicSetSpecName(String newSpecName) {
      specName = newSpecName;
      if (specName == null){
         specName = "";
      }
   }


   protected IRPCollection apiGetElements()
   {
      // Returns the raw COM collection; ELEMENTS_GET hands it to the proxy list.
      return getTypedComAccessor().getElements();
   }

      /**
       * Empty hooks, protected so a subclass may override them; in this class they are called only
       * from ELEMENTS_REFRESH_SELF and ELEMENTS_REFRESH_TARGET.
       */
      protected void apiSetElements_refreshSelf(){
      }

      protected void apiSetElements_refreshTarget(ModelElementImpl elements){
   }
 

   protected IRPCollection apiGetFileFragments()
   {
      return getTypedComAccessor().getFileFragments();
   }

      protected void apiSetFileFragments_refreshSelf(){
      }

      protected void apiSetFileFragments_refreshTarget(FileFragmentImpl fileFragments){
   }
 

   protected FileKind apiGetFileType(){
      // Converts Rhapsody's file-type value into a FileKind through RhapsodyEnumerationConverter;
      // whether that result is null decides whether getFileType keeps it cached.
      return RhapsodyEnumerationConverter.getMDWFileType(getTypedComAccessor().getFileType());
   }

      /**
       * setFileType calls this before re-reading the type, but only when apiSetFileType returns,
       * which it does not in this class.
       */
      protected void apiSetFileType_refreshSelf(){
      }

   /**
    * The file type is read-only.
    */
   protected void apiSetFileType(FileKind newFileType) {
      throw new UnsupportedOperationException ();
   }


   protected IRPCollection apiGetFiles()
   {
      return getTypedComAccessor().getFiles();
   }

      protected void apiSetFiles_refreshSelf(){
      }

      protected void apiSetFiles_refreshTarget(FileImpl files){
   }
 

   protected String apiGetImpName(){
      // Reads key 0; apiGetSpecName also uses key 0.
      return getTypedComAccessor().getImpName(0);
   }

      protected void apiSetImpName_refreshSelf(){
      }

   /**
    * The implementation name is read-only.
    */
   protected void apiSetImpName(String newImpName) {
      throw new UnsupportedOperationException ();
   }


   protected String apiGetPath(){
      // Uses key 1 of IRPFile.getPath, while getRelativePath reads key 0 of the same call.
      return getTypedComAccessor().getPath(1);
   }

      protected void apiSetPath_refreshSelf(){
      }

   /**
    * The path is read-only.
    */
   protected void apiSetPath(String newPath) {
      throw new UnsupportedOperationException ();
   }


   protected String apiGetSpecName(){
      return getTypedComAccessor().getSpecName(0);
   }

      protected void apiSetSpecName_refreshSelf(){
      }

   /**
    * The specification name is read-only.
    */
   protected void apiSetSpecName(String newSpecName) {
      throw new UnsupportedOperationException ();
   }


   /**
    * The element, fragment and file lists refuse every add and remove; these methods are the
    * targets of the ADD and REMOVE modifiers below.
    */
   protected void apiSetElements_add(ModelElementImpl newelements) {
      throw new UnsupportedOperationException ();
   }

   protected void apiSetElements_remove(ModelElementImpl removedelements) {
      throw new UnsupportedOperationException ();
   }

   protected void apiSetFileFragments_add(FileFragmentImpl newfileFragments) {
      throw new UnsupportedOperationException ();
   }

   protected void apiSetFileFragments_remove(FileFragmentImpl removedfileFragments) {
      throw new UnsupportedOperationException ();
   }

   protected void apiSetFiles_add(FileImpl newfiles) {
      throw new UnsupportedOperationException ();
   }

   protected void apiSetFiles_remove(FileImpl removedfiles) {
      throw new UnsupportedOperationException ();
   }

   /**
    * Stateless strategy objects: each one receives the owning FileImpl as source, so a single
    * static instance serves every file. Static initialisation finishes before any constructor
    * runs, so they are assigned by the time a getter passes them to a list.
    */
   private static final ProxyObject.CollectionGetter <FileImpl> ELEMENTS_GET = new ProxyObject.IRPCollectionGetter <FileImpl> () {
      public IRPCollection get (FileImpl source) {
         return source.apiGetElements ();
      }
   };

   /**
    * Forwards the target to apiSetElements_add, which throws; ELEMENTS_REMOVE does the same
    * through apiSetElements_remove.
    */
   private static final ProxyObject.Modifier<FileImpl, ModelElementImpl> ELEMENTS_ADD = new ProxyObject.Modifier<FileImpl, ModelElementImpl> () {
      public void run (FileImpl source, ModelElementImpl target) {
         source.apiSetElements_add(target);
      }
   };

   private static final ProxyObject.Modifier<FileImpl, ModelElementImpl> ELEMENTS_REMOVE = new ProxyObject.Modifier<FileImpl, ModelElementImpl> () {
      public void run (FileImpl source, ModelElementImpl target) {
         source.apiSetElements_remove(target);
      }
   };

    /**
     * The self-refresh ignores its target argument and calls the parameterless hook; the target
     * refresh below passes the element on.
     */
    private static final ProxyObject.RefreshObjectMethod<FileImpl, FileImpl> ELEMENTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<FileImpl, FileImpl> () {
      public void run (FileImpl source, FileImpl target) {
         source.apiSetElements_refreshSelf();
      }
   };

    private static final ProxyObject.RefreshObjectMethod<FileImpl, ModelElementImpl> ELEMENTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<FileImpl, ModelElementImpl> () {
      public void run (FileImpl source, ModelElementImpl target) {
         source.apiSetElements_refreshTarget(target);
      }
   };

   /**
    * Same pattern as the element strategies, wired to the file-fragment api methods.
    */
   private static final ProxyObject.CollectionGetter <FileImpl> FILEFRAGMENTS_GET = new ProxyObject.IRPCollectionGetter <FileImpl> () {
      public IRPCollection get (FileImpl source) {
         return source.apiGetFileFragments ();
      }
   };

   private static final ProxyObject.Modifier<FileImpl, FileFragmentImpl> FILEFRAGMENTS_ADD = new ProxyObject.Modifier<FileImpl, FileFragmentImpl> () {
      public void run (FileImpl source, FileFragmentImpl target) {
         source.apiSetFileFragments_add(target);
      }
   };

   private static final ProxyObject.Modifier<FileImpl, FileFragmentImpl> FILEFRAGMENTS_REMOVE = new ProxyObject.Modifier<FileImpl, FileFragmentImpl> () {
      public void run (FileImpl source, FileFragmentImpl target) {
         source.apiSetFileFragments_remove(target);
      }
   };

    private static final ProxyObject.RefreshObjectMethod<FileImpl, FileImpl> FILEFRAGMENTS_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<FileImpl, FileImpl> () {
      public void run (FileImpl source, FileImpl target) {
         source.apiSetFileFragments_refreshSelf();
      }
   };

    private static final ProxyObject.RefreshObjectMethod<FileImpl, FileFragmentImpl> FILEFRAGMENTS_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<FileImpl, FileFragmentImpl> () {
      public void run (FileImpl source, FileFragmentImpl target) {
         source.apiSetFileFragments_refreshTarget(target);
      }
   };

   /**
    * Same pattern for nested files, where both source and target are FileImpl.
    */
   private static final ProxyObject.CollectionGetter <FileImpl> FILES_GET = new ProxyObject.IRPCollectionGetter <FileImpl> () {
      public IRPCollection get (FileImpl source) {
         return source.apiGetFiles ();
      }
   };

   private static final ProxyObject.Modifier<FileImpl, FileImpl> FILES_ADD = new ProxyObject.Modifier<FileImpl, FileImpl> () {
      public void run (FileImpl source, FileImpl target) {
         source.apiSetFiles_add(target);
      }
   };

   private static final ProxyObject.Modifier<FileImpl, FileImpl> FILES_REMOVE = new ProxyObject.Modifier<FileImpl, FileImpl> () {
      public void run (FileImpl source, FileImpl target) {
         source.apiSetFiles_remove(target);
      }
   };

    private static final ProxyObject.RefreshObjectMethod<FileImpl, FileImpl> FILES_REFRESH_SELF = new ProxyObject.RefreshObjectMethod<FileImpl, FileImpl> () {
      public void run (FileImpl source, FileImpl target) {
         source.apiSetFiles_refreshSelf();
      }
   };

    private static final ProxyObject.RefreshObjectMethod<FileImpl, FileImpl> FILES_REFRESH_TARGET = new ProxyObject.RefreshObjectMethod<FileImpl, FileImpl> () {
      public void run (FileImpl source, FileImpl target) {
         source.apiSetFiles_refreshTarget(target);
      }
   };

   /**
    * Applies the new value, then re-reads it from Rhapsody; failures of either step are reported together.
    */
   public void setFileType(FileKind newFileType) {
      // Write first, then re-read. A failure of the write step is only recorded, so the refresh
      // and the re-read still run, and the error is thrown at the end. If both steps raise
      // RhapsodyRuntimeException, the message reads "Cannot set value: <first> AND Impossible to
      // access to new value :<second>".
      String errorMessage = null;
      try {
         // apiSetFileType throws UnsupportedOperationException, which this catch does not take, so
         // in this class the method leaves here and the cached fileType is not touched.
         apiSetFileType(newFileType);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }

      try {
         apiSetFileType_refreshSelf();
         // Clearing the field forces getFileType to go back to Rhapsody instead of returning the
         // old cache.
         this.fileType = null;
         getFileType();
      } catch (RhapsodyRuntimeException e) {
         // Failures of both the write and the refresh merge into one message; a refresh failure
         // alone gives only the second part.
         if (null!=errorMessage) {
            throw new RuntimeException("Cannot set value: "+errorMessage
                  +" AND Impossible to access to new value :"
                  + getComApplication().getErrorMessage()); 
         }
         throw new RuntimeException("Impossible to access to new value :"
               + getComApplication().getErrorMessage()); 
      }

      // Reached when the refresh succeeded but the write failed: the cache now holds Rhapsody's
      // current value, yet the caller still gets an error.
      if (null!=errorMessage) {
         throw new RuntimeException("Cannot set value: "+errorMessage); 
      }
   }

   public void setImpName(String newImpName) {
      // Same write-then-re-read sequence as setFileType, for the implementation name;
      // apiSetImpName throws UnsupportedOperationException before the refresh.
      String errorMessage = null;
      try {
         apiSetImpName(newImpName);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }

      try {
         apiSetImpName_refreshSelf();
         this.impName = null;
         getImpName();
      } catch (RhapsodyRuntimeException e) {
         if (null!=errorMessage) {
            throw new RuntimeException("Cannot set value: "+errorMessage
                  +" AND Impossible to access to new value :"
                  + getComApplication().getErrorMessage()); 
         }
         throw new RuntimeException("Impossible to access to new value :"
               + getComApplication().getErrorMessage()); 
      }

      if (null!=errorMessage) {
         throw new RuntimeException("Cannot set value: "+errorMessage); 
      }
   }

   public void setPath(String newPath) {
      // Same sequence for the path; the re-read through getPath uses key 1.
      String errorMessage = null;
      try {
         apiSetPath(newPath);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }

      try {
         apiSetPath_refreshSelf();
         this.path = null;
         getPath();
      } catch (RhapsodyRuntimeException e) {
         if (null!=errorMessage) {
            throw new RuntimeException("Cannot set value: "+errorMessage
                  +" AND Impossible to access to new value :"
                  + getComApplication().getErrorMessage()); 
         }
         throw new RuntimeException("Impossible to access to new value :"
               + getComApplication().getErrorMessage()); 
      }

      if (null!=errorMessage) {
         throw new RuntimeException("Cannot set value: "+errorMessage); 
      }
   }

   public void setSpecName(String newSpecName) {
      // Same sequence for the specification name, re-read with key 0.
      String errorMessage = null;
      try {
         apiSetSpecName(newSpecName);
      } catch (RhapsodyRuntimeException e) {
         errorMessage = getComApplication().getErrorMessage();
      }

      try {
         apiSetSpecName_refreshSelf();
         this.specName = null;
         getSpecName();
      } catch (RhapsodyRuntimeException e) {
         if (null!=errorMessage) {
            throw new RuntimeException("Cannot set value: "+errorMessage
                  +" AND Impossible to access to new value :"
                  + getComApplication().getErrorMessage()); 
         }
         throw new RuntimeException("Impossible to access to new value :"
               + getComApplication().getErrorMessage()); 
      }

      if (null!=errorMessage) {
         throw new RuntimeException("Cannot set value: "+errorMessage); 
      }
   }

   /**
    * The path of the file relative to its component, read from Rhapsody on first use; it is
    * derived, so setting it changes only this model.
    */
   protected String relativePath = null;

   public String getRelativePath() {
      // Reads key 0 on the first call and, unlike the other getters, does not wrap exceptions. A
      // null result is not replaced, so it is read again on each call and eIsSet(53) stays false.
      if (relativePath == null) {
         relativePath = getTypedComAccessor().getPath(0);
      }
      return relativePath;
   }

   public void setRelativePath(String newRelativePath) {
      // Stores the value only in this object; nothing is written to Rhapsody, and getRelativePath
      // returns this value until it is set to null.
      relativePath = newRelativePath;
   }
}
