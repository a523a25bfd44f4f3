/*
 * Launch listener that keeps one LaunchReport per launch in the report manager. A report is
 * created and shown when its launch is added, or created when the launch first terminates with a
 * report file. It is flagged as changed on termination and removed together with its launch, while
 * launchChanged is ignored.
 */
package com.dorlenex.mdw.internal.platform.rdt.ui.views.report;

import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunch;
import com.dorlenex.mdw.platform.rdt.ui.launch.MDWLaunchListener;
import com.dorlenex.mdw.platform.reports.Report;
import com.dorlenex.mdw.platform.reports.ReportsPlugin;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class LaunchReportManager implements MDWLaunchListener {

    private Map<MDWLaunch, LaunchReport> launchToReport;

    private LaunchReport getReport(MDWLaunch launch) {
        // The map is created lazily, and launchRemoved treats a null map as having no reports.
        if (this.launchToReport == null) {
            this.launchToReport = new HashMap<MDWLaunch, LaunchReport>();
        }

        LaunchReport report = this.launchToReport.get(launch);
        if (report == null) {
            report = new LaunchReport(launch);
            this.launchToReport.put(launch, report);
            // The report is registered with the report manager only when it is first created, so
            // repeated calls for the same launch add it once.
            ReportsPlugin.getDefault().getReportManager().addReport(report);
        }
        return report;
    }

    @Override
    public void launchTerminated(MDWLaunch launch) {
        // reload report:
        File reportFile = launch.getReportFile();
        // Unlike LaunchReport.hasReport, an existing but empty file still passes this check.
        if (reportFile == null || !reportFile.exists()) {
            return;
        }
        Report report = getReport(launch);
        ReportsPlugin.getDefault().getReportManager().warnOfContentChange(report);
    }

    @Override
    public void launchRemoved(MDWLaunch launch) {
        if (this.launchToReport == null) {
            return;
        }
        Report report = this.launchToReport.get(launch);
        if (report != null) {
            this.launchToReport.remove(launch);
            ReportsPlugin.getDefault().getReportManager().removeReport(report);
        }
    }

    @Override
    public void launchAdded(MDWLaunch launch) {
        Report report = getReport(launch);
        ReportsPlugin.getDefault().getReportManager().showReportView(report);
    }

    @Override
    public void launchChanged(MDWLaunch launch) {
    }
}
