package com.dorlenex.mdw.platform.doors.model.operations;

import com.dorlenex.mdw.core.model.MDWObject;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.core.model.RichTextType;
import com.dorlenex.mdw.internal.platform.doors.operations.ObjectPersistentDelayedOperation;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;
import com.dorlenex.mdw.platform.doors.model.DoorsDatabaseUpdater;
import com.dorlenex.mdw.platform.doors.model.DoorsModelActivator;
import com.dorlenex.mdw.platform.doors.model.DoorsObject;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.SynchronizeContext;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLIdVariable;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLModelEditFrament;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EDataType;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * A change operation to update the core attributes of a Doors object, such as: <ul>
 * <li>Text
 * <li>Short Text
 * <li>Heading
 * </ul>
 */
public class UpdateAttributeOperation extends ObjectPersistentDelayedOperation {
 
  private final EAttribute attribute;
  private final Object newValue;
  /**
   * Not final because mergeWith replaces it with the older operation's old value.
   */
  private Object oldValue;

  /**
   * Creates an operation to update an attribute of a Doors object.
   * <p><b>Note</b>: The value is not copied inside the operation, so the caller must not
   * cache the value or change it because this may interfere with the design of the operation.
   * Typically, the value should be retrieved from the object and use directly, without caching.
   * @param object the object to update
   * @param attribute the attribute to change
   * @param value New value of the attribute
   */
  public UpdateAttributeOperation(DoorsObject object, EAttribute attribute, Object value) {
    super(DoorsObjectReference.create(object));
    this.attribute = attribute;
    this.newValue = value;

    // register old attribute
    MDWObject mdwObject = object.getAdapter(MDWObject.class);
    // The old value is read from the object now, so build the operation before the change is
    // applied, or undo and the description get the new value.
    this.oldValue = mdwObject.eGet(attribute);
  }

  /**
   * Re-creates an operation from persistent data.
   * @param attributes data of the operations
   * @throws SAXException in case of invalid data
   */
  public UpdateAttributeOperation(Attributes attributes) throws SAXException {
    super(attributes);
    String attributeName = attributes.getValue("attribute");
    // Looked up by name on the Doors object class, which matches the getName() that write()
    // stores.
    this.attribute = (EAttribute) DoorsPackage.eINSTANCE.getObject().getEStructuralFeature(attributeName);
    // This must follow the attribute assignment, because fromAttributeString converts with the
    // attribute's data type.
    this.oldValue = fromAttributeString(attributes.getValue("oldValue"));
    this.newValue = fromAttributeString(attributes.getValue("newValue"));
  }

  @Override
  protected void write(AttributesImpl attributes) throws SAXException {
    super.write(attributes);
    attributes.addAttribute(null, null, "attribute", null, this.attribute.getName());
    attributes.addAttribute(null, null, "oldValue", null, toAttributeString(this.oldValue));
    attributes.addAttribute(null, null, "newValue", null, toAttributeString(this.newValue));
  }
  
  private String toAttributeString(Object value) {
    EDataType type = attribute.getEAttributeType();
    // This is the inverse of fromAttributeString, so a value written here is rebuilt by the
    // Attributes constructor.
    return type.getEPackage().getEFactoryInstance().convertToString(type, value);
  }

  private Object fromAttributeString(String value) {
    EDataType type = attribute.getEAttributeType();
    return type.getEPackage().getEFactoryInstance().createFromString(type, value);
  }
  
  private String getAttributeUserName() {
    switch (this.attribute.getFeatureID()) {
      case DoorsPackage.OBJECT__OBJECT_TEXT: return "Text";
      case DoorsPackage.OBJECT__OBJECT_SHORT_TEXT: return "Short Text";
      case DoorsPackage.OBJECT__OBJECT_HEADING: return "Heading";
      default: return this.attribute.getName();
    }
  }
  
  @Override
  public String getLabel() {
    return "Change " + getAttributeUserName();
  }

  @Override
  public String getDescription() {
    StringBuffer buffer = new StringBuffer();
    buffer.append("Replace ").append(getAttributeUserName());
    buffer.append(":\n\"").append(this.oldValue).append('"').append('\n');

    buffer.append("with:\n\"").append(this.newValue).append('"');

    return buffer.toString();
  }
  
  @Override
  public MergeKind mergeWith(DelayedOperation stackOperation) {
    if (stackOperation instanceof UpdateAttributeOperation) {
      UpdateAttributeOperation other = (UpdateAttributeOperation) stackOperation;
      if (this.attribute.equals(other.attribute)) {
        try {
          DoorsObjectID id = getObjectId();
          DoorsObjectID otherId = other.getObjectId();
          if (id.equals(otherId)) {
            // update the old value with other old value
            this.oldValue = other.oldValue; 
            return MergeKind.MERGED;
          }
        }
        catch (CoreException e) {
          // issue can be ignored
        }
      }
    }
    return MergeKind.NONE;
  }

  @Override
  public void synchronize(SynchronizeContext context) throws CoreException {
    super.synchronize(context);
    // The model is re-applied only when the synchronized module is the one holding the object.
    if (context.getModule().getFullName().equals(getObjectId().getFullName())) {
      runInModel(null);
    }
  }

  @Override
  protected void runInModel(IProgressMonitor monitor) throws CoreException {
    DoorsDatabaseUpdater updater = DoorsModelActivator.getDefault().getDatabaseManager().getAdapter(DoorsDatabaseUpdater.class);
    DoorsObject object = getObjectReference().resolveEditableObject(monitor);
    updater.setAttribute(object, this.attribute, this.newValue);
  }

  @Override
  protected void undoInModel(IProgressMonitor monitor) throws CoreException {
    DoorsDatabaseUpdater updater = DoorsModelActivator.getDefault().getDatabaseManager().getAdapter(DoorsDatabaseUpdater.class);
    DoorsObject object = getObjectReference().resolveEditableObject(monitor);
    updater.setAttribute(object, this.attribute, this.oldValue);
  }
  
  @Override
  protected void runInDoors(IProgressMonitor monitor) throws CoreException {
    execute(new DXLFragment[] { 
        DXLIdVariable.create("moduleFullName", "absno", getObjectReference().resolveId(monitor)),
        DXLVariable.create("attributeName", getDoorsAttributeName()),
        DXLVariable.createUnquoted("newValue", getDoorsAttributeValue(this.newValue)),
        DXLVariable.create("newValueIsRichText", isRichText(this.newValue)),
        DXLVariable.createUnquoted("oldValue", getDoorsAttributeValue(this.oldValue)),
        DXLVariable.create("oldValueIsRichText", isRichText(this.oldValue)),
        DXLModelEditFrament.create(),
        DXLFileFragment.create(UpdateAttributeOperation.class.getResource("UpdateAttributeOperation.dxl")), 
    });
  }
  
  private String getDoorsAttributeName() {
    // Features are compared by identity. Any other attribute uses its own name as the DOORS
    // attribute name.
    if (this.attribute == DoorsPackage.eINSTANCE.getObject_ObjectText()) {
      return "Object Text";
    }
    else if (this.attribute == DoorsPackage.eINSTANCE.getObject_ObjectShortText()) {
      return "Object Short Text";
    }
    else if (this.attribute == DoorsPackage.eINSTANCE.getObject_ObjectHeading()) {
      return "Object Heading";
    }
    else {
      return this.attribute.getName();
    }
  }
  
  private static String getDoorsAttributeValue(Object value) {
    // RichText values are sent as escaped RTF, other values as their escaped string form
    DXLBufferFragment buffer = DXLBufferFragment.create();
    if (isRichText(value)) {
      buffer.escape(((RichText) value).toRTF());
    }
    else {
      // A value that is not rich text is sent as its toString(); a null value is sent as empty.
      buffer.escape(value == null ? "" : value.toString());
    }
    return buffer.toString();
  }
  
  private static boolean isRichText(Object value) {
    // True only for a non-empty RichText whose type is not plain text. Empty or plain rich text
    // goes through toString().
    if ((value instanceof RichText) && !((RichText) value).isEmpty() && (((RichText) value).getType() != RichTextType.PLAIN_TEXT_LITERAL)) {
      return true;
    }
    else {
      return false;
    }
  }
}
