// Stand-in for an entity of the publisher's SDK (not rebuilt here): the game's role and the events
// it is reported with, shown in the SDK stand-in's log.
package com.mqaw.sdk.entity;

public class RoleInfo {
    public static final String ENTER_SERVER = "enterServer";
    public static final String CREATE_ROLE = "createRole";
    public static final String LEVEL_UP = "levelUp";

    private String gameRoleID;
    private String gameRoleName;
    private String gameRoleLevel;
    private String serverID;
    private String serverName;
    private String vipLevel;

    public void setGameRoleID(String gameRoleID) {
        this.gameRoleID = gameRoleID;
    }

    public void setGameRoleName(String gameRoleName) {
        this.gameRoleName = gameRoleName;
    }

    public void setGameRoleLevel(String gameRoleLevel) {
        this.gameRoleLevel = gameRoleLevel;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    @Override
    public String toString() {
        return "RoleInfo{gameRoleID=" + gameRoleID + ", gameRoleName=" + gameRoleName + ", gameRoleLevel="
                + gameRoleLevel + ", serverID=" + serverID + ", serverName=" + serverName + ", vipLevel=" + vipLevel + "}";
    }
}
