package com.dorlenex.mdw.platform.doors.ui.dnd;

import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.operations.DoorsObjectReference;

/**
 * Data transfered between a DOORS object drag event and a drop event.
 */
public abstract class DoorsDropData {
  
  private static class DoorsDropDataUrl extends DoorsDropData {
    private DoorsDropDataUrl(String url) {
      super(DoorsObjectReference.create(url));
    }
  }

  private static class DoorsDropDataId extends DoorsDropData {
    private DoorsDropDataId(DoorsObjectID id) {
      super(DoorsObjectReference.create(id));
    }

    @Override
    public String toString() {
      // The id form is the prefix followed by the reference text. create(String) expects
      // "fullName#absno" after the prefix, e.g. "DoorsObjectID:/P/M#12" gives fullName "/P/M" and
      // absno 12.
      return new StringBuilder(ID_PREFIX).append(super.toString()).toString();
    }
  }
  
  /**
   * This prefix tells the id form apart from the "doors:/" URL form.
   */
  private static final String ID_PREFIX = "DoorsObjectID:";  //$NON-NLS-1$

  private static boolean isDoorsUrl(String url) {
    if (url != null && url.startsWith("doors:/")) { //$NON-NLS-1$
      return true;
    }
    return false;
  }
  
  /**
   * Create drop data for a DOORS element given its programmatic id.
   * @param id the DOORS object id
   * @return the drop data
   */
  public static DoorsDropData create(DoorsObjectID id) {
    return new DoorsDropDataId(id);
  }
  
  /**
   * Create drop data for a string representation.
   * @param data the string representation
   * @return the drop data, or null if the representation is not recognized
   */
  public static DoorsDropData create(String data) {
    // With the prefix but no '#', substring throws. A non-numeric part after the first '#' makes
    // parseInt throw NumberFormatException. In both cases null is not returned.
    if (data.startsWith(ID_PREFIX)) {
      data = data.substring(ID_PREFIX.length());
      int index = data.indexOf('#');
      String fullName = data.substring(0, index);
      int absno = Integer.parseInt(data.substring(index + 1));
      return new DoorsDropDataId(new DoorsObjectID(fullName, absno));
    } else if (isDoorsUrl(data)) {
      return new DoorsDropDataUrl(data);
    } else {
      return null;
    }
  }

  private DoorsObjectReference reference;
  
  private DoorsDropData(DoorsObjectReference reference) {
    this.reference = reference;
  }

  public DoorsDropData(String data) {
  }
  
  /**
   * @return the DOORS object reference
   */
  public DoorsObjectReference getReference() {
    return reference;
  }
  
  /**
   * @return the byte array data
   */
  public byte[] toByteArray() {
    // getBytes() uses the platform default charset, so both ends of the transfer decode with the
    // same one.
    return toString().getBytes();
  }
  
  @Override
  public String toString() {
    return reference.toString();
  }
}
