/*
 * Carries the result of one update check from the app's parseJson to UpdateAppManager, and then on
 * to DownloadService. The chained setters each return this, so parseJson can fill the bean in one
 * expression. isUpdate decides whether the manager offers the bean. UpdateAppManager then adds the
 * target path and HttpManager through the package-private setters before the bean is serialized
 * into the download Intent.
 */
package com.elritia.updateapp;

import java.io.Serializable;

/**
 * What the update check found: the newer version and where to download it. It travels to the
 * download service in an Intent, so it and its HttpManager are Serializable.
 */
public class UpdateAppBean implements Serializable {
    /**
     * Raw flag from the server. isUpdate compares it case-sensitively with "Yes", so null or "yes"
     * counts as no update.
     */
    private String update;
    private String newVersion;
    private int versionCode;
    /**
     * DownloadService names the saved file after the text that follows the last '/' of this URL.
     */
    private String apkFileUrl;
    private String updateLog;
    private String targetSize;
    private boolean constraint;
    /**
     * When this is empty or null, DownloadService skips the MD5 check; otherwise it compares the
     * value ignoring case.
     */
    private String newMd5;
    private String targetPath;
    private HttpManager httpManager;

    /** "Yes" when the server offers a newer version. */
    public boolean isUpdate() {
        return "Yes".equals(update);
    }

    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public String getNewVersion() {
        return newVersion;
    }

    /**
     * Stored as newVersion and read back through getNewVersion.
     */
    public UpdateAppBean setVersionName(String versionName) {
        this.newVersion = versionName;
        return this;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public UpdateAppBean setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public String getUpdateLog() {
        return updateLog;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    public UpdateAppBean setTargetSize(String targetSize) {
        this.targetSize = targetSize;
        return this;
    }

    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    public String getNewMd5() {
        return newMd5;
    }

    public UpdateAppBean setNewMd5(String newMd5) {
        this.newMd5 = newMd5;
        return this;
    }

    public String getTargetPath() {
        return targetPath;
    }

    void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public HttpManager getHttpManager() {
        return httpManager;
    }

    void setHttpManager(HttpManager httpManager) {
        this.httpManager = httpManager;
    }
}
