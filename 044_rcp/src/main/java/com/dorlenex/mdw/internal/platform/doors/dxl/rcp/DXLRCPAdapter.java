/*
 * Tracks license checkouts for the DXL editor and debugger features and reports how each one
 * ended. Every checkout goes through one lazily created license adapter. When no license source is
 * set, the license dialog opens first. For each feature the map records either the obtained
 * License or the CoreException that made the checkout fail. The license status view reads that
 * map, and checking in all licenses empties it.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.rcp;

import com.dorlenex.licensing.flexnet.License;
import com.dorlenex.mdw.internal.platform.doors.dxl.DXLPlatformAdapter;
import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license.FLEXlmLicenseAdapter;
import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license.LicenseDialog;
import com.dorlenex.mdw.internal.platform.doors.dxl.rcp.license.LicenseStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;

public class DXLRCPAdapter extends DXLPlatformAdapter {

    private FLEXlmLicenseAdapter licenseAdapter;

    private final Map<String,Object> licenses = new HashMap<>();

    /**
     * Created on first use and then reused, so every checkout and checkin shares one provider
     * state.
     */
    public FLEXlmLicenseAdapter getLicenseAdapter() {
        if (licenseAdapter == null) {
            licenseAdapter = new FLEXlmLicenseAdapter();
        }
        return licenseAdapter;
    }

    @Override
    protected void checkoutLicense() throws CoreException {
        this.checkoutLicense("DXL_EDITOR");
    }
    
    protected void checkoutLicenseDebugger() throws CoreException {
        this.checkoutLicense("DXL_DEBUGGER");
    }

    /**
     * A later call for the same feature replaces its earlier entry. A failure is stored before it
     * is rethrown, so the status still shows why the feature is missing.
     */
    private void checkoutLicense(String feature) throws CoreException {
        if (!getLicenseAdapter().isLicenseSourceSet()) {
            LicenseDialog.open("DXL Editor");
        }

        try {
            this.licenses.put(feature, getLicenseAdapter().checkout(feature, "2.3"));
        } catch (CoreException e) {
            this.licenses.put(feature, e);
            throw e; 
        }
    }

    @Override
    protected void checkinLicenses() throws CoreException {
        getLicenseAdapter().checkinAll();
        // Runs only after checkinAll returns; if checkinAll throws, the recorded entries stay in
        // the map.
        this.licenses.clear();
    }

    public Collection<LicenseStatus> getLicenseStatus() {
        Collection<LicenseStatus> result = new ArrayList<>();
        for (Map.Entry<String, Object> entry : this.licenses.entrySet()) {
            String feature = entry.getKey();
            Object value = entry.getValue();

            // Values are put only as a License returned by checkout or as the CoreException it
            // threw; anything else, such as a null checkout result, is skipped.
            if (value instanceof License) {
                result.add(new LicenseStatus(feature, (License) value));
            } else if (value instanceof CoreException) {
                result.add(new LicenseStatus(feature, (CoreException) value));
            }
        }
        return Collections.unmodifiableCollection(result);
    }
}
