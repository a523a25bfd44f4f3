/*
 * Represents a DOORS client version as a sequence of integers and decides whether it is at least a
 * given reference version. The version of a running application is detected once by running a DXL
 * script. Its dotted text output is parsed and stored in that application's cache, so later calls
 * reuse it. The version then selects which memory-management DXL resource to use, and that
 * resource is resolved once per instance.
 */
package com.dorlenex.mdw.internal.metamodel.doors.io;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.platform.doors.DoorsApplication;
import com.dorlenex.mdw.platform.doors.dxl.DXLBufferFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLEngine;
import com.dorlenex.mdw.platform.doors.dxl.DXLFileFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLFragment;
import com.dorlenex.mdw.platform.doors.dxl.DXLLibrary;
import com.dorlenex.mdw.platform.doors.dxl.DXLVariable;

import java.net.URL;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A DOORS client version.
 * <p>
 * A static factory method is provided to get the version currently running for a given DOORS application. The version may slightly affect the logic to provide.
 *
 */
public class DoorsVersion {

   private final int[] numbers;      // version numbers

   private URL addrFragmentLocation; // provided to avoid multiple calls to getResource()

   public synchronized static DoorsVersion getInstance(DoorsApplication doorsApplication) throws CoreException {
      DoorsApplicationCache applicationCache = DoorsApplicationCache.getInstance(doorsApplication);
      DoorsVersion instance = applicationCache.getDoorsVersion();
      // Detection runs only while the cache holds no version. A failed parse stores nothing, so
      // the next call tries again.
      if (instance == null) {
         // first access, auto-detect version
         StringBuffer buffer = new StringBuffer();
         DXLEngine.Context detectionContext = new DXLEngine.Context("dxl_version_", "Detecting DOORS client version");
         // The script sets no run limit and UTF-8 encoding, loads the XML encoding library, binds
         // an output file variable tied to buffer, and then runs the detection include.
         new DXLEngine(doorsApplication).execute(new DXLFragment[] { DXLBufferFragment.create()
                                                                  .append("pragma runLim, 0 \n pragma encoding, \"UTF-8\" \n"),
               DXLLibrary.XMLEncoding.getInstance(),
               DXLVariable.FileOutput.create("outputFilename", buffer, DXLLibrary.XMLEncoding.getInstance().getJavaName()),
               DXLFileFragment.create(DoorsVersion.class.getResource("DetectDoorsVersion.inc")) },
               detectionContext);
         String doorsVersion = buffer.toString();
         try {
            instance = new DoorsVersion(doorsVersion);
            applicationCache.setDoorsVersion(instance);
         } catch (NumberFormatException e) {
            String message;
            if (StringUtils.isEmpty(doorsVersion)) {
               message = "Failed to read data from DOORS, please ensure you are logged-in an active DOORS client";
            } else {
               message = "Failed to read DOORS client version: " + doorsVersion;
            }
            throw new CoreException(new Status(IStatus.ERROR, "com.dorlenex.mdw.platform.doors", message));
         }
      }
      return instance;
   }

   public DoorsVersion(int... numbers) {
      this.numbers = new int[numbers.length];
      System.arraycopy(numbers, 0, this.numbers, 0, numbers.length);
   }

   DoorsVersion(String doorsVersion) {
      String[] strings = doorsVersion.split(Pattern.quote("."));
      this.numbers = new int[strings.length];
      for (int i = 0; i < this.numbers.length; i++) {
         this.numbers[i] = Integer.parseInt(strings[i]);
      }
   }

   public boolean isCompliantWith(DoorsVersion reference) {
      int min = Math.min(numbers.length, reference.numbers.length);
      for (int i = 0; i < min; i++) {
         if (numbers[i] < reference.numbers[i]) {
            return false;
         } else if (numbers[i] > reference.numbers[i]) {
            return true;
         }
      }
      if (numbers.length >= reference.numbers.length) {
         return true;
      }
      return false;
   }

   public URL getMemoryManagementFragmentLocation() {
      if (addrFragmentLocation == null) {
         if (isCompliantWith(new DoorsVersion(9, 6, 1, 7))) {
            addrFragmentLocation = DoorsVersion.class.getResource("Addr_post_9617.inc");
         } else {
            addrFragmentLocation = DoorsVersion.class.getResource("Addr_pre_9617.inc");
         }
      }
      return addrFragmentLocation;
   }

}
