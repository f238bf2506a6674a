/*
 * Holds one target row for a user as six strings: employee code, name, period, project, unit and
 * target amount. The constructor assigns them by position and the setters replace them one at a
 * time, with nothing parsed or validated.
 */
package com.evrerex.roinet.dsrapp.datamodel;

public class ListUserTargetDatamodel {
    private String hrempcode;
    private String username;
    private String period;
    private String projectname;
    private String unitname;
    /**
     * Amount kept as text, so any total or any comparison against an achieved amount needs an
     * explicit numeric parse by the caller.
     */
    private String targetamount;

    /**
     * Order matters here: the amount comes last, after unitname.
     */
    public ListUserTargetDatamodel(String hrempcode, String username, String period, String projectname, String unitname, String targetamount) {
        this.hrempcode = hrempcode;
        this.username = username;
        this.period = period;
        this.projectname = projectname;
        this.unitname = unitname;
        this.targetamount = targetamount;
    }

    public String getHrempcode() {
        return hrempcode;
    }

    public void setHrempcode(String hrempcode) {
        this.hrempcode = hrempcode;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getProjectname() {
        return projectname;
    }

    public void setProjectname(String projectname) {
        this.projectname = projectname;
    }

    public String getUnitname() {
        return unitname;
    }

    public void setUnitname(String unitname) {
        this.unitname = unitname;
    }

    public String getTargetamount() {
        return targetamount;
    }

    public void setTargetamount(String targetamount) {
        this.targetamount = targetamount;
    }
}
