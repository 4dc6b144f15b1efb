/*
 * Mutable record of a game role that csdkUpRoleMsg converts into the channel's role info; nothing
 * here checks values. Per the tests, the adapter turns unset or blank fields into defaults and
 * derives VIP level and create time from more than one source.
 */
package com.lanritra.basicprj.bean;

/**
 * 游戏上报的角色信息，role_type 1 为创建角色
 */
public class RoleInfoBean {
    /**
     * Any value other than 1, such as 2, reports the role as not newly created.
     */
    private int role_type;
    private String role_id;
    private String role_name;
    private int role_level;
    /**
     * Left unset here, and likewise a blank server_name such as three spaces, both come out as
     * "quick_default_data" in the tests.
     */
    private String server_id;
    private String server_name;
    /**
     * The tests expect "1700000000123" cut to "1700000000"; an empty value gives the current time
     * in whole seconds, and once that is stored it wins over values given later.
     */
    private String roleCreateTime;
    /**
     * A non-empty value here wins; otherwise the "vipLevel" key in otherJsonData is used, and with
     * neither, or with unparsable JSON, the result is "1".
     */
    private String vipLevel;
    /**
     * Left unset, this, party name, party id, power, party role id and profession id read back as
     * "1"; sex, party role name and profession read back as "无".
     */
    private String role_balence;
    private String partyName;
    private String partyId;
    private String role_sex;
    private String rolePower;
    private String partyRoleId;
    private String partyRoleName;
    private String professionId;
    private String profession;
    private String otherJsonData;

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public int getRole_level() {
        return role_level;
    }

    public void setRole_level(int role_level) {
        this.role_level = role_level;
    }

    public String getServer_id() {
        return server_id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getRole_balence() {
        return role_balence;
    }

    public void setRole_balence(String role_balence) {
        this.role_balence = role_balence;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getRole_sex() {
        return role_sex;
    }

    public void setRole_sex(String role_sex) {
        this.role_sex = role_sex;
    }

    public String getRolePower() {
        return rolePower;
    }

    public void setRolePower(String rolePower) {
        this.rolePower = rolePower;
    }

    public String getPartyRoleId() {
        return partyRoleId;
    }

    public void setPartyRoleId(String partyRoleId) {
        this.partyRoleId = partyRoleId;
    }

    public String getPartyRoleName() {
        return partyRoleName;
    }

    public void setPartyRoleName(String partyRoleName) {
        this.partyRoleName = partyRoleName;
    }

    public String getProfessionId() {
        return professionId;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getOtherJsonData() {
        return otherJsonData;
    }

    public void setOtherJsonData(String otherJsonData) {
        this.otherJsonData = otherJsonData;
    }
}
