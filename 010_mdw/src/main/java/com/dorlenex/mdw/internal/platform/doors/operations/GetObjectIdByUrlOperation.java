/*
 * Resolves a URL to a DOORS object id by running a DXL script that receives the URL as a variable
 * and reports results as property sets through an XML file. run clears and refills the result
 * list. getDoorsObjectId then builds the id from the first set's "fullName" and "absno", and
 * returns null before any run or when the script reported nothing.
 */
package com.dorlenex.mdw.internal.platform.doors.operations;

import com.dorlenex.mdw.core.util.PropertySet;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLLibrary;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;
import com.dorlenex.mdw.platform.doors.model.DoorsObjectID;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLModelEditFrament;
import com.dorlenex.mdw.platform.doors.model.dxl.DXLPropertySetFragment;
import com.dorlenex.mdw.platform.doors.model.operations.DatabaseOperation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class GetObjectIdByUrlOperation extends DatabaseOperation {

  private final String url;
  /**
   * Filled by the DXLPropertySetFragment during run; only the first entry is read.
   */
  private final List<PropertySet> properties;
  
  public GetObjectIdByUrlOperation(String url) {
    this.url = url;
    this.properties = new ArrayList<PropertySet>();
  }
  
  /**
   * A missing "fullName" gives a null name and a missing "absno" gives 0; later property sets are
   * ignored.
   */
  public DoorsObjectID getDoorsObjectId() {
    if (!this.properties.isEmpty()) {
      PropertySet property = this.properties.get(0);
      String fullName = property.getProperty("fullName", null);
      int absno = property.getProperty("absno", 0);
      return new DoorsObjectID(fullName, absno);
    }
    return null;
  }

  @Override
  public void run(IProgressMonitor monitor) throws CoreException {
    // Clearing first keeps results of an earlier run from surviving when the script reports
    // nothing this time.
    this.properties.clear();
    // The script file comes last in the fragment list, after the url variable, the property-set
    // collector and the XML and model-edit libraries.
    execute(new DXLFragment[] { 
        DXLVariable.create("url", this.url),
        DXLPropertySetFragment.create("xmlFilename", this.properties),
        DXLLibrary.create(DXLLibrary.XML),
        DXLModelEditFrament.create(),
        DXLFileFragment.create(GetObjectIdByUrlOperation.class.getResource("GetObjectIdByUrl.dxl"))
    });
  }

}
