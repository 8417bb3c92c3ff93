/*
 * Holds update information as six strings with plain accessors: current and minimum version names
 * and codes, a message and a URL. It is not Serializable.
 */
package com.velvolor.app.yixiang.bean;

public class VersionInfo {

    private String minVersion;
    /**
     * Version codes are kept as strings, so any ordering must parse them first; compared as text,
     * "10" sorts before "9".
     */
    private String minVersionCode;
    private String updateMsg;
    /**
     * url is only stored; nothing here checks its form.
     */
    private String url;
    private String version;
    private String versionCode;

    public String getMinVersion() {
        return minVersion;
    }

    public String getMinVersionCode() {
        return minVersionCode;
    }

    public String getUpdateMsg() {
        return updateMsg;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public void setMinVersionCode(String minVersionCode) {
        this.minVersionCode = minVersionCode;
    }

    public void setUpdateMsg(String updateMsg) {
        this.updateMsg = updateMsg;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }


}
